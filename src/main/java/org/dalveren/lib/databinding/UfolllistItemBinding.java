/*
 * Binds the ufolllist_item layout, a LinearLayout root with one ImageView and one TextView.
 * inflate builds the tree and passes it to bind, which resolves filedel then filename and throws,
 * naming the first one that is absent.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class UfolllistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filedel;

  @NonNull
  public final TextView filename;

  /**
   * Private, so only bind creates instances, after confirming both children are non-null.
   */
  private UfolllistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView filedel,
      @NonNull TextView filename) {
    this.rootView = rootView;
    this.filedel = filedel;
    this.filename = filename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UfolllistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UfolllistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. Attaching is left to
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ufolllist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UfolllistItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.filedel;
      ImageView filedel = ViewBindings.findChildViewById(rootView, id);
      if (filedel == null) {
        break missingId;
      }

      // Reached only when filedel was found; if filename is then missing, id holds R.id.filename
      // and the message names it.
      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new UfolllistItemBinding((LinearLayout) rootView, filedel, filename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
