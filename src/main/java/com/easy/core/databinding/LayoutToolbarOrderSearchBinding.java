/*
 * Wraps a search toolbar layout whose root is an appcompat Toolbar. It exposes an EditText, a
 * FilterImageView, a delete ImageView, a right-hand TextView and the Toolbar itself. inflate
 * inflates the layout and passes the root to bind. bind finds four children by id, casts the root
 * for the Toolbar field, and throws a NullPointerException naming the first missing id, so a
 * binding exists only with every field set.
 */
package com.easy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;
import com.easy.core.album.customize.FilterImageView;

public final class LayoutToolbarOrderSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Found by the id edt_search; it must be an EditText, or bind throws ClassCastException at this
   * assignment.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FilterImageView ivBarBack;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The same object as rootView, since bind takes it from the root rather than searching.
   */
  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvBarRight;

  private LayoutToolbarOrderSearchBinding(@NonNull Toolbar rootView, @NonNull EditText edtSearch,
      @NonNull FilterImageView ivBarBack, @NonNull ImageView ivDelete, @NonNull Toolbar tbToolbar,
      @NonNull TextView tvBarRight) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBarBack = ivBarBack;
    this.ivDelete = ivDelete;
    this.tbToolbar = tbToolbar;
    this.tvBarRight = tvBarRight;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching needs attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarOrderSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run edt_search, iv_bar_back, iv_delete, then tv_bar_right. The first absent view
    // stops the block and its id is the one reported.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      FilterImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // No lookup or id assignment happens here. A root that is not a Toolbar throws
      // ClassCastException at this cast, before tv_bar_right is searched.
      Toolbar tbToolbar = (Toolbar) rootView;

      id = R.id.tv_bar_right;
      TextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }

      return new LayoutToolbarOrderSearchBinding((Toolbar) rootView, edtSearch, ivBarBack, ivDelete,
          tbToolbar, tvBarRight);
    }
    // Reached only through a break, so id holds one of the four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
