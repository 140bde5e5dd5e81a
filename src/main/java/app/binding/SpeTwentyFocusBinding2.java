/*
 * Binds item_spe_twenty_focus, a LinearLayout-rooted layout, to a holder for an ImageView (iv_pic)
 * and a TextView (tv_title). inflate creates the view detached and optionally adds it to parent.
 * bind resolves both children and returns the holder, or throws naming the first missing id.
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

public final class SpeTwentyFocusBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  private SpeTwentyFocusBinding2(@NonNull LinearLayout rootView, @NonNull ImageView picture,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeTwentyFocusBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned View is the inflated LinearLayout. When attachToParent is
    // true, parent is dereferenced and must be non-null.
    View root = inflater.inflate(R.layout.item_spe_twenty_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeTwentyFocusBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      // The assignment's declared type acts as a cast. A view with iv_pic that is not an ImageView
      // fails with ClassCastException, not with the missing-view exception.
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SpeTwentyFocusBinding2((LinearLayout) rootView, picture, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
