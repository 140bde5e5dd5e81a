/*
 * Binds the album folder layout, whose LinearLayout root holds six required children, including
 * another LinearLayout and a RecyclerView. inflate builds the tree and passes it to bind. bind
 * resolves the children in a fixed order and returns an immutable binding, or throws naming the
 * first id it could not find. getRoot hands back the same root view that bind received.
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

public final class ActivityAlbumFolderBinding implements ViewBinding {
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
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcList;

  private ActivityAlbumFolderBinding(@NonNull LinearLayout rootView,
      @NonNull FilterImageView albumBack, @NonNull TextView albumFinish,
      @NonNull TextView albumTitle, @NonNull RelativeLayout albumTitleBar,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rcList) {
    this.rootView = rootView;
    this.albumBack = albumBack;
    this.albumFinish = albumFinish;
    this.albumTitle = albumTitle;
    this.albumTitleBar = albumTitleBar;
    this.llTitle = llTitle;
    this.rcList = rcList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from it while leaving it unattached.
    // Attaching then happens by hand, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_album_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumFolderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup assigns id before searching, so after a break id holds the id of the absent
    // view.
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

      id = R.id.ll_title;
      // The view under ll_title must be a LinearLayout, because the generic lookup result is cast
      // to the declared type on assignment.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A rootView that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityAlbumFolderBinding((LinearLayout) rootView, albumBack, albumFinish,
          albumTitle, albumTitleBar, llTitle, rcList);
    }
    // If, say, ll_title is absent, the four earlier lookups succeed and the fifth breaks. The
    // message ends with ll_title's resource name, and rc_list is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
