/*
 * Wraps the layout_load_more_empty layout, whose root must be a LinearLayout, holding an icon and
 * two texts. inflate produces the tree and hands it to bind. bind finds the icon, the message text
 * and the refresh text in that order and returns the binding. If any of them is absent, it throws
 * naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;

public final class LayoutLoadMoreEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView refreshText;

  private LayoutLoadMoreEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView messageText, @NonNull TextView refreshText) {
    this.rootView = rootView;
    this.icon = icon;
    this.messageText = messageText;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching supplies parent-based layout params;
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_load_more_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block works like a goto for failures: each null result breaks out with id still
    // set to the failed lookup. For example, a missing tv_Refresh after the other two were found
    // reports tv_Refresh.
    missingId: {
      id = R.id.iv_empty;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_Refresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      // The constructor only stores the references it is given, so every field is non-null once
      // this line is reached.
      return new LayoutLoadMoreEmptyBinding((LinearLayout) rootView, icon, messageText,
          refreshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
