/*
 * Wraps a toolbar layout whose root is itself an appcompat Toolbar. The layout holds a
 * FilterImageView, two ImageViews, a LinearLayout and a title TextView. inflate inflates the
 * layout and calls bind. bind finds five children by id, takes the Toolbar field from the root
 * itself, and throws a NullPointerException naming the first id it cannot find. The binding is
 * built only when every lookup succeeds.
 */
package com.easy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;
import com.easy.core.album.customize.FilterImageView;

public final class LayoutDefToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Declared as FilterImageView, so the view with id iv_bar_back must be of that class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FilterImageView ivBarBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivToolBarBg;

  @NonNull
  public final LinearLayout llRight;

  /**
   * The same object as rootView, because bind casts the root instead of searching for it;
   * getRoot() and tbToolbar are interchangeable.
   */
  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvBarTitle;

  private LayoutDefToolbarBinding(@NonNull Toolbar rootView, @NonNull FilterImageView ivBarBack,
      @NonNull ImageView ivTitle, @NonNull ImageView ivToolBarBg, @NonNull LinearLayout llRight,
      @NonNull Toolbar tbToolbar, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.ivTitle = ivTitle;
    this.ivToolBarBg = ivToolBarBg;
    this.llRight = llRight;
    this.tbToolbar = tbToolbar;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView below, and only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_def_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_bar_back;
      FilterImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The id is written with mixed case here, and it must match the layout's id exactly.
      id = R.id.iv_toolBar_Bg;
      ImageView ivToolBarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBarBg == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // Takes the root itself, so no id is assigned and nothing can break here. If the root is not
      // a Toolbar, this line throws ClassCastException before tv_bar_title is looked up.
      Toolbar tbToolbar = (Toolbar) rootView;

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new LayoutDefToolbarBinding((Toolbar) rootView, ivBarBack, ivTitle, ivToolBarBg,
          llRight, tbToolbar, tvBarTitle);
    }
    // id can hold only one of the five looked-up ids here, because the root cast never breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
