/*
 * Wraps the activity_dlg3 layout, a RelativeLayout root with a LinearLayout, two Buttons and two
 * TextViews, in one object with a final field per view. Callers get it from an inflate overload or
 * by passing an existing tree to bind.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityDlg3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dlg1list;

  @NonNull
  public final Button dlgbtn1;

  @NonNull
  public final Button dlgbtn2;

  @NonNull
  public final TextView dlgtxt1;

  @NonNull
  public final TextView dlgtxt2;

  private ActivityDlg3Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dlg1list,
      @NonNull Button dlgbtn1, @NonNull Button dlgbtn2, @NonNull TextView dlgtxt1,
      @NonNull TextView dlgtxt2) {
    this.rootView = rootView;
    this.dlg1list = dlg1list;
    this.dlgbtn1 = dlgbtn1;
    this.dlgbtn2 = dlgbtn2;
    this.dlgtxt1 = dlgtxt1;
    this.dlgtxt2 = dlgtxt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root comes back unattached and its layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityDlg3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDlg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dlg3, parent, false);
    // Inflation itself never attaches (the false above), so inflate returns the layout root and
    // not the parent. The root is added here only on request, which keeps bind's input the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDlg3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, if dlgbtn2 and dlgtxt1
    // are both absent, id is left at R.id.dlgbtn2 and only that name reaches the exception.
    missingId: {
      id = R.id.dlg1list;
      LinearLayout dlg1list = ViewBindings.findChildViewById(rootView, id);
      if (dlg1list == null) {
        break missingId;
      }

      id = R.id.dlgbtn1;
      Button dlgbtn1 = ViewBindings.findChildViewById(rootView, id);
      if (dlgbtn1 == null) {
        break missingId;
      }

      id = R.id.dlgbtn2;
      Button dlgbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (dlgbtn2 == null) {
        break missingId;
      }

      id = R.id.dlgtxt1;
      TextView dlgtxt1 = ViewBindings.findChildViewById(rootView, id);
      if (dlgtxt1 == null) {
        break missingId;
      }

      id = R.id.dlgtxt2;
      TextView dlgtxt2 = ViewBindings.findChildViewById(rootView, id);
      if (dlgtxt2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. A view of another type passed to
      // bind throws ClassCastException here, after all five children were found.
      return new ActivityDlg3Binding((RelativeLayout) rootView, dlg1list, dlgbtn1, dlgbtn2,
          dlgtxt1, dlgtxt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
