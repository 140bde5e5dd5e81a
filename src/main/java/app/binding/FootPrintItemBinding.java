/*
 * Exposes the three text views of the item_foot_print layout as typed fields. inflate creates the
 * layout detached, optionally adds it to parent, then hands the root to bind, which checks each
 * view by id before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class FootPrintItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView timeText;

  public final TextView titleText;

  public final TextView typeText;

  private FootPrintItemBinding(LinearLayout rootView, TextView timeText, TextView titleText,
      TextView typeText) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FootPrintItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater returning this root rather than parent, so bind receives
    // the layout itself even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_foot_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FootPrintItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If tv_time is found but tv_title is not, the break leaves id at R.id.tv_title, and the
    // message becomes "Missing required view with ID: " followed by its resource name in
    // package:id/tv_title form. tv_type is never looked up in that case.
    missingId: {
      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new FootPrintItemBinding((LinearLayout) rootView, timeText, titleText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
