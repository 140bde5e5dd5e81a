/*
 * Wraps the view_empty layout, keeping only its ConstraintLayout root, which getRoot returns; no
 * child view is looked up.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.dalveren.lib.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // With no ids to look up there is no missing-view error, so a null root is checked directly. A
    // root of another class fails at the ConstraintLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyBinding((ConstraintLayout) rootView);
  }
}
