/*
 * Wraps the activity_more_dlg layout, a RelativeLayout root holding one Button and one TextView.
 * inflate builds the layout and hands its root to bind. bind checks for both children in turn and
 * throws naming the first absent one, or returns a binding whose fields point at them.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityMoreDlgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button moreBtn;

  @NonNull
  public final TextView moreTxt;

  private ActivityMoreDlgBinding(@NonNull RelativeLayout rootView, @NonNull Button moreBtn,
      @NonNull TextView moreTxt) {
    this.rootView = rootView;
    this.moreBtn = moreBtn;
    this.moreTxt = moreTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens below, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_more_dlg, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDlgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // more_btn is checked first, so if both children are missing, the error names more_btn.
      id = R.id.more_btn;
      Button moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_txt;
      TextView moreTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMoreDlgBinding((RelativeLayout) rootView, moreBtn, moreTxt);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
