/*
 * Wraps the content_dlg3 layout, whose root is a ConstraintLayout with no bound children, so the
 * binding exposes only that root; inflate builds the view tree and passes it to bind, which checks
 * and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import org.dalveren.lib.R;

/** @noinspection ClassCanBeRecord*/
public final class ContentDlg3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentDlg3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDlg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand lets parent supply layout params while the
    // returned root stays the inflated view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_dlg3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDlg3Binding bind(@NonNull View rootView) {
    // The explicit check yields a named NullPointerException; a non-null root that is not a
    // ConstraintLayout fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentDlg3Binding((ConstraintLayout) rootView);
  }
}
