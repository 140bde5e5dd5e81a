/*
 * Typed holder for a photo source dialog layout offering take-picture, album and cancel texts
 * under a LinearLayout root; inflate creates and optionally attaches the view, and bind validates
 * the three children before building the holder.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easy.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class DialogPhotoBinding implements ViewBinding {
   public final TextView cancelText;
   private final LinearLayout root;
   public final TextView albumText;
   public final TextView takePictureText;

   private DialogPhotoBinding(LinearLayout root, TextView cancelText, TextView takePictureText, TextView albumText) {
      this.root = root;
      this.cancelText = cancelText;
      this.takePictureText = takePictureText;
      this.albumText = albumText;
   }

   /**
    * Checks btn_cancel, btn_taking_pictures, then tv_album; id is updated before each lookup, so
    * the exception names the first one absent, for example tv_album if both buttons are found.
    */
   public static DialogPhotoBinding bind(View view) {
      int id = R.id.btn_cancel;
      TextView cancelText = (TextView)ViewBindings.findChildViewById(view, id);
      if (cancelText != null) {
         id = R.id.btn_taking_pictures;
         TextView takePictureText = (TextView)ViewBindings.findChildViewById(view, id);
         if (takePictureText != null) {
            id = R.id.tv_album;
            TextView albumText = (TextView)ViewBindings.findChildViewById(view, id);
            if (albumText != null) {
               return new DialogPhotoBinding((LinearLayout)view, cancelText, takePictureText, albumText);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static DialogPhotoBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
      // Passing false for attach returns the layout root for bind; attaching is done manually and
      // requires a non-null group.
      View view = inflater.inflate(R.layout.dialog_photo, group, false);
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
