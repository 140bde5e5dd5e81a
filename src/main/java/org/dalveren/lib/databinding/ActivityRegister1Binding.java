/*
 * Gives typed access to six views of R.layout.activity_register1, including an EditText and a
 * CheckBox, beneath a LinearLayout root. Both inflate overloads end in bind, which looks up each
 * id in turn and builds an instance only once all six are found, so the public fields can be read
 * without null checks.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityRegister1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rg1Btn1;

  @NonNull
  public final Button rg1Btn2;

  @NonNull
  public final CheckBox rg1Check;

  @NonNull
  public final EditText rg1Edt1;

  @NonNull
  public final TextView rg1Txt1;

  @NonNull
  public final TextView tvTitle;

  private ActivityRegister1Binding(@NonNull LinearLayout rootView, @NonNull ImageView rg1Btn1,
      @NonNull Button rg1Btn2, @NonNull CheckBox rg1Check, @NonNull EditText rg1Edt1,
      @NonNull TextView rg1Txt1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rg1Btn1 = rg1Btn1;
    this.rg1Btn2 = rg1Btn2;
    this.rg1Check = rg1Check;
    this.rg1Edt1 = rg1Edt1;
    this.rg1Txt1 = rg1Txt1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater) {
    // Creating the tree with no parent means the root's layout parameters are not generated from
    // any container, and the result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from it
    // without adding the view. The addView call below then attaches it, which fails on a null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister1Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the throw, with id still
    // naming the view that could not be found.
    missingId: {
      id = R.id.rg1_btn1;
      ImageView rg1Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Btn1 == null) {
        break missingId;
      }

      id = R.id.rg1_btn2;
      Button rg1Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Btn2 == null) {
        break missingId;
      }

      id = R.id.rg1_check;
      CheckBox rg1Check = ViewBindings.findChildViewById(rootView, id);
      if (rg1Check == null) {
        break missingId;
      }

      id = R.id.rg1_edt1;
      EditText rg1Edt1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Edt1 == null) {
        break missingId;
      }

      id = R.id.rg1_txt1;
      TextView rg1Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Txt1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's own type is checked only by this cast, which throws ClassCastException for
      // anything but a LinearLayout.
      return new ActivityRegister1Binding((LinearLayout) rootView, rg1Btn1, rg1Btn2, rg1Check,
          rg1Edt1, rg1Txt1, tvTitle);
    }
    // For example, a layout lacking rg1_edt1 passes the first three lookups and exits with id
    // equal to R.id.rg1_edt1, so the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
