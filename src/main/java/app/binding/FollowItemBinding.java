/*
 * Binds the item_follows5 layout to typed fields. inflate builds the layout and passes its root to
 * bind, which looks up the image and text views by id and returns a binding, or throws naming the
 * missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.view.MyNetworkImageView;

public final class FollowItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.newlist_niv; the field name and the id differ, so search by the id when
   * editing the layout.
   */
  public final MyNetworkImageView newsListImage;

  public final TextView followText;

  private FollowItemBinding(LinearLayout rootView, MyNetworkImageView newsListImage,
      TextView followText) {
    this.rootView = rootView;
    this.newsListImage = newsListImage;
    this.followText = followText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FollowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follows5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FollowItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.newlist_niv;
      MyNetworkImageView newsListImage = ViewBindings.findChildViewById(rootView, id);
      if (newsListImage == null) {
        break missingId;
      }

      id = R.id.tv_follow_txt1;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with ClassCastException, after both children were already found.
      return new FollowItemBinding((LinearLayout) rootView, newsListImage, followText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
