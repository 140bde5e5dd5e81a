/*
 * Binds the item_foreign_books layout: a LinearLayout root holding an ImageView and a TextView.
 * inflate builds the tree and hands it to bind, which resolves each child by id in turn. It throws
 * on the first one it cannot find, naming that resource. The binding cannot change once it is
 * built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ForeignBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the iv_pic id.
   */
  @NonNull
  public final ImageView ivPick;

  /**
   * Looked up by the tv_follow_txt1 id.
   */
  @NonNull
  public final TextView tvFollowTitle;

  private ForeignBookItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPick,
      @NonNull TextView tvFollowTitle) {
    this.rootView = rootView;
    this.ivPick = ivPick;
    this.tvFollowTitle = tvFollowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeignBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies layout params but the call still returns the new
    // root, which is then attached by hand when asked.
    View root = inflater.inflate(R.layout.item_foreign_books, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignBookItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      // iv_pic is checked before tv_follow_txt1, so that is the id reported when both are absent.
      id = R.id.iv_pic;
      ImageView ivPick = ViewBindings.findChildViewById(rootView, id);
      if (ivPick == null) {
        break missingId;
      }

      id = R.id.tv_follow_txt1;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ForeignBookItemBinding((LinearLayout) rootView, ivPick, tvFollowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
