/*
 * Wraps the newsviewpage1 layout and keeps only its LinearLayout root. inflate builds the tree,
 * and bind checks and casts the root without looking up any child view.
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

public final class Newsviewpage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Newsviewpage1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Newsviewpage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Newsviewpage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newsviewpage1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Newsviewpage1Binding bind(@NonNull View rootView) {
    // There is no child id to report here, so a null root gets its own check with the parameter
    // name as the message. A root that is not a LinearLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Newsviewpage1Binding((LinearLayout) rootView);
  }
}
