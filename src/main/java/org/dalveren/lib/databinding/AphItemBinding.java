/*
 * Inflates or wraps the aph_item layout, a LinearLayout root with one TextView, txt. Both inflate
 * paths end in bind, which returns the binding or throws a NullPointerException carrying the
 * resource name of txt.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

/**
 * A view binding class which references all the views inside of the layout
 * associated to the source file. 
 */
public final class AphItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt;

  private AphItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AphItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view. The addView below does so when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.aph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AphItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt;
      // Null here means no view with the txt id sits under the root, and the labeled break skips
      // construction.
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new AphItemBinding((LinearLayout) rootView, txt);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
