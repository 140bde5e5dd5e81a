/*
 * Wraps the views of layout fragment_ss__fragment3 so callers reach one Button and eight EditTexts
 * through final fields. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves each child by ID and throws if any is absent; otherwise it constructs the binding,
 * whose getRoot returns the FrameLayout root.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class FragmentSsFragment3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ssf3Btn;

  @NonNull
  public final EditText ssf3Edt1;

  @NonNull
  public final EditText ssf3Edt2;

  @NonNull
  public final EditText ssf3Edt3;

  @NonNull
  public final EditText ssf3Edt4;

  @NonNull
  public final EditText ssf3Edt5;

  @NonNull
  public final EditText ssf3Edt6;

  @NonNull
  public final EditText ssf3Edt7;

  @NonNull
  public final EditText ssf3Edt8;

  private FragmentSsFragment3Binding(@NonNull FrameLayout rootView, @NonNull Button ssf3Btn,
      @NonNull EditText ssf3Edt1, @NonNull EditText ssf3Edt2, @NonNull EditText ssf3Edt3,
      @NonNull EditText ssf3Edt4, @NonNull EditText ssf3Edt5, @NonNull EditText ssf3Edt6,
      @NonNull EditText ssf3Edt7, @NonNull EditText ssf3Edt8) {
    this.rootView = rootView;
    this.ssf3Btn = ssf3Btn;
    this.ssf3Edt1 = ssf3Edt1;
    this.ssf3Edt2 = ssf3Edt2;
    this.ssf3Edt3 = ssf3Edt3;
    this.ssf3Edt4 = ssf3Edt4;
    this.ssf3Edt5 = ssf3Edt5;
    this.ssf3Edt6 = ssf3Edt6;
    this.ssf3Edt7 = ssf3Edt7;
    this.ssf3Edt8 = ssf3Edt8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by addView below, so with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_ss__fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsFragment3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A failed lookup breaks out of this labeled block,
    // skipping the remaining lookups and the constructor while id still names the view that was
    // not found.
    missingId: {
      id = R.id.ssf3_btn;
      Button ssf3Btn = ViewBindings.findChildViewById(rootView, id);
      if (ssf3Btn == null) {
        break missingId;
      }

      id = R.id.ssf3_edt1;
      EditText ssf3Edt1 = ViewBindings.findChildViewById(rootView, id);
      if (ssf3Edt1 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt2;
      EditText ssf3Edt2 = ViewBindings.findChildViewById(rootView, id);
      if (ssf3Edt2 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt3;
      EditText ssf3Edt3 = ViewBindings.findChildViewById(rootView, id);
      if (ssf3Edt3 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt4;
      EditText ssf3Edt4 = ViewBindings.findChildViewById(rootView, id);
      if (ssf3Edt4 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt5;
      EditText ssf3Edt5 = ViewBindings.findChildViewById(rootView, id);
      if (ssf3Edt5 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt6;
      EditText ssf3Edt6 = ViewBindings.findChildViewById(rootView, id);
      if (ssf3Edt6 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt7;
      EditText ssf3Edt7 = ViewBindings.findChildViewById(rootView, id);
      if (ssf3Edt7 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt8;
      EditText ssf3Edt8 = ViewBindings.findChildViewById(rootView, id);
      if (ssf3Edt8 == null) {
        break missingId;
      }

      return new FragmentSsFragment3Binding((FrameLayout) rootView, ssf3Btn, ssf3Edt1, ssf3Edt2,
          ssf3Edt3, ssf3Edt4, ssf3Edt5, ssf3Edt6, ssf3Edt7, ssf3Edt8);
    }
    // Turns the failing ID into its resource name, so the exception says which view the layout
    // lacks. For example, a missing ssf3_edt4 gives a name ending in "id/ssf3_edt4". Lookups run
    // in field order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
