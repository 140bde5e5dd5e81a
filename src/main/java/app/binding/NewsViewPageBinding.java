/*
 * Wraps the newsviewpage1 layout, which exposes no child views, so the holder carries only its
 * LinearLayout root. inflate builds the layout and hands it to bind. bind checks only that the
 * root is non-null and then casts it.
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

public final class NewsViewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewsViewPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other holders, the root is inflated detached and attached only when the flag asks
    // for it.
    View root = inflater.inflate(R.layout.newsviewpage1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsViewPageBinding bind(@NonNull View rootView) {
    // Guards against a null argument despite the annotation, failing with the message "rootView"
    // instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to resolve, the only other failure is a root that is not a LinearLayout.
    return new NewsViewPageBinding((LinearLayout) rootView);
  }
}
