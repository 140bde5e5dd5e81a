/*
 * Wraps the picture_image_grid_item layout, whose root must be a ConstraintLayout, holding a check
 * image, its container, a square picture, a duration container and a duration text. inflate
 * creates the tree and passes it to bind. bind resolves the five children by id in a fixed order
 * and builds the binding, or throws naming the first absent id.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;
import com.easy.core.album.customize.SquareImageView;

public final class PictureImageGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final RelativeLayout durationLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final SquareImageView picture;

  /**
   * Parameter order follows bind's lookups, not the field declarations, so the argument list must
   * stay in that order.
   */
  private PictureImageGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull SquareImageView picture, @NonNull LinearLayout checkLayout,
      @NonNull RelativeLayout durationLayout, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.check = check;
    this.picture = picture;
    this.checkLayout = checkLayout;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the view stays unattached; the addView below then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.picture_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureImageGridItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks to the throw with id still naming the view that failed, so the five
    // lookups report only the first gap.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // SquareImageView causes a ClassCastException on assignment rather than the missing-view
      // exception.
      SquareImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.rl_duration;
      RelativeLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException on this cast, even after
      // all five children were found.
      return new PictureImageGridItemBinding((ConstraintLayout) rootView, check, picture,
          checkLayout, durationLayout, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
