/*
 * Maps R.layout.activity_register2, rooted in a LinearLayout, onto five typed child views: an
 * ImageView, two Buttons and two EditTexts. Construction happens only through bind, reached
 * directly or via either inflate overload, and bind returns only after all five ids have been
 * located.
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

public final class ActivityRegister2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rg2Btn1;

  @NonNull
  public final Button rg2Btn2;

  @NonNull
  public final Button rg2Btn3;

  @NonNull
  public final EditText rg2Edt1;

  @NonNull
  public final EditText rg2Edt4;

  private ActivityRegister2Binding(@NonNull LinearLayout rootView, @NonNull ImageView rg2Btn1,
      @NonNull Button rg2Btn2, @NonNull Button rg2Btn3, @NonNull EditText rg2Edt1,
      @NonNull EditText rg2Edt4) {
    this.rootView = rootView;
    this.rg2Btn1 = rg2Btn1;
    this.rg2Btn2 = rg2Btn2;
    this.rg2Btn3 = rg2Btn3;
    this.rg2Edt1 = rg2Edt1;
    this.rg2Edt4 = rg2Edt4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false. When attachToParent is true, the view is added
    // by hand instead, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so that the throw after it can still read the last id tried
    // when a lookup breaks out.
    missingId: {
      id = R.id.rg2_btn1;
      ImageView rg2Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Btn1 == null) {
        break missingId;
      }

      id = R.id.rg2_btn2;
      Button rg2Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Btn2 == null) {
        break missingId;
      }

      id = R.id.rg2_btn3;
      Button rg2Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Btn3 == null) {
        break missingId;
      }

      id = R.id.rg2_edt1;
      EditText rg2Edt1 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Edt1 == null) {
        break missingId;
      }

      id = R.id.rg2_edt4;
      EditText rg2Edt4 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Edt4 == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeeded, and the cast fails with
      // ClassCastException if the root is some other view type.
      return new ActivityRegister2Binding((LinearLayout) rootView, rg2Btn1, rg2Btn2, rg2Btn3,
          rg2Edt1, rg2Edt4);
    }
    // If rg2_btn3 were the first missing view, id would be R.id.rg2_btn3 here, and the exception
    // text would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
