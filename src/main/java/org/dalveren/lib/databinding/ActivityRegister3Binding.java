/*
 * Holds the root LinearLayout of R.layout.activity_register3 together with four child views
 * resolved by bind. The inflate methods build the tree and then pass it to bind, so every path to
 * an instance goes through the same all-or-nothing lookup.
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

public final class ActivityRegister3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rg3Btn1;

  @NonNull
  public final Button rg3Btn2;

  @NonNull
  public final Button rg3Btn3;

  @NonNull
  public final TextView rg3Txt;

  private ActivityRegister3Binding(@NonNull LinearLayout rootView, @NonNull ImageView rg3Btn1,
      @NonNull Button rg3Btn2, @NonNull Button rg3Btn3, @NonNull TextView rg3Txt) {
    this.rootView = rootView;
    this.rg3Btn1 = rg3Btn1;
    this.rg3Btn2 = rg3Btn2;
    this.rg3Btn3 = rg3Btn3;
    this.rg3Txt = rg3Txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the inflater never attaches the
    // tree. Attachment happens only through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister3Binding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the code after this block, skipping the constructor, so no
    // instance with a missing view is ever returned.
    missingId: {
      id = R.id.rg3_btn1;
      ImageView rg3Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (rg3Btn1 == null) {
        break missingId;
      }

      id = R.id.rg3_btn2;
      Button rg3Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (rg3Btn2 == null) {
        break missingId;
      }

      id = R.id.rg3_btn3;
      Button rg3Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (rg3Btn3 == null) {
        break missingId;
      }

      id = R.id.rg3_txt;
      TextView rg3Txt = ViewBindings.findChildViewById(rootView, id);
      if (rg3Txt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityRegister3Binding((LinearLayout) rootView, rg3Btn1, rg3Btn2, rg3Btn3,
          rg3Txt);
    }
    // With rg3_txt absent but the three earlier views present, id ends as R.id.rg3_txt and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
