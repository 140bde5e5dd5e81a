/*
 * Binds the item_spe_xi_item layout: an ImageView with id iv_pic and a TextView with id tv_title
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind looks up both ids
 * and throws with the name of the missing one, so a returned instance has both fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ItemSpeXiItemBinding implements ViewBinding {
  public final ImageView ivPic;

  public final TextView tvTitle;

  private final LinearLayout rootView;

  private ItemSpeXiItemBinding(LinearLayout rootView, ImageView ivPic, TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Two lookups in order, iv_pic then tv_title. A missing iv_pic stops the method before tv_title
   * is searched.
   */
  public static ItemSpeXiItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The two children have already passed their null
      // checks.
      return new ItemSpeXiItemBinding((LinearLayout) rootView, ivPic, tvTitle);
    }
    // Reached only through a break, when id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * If attachToParent is true, the view is added to parent before bind runs; bind searches the new
   * root, not parent.
   */
  public static ItemSpeXiItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spe_xi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
