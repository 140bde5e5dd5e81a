/*
 * Binds the fragment_foot_print layout, whose root must be a LinearLayout, to a single
 * RecyclerView found under the id rc_list. inflate creates the tree and defers to bind. bind
 * either returns the binding or throws NullPointerException naming rc_list when that view is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class FootPrintBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  private FootPrintBinding2(@NonNull LinearLayout rootView, @NonNull RecyclerView rcList) {
    this.rootView = rootView;
    this.rcList = rcList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootPrintBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the layout root, not parent, as the view
    // handed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_foot_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootPrintBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      // Reached only when rc_list was found. The cast throws if the inflated root is not a
      // LinearLayout.
      return new FootPrintBinding2((LinearLayout) rootView, rcList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
