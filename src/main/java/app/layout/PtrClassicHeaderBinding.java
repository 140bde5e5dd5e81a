/*
 * Typed holder for a pull-to-refresh header layout: a rotating image, a progress bar, and a text
 * container with a title and a last-update text, all under a LinearLayout root. inflate uses the
 * cube_ptr_classic_default_header layout, optionally attaches it, and bind returns the holder only
 * when all five children are found.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easy.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class PtrClassicHeaderBinding implements ViewBinding {
   public final TextView lastUpdateText;
   public final ProgressBar progressBar;
   private final LinearLayout root;
   public final LinearLayout headerTextLayout;
   public final ImageView rotateView;
   public final TextView titleText;

   private PtrClassicHeaderBinding(LinearLayout root, ImageView rotateView, TextView lastUpdateText, LinearLayout headerTextLayout, TextView titleText, ProgressBar progressBar) {
      this.root = root;
      this.rotateView = rotateView;
      this.lastUpdateText = lastUpdateText;
      this.headerTextLayout = headerTextLayout;
      this.titleText = titleText;
      this.progressBar = progressBar;
   }

   /**
    * Five lookups run in the order rotate view, last update, header text, title, progress bar; the
    * first null leaves its id in id, so the exception names it. Example: a layout missing only the
    * progress bar fails after four successful lookups, with the progressbar id in the message.
    */
   public static PtrClassicHeaderBinding bind(View view) {
      int id = R.id.ptr_classic_header_rotate_view;
      ImageView rotateView = (ImageView)ViewBindings.findChildViewById(view, id);
      if (rotateView != null) {
         id = R.id.ptr_classic_header_rotate_view_header_last_update;
         TextView lastUpdateText = (TextView)ViewBindings.findChildViewById(view, id);
         if (lastUpdateText != null) {
            id = R.id.ptr_classic_header_rotate_view_header_text;
            LinearLayout headerTextLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (headerTextLayout != null) {
               id = R.id.ptr_classic_header_rotate_view_header_title;
               TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
               if (titleText != null) {
                  id = R.id.ptr_classic_header_rotate_view_progressbar;
                  // The casts must match the layout's widget types; a mismatch throws
                  // ClassCastException instead of the missing-view error.
                  ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
                  if (progressBar != null) {
                     return new PtrClassicHeaderBinding((LinearLayout)view, rotateView, lastUpdateText, headerTextLayout, titleText, progressBar);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static PtrClassicHeaderBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
      // The view is inflated unattached so the returned view is the header root; a non-null group
      // is needed when attachToParent is true.
      View view = inflater.inflate(R.layout.cube_ptr_classic_default_header, group, false);
      if (attachToParent) {
         group.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
