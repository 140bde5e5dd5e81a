/*
 * Binds layout head_bar2, whose RelativeLayout root holds two ImageViews and two TextViews.
 * inflate creates the tree, and bind looks each view up by ID, throwing a NullPointerException
 * that names the first absent one. Otherwise the private constructor keeps the views in final
 * fields.
 */
package org.dalveren.lib.databinding;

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

import org.dalveren.lib.R;

public final class HeadBar2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView head2LeftImg;

  @NonNull
  public final ImageView head2RightImg;

  @NonNull
  public final TextView head2Txt;

  @NonNull
  public final TextView head2Txt2;

  private HeadBar2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView head2LeftImg,
      @NonNull ImageView head2RightImg, @NonNull TextView head2Txt, @NonNull TextView head2Txt2) {
    this.rootView = rootView;
    this.head2LeftImg = head2LeftImg;
    this.head2RightImg = head2RightImg;
    this.head2Txt = head2Txt;
    this.head2Txt2 = head2Txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadBar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce layout params for the root. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBar2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go left image, right image, txt, txt2; the first null breaks out with id still set
    // to that view's ID.
    missingId: {
      id = R.id.head2_left_img;
      ImageView head2LeftImg = ViewBindings.findChildViewById(rootView, id);
      if (head2LeftImg == null) {
        break missingId;
      }

      id = R.id.head2_right_img;
      ImageView head2RightImg = ViewBindings.findChildViewById(rootView, id);
      if (head2RightImg == null) {
        break missingId;
      }

      id = R.id.head2_txt;
      TextView head2Txt = ViewBindings.findChildViewById(rootView, id);
      if (head2Txt == null) {
        break missingId;
      }

      id = R.id.head2_txt2;
      TextView head2Txt2 = ViewBindings.findChildViewById(rootView, id);
      if (head2Txt2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; another root type throws
      // ClassCastException.
      return new HeadBar2Binding((RelativeLayout) rootView, head2LeftImg, head2RightImg, head2Txt,
          head2Txt2);
    }
    // getResourceName gives the package-qualified name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
