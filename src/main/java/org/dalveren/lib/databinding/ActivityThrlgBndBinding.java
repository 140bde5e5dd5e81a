/*
 * Binds activity_thrlg_bnd's root and its three required children to final fields: inflate builds
 * the tree, and bind looks up each child in order and either throws for the first one missing or
 * builds the instance.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityThrlgBndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thrlgBtn1;

  @NonNull
  public final Button thrlgBtn2;

  @NonNull
  public final Button thrlgBtn3;

  private ActivityThrlgBndBinding(@NonNull LinearLayout rootView, @NonNull ImageView thrlgBtn1,
      @NonNull Button thrlgBtn2, @NonNull Button thrlgBtn3) {
    this.rootView = rootView;
    this.thrlgBtn1 = thrlgBtn1;
    this.thrlgBtn2 = thrlgBtn2;
    this.thrlgBtn3 = thrlgBtn3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThrlgBndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThrlgBndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind; parent, if
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_thrlg_bnd, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThrlgBndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to that child's id, so the message names the first
    // missing one; for example a missing thrlg_btn2 is reported even if thrlg_btn3 is also absent.
    missingId: {
      id = R.id.thrlg_btn1;
      ImageView thrlgBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (thrlgBtn1 == null) {
        break missingId;
      }

      id = R.id.thrlg_btn2;
      Button thrlgBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (thrlgBtn2 == null) {
        break missingId;
      }

      id = R.id.thrlg_btn3;
      Button thrlgBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (thrlgBtn3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityThrlgBndBinding((LinearLayout) rootView, thrlgBtn1, thrlgBtn2, thrlgBtn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
