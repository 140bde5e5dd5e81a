/*
 * Wraps the inflated topic-list layout. It holds the FrameLayout root and the single
 * DropDownListView under id artlist, so callers reach that view through a field instead of a
 * lookup. Callers either use inflate, which inflates and then delegates to bind, or call bind on
 * an existing root. In both cases bind throws if artlist cannot be found.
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

/** ViewBinding for fragment_mm_topic3.xml. */
public final class ArtListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DropDownListView artList;

  private ArtListBinding(@NonNull FrameLayout rootView, @NonNull DropDownListView artList) {
    this.rootView = rootView;
    this.artList = artList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_mm_topic3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.artlist;
      DropDownListView artList = ViewBindings.findChildViewById(rootView, id);
      if (artList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ArtListBinding((FrameLayout) rootView, artList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
