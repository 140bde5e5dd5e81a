/*
 * Binds the fragment_mm_topic2 layout: a FrameLayout root holding one RecyclerView with id
 * res_list, exposed as resList. inflate creates the layout without attaching it, attaches it if
 * asked, and calls bind. bind returns the binding only when res_list is found and throws
 * otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

/** ViewBinding for fragment_mm_topic2.xml. */
public final class ResListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView resList;

  private ResListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView resList) {
    this.rootView = rootView;
    this.resList = resList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mm_topic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.res_list;
      RecyclerView resList = ViewBindings.findChildViewById(rootView, id);
      if (resList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ResListBinding((FrameLayout) rootView, resList);
    }
    // Only res_list can reach this line, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
