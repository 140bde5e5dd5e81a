/*
 * Binds the item_classical_banner layout, made of a cover ImageView and two TextViews under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind looks up iv_cover,
 * tv_content and tv_title in that order and throws, naming the id, as soon as one is absent.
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

public final class ItemClassicalBannerBinding implements ViewBinding {
  public final ImageView ivCover;

  public final TextView tvContent;

  public final TextView tvTitle;

  private final LinearLayout rootView;

  private ItemClassicalBannerBinding(LinearLayout rootView, ImageView ivCover, TextView tvContent,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when all three lookups succeed; otherwise control leaves the labelled
   * block with id set to the missing view.
   */
  public static ItemClassicalBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // R.id.tv_title is shared with other bindings. Each lookup searches only below the rootView
      // passed in, so views in other layouts are not found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though the three
      // children were found.
      return new ItemClassicalBannerBinding((LinearLayout) rootView, ivCover, tvContent, tvTitle);
    }
    // getResourceName gives the full resource name of the missing id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at addView.
   */
  public static ItemClassicalBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classical_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
