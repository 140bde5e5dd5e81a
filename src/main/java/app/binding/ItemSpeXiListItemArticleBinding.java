/*
 * Binds item_spe_xi_list_item_article, a ConstraintLayout holding three TextViews. inflate creates
 * the tree without attaching it, adds it to the parent only when asked, and delegates to bind.
 * bind resolves tv_other, tv_title and tv_type in that order and throws a NullPointerException
 * naming the first absent ID. A returned instance therefore always has all three fields set.
 */
package app.binding;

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

public final class ItemSpeXiListItemArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are listed alphabetically, not in screen order. All three share one type, so only
   * the constructor's argument order keeps each field on its own view.
   */
  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemSpeXiListItemArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOther, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeXiListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_spe_xi_list_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeXiListItemArticleBinding bind(@NonNull View rootView) {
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

      // The root is cast to ConstraintLayout, matching the getRoot return type. A different root
      // element would throw ClassCastException here.
      return new ItemSpeXiListItemArticleBinding((ConstraintLayout) rootView, tvOther, tvTitle,
          tvType);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
