/*
 * Binds layout item_content2, a LinearLayout holding two TextViews. inflate creates the tree and
 * bind looks both up by ID, throwing a NullPointerException with the missing view's resource name
 * if either is absent.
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

public final class ItemContent2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  /**
   * Reached only through bind once both TextViews were found, so neither field is null.
   */
  private ItemContent2Binding(@NonNull LinearLayout rootView, @NonNull TextView itemTv1,
      @NonNull TextView itemTv2) {
    this.rootView = rootView;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. addView below
    // attaches the root when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContent2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If item_tv1 is absent, the break leaves id at item_tv1 and item_tv2 is never searched.
      id = R.id.item_tv1;
      TextView itemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.item_tv2;
      TextView itemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemContent2Binding((LinearLayout) rootView, itemTv1, itemTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
