/*
 * Inflates or wraps the activity_web_info layout and exposes its LinearLayout root and single
 * WebView, webinfo. inflate delegates to bind, which requires the webinfo view and throws a
 * NullPointerException with its resource name when it is absent.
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
public final class ActivityWebInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webinfo;

  private ActivityWebInfoBinding(@NonNull LinearLayout rootView, @NonNull WebView webinfo) {
    this.rootView = rootView;
    this.webinfo = webinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater. The parent is still passed
    // so its layout params apply. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webinfo;
      WebView webinfo = ViewBindings.findChildViewById(rootView, id);
      if (webinfo == null) {
        break missingId;
      }

      // Only reached once webinfo is found. The root must be a LinearLayout or the cast throws.
      return new ActivityWebInfoBinding((LinearLayout) rootView, webinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
