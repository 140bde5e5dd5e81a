/*
 * Binds the view_password layout: a LinearLayout root holding an EditText and two ImageViews.
 * inflate builds the tree, and bind looks up edt_password, iv_clean and iv_show in that order. It
 * builds the binding only if all three exist, and otherwise throws with the first missing id's
 * name.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ViewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so any EditText subclass placed under edt_password binds; other classes
   * make bind throw ClassCastException.
   */
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivShow;

  private ViewPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPassword,
      @NonNull ImageView ivClean, @NonNull ImageView ivShow) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.ivClean = ivClean;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent, so layout attributes on the root element are not
    // applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView below does the attaching, so a true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      // If edt_password and iv_clean were found but iv_show is not, id holds R.id.iv_show at the
      // break.
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      return new ViewPasswordBinding((LinearLayout) rootView, edtPassword, ivClean, ivShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
