/*
 * Typed holder for a dialog layout whose only bound view is its root LinearLayout.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.easy.core.R;

import androidx.viewbinding.ViewBinding;
public final class DialogNewBinding implements ViewBinding {
   public final LinearLayout rootLayout;
   private final LinearLayout root;

   private DialogNewBinding(LinearLayout root, LinearLayout rootLayout) {
      this.root = root;
      this.rootLayout = rootLayout;
   }

   /**
    * No child lookups happen here: the same view fills both root and rootLayout, so the only
    * checks are the null test and the LinearLayout cast.
    */
   public static DialogNewBinding bind(View view) {
      if (view != null) {
         LinearLayout layout = (LinearLayout)view;
         return new DialogNewBinding(layout, layout);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   public static DialogNewBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
      // Attach is false during inflation so the returned view is the layout root.
      View view = inflater.inflate(R.layout.dialog_new, group, false);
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
