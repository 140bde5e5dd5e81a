/*
 * Connects the view_password layout, a LinearLayout holding one EditText and two ImageViews, to
 * typed fields. inflate creates the tree and delegates to bind, which resolves edt_password,
 * iv_clean and iv_show in that order. bind throws with the resource name of the first one missing.
 * The binding sets no input type, text or click handling on these views; it only hands out
 * references.
 */
package app.binding;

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

public final class PasswordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivShow;

  private PasswordViewBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPassword,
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
  public static PasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_password, parent, false);
    // Adding here, after inflation, needs a non-null parent; with attachToParent false the caller
    // is responsible for placing the returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordViewBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // Every field is set from a successful lookup, so none is null; the root cast requires a
      // LinearLayout.
      return new PasswordViewBinding((LinearLayout) rootView, edtPassword, ivClean, ivShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
