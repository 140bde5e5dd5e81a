/*
 * Wraps the album-preview layout, which holds a SubsamplingScaleImageView, a ProgressBar and a
 * VideoView under a RelativeLayout root. inflate inflates the layout and passes the root to bind.
 * bind requires all three views and throws a NullPointerException naming the first one it cannot
 * find. Callers then work directly on the typed fields.
 */
package com.easy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.easy.core.R;

public final class FragmentAlbumPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id image_item must be a SubsamplingScaleImageView or a subclass of it. Otherwise
   * the assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView imageItem;

  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final VideoView vvView;

  private FragmentAlbumPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView imageItem, @NonNull ProgressBar pbBar,
      @NonNull VideoView vvView) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.pbBar = pbBar;
    this.vvView = vvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is only sized against parent and not added to it, which
    // suits callers that add it themselves.
    View root = inflater.inflate(R.layout.fragment_album_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is image_item, pb_bar, vv_view. If pb_bar is absent, the throw names pb_bar and
    // vv_view is never searched.
    missingId: {
      id = R.id.image_item;
      SubsamplingScaleImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.pb_bar;
      ProgressBar pbBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBar == null) {
        break missingId;
      }

      id = R.id.vv_view;
      VideoView vvView = ViewBindings.findChildViewById(rootView, id);
      if (vvView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentAlbumPreviewBinding((RelativeLayout) rootView, imageItem, pbBar, vvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
