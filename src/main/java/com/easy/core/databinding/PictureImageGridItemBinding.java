/*
 * Binds the grid cell layout for one picture: a square image, a check indicator with its
 * container, and a duration label inside its own container. Both inflate overloads create
 * R.layout.picture_image_grid_item and pass the root to bind. bind resolves the five children by
 * id in order and returns a binding that holds them together with the ConstraintLayout root, or
 * throws a NullPointerException naming the first id it did not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;
import com.easy.core.album.customize.SquareImageView;

public final class PictureImageGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final SquareImageView ivPicture;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout rlDuration;

  @NonNull
  public final TextView tvDuration;

  private PictureImageGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull SquareImageView ivPicture, @NonNull LinearLayout llCheck,
      @NonNull RelativeLayout rlDuration, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.check = check;
    this.ivPicture = ivPicture;
    this.llCheck = llCheck;
    this.rlDuration = rlDuration;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below, so the return value
    // stays the binding for this item's own root.
    View root = inflater.inflate(R.layout.picture_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureImageGridItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      // The target type is inferred from the variable, so a view under this id that is not a
      // SquareImageView throws ClassCastException rather than breaking out.
      SquareImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.rl_duration;
      RelativeLayout rlDuration = ViewBindings.findChildViewById(rootView, id);
      if (rlDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new PictureImageGridItemBinding((ConstraintLayout) rootView, check, ivPicture, llCheck,
          rlDuration, tvDuration);
    }
    // Only reached through a break, so id holds the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
