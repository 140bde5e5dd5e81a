/*
 * Inflates or wraps the activity_welcome layout and keeps typed handles to its LinearLayout root,
 * the webview WebView and the welimg ImageView. bind checks the two children in that order and
 * builds the binding only when both are present. Otherwise it throws a NullPointerException naming
 * the first one it could not find.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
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
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ImageView welimg;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull WebView webview,
      @NonNull ImageView welimg) {
    this.rootView = rootView;
    this.webview = webview;
    this.welimg = welimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left on that view. If webview is missing, welimg is
    // never looked up and the error names webview.
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.welimg;
      ImageView welimg = ViewBindings.findChildViewById(rootView, id);
      if (welimg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWelcomeBinding((LinearLayout) rootView, webview, welimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
