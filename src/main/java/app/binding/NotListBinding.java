/*
 * Wraps the activity_notlist layout, which exposes no child views: the binding holds only its
 * LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.dalveren.lib.R;

public final class NotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NotListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotListBinding bind(@NonNull View rootView) {
    // With no lookups to make, bind checks only for null and the root type; any LinearLayout is
    // accepted and anything else throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotListBinding((LinearLayout) rootView);
  }
}
