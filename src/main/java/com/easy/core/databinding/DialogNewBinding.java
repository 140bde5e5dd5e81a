/*
 * Wraps the new-dialog layout. Its root LinearLayout is the only view exposed; inflate inflates
 * the layout, and bind does no child lookups, only a cast of the root.
 */
package com.easy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.core.R;

public final class DialogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and llRootView can be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout llRootView;

  private DialogNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRootView) {
    this.rootView = rootView;
    this.llRootView = llRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewBinding bind(@NonNull View rootView) {
    // The check runs at runtime because @NonNull does not stop a null from being passed. Casting
    // null succeeds in Java, so without this check a binding with null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llRootView = (LinearLayout) rootView;

    return new DialogNewBinding((LinearLayout) rootView, llRootView);
  }
}
