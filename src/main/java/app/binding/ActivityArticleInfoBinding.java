/*
 * Gives typed access to the views of the activity_article_info layout, so callers read final
 * fields instead of repeating id lookups. Callers get an instance from inflate, which builds the
 * view tree and passes it to bind, or they call bind on a tree they already hold. bind resolves
 * sixteen child ids in a fixed order and stops at the first one that is absent, so a constructed
 * instance never holds a null field. The root must be a LinearLayout, which getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityArticleInfoBinding implements ViewBinding {
  public final Button articleinfoBtn1;

  public final Button articleinfoBtn11;

  public final LinearLayout articleinfoBtn2;

  public final LinearLayout articleinfoBtn3;

  /**
   * This is a TextView, not a Button. Its image sits in the separate field articleinfoBtn4Img.
   */
  public final TextView articleinfoBtn4;

  public final ImageView articleinfoBtn4Img;

  public final TextView articleinfoTxt1;

  public final TextView articleinfoTxt10;

  public final TextView articleinfoTxt2;

  public final TextView articleinfoTxt3;

  public final TextView articleinfoTxt4;

  public final TextView articleinfoTxt5;

  public final TextView articleinfoTxt6;

  public final TextView articleinfoTxt7;

  public final TextView articleinfoTxt8;

  public final TextView articleinfoTxt9;

  /**
   * This is the view passed to bind, cast to LinearLayout. It is private and reachable only
   * through getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private ActivityArticleInfoBinding(LinearLayout rootView, Button articleinfoBtn1,
      Button articleinfoBtn11, LinearLayout articleinfoBtn2, LinearLayout articleinfoBtn3,
      TextView articleinfoBtn4, ImageView articleinfoBtn4Img, TextView articleinfoTxt1,
      TextView articleinfoTxt10, TextView articleinfoTxt2, TextView articleinfoTxt3,
      TextView articleinfoTxt4, TextView articleinfoTxt5, TextView articleinfoTxt6,
      TextView articleinfoTxt7, TextView articleinfoTxt8, TextView articleinfoTxt9) {
    this.rootView = rootView;
    this.articleinfoBtn1 = articleinfoBtn1;
    this.articleinfoBtn11 = articleinfoBtn11;
    this.articleinfoBtn2 = articleinfoBtn2;
    this.articleinfoBtn3 = articleinfoBtn3;
    this.articleinfoBtn4 = articleinfoBtn4;
    this.articleinfoBtn4Img = articleinfoBtn4Img;
    this.articleinfoTxt1 = articleinfoTxt1;
    this.articleinfoTxt10 = articleinfoTxt10;
    this.articleinfoTxt2 = articleinfoTxt2;
    this.articleinfoTxt3 = articleinfoTxt3;
    this.articleinfoTxt4 = articleinfoTxt4;
    this.articleinfoTxt5 = articleinfoTxt5;
    this.articleinfoTxt6 = articleinfoTxt6;
    this.articleinfoTxt7 = articleinfoTxt7;
    this.articleinfoTxt8 = articleinfoTxt8;
    this.articleinfoTxt9 = articleinfoTxt9;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Reassigns id before every lookup. When a lookup returns null and the break leaves the labelled
   * block, id still holds the id that failed, and the code below reports it.
   */
  public static ActivityArticleInfoBinding bind(View rootView) {
    int id;
    // A break missingId skips the return and falls through to the throw after the block. The label
    // and the later String named missingId live in separate namespaces, so the shared name
    // compiles.
    missingId: {
      id = R.id.articleinfo_btn1;
      // findChildViewById searches below rootView rather than rootView itself. It returns null
      // when no view matches.
      Button articleinfoBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoBtn1 == null) {
        break missingId;
      }

      id = R.id.articleinfo_btn11;
      Button articleinfoBtn11 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoBtn11 == null) {
        break missingId;
      }

      id = R.id.articleinfo_btn2;
      LinearLayout articleinfoBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoBtn2 == null) {
        break missingId;
      }

      id = R.id.articleinfo_btn3;
      LinearLayout articleinfoBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoBtn3 == null) {
        break missingId;
      }

      id = R.id.articleinfo_btn4;
      TextView articleinfoBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoBtn4 == null) {
        break missingId;
      }

      id = R.id.articleinfo_btn4_img;
      ImageView articleinfoBtn4Img = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoBtn4Img == null) {
        break missingId;
      }

      id = R.id.articleinfo_txt1;
      TextView articleinfoTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoTxt1 == null) {
        break missingId;
      }

      // txt10 is checked right after txt1, following the field order. So if both txt10 and txt2
      // are missing, the error names txt10.
      id = R.id.articleinfo_txt10;
      TextView articleinfoTxt10 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoTxt10 == null) {
        break missingId;
      }

      id = R.id.articleinfo_txt2;
      TextView articleinfoTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoTxt2 == null) {
        break missingId;
      }

      id = R.id.articleinfo_txt3;
      TextView articleinfoTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoTxt3 == null) {
        break missingId;
      }

      id = R.id.articleinfo_txt4;
      TextView articleinfoTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoTxt4 == null) {
        break missingId;
      }

      id = R.id.articleinfo_txt5;
      TextView articleinfoTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoTxt5 == null) {
        break missingId;
      }

      id = R.id.articleinfo_txt6;
      TextView articleinfoTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoTxt6 == null) {
        break missingId;
      }

      id = R.id.articleinfo_txt7;
      TextView articleinfoTxt7 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoTxt7 == null) {
        break missingId;
      }

      id = R.id.articleinfo_txt8;
      TextView articleinfoTxt8 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoTxt8 == null) {
        break missingId;
      }

      id = R.id.articleinfo_txt9;
      TextView articleinfoTxt9 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoTxt9 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException here even though every child was found.
      return new ActivityArticleInfoBinding((LinearLayout) rootView, articleinfoBtn1,
          articleinfoBtn11, articleinfoBtn2, articleinfoBtn3, articleinfoBtn4, articleinfoBtn4Img,
          articleinfoTxt1, articleinfoTxt10, articleinfoTxt2, articleinfoTxt3, articleinfoTxt4,
          articleinfoTxt5, articleinfoTxt6, articleinfoTxt7, articleinfoTxt8, articleinfoTxt9);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time names the absent view at once, instead of leaving a null field that
    // breaks later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToRoot false and, when asked, adds the view by hand; passing parent still
   * lets the inflater build layout params from it. If attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  public static ActivityArticleInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so attaching does not change which
    // views are found.
    return bind(root);
  }
}
