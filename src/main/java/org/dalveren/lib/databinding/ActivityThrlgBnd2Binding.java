/*
 * Wraps the inflated activity_thrlg_bnd2 layout in an object whose public final fields point at
 * its child views. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only once every required child is
 * found. The two TabItem lookups never fail, because a missing one is replaced with a new TabItem,
 * so every field of a built instance is non-null.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class ActivityThrlgBnd2Binding implements ViewBinding {
  /**
   * Returned by getRoot; every child field except a replacement TabItem sits somewhere beneath
   * this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout logview1;

  @NonNull
  public final LinearLayout logview2;

  @NonNull
  public final Button phoneloginBtn1;

  @NonNull
  public final EditText phoneloginEd1;

  @NonNull
  public final EditText phoneloginEd2;

  @NonNull
  public final TabLayout schTabbar;

  @NonNull
  public final TabItem schTabbarBtn1;

  @NonNull
  public final TabItem schTabbarBtn2;

  @NonNull
  public final ImageView thrlg2Btn1;

  @NonNull
  public final Button thrlg2Btn2;

  @NonNull
  public final TextView thrlg2Btn3;

  @NonNull
  public final EditText thrlg2Edt1;

  @NonNull
  public final EditText thrlg2Edt2;

  private ActivityThrlgBnd2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout logview1,
      @NonNull LinearLayout logview2, @NonNull Button phoneloginBtn1,
      @NonNull EditText phoneloginEd1, @NonNull EditText phoneloginEd2,
      @NonNull TabLayout schTabbar, @NonNull TabItem schTabbarBtn1, @NonNull TabItem schTabbarBtn2,
      @NonNull ImageView thrlg2Btn1, @NonNull Button thrlg2Btn2, @NonNull TextView thrlg2Btn3,
      @NonNull EditText thrlg2Edt1, @NonNull EditText thrlg2Edt2) {
    this.rootView = rootView;
    this.logview1 = logview1;
    this.logview2 = logview2;
    this.phoneloginBtn1 = phoneloginBtn1;
    this.phoneloginEd1 = phoneloginEd1;
    this.phoneloginEd2 = phoneloginEd2;
    this.schTabbar = schTabbar;
    this.schTabbarBtn1 = schTabbarBtn1;
    this.schTabbarBtn2 = schTabbarBtn2;
    this.thrlg2Btn1 = thrlg2Btn1;
    this.thrlg2Btn2 = thrlg2Btn2;
    this.thrlg2Btn3 = thrlg2Btn3;
    this.thrlg2Edt1 = thrlg2Edt1;
    this.thrlg2Edt2 = thrlg2Edt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThrlgBnd2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to take layout params from, and the root stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThrlgBnd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because a true value would make inflate return parent
    // instead of the layout's root. Passing parent still lets the inflater give the root layout
    // params suited to that parent.
    View root = inflater.inflate(R.layout.activity_thrlg_bnd2, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThrlgBnd2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed required lookup breaks out of this block with id still set to the id just tried, so
    // the code after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.logview1;
      // The result's type comes from the assignment, so a view of another class under this id
      // throws ClassCastException here rather than yielding null.
      LinearLayout logview1 = ViewBindings.findChildViewById(rootView, id);
      if (logview1 == null) {
        break missingId;
      }

      id = R.id.logview2;
      LinearLayout logview2 = ViewBindings.findChildViewById(rootView, id);
      if (logview2 == null) {
        break missingId;
      }

      id = R.id.phonelogin_btn1;
      Button phoneloginBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneloginBtn1 == null) {
        break missingId;
      }

      id = R.id.phonelogin_ed1;
      EditText phoneloginEd1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneloginEd1 == null) {
        break missingId;
      }

      id = R.id.phonelogin_ed2;
      EditText phoneloginEd2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneloginEd2 == null) {
        break missingId;
      }

      id = R.id.sch_tabbar;
      TabLayout schTabbar = ViewBindings.findChildViewById(rootView, id);
      if (schTabbar == null) {
        break missingId;
      }

      id = R.id.sch_tabbar_btn1;
      TabItem schTabbarBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (schTabbarBtn1 == null) {
        // A missing tab item does not break out of the block; the new TabItem is built from the
        // root's context and never added to any tree, so changes to it do not appear on screen.
        schTabbarBtn1 = new TabItem(rootView.getContext());
      }

      id = R.id.sch_tabbar_btn2;
      TabItem schTabbarBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (schTabbarBtn2 == null) {
        schTabbarBtn2 = new TabItem(rootView.getContext());
      }

      id = R.id.thrlg2_btn1;
      ImageView thrlg2Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg2Btn1 == null) {
        break missingId;
      }

      id = R.id.thrlg2_btn2;
      Button thrlg2Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg2Btn2 == null) {
        break missingId;
      }

      id = R.id.thrlg2_btn3;
      TextView thrlg2Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg2Btn3 == null) {
        break missingId;
      }

      id = R.id.thrlg2_edt1;
      EditText thrlg2Edt1 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg2Edt1 == null) {
        break missingId;
      }

      id = R.id.thrlg2_edt2;
      EditText thrlg2Edt2 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg2Edt2 == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast still throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityThrlgBnd2Binding((LinearLayout) rootView, logview1, logview2,
          phoneloginBtn1, phoneloginEd1, phoneloginEd2, schTabbar, schTabbarBtn1, schTabbarBtn2,
          thrlg2Btn1, thrlg2Btn2, thrlg2Btn3, thrlg2Edt1, thrlg2Edt2);
    }
    // Example: if logview1 is found but logview2 is not, id still equals R.id.logview2, and
    // getResourceName gives its full name in the form package:id/logview2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
