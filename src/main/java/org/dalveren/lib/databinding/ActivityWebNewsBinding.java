/*
 * Inflates or wraps the activity_web_news layout, binding its LinearLayout root and a WebView
 * found under the id webinfo, the same id name ActivityWebInfoBinding looks up. A call runs
 * inflate, then bind, which returns the binding or throws when the view is missing.
 */
package org.dalveren.lib.databinding;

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

/**
 * A view binding class which references all the views inside of the layout
 * associated to the source file. 
 */
public final class ActivityWebNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webinfo;

  private ActivityWebNewsBinding(@NonNull LinearLayout rootView, @NonNull WebView webinfo) {
    this.rootView = rootView;
    this.webinfo = webinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webinfo;
      WebView webinfo = ViewBindings.findChildViewById(rootView, id);
      if (webinfo == null) {
        break missingId;
      }

      return new ActivityWebNewsBinding((LinearLayout) rootView, webinfo);
    }
    // Reached only by the break above. The id still holds R.id.webinfo, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
