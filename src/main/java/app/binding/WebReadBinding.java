/*
 * Binds the activity_web_read layout: a RelativeLayout root with one CustomActionWebView, id
 * web_read_view, exposed as webReadView. Callers use inflate to create the view tree and
 * optionally attach it to parent, or bind to wrap an existing one. Both paths end in bind, which
 * throws when web_read_view is absent.
 */
package app.binding;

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

/** ViewBinding for activity_web_read.xml. */
public final class WebReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomActionWebView webReadView;

  private WebReadBinding(@NonNull RelativeLayout rootView,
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
  public static WebReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes parent only a source of layout params. The addView below attaches the
    // view and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebReadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.web_read_view;
      CustomActionWebView webReadView = ViewBindings.findChildViewById(rootView, id);
      if (webReadView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new WebReadBinding((RelativeLayout) rootView, webReadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
