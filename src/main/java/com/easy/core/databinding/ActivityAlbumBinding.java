/*
 * Wraps the inflated album screen layout, whose root must be a LinearLayout, and exposes seven of
 * its child views as final fields so callers avoid repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind fetches each required child by id and either constructs
 * the binding or throws. Once built, an instance never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;
import com.easy.core.album.customize.FilterImageView;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterImageView albumBack;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final RelativeLayout albumTitleBar;

  @NonNull
  public final ImageView ivProgressBar;

  @NonNull
  public final FilterImageView loacalAlbumCamera;

  @NonNull
  public final RecyclerView rcvAlbumList;

  @NonNull
  public final TextView tvProgress;

  private ActivityAlbumBinding(@NonNull LinearLayout rootView, @NonNull FilterImageView albumBack,
      @NonNull TextView albumTitle, @NonNull RelativeLayout albumTitleBar,
      @NonNull ImageView ivProgressBar, @NonNull FilterImageView loacalAlbumCamera,
      @NonNull RecyclerView rcvAlbumList, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.albumBack = albumBack;
    this.albumTitle = albumTitle;
    this.albumTitleBar = albumTitleBar;
    this.ivProgressBar = ivProgressBar;
    this.loacalAlbumCamera = loacalAlbumCamera;
    this.rcvAlbumList = rcvAlbumList;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a container and the
   * addView branch is skipped.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // the root detached until the manual addView below. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is written before each lookup, so a break out of this labeled block leaves it holding the
    // id of the view that was not found.
    missingId: {
      id = R.id.album_back;
      FilterImageView albumBack = ViewBindings.findChildViewById(rootView, id);
      if (albumBack == null) {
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

      id = R.id.iv_progress_bar;
      ImageView ivProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBar == null) {
        break missingId;
      }

      id = R.id.loacal_album_camera;
      FilterImageView loacalAlbumCamera = ViewBindings.findChildViewById(rootView, id);
      if (loacalAlbumCamera == null) {
        break missingId;
      }

      id = R.id.rcv_album_list;
      RecyclerView rcvAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbumList == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityAlbumBinding((LinearLayout) rootView, albumBack, albumTitle, albumTitleBar,
          ivProgressBar, loacalAlbumCamera, rcvAlbumList, tvProgress);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // album_title_bar is absent, the first two lookups succeed, id stays at R.id.album_title_bar,
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
