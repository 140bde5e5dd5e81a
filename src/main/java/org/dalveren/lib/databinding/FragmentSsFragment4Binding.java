/*
 * Binds layout fragment_ss__fragment4: inflate builds the tree, and bind finds one Button, three
 * CheckBoxes and one EditText by ID. The private constructor stores them with the FrameLayout
 * root. A missing view stops bind with a NullPointerException naming it, so a returned binding
 * always holds every view.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class FragmentSsFragment4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ssf4Btn1;

  @NonNull
  public final CheckBox ssf4Cb1;

  @NonNull
  public final CheckBox ssf4Cb2;

  @NonNull
  public final CheckBox ssf4Cb3;

  @NonNull
  public final EditText ssf4Edt1;

  private FragmentSsFragment4Binding(@NonNull FrameLayout rootView, @NonNull Button ssf4Btn1,
      @NonNull CheckBox ssf4Cb1, @NonNull CheckBox ssf4Cb2, @NonNull CheckBox ssf4Cb3,
      @NonNull EditText ssf4Edt1) {
    this.rootView = rootView;
    this.ssf4Btn1 = ssf4Btn1;
    this.ssf4Cb1 = ssf4Cb1;
    this.ssf4Cb2 = ssf4Cb2;
    this.ssf4Cb3 = ssf4Cb3;
    this.ssf4Edt1 = ssf4Edt1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsFragment4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsFragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_ss__fragment4, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsFragment4Binding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btn1, cb1, cb2, cb3, edt1. If both cb2 and edt1 were absent, the
    // break at cb2 leaves id holding ssf4_cb2, so only that view is reported.
    missingId: {
      id = R.id.ssf4_btn1;
      Button ssf4Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (ssf4Btn1 == null) {
        break missingId;
      }

      id = R.id.ssf4_cb1;
      CheckBox ssf4Cb1 = ViewBindings.findChildViewById(rootView, id);
      if (ssf4Cb1 == null) {
        break missingId;
      }

      id = R.id.ssf4_cb2;
      CheckBox ssf4Cb2 = ViewBindings.findChildViewById(rootView, id);
      if (ssf4Cb2 == null) {
        break missingId;
      }

      id = R.id.ssf4_cb3;
      CheckBox ssf4Cb3 = ViewBindings.findChildViewById(rootView, id);
      if (ssf4Cb3 == null) {
        break missingId;
      }

      id = R.id.ssf4_edt1;
      EditText ssf4Edt1 = ViewBindings.findChildViewById(rootView, id);
      if (ssf4Edt1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSsFragment4Binding((FrameLayout) rootView, ssf4Btn1, ssf4Cb1, ssf4Cb2,
          ssf4Cb3, ssf4Edt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
