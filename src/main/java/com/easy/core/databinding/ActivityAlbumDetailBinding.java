/*
 * Binds the album detail layout, a LinearLayout root holding five required children, among them a
 * RecyclerView and a TextView named albumFinish. inflate creates the tree and hands it to bind.
 * bind looks up each child in a fixed order and builds the immutable binding only when all are
 * found; otherwise it throws, naming the first missing id.
 */
package com.easy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;
import com.easy.core.album.customize.FilterImageView;

public final class ActivityAlbumDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterImageView albumBack;

  @NonNull
  public final TextView albumFinish;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final RelativeLayout albumTitleBar;

  @NonNull
  public final RecyclerView rcvAlbumDetail;

  private ActivityAlbumDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FilterImageView albumBack, @NonNull TextView albumFinish,
      @NonNull TextView albumTitle, @NonNull RelativeLayout albumTitleBar,
      @NonNull RecyclerView rcvAlbumDetail) {
    this.rootView = rootView;
    this.albumBack = albumBack;
    this.albumFinish = albumFinish;
    this.albumTitle = albumTitle;
    this.albumTitleBar = albumTitleBar;
    this.rcvAlbumDetail = rcvAlbumDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root keeps no container layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets it supply layout params without attaching. When attachToParent
    // is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the view that failed.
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
      RelativeLayout albumTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (albumTitleBar == null) {
        break missingId;
      }

      id = R.id.rcv_album_detail;
      RecyclerView rcvAlbumDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbumDetail == null) {
        break missingId;
      }

      // Only reached after five successful lookups. rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityAlbumDetailBinding((LinearLayout) rootView, albumBack, albumFinish,
          albumTitle, albumTitleBar, rcvAlbumDetail);
    }
    // For example, if album_back is found but album_finish is not, the second check breaks. The
    // message names album_finish, and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
