/*
 * Holds typed references to the views of the drop_down_list_header layout. inflate builds the
 * layout and passes its root to bind. bind finds each required child by id and returns a binding
 * over all five, or throws naming the first one that is absent. The fields are final and set once,
 * so a binding always reflects the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class DropDownHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView defaultText;

  public final RelativeLayout textLayout;

  public final ImageView headerImage;

  public final ProgressBar progressBar;

  public final TextView secondText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DropDownHeaderBinding(RelativeLayout rootView, TextView defaultText,
      RelativeLayout textLayout, ImageView headerImage, ProgressBar progressBar,
      TextView secondText) {
    this.rootView = rootView;
    this.defaultText = defaultText;
    this.textLayout = textLayout;
    this.headerImage = headerImage;
    this.progressBar = progressBar;
    this.secondText = secondText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DropDownHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout root rather than
    // parent, and attaches it by hand below. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.drop_down_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DropDownHeaderBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup assigns id before searching, so after a break id names the first missing view in
    // this order, and later views are not checked. The label and the String below share a name,
    // which Java allows because labels are kept apart from variables.
    missingId: {
      id = R.id.drop_down_list_header_default_text;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.drop_down_list_header_default_text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.drop_down_list_header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.drop_down_list_header_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.drop_down_list_header_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new DropDownHeaderBinding((RelativeLayout) rootView, defaultText, textLayout,
          headerImage, progressBar, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
