/*
 * Binds the album folder item layout, whose root is a RelativeLayout, to five typed child views:
 * two ImageViews and three TextViews. The inflate overloads build the view tree from
 * R.layout.picture_album_folder_item and delegate to bind. bind resolves each child by id in
 * sequence and either returns a complete binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.easy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;

public final class PictureAlbumFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvImgNum;

  private PictureAlbumFolderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImage, @NonNull TextView imageNum, @NonNull ImageView ivMore,
      @NonNull TextView tvFolderName, @NonNull TextView tvImgNum) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.imageNum = imageNum;
    this.ivMore = ivMore;
    this.tvFolderName = tvFolderName;
    this.tvImgNum = tvImgNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater's own flag means the result is always
    // built from the inflated root, never from the parent; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.picture_album_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAlbumFolderItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Finds the id among rootView's descendants, not counting rootView itself, and yields null
      // when no descendant has it.
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_img_num;
      TextView tvImgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNum == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new PictureAlbumFolderItemBinding((RelativeLayout) rootView, firstImage, imageNum,
          ivMore, tvFolderName, tvImgNum);
    }
    // Converts the numeric id into its resource name in the form package:id/entry, for example
    // ending in id/tv_img_num when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
