/*
 * Inflates or wraps the item_spe_xi_detail_child_2 layout and binds the same four required
 * TextView ids as ItemSpeXiDetailChild1Binding, read from this layout instead. Every path to an
 * instance goes through bind, which either finds all four views or throws.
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

public final class ItemSpeXiDetailChild2Binding implements ViewBinding {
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

  private ItemSpeXiDetailChild2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvMore,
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
  public static ItemSpeXiDetailChild2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_ attributes are not turned into layout params
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeXiDetailChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spe_xi_detail_child_2, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeXiDetailChild2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The labeled block stands in for nested ifs. Each break leaves id on the lookup that failed,
    // so the code after the block handles every miss with one message.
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

      return new ItemSpeXiDetailChild2Binding((LinearLayout) rootView, tvMore, tvPage, tvTitle,
          tvTitlePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_title is missing, the message reads "Missing required view with ID: " followed by its
    // package:id/tv_title resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
