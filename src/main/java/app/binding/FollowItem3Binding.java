/*
 * Binds the item_follows3 layout, exposing its image view and its text view as fields. inflate
 * builds the views and forwards the root to bind. bind finds both children by ID and builds the
 * holder only when both exist. Otherwise it throws an exception that names the first missing ID.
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

import com.android.volley.toolbox.NetworkImageView;

import org.dalveren.lib.R;

public final class FollowItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkImageView newlistNiv;

  @NonNull
  public final TextView tvFollowTxt1;

  /**
   * Private constructor; bind supplies the root and children only after every lookup has
   * succeeded.
   */
  private FollowItem3Binding(@NonNull LinearLayout rootView, @NonNull NetworkImageView newlistNiv,
      @NonNull TextView tvFollowTxt1) {
    this.rootView = rootView;
    this.newlistNiv = newlistNiv;
    this.tvFollowTxt1 = tvFollowTxt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. attachToParent alone decides whether it is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.item_follows3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowItem3Binding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, image first and then text, and the block is left as soon as one
    // returns null.
    missingId: {
      id = R.id.newlist_niv;
      NetworkImageView newlistNiv = ViewBindings.findChildViewById(rootView, id);
      if (newlistNiv == null) {
        break missingId;
      }

      id = R.id.tv_follow_txt1;
      TextView tvFollowTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTxt1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FollowItem3Binding((LinearLayout) rootView, newlistNiv, tvFollowTxt1);
    }
    // id identifies the child that was not found. For example, with no text view it is
    // R.id.tv_follow_txt1, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
