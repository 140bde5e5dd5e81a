/*
 * Holds typed references to the fragment_pn1 layout's FrameLayout root and its button, network
 * image view and text view. Both inflate overloads end in bind, which looks up each child by id
 * before the private constructor runs. A binding therefore exists only when all three views were
 * found, and its final fields never change afterwards.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import org.dalveren.lib.R;

public final class FragmentPn1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button pnBtn;

  @NonNull
  public final NetworkImageView pnImg;

  @NonNull
  public final TextView pnTxt;

  private FragmentPn1Binding(@NonNull FrameLayout rootView, @NonNull Button pnBtn,
      @NonNull NetworkImageView pnImg, @NonNull TextView pnTxt) {
    this.rootView = rootView;
    this.pnBtn = pnBtn;
    this.pnImg = pnImg;
    this.pnTxt = pnTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPn1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only for layout params and
    // addView below does the attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pn1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPn1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run button, image, text; if pn_btn and pn_img are found but pn_txt is not, id
      // still holds R.id.pn_txt at the break and that name reaches the message.
      id = R.id.pn_btn;
      Button pnBtn = ViewBindings.findChildViewById(rootView, id);
      if (pnBtn == null) {
        break missingId;
      }

      id = R.id.pn_img;
      NetworkImageView pnImg = ViewBindings.findChildViewById(rootView, id);
      if (pnImg == null) {
        break missingId;
      }

      id = R.id.pn_txt;
      TextView pnTxt = ViewBindings.findChildViewById(rootView, id);
      if (pnTxt == null) {
        break missingId;
      }

      return new FragmentPn1Binding((FrameLayout) rootView, pnBtn, pnImg, pnTxt);
    }
    // getResourceName yields the package:type/entry form, so the exception names the missing id
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
