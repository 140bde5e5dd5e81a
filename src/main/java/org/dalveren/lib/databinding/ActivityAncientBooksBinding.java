/*
 * Binds the ancient-books layout: a LinearLayout root holding a Button, a Volley NetworkImageView
 * and ten TextViews numbered 1 to 10. inflate creates the view tree, and bind fills twelve final
 * fields from it by id. Callers therefore get either a complete binding or a NullPointerException
 * naming a missing view. Fields are set once in the private constructor and never change.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import org.dalveren.lib.R;

public final class ActivityAncientBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button anbookBtn;

  /**
   * A NetworkImageView, Volley's image view that can load a picture from a URL through an
   * ImageLoader; this binding only holds the reference.
   */
  @NonNull
  public final NetworkImageView anbookImg;

  @NonNull
  public final TextView anbookTxt1;

  @NonNull
  public final TextView anbookTxt10;

  @NonNull
  public final TextView anbookTxt2;

  @NonNull
  public final TextView anbookTxt3;

  @NonNull
  public final TextView anbookTxt4;

  @NonNull
  public final TextView anbookTxt5;

  @NonNull
  public final TextView anbookTxt6;

  @NonNull
  public final TextView anbookTxt7;

  @NonNull
  public final TextView anbookTxt8;

  @NonNull
  public final TextView anbookTxt9;

  private ActivityAncientBooksBinding(@NonNull LinearLayout rootView, @NonNull Button anbookBtn,
      @NonNull NetworkImageView anbookImg, @NonNull TextView anbookTxt1,
      @NonNull TextView anbookTxt10, @NonNull TextView anbookTxt2, @NonNull TextView anbookTxt3,
      @NonNull TextView anbookTxt4, @NonNull TextView anbookTxt5, @NonNull TextView anbookTxt6,
      @NonNull TextView anbookTxt7, @NonNull TextView anbookTxt8, @NonNull TextView anbookTxt9) {
    this.rootView = rootView;
    this.anbookBtn = anbookBtn;
    this.anbookImg = anbookImg;
    this.anbookTxt1 = anbookTxt1;
    this.anbookTxt10 = anbookTxt10;
    this.anbookTxt2 = anbookTxt2;
    this.anbookTxt3 = anbookTxt3;
    this.anbookTxt4 = anbookTxt4;
    this.anbookTxt5 = anbookTxt5;
    this.anbookTxt6 = anbookTxt6;
    this.anbookTxt7 = anbookTxt7;
    this.anbookTxt8 = anbookTxt8;
    this.anbookTxt9 = anbookTxt9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAncientBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means layout attributes on the layout's root element that depend
    // on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAncientBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching; addView below does the attach, so root is always the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_ancient_books, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAncientBooksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of throwing
    // at each site; id always holds the last id tried.
    missingId: {
      id = R.id.anbook_btn;
      Button anbookBtn = ViewBindings.findChildViewById(rootView, id);
      if (anbookBtn == null) {
        break missingId;
      }

      id = R.id.anbook_img;
      NetworkImageView anbookImg = ViewBindings.findChildViewById(rootView, id);
      if (anbookImg == null) {
        break missingId;
      }

      id = R.id.anbook_txt1;
      TextView anbookTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (anbookTxt1 == null) {
        break missingId;
      }

      // Lookups follow the order anbook_txt1, anbook_txt10, anbook_txt2 and so on, so if both
      // txt10 and txt2 are missing the message names txt10.
      id = R.id.anbook_txt10;
      TextView anbookTxt10 = ViewBindings.findChildViewById(rootView, id);
      if (anbookTxt10 == null) {
        break missingId;
      }

      id = R.id.anbook_txt2;
      TextView anbookTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (anbookTxt2 == null) {
        break missingId;
      }

      id = R.id.anbook_txt3;
      TextView anbookTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (anbookTxt3 == null) {
        break missingId;
      }

      id = R.id.anbook_txt4;
      TextView anbookTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (anbookTxt4 == null) {
        break missingId;
      }

      id = R.id.anbook_txt5;
      TextView anbookTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (anbookTxt5 == null) {
        break missingId;
      }

      id = R.id.anbook_txt6;
      TextView anbookTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (anbookTxt6 == null) {
        break missingId;
      }

      id = R.id.anbook_txt7;
      TextView anbookTxt7 = ViewBindings.findChildViewById(rootView, id);
      if (anbookTxt7 == null) {
        break missingId;
      }

      id = R.id.anbook_txt8;
      TextView anbookTxt8 = ViewBindings.findChildViewById(rootView, id);
      if (anbookTxt8 == null) {
        break missingId;
      }

      id = R.id.anbook_txt9;
      TextView anbookTxt9 = ViewBindings.findChildViewById(rootView, id);
      if (anbookTxt9 == null) {
        break missingId;
      }

      // Only reached when all twelve views were found; the constructor arguments follow the same
      // order as the lookups.
      return new ActivityAncientBooksBinding((LinearLayout) rootView, anbookBtn, anbookImg,
          anbookTxt1, anbookTxt10, anbookTxt2, anbookTxt3, anbookTxt4, anbookTxt5, anbookTxt6,
          anbookTxt7, anbookTxt8, anbookTxt9);
    }
    // getResourceName turns the numeric id into a readable name, for example one ending in
    // id/anbook_img when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
