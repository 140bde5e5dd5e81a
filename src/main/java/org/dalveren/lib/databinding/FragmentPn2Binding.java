/*
 * Wraps the fragment_pn2 layout, exposing only its FrameLayout root, since bind looks up no
 * children; both inflate overloads funnel into bind.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.dalveren.lib.R;

public final class FragmentPn2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPn2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent here; addView attaches, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pn2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPn2Binding bind(@NonNull View rootView) {
    // The null check is the only validation; the cast below throws ClassCastException when the
    // root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPn2Binding((FrameLayout) rootView);
  }
}
