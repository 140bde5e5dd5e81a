/*
 * Binds the fragment_first layout, a ConstraintLayout root with one button and one text view.
 * inflate builds the tree and hands it to bind, which finds button_first and then textview_first.
 * bind returns a binding only when both exist and otherwise throws naming the missing one.
 */
package org.dalveren.lib.databinding;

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

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final TextView textviewFirst;

  private FragmentFirstBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonFirst,
      @NonNull TextView textviewFirst) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.textviewFirst = textviewFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, the root's real type as enforced by the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.button_first;
      // Looked up first, so a layout lacking both views reports button_first.
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.textview_first;
      TextView textviewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textviewFirst == null) {
        break missingId;
      }

      // The constructor stores the root and both children once in final fields; nothing reassigns
      // them afterwards.
      return new FragmentFirstBinding((ConstraintLayout) rootView, buttonFirst, textviewFirst);
    }
    // This path runs only after a break, and id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
