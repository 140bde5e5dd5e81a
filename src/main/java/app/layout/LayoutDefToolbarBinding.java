/*
 * Wraps the layout_def_toolbar layout, whose root is itself a Toolbar, exposing a back button, two
 * images, a right-side container and a title text. inflate builds the tree and calls bind. bind
 * resolves four children by id, takes the toolbar from the root, then resolves the title. Both
 * rootView and toolbar refer to the same Toolbar object.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;
import com.easy.core.album.customize.FilterImageView;

public final class LayoutDefToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FilterImageView backButton;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackground;

  private LayoutDefToolbarBinding(@NonNull Toolbar rootView, @NonNull FilterImageView backButton,
      @NonNull ImageView titleImage, @NonNull ImageView toolbarBackground,
      @NonNull LinearLayout rightLayout, @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleImage = titleImage;
    this.toolbarBackground = toolbarBackground;
    this.rightLayout = rightLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so it still gets layout params from parent; the addView below
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_def_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bar_back;
      // findChildViewById searches beneath rootView and skips rootView itself, so a root-level
      // view cannot be obtained this way.
      FilterImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.iv_toolBar_Bg;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // No lookup is done here, so id keeps R.id.ll_right. A root that is not a Toolbar fails with
      // ClassCastException rather than the missing-view exception.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_bar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutDefToolbarBinding((Toolbar) rootView, backButton, titleImage,
          toolbarBackground, rightLayout, toolbar, titleText);
    }
    // getResourceName turns the integer id into its package, type and entry name, so the message
    // names the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
