/*
 * Wraps the loading_layout layout, whose root is a ConstraintLayout, holding two images and a
 * message text. inflate creates the tree and calls bind. bind finds iv_loading, rl_loading and
 * tv_msg in that order and builds the binding, or throws naming the first id not found. The root
 * itself also serves as the loadingContainer field.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView messageText;

  /**
   * The first and third parameters receive the same object from bind, so rootView and
   * loadingContainer are one view.
   */
  private LoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingIcon, @NonNull ConstraintLayout loadingContainer,
      @NonNull ImageView loadingImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingIcon = loadingIcon;
    this.loadingImage = loadingImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached to get parent-derived layout params; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      // loadingContainer is the root cast, not a lookup, because findChildViewById does not match
      // the view it searches from; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout loadingContainer = (ConstraintLayout) rootView;

      id = R.id.rl_loading;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Passing loadingContainer for rootView reuses the cast done above instead of casting
      // rootView a second time.
      return new LoadingLayoutBinding(loadingContainer, loadingIcon, loadingContainer,
          loadingImage, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
