/*
 * Binds the item_follows4 layout: a LinearLayout root holding a MyNetworkImageView under
 * newlist_niv and a text view. This layout reuses the IDs of the item_follows3 holder, but the
 * image field here has the MyNetworkImageView type. inflate creates the views and calls bind. bind
 * looks up each child and builds the holder, or throws with the missing ID.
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
import org.dalveren.lib.view.MyNetworkImageView;

public final class FollowItem4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyNetworkImageView newlistNiv;

  @NonNull
  public final TextView tvFollowTxt1;

  /**
   * Only bind calls this, and only after both lookups have returned non-null views.
   */
  private FollowItem4Binding(@NonNull LinearLayout rootView,
      @NonNull MyNetworkImageView newlistNiv, @NonNull TextView tvFollowTxt1) {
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
  public static FollowItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand means the root is
    // attached at most once, and only on request.
    View root = inflater.inflate(R.layout.item_follows4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowItem4Binding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here and leaves id pointing at the child that could not be found.
    missingId: {
      id = R.id.newlist_niv;
      // The view found under newlist_niv is assigned to the MyNetworkImageView type, so the layout
      // must use that view class for this ID.
      MyNetworkImageView newlistNiv = ViewBindings.findChildViewById(rootView, id);
      if (newlistNiv == null) {
        break missingId;
      }

      id = R.id.tv_follow_txt1;
      TextView tvFollowTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTxt1 == null) {
        break missingId;
      }

      return new FollowItem4Binding((LinearLayout) rootView, newlistNiv, tvFollowTxt1);
    }
    // Reached only when a lookup failed. If newlist_niv is absent, the message names that ID and
    // the text view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
