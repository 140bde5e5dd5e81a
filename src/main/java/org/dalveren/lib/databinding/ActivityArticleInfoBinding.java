/*
 * Binds the article-info layout to seventeen typed references: a LinearLayout root, two Buttons,
 * two LinearLayouts, one ImageView and eleven TextViews. inflate creates the views and delegates
 * to bind. bind searches each id in a fixed order and builds the binding only when all sixteen
 * child views exist. A missing view ends the search at once with a NullPointerException naming its
 * id, so a binding object always has every field set.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityArticleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button articleinfoBtn1;

  @NonNull
  public final Button articleinfoBtn11;

  /**
   * Despite its name this is a LinearLayout, so it can hold child views but has no Button methods
   * such as setText.
   */
  @NonNull
  public final LinearLayout articleinfoBtn2;

  @NonNull
  public final LinearLayout articleinfoBtn3;

  /**
   * A TextView, not a Button, under the btn4 id; articleinfoBtn4Img is a separate ImageView with
   * its own id.
   */
  @NonNull
  public final TextView articleinfoBtn4;

  @NonNull
  public final ImageView articleinfoBtn4Img;

  @NonNull
  public final TextView articleinfoTxt1;

  @NonNull
  public final TextView articleinfoTxt10;

  @NonNull
  public final TextView articleinfoTxt2;

  @NonNull
  public final TextView articleinfoTxt3;

  @NonNull
  public final TextView articleinfoTxt4;

  @NonNull
  public final TextView articleinfoTxt5;

  @NonNull
  public final TextView articleinfoTxt6;

  @NonNull
  public final TextView articleinfoTxt7;

  @NonNull
  public final TextView articleinfoTxt8;

  @NonNull
  public final TextView articleinfoTxt9;

  /**
   * Private, so instances come only from bind after every lookup succeeded; it only stores
   * references.
   */
  private ActivityArticleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button articleinfoBtn1, @NonNull Button articleinfoBtn11,
      @NonNull LinearLayout articleinfoBtn2, @NonNull LinearLayout articleinfoBtn3,
      @NonNull TextView articleinfoBtn4, @NonNull ImageView articleinfoBtn4Img,
      @NonNull TextView articleinfoTxt1, @NonNull TextView articleinfoTxt10,
      @NonNull TextView articleinfoTxt2, @NonNull TextView articleinfoTxt3,
      @NonNull TextView articleinfoTxt4, @NonNull TextView articleinfoTxt5,
      @NonNull TextView articleinfoTxt6, @NonNull TextView articleinfoTxt7,
      @NonNull TextView articleinfoTxt8, @NonNull TextView articleinfoTxt9) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's parent-dependent layout attributes are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and addView below
    // performs any attach so the returned root stays the layout's top view.
    View root = inflater.inflate(R.layout.activity_article_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup that returns null jumps past the return with id left at the id it was
    // searching; that id feeds the error message.
    missingId: {
      id = R.id.articleinfo_btn1;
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

      // The generic result of findChildViewById is assigned to TextView here, so a view of an
      // unrelated type under this id would cause ClassCastException.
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

      // articleinfo_txt10 is searched right after txt1 and before txt2, so when both txt10 and
      // txt2 are missing the message names txt10.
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

      // Arguments are passed in lookup order, matching the constructor's parameter order.
      return new ActivityArticleInfoBinding((LinearLayout) rootView, articleinfoBtn1,
          articleinfoBtn11, articleinfoBtn2, articleinfoBtn3, articleinfoBtn4, articleinfoBtn4Img,
          articleinfoTxt1, articleinfoTxt10, articleinfoTxt2, articleinfoTxt3, articleinfoTxt4,
          articleinfoTxt5, articleinfoTxt6, articleinfoTxt7, articleinfoTxt8, articleinfoTxt9);
    }
    // getResourceName yields the full resource name, for example one ending in
    // id/articleinfo_btn4_img if that ImageView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so they can throw this as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
