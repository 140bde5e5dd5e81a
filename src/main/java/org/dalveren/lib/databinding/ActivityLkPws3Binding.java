/*
 * Wraps the activity_lk_pws3 layout, a LinearLayout root whose children include two PasswordView
 * widgets, an ImageView, a Button and a TextView, each held in its own final field. inflate
 * creates the tree and hands it to bind, and bind can also wrap a tree inflated by other means.
 * Every field is non-null once construction succeeds.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.view.PasswordView;

public final class ActivityLkPws3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById returns the type the variable asks for, so the view under password_first
   * must really be a PasswordView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PasswordView passwordFirst;

  @NonNull
  public final PasswordView passwordSecond;

  @NonNull
  public final ImageView rg4Btn1;

  @NonNull
  public final Button rg4Btn2;

  @NonNull
  public final TextView rg4Txt;

  private ActivityLkPws3Binding(@NonNull LinearLayout rootView,
      @NonNull PasswordView passwordFirst, @NonNull PasswordView passwordSecond,
      @NonNull ImageView rg4Btn1, @NonNull Button rg4Btn2, @NonNull TextView rg4Txt) {
    this.rootView = rootView;
    this.passwordFirst = passwordFirst;
    this.passwordSecond = passwordSecond;
    this.rg4Btn1 = rg4Btn1;
    this.rg4Btn2 = rg4Btn2;
    this.rg4Txt = rg4Txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): there is no parent to size against and nothing
   * is attached.
   */
  @NonNull
  public static ActivityLkPws3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLkPws3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lk_pws3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLkPws3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in declaration order, and the first null one decides the message. If
    // password_second and rg4_txt are both missing, the error names password_second.
    missingId: {
      id = R.id.password_first;
      PasswordView passwordFirst = ViewBindings.findChildViewById(rootView, id);
      if (passwordFirst == null) {
        break missingId;
      }

      id = R.id.password_second;
      PasswordView passwordSecond = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecond == null) {
        break missingId;
      }

      id = R.id.rg4_btn1;
      ImageView rg4Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (rg4Btn1 == null) {
        break missingId;
      }

      id = R.id.rg4_btn2;
      Button rg4Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (rg4Btn2 == null) {
        break missingId;
      }

      id = R.id.rg4_txt;
      TextView rg4Txt = ViewBindings.findChildViewById(rootView, id);
      if (rg4Txt == null) {
        break missingId;
      }

      // All five children are known at this point; only now is the root cast to LinearLayout and
      // the binding built.
      return new ActivityLkPws3Binding((LinearLayout) rootView, passwordFirst, passwordSecond,
          rg4Btn1, rg4Btn2, rg4Txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
