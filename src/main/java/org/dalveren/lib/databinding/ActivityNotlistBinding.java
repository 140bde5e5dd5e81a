/*
 * Wraps the activity_notlist layout, which has no bound children, so the binding carries only its
 * LinearLayout root. Both inflate overloads pass the inflated root to bind, which builds the
 * instance after a null check.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.dalveren.lib.R;

public final class ActivityNotlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityNotlistBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotlistBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what stops a null root: casting null to
    // LinearLayout would succeed and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNotlistBinding((LinearLayout) rootView);
  }
}
