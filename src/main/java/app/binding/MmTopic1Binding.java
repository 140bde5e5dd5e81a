/*
 * Wraps fragment_mm_topic1, a FrameLayout whose single required child is a DropDownListView
 * reachable as newlist. inflate builds the tree detached, optionally attaches it, and calls bind.
 * bind either finds newlist and builds the binding or throws a NullPointerException naming that
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

public final class MmTopic1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DropDownListView newlist;

  private MmTopic1Binding(@NonNull FrameLayout rootView, @NonNull DropDownListView newlist) {
    this.rootView = rootView;
    this.newlist = newlist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmTopic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for layout params; the explicit addView below is
    // what attaches it.
    View root = inflater.inflate(R.layout.fragment_mm_topic1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmTopic1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newlist;
      // The search covers only views beneath rootView, so newlist cannot be the root itself.
      DropDownListView newlist = ViewBindings.findChildViewById(rootView, id);
      if (newlist == null) {
        break missingId;
      }

      // This cast requires the root element to be a FrameLayout.
      return new MmTopic1Binding((FrameLayout) rootView, newlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
