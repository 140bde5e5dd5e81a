/*
 * Wraps the empty-state layout: an ImageView, a message TextView and a refresh TextView under a
 * LinearLayout root. inflate inflates the layout and passes the root to bind. bind looks up the
 * three views by id and builds the binding only when all exist; otherwise it throws a
 * NullPointerException naming the missing id. Callers reach the views through the final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;

public final class LayoutLoadMoreEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private, so every instance has passed the lookups in bind and holds no null fields.
   */
  private LayoutLoadMoreEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_load_more_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is iv_empty, tv_empty_message, tv_Refresh. A layout missing both text views
    // reports only tv_empty_message.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the layout must use the same capital R in tv_Refresh.
      id = R.id.tv_Refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutLoadMoreEmptyBinding((LinearLayout) rootView, ivEmpty, tvEmptyMessage,
          tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
