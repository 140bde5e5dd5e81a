/*
 * Wraps the photo dialog layout and exposes its cancel, taking-pictures and album text views.
 * inflate inflates the layout and calls bind. bind looks up the three views by id and returns a
 * binding only when all are found; otherwise it throws a NullPointerException naming the absent
 * id. The root is cast to LinearLayout.
 */
package com.easy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnTakingPictures;

  @NonNull
  public final TextView tvAlbum;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private DialogPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnTakingPictures, @NonNull TextView tvAlbum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTakingPictures = btnTakingPictures;
    this.tvAlbum = tvAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params here; attachToParent decides separately whether addView
    // runs, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_cancel, btn_taking_pictures, tv_album. Only the first absent
    // view is reported, and the views after it are not searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_taking_pictures;
      TextView btnTakingPictures = ViewBindings.findChildViewById(rootView, id);
      if (btnTakingPictures == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new DialogPhotoBinding((LinearLayout) rootView, btnCancel, btnTakingPictures, tvAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
