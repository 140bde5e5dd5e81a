/*
 * Typed holder for a compound radio-button layout made of an image and a text label inside a
 * LinearLayout root; inflate creates the view, optionally attaches it, and bind validates both
 * children.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easy.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class CustomRadioButtonBinding implements ViewBinding {
   public final ImageView image;
   private final LinearLayout root;
   public final TextView text;

   private CustomRadioButtonBinding(LinearLayout root, ImageView image, TextView text) {
      this.root = root;
      this.image = image;
      this.text = text;
   }

   /**
    * Looks up image, then text; id tracks the current lookup, so if text is missing the exception
    * names text, and if image is missing the text lookup never runs.
    */
   public static CustomRadioButtonBinding bind(View view) {
      int id = R.id.image;
      ImageView image = (ImageView)ViewBindings.findChildViewById(view, id);
      if (image != null) {
         id = R.id.text;
         TextView text = (TextView)ViewBindings.findChildViewById(view, id);
         if (text != null) {
            return new CustomRadioButtonBinding((LinearLayout)view, image, text);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static CustomRadioButtonBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
      // Inflated unattached so the result is the layout root; group must be non-null when
      // attachToParent is true.
      View view = inflater.inflate(R.layout.custom_radio_button, group, false);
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
