/*
 * Binds the item_classical_mews row: a ConstraintLayout root holding two TextViews for the publish
 * time and the title. bind resolves tv_publishTime first and tv_title second, returning a binding
 * only when both exist. inflate creates the row detached, attaches it if asked, and reuses bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

/** ViewBinding for item_classical_mews.xml. */
public final class ClassicalMewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id tv_publishTime; assigned once in the constructor.
   */
  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView title;

  private ClassicalMewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView publishTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.publishTime = publishTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassicalMewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classical_mews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassicalMewsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If both ids are absent, the exception names tv_publishTime because it is looked up first.
      id = R.id.tv_publishTime;
      TextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException before
      // any binding is returned.
      return new ClassicalMewsItemBinding((ConstraintLayout) rootView, publishTime, title);
    }
    // Reached only after a break, with id still holding the value whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
