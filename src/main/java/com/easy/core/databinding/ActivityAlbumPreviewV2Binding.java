/*
 * Binds the second album preview layout, the only one here whose root is a RelativeLayout, and
 * exposes eight required children, among them a ConstraintLayout title bar, two LinearLayouts, a
 * RecyclerView and an ImageView. inflate builds the tree and passes it to bind. bind resolves each
 * child in a fixed order and constructs the immutable binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.easy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;
import com.easy.core.album.customize.FilterImageView;

public final class ActivityAlbumPreviewV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FilterImageView albumBack;

  @NonNull
  public final TextView albumFinish;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final ConstraintLayout albumTitleBar;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final RecyclerView rcAlbumList;

  @NonNull
  public final ImageView tvCheck;

  private ActivityAlbumPreviewV2Binding(@NonNull RelativeLayout rootView,
      @NonNull FilterImageView albumBack, @NonNull TextView albumFinish,
      @NonNull TextView albumTitle, @NonNull ConstraintLayout albumTitleBar,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llComplete,
      @NonNull RecyclerView rcAlbumList, @NonNull ImageView tvCheck) {
    this.rootView = rootView;
    this.albumBack = albumBack;
    this.albumFinish = albumFinish;
    this.albumTitle = albumTitle;
    this.albumTitleBar = albumTitleBar;
    this.llCheck = llCheck;
    this.llComplete = llComplete;
    this.rcAlbumList = rcAlbumList;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumPreviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumPreviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it build the root's layout params without attaching. The
    // manual addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_album_preview_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumPreviewV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each search, so a break leaves it pointing at the child that was
    // missing.
    missingId: {
      id = R.id.album_back;
      FilterImageView albumBack = ViewBindings.findChildViewById(rootView, id);
      if (albumBack == null) {
        break missingId;
      }

      id = R.id.album_finish;
      TextView albumFinish = ViewBindings.findChildViewById(rootView, id);
      if (albumFinish == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.album_title_bar;
      // The generic lookup result is cast to the declared type on assignment, so the view with
      // this id must be a ConstraintLayout or a ClassCastException is thrown.
      ConstraintLayout albumTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (albumTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.rc_album_list;
      RecyclerView rcAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (rcAlbumList == null) {
        break missingId;
      }

      id = R.id.tv_check;
      ImageView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires rootView to be a
      // RelativeLayout.
      return new ActivityAlbumPreviewV2Binding((RelativeLayout) rootView, albumBack, albumFinish,
          albumTitle, albumTitleBar, llCheck, llComplete, rcAlbumList, tvCheck);
    }
    // For example, if rc_album_list is absent, the six earlier lookups succeed and the seventh
    // breaks. The message ends with rc_album_list's resource name, and tv_check is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
