/*
 * Inflates or wraps the item_spe_xi_detail_child_1 layout and holds its four required TextViews in
 * final fields. Both inflate overloads end in bind, which finds each id under the root and either
 * builds the binding or throws, naming the first id it could not find.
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

public final class ItemSpeXiDetailChild1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePoint;

  private ItemSpeXiDetailChild1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvMore,
      @NonNull TextView tvPage, @NonNull TextView tvTitle, @NonNull TextView tvTitlePoint) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
    this.tvTitlePoint = tvTitlePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeXiDetailChild1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeXiDetailChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach forced to false so the inflater can build layout params for the
    // root without adding it. Adding happens only below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_spe_xi_detail_child_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeXiDetailChild1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. With tv_more found and tv_page
    // absent, id ends as R.id.tv_page and the last two ids are never searched.
    missingId: {
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_point;
      TextView tvTitlePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePoint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemSpeXiDetailChild1Binding((LinearLayout) rootView, tvMore, tvPage, tvTitle,
          tvTitlePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
