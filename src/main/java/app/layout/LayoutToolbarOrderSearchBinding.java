/*
 * Wraps the layout_toolbar_order_search layout, whose root is a Toolbar, holding a search field,
 * back button, delete icon and right-side text. inflate builds the tree and passes it to bind.
 * bind resolves three children by id, takes the toolbar from the root, and then resolves the right
 * text. Both rootView and toolbar hold the same object.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;
import com.easy.core.album.customize.FilterImageView;

public final class LayoutToolbarOrderSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FilterImageView backButton;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order follows bind's lookup order, not field declaration order.
   */
  private LayoutToolbarOrderSearchBinding(@NonNull Toolbar rootView,
      @NonNull EditText searchEdit, @NonNull FilterImageView backButton,
      @NonNull ImageView deleteIcon, @NonNull Toolbar toolbar, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteIcon = deleteIcon;
    this.searchEdit = searchEdit;
    this.rightText = rightText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so it gets layout params from the parent; attaching manually
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarOrderSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookup starts with edt_search, so if several views are missing, that id is the one
      // reported.
      id = R.id.edt_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      // This uses the same id, iv_bar_back, and the same FilterImageView type as the back button
      // in LayoutDefToolbarBinding.
      FilterImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // The toolbar is the root cast, not a child lookup, so id keeps R.id.iv_delete and a wrong
      // root type throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_bar_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new LayoutToolbarOrderSearchBinding((Toolbar) rootView, searchEdit, backButton,
          deleteIcon, toolbar, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
