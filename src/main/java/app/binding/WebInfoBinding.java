/*
 * Binds activity_web_info: a LinearLayout root holding one WebView, exposed as webinfo. inflate
 * builds the tree without attaching it, adds it to parent when asked, and passes it to bind. bind
 * either finds the WebView or throws a NullPointerException that names the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class WebInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webinfo;

  private WebInfoBinding(@NonNull LinearLayout rootView, @NonNull WebView webinfo) {
    this.rootView = rootView;
    this.webinfo = webinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webinfo;
      // The WebView must sit below the root, because the lookup does not match rootView itself.
      WebView webinfo = ViewBindings.findChildViewById(rootView, id);
      if (webinfo == null) {
        break missingId;
      }

      return new WebInfoBinding((LinearLayout) rootView, webinfo);
    }
    // Reached only if webinfo was not found; the message carries the resource name for
    // R.id.webinfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
