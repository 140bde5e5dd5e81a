/*
 * Inflates or wraps the item_spe_xi_item_article layout, whose root is a ConstraintLayout, and
 * holds its three required TextViews. The inflate overloads only create the view tree and delegate
 * to bind, which checks tv_other, tv_title and tv_type in that order before building the binding.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ItemSpeXiItemArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemSpeXiItemArticleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOther,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout found or inflated for bind, narrowed from the View type
    // that the interface declares.
    return rootView;
  }

  @NonNull
  public static ItemSpeXiItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeXiItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spe_xi_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root even after it was attached, so a missing id throws after the view is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemSpeXiItemArticleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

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

      // This line is reached only when all three lookups returned views; the cast requires the
      // root to be a ConstraintLayout.
      return new ItemSpeXiItemArticleBinding((ConstraintLayout) rootView, tvOther, tvTitle, tvType);
    }
    // id still holds whichever lookup failed, for example R.id.tv_type when the first two views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
