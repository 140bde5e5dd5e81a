/*
 * Wraps the item_banner layout, whose root must be a RelativeLayout, holding its image and text
 * children. inflate creates the view tree and passes it to bind, which finds both children by id
 * and builds the binding, or throws naming the absent id.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeBanner;

  @NonNull
  public final ImageView image;

  /**
   * Parameters come in lookup order (image, then text), not in field declaration order, so callers
   * must match this order.
   */
  private ItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView codeBanner) {
    this.rootView = rootView;
    this.codeBanner = codeBanner;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If iv_banner is missing, the break leaves id at R.id.iv_banner and tv_code_banner is never
    // searched, so only the first gap is reported.
    missingId: {
      id = R.id.iv_banner;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_code_banner;
      TextView codeBanner = ViewBindings.findChildViewById(rootView, id);
      if (codeBanner == null) {
        break missingId;
      }

      return new ItemBannerBinding((RelativeLayout) rootView, image, codeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
