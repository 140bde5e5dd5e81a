/*
 * Binds the activity_web_news layout, exposing its WebView with id webinfo as webInfo beneath a
 * LinearLayout root. inflate inflates the layout detached, attaches it to parent on request, and
 * delegates to bind. bind returns a binding if webinfo is found and otherwise throws with that
 * id's name.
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

/** ViewBinding for activity_web_news.xml. */
public final class WebNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webInfo;

  private WebNewsBinding(@NonNull LinearLayout rootView, @NonNull WebView webInfo) {
    this.rootView = rootView;
    this.webInfo = webInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_web_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.webinfo;
      // A view under webinfo that is not a WebView throws ClassCastException on this assignment.
      WebView webInfo = ViewBindings.findChildViewById(rootView, id);
      if (webInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws here.
      return new WebNewsBinding((LinearLayout) rootView, webInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
