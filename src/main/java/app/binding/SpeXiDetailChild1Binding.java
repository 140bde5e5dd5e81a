/*
 * Wraps the item_spe_xi_detail_child_1 layout: a LinearLayout root with four text views, resolved
 * by id in bind after inflate builds the tree. It looks up the same tv_ ids as the binding for
 * item_spe_xi_detail_child_2, but against a different layout.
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

public final class SpeXiDetailChild1Binding implements ViewBinding {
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
   * All four fields are TextViews, so the argument order in bind must match this list; a swap
   * would compile and bind fields to the wrong views.
   */
  private SpeXiDetailChild1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvMore,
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
  public static SpeXiDetailChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, with parent used only for layout params; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_spe_xi_detail_child_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeXiDetailChild1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first missing id wins: if tv_page is absent, tv_more is found, id stays at tv_page and
    // that name goes into the exception.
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

      // The LinearLayout cast follows all four lookups, so a wrong root type fails with
      // ClassCastException only after every child is found.
      return new SpeXiDetailChild1Binding((LinearLayout) rootView, tvMore, tvPage, tvTitle,
          tvTitlePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
