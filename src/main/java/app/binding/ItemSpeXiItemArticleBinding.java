/*
 * Binds the item_spe_xi_item_article layout, whose root is a ConstraintLayout holding three
 * TextViews. inflate builds the tree and calls bind. bind checks tv_other, tv_title and tv_type in
 * that order and fails on the first missing one, so every field of a returned instance is
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ItemSpeXiItemArticleBinding implements ViewBinding {
  public final TextView tvOther;

  public final TextView tvTitle;

  public final TextView tvType;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other item bindings; getRoot
   * returns this type.
   */
  private final ConstraintLayout rootView;

  private ItemSpeXiItemArticleBinding(ConstraintLayout rootView, TextView tvOther,
      TextView tvTitle, TextView tvType) {
    this.rootView = rootView;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The three lookups share one id variable. Whichever lookup last set it is the one named in the
   * exception.
   */
  public static ItemSpeXiItemArticleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // Uses the same tv_title id as the other item layouts. The search is limited to this
      // rootView, so only this layout's view is matched.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root class throws ClassCastException.
      return new ItemSpeXiItemArticleBinding((ConstraintLayout) rootView, tvOther, tvTitle,
          tvType);
    }
    // Example: if tv_type alone is missing, id was last set to R.id.tv_type and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemSpeXiItemArticleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.item_spe_xi_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
