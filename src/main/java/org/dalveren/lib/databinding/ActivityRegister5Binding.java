/*
 * Binds R.layout.activity_register5, whose LinearLayout root contains an ImageView, a Button, an
 * EditText and a PasswordView held as rg5Edt2. Both inflate overloads forward the new tree to
 * bind, which succeeds only when all four views are present and throws otherwise, so an instance
 * always has every field set.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.view.PasswordView;

public final class ActivityRegister5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rg5Btn1;

  @NonNull
  public final Button rg5Btn2;

  @NonNull
  public final EditText rg5Edt1;

  @NonNull
  public final PasswordView rg5Edt2;

  private ActivityRegister5Binding(@NonNull LinearLayout rootView, @NonNull ImageView rg5Btn1,
      @NonNull Button rg5Btn2, @NonNull EditText rg5Edt1, @NonNull PasswordView rg5Edt2) {
    this.rootView = rootView;
    this.rg5Btn1 = rg5Btn1;
    this.rg5Btn2 = rg5Btn2;
    this.rg5Edt1 = rg5Edt1;
    this.rg5Edt2 = rg5Edt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout parameters while
    // keeping it detached. The addView below then attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_register5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister5Binding bind(@NonNull View rootView) {
    int id;
    // A lookup that comes back null breaks out of the block, leaving id as the missing view's id
    // for the message below.
    missingId: {
      id = R.id.rg5_btn1;
      ImageView rg5Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (rg5Btn1 == null) {
        break missingId;
      }

      id = R.id.rg5_btn2;
      Button rg5Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (rg5Btn2 == null) {
        break missingId;
      }

      id = R.id.rg5_edt1;
      EditText rg5Edt1 = ViewBindings.findChildViewById(rootView, id);
      if (rg5Edt1 == null) {
        break missingId;
      }

      id = R.id.rg5_edt2;
      PasswordView rg5Edt2 = ViewBindings.findChildViewById(rootView, id);
      if (rg5Edt2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a LinearLayout.
      return new ActivityRegister5Binding((LinearLayout) rootView, rg5Btn1, rg5Btn2, rg5Edt1,
          rg5Edt2);
    }
    // For example, if only rg5_edt2 is missing, id is R.id.rg5_edt2 and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
