/*
 * Wraps the item_spe_xi_detail_child_2 layout: a LinearLayout root with four text views under the
 * same tv_ ids used by the binding for item_spe_xi_detail_child_1. inflate builds the tree and
 * bind resolves each id before constructing the binding.
 */
package app.binding;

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

public final class SpeXiDetailChild2Binding implements ViewBinding {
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

  /**
   * The four TextView parameters are interchangeable to the compiler, so the call in bind must
   * pass them in exactly this order to keep each field on its own view.
   */
  private SpeXiDetailChild2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvMore,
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
  public static SpeXiDetailChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached to; the addView below does that, so it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spe_xi_detail_child_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeXiDetailChild2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null; if tv_title_point alone is missing, the other three are
    // found, id stays at tv_title_point and the message names it.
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

      // The root cast waits until all four lookups pass, so a missing child is reported before a
      // root that is not a LinearLayout.
      return new SpeXiDetailChild2Binding((LinearLayout) rootView, tvMore, tvPage, tvTitle,
          tvTitlePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
