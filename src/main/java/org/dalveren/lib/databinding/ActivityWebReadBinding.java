/*
 * Inflates or wraps the activity_web_read layout, whose root is a RelativeLayout holding one
 * CustomActionWebView under the id web_read_view. Both inflate overloads go through bind, so a
 * layout lacking that view fails when the binding is created rather than on first use of
 * webReadView.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.tools.CustomActionWebView;

/**
 * A view binding class which references all the views inside of the layout
 * associated to the source file. 
 */
public final class ActivityWebReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomActionWebView webReadView;

  private ActivityWebReadBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomActionWebView webReadView) {
    this.rootView = rootView;
    this.webReadView = webReadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The explicit addView below
    // attaches it only when asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_web_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_read_view;
      // A missing id yields null and sends control past the labeled block. A view with that id but
      // of another class would throw ClassCastException at this assignment.
      CustomActionWebView webReadView = ViewBindings.findChildViewById(rootView, id);
      if (webReadView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout.
      return new ActivityWebReadBinding((RelativeLayout) rootView, webReadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
