/*
 * Wraps one banner item layout: an ImageView and a TextView under a RelativeLayout root. inflate
 * inflates the layout and passes the root to bind. bind finds both views by id and throws a
 * NullPointerException naming the first one missing, so a returned binding always has both fields
 * set.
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

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvCodeBanner;

  private ItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBanner,
      @NonNull TextView tvCodeBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvCodeBanner = tvCodeBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params. For item rows, the three-argument form with the
    // container and false gives the root proper params without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_banner is looked up before tv_code_banner. If the first is missing, the second is not
    // searched and the message names iv_banner.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_code_banner;
      TextView tvCodeBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemBannerBinding((RelativeLayout) rootView, ivBanner, tvCodeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
