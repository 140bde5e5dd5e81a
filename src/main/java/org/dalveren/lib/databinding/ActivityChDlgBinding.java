/*
 * Gives typed access to the views of the activity_ch_dlg layout: a RelativeLayout root holding one
 * Button and two WheelListView widgets. Both inflate overloads build the tree and pass it to bind,
 * which finds each child by ID and wraps them. bind can also wrap a tree inflated elsewhere.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.addapp.pickers.widget.WheelListView;

import org.dalveren.lib.R;

public final class ActivityChDlgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button chdlgOk;

  @NonNull
  public final WheelListView wheelviewSingle1;

  @NonNull
  public final WheelListView wheelviewSingle2;

  private ActivityChDlgBinding(@NonNull RelativeLayout rootView, @NonNull Button chdlgOk,
      @NonNull WheelListView wheelviewSingle1, @NonNull WheelListView wheelviewSingle2) {
    this.rootView = rootView;
    this.chdlgOk = chdlgOk;
    this.wheelviewSingle1 = wheelviewSingle1;
    this.wheelviewSingle2 = wheelviewSingle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout params are built for that parent
   * type, and attaching is done by hand below. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityChDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ch_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChDlgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the missing
    // view's ID for the message below. For example, if wheelview_single1 is absent, chdlg_ok
    // passes and the error names wheelview_single1; wheelview_single2 is never searched.
    missingId: {
      id = R.id.chdlg_ok;
      Button chdlgOk = ViewBindings.findChildViewById(rootView, id);
      if (chdlgOk == null) {
        break missingId;
      }

      id = R.id.wheelview_single1;
      WheelListView wheelviewSingle1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewSingle1 == null) {
        break missingId;
      }

      id = R.id.wheelview_single2;
      WheelListView wheelviewSingle2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewSingle2 == null) {
        break missingId;
      }

      return new ActivityChDlgBinding((RelativeLayout) rootView, chdlgOk, wheelviewSingle1,
          wheelviewSingle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
