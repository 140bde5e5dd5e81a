/*
 * Connects the button and text view of fragment_first, under a ConstraintLayout root, to fields of
 * one immutable holder. Callers get an instance from inflate, which creates the views and then
 * binds them, or from bind on an existing tree. Both paths run the same checked lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class FirstFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView firstTextView;

  private FirstFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull TextView firstTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstTextView = firstTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, button first, so when both views are absent the error names
      // button_first.
      id = R.id.button_first;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.textview_first;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException before an instance exists.
      return new FirstFragmentBinding((ConstraintLayout) rootView, firstButton, firstTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
