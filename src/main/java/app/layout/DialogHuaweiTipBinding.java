/*
 * Typed holder for a tip dialog layout with a tip message and cancel and sure texts under a
 * LinearLayout root. bind checks all three children before constructing the holder, and inflate
 * feeds it a freshly inflated, optionally attached view.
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
public final class DialogHuaweiTipBinding implements ViewBinding {
   public final TextView cancelText;
   private final LinearLayout root;
   public final TextView sureText;
   public final TextView tipText;

   private DialogHuaweiTipBinding(LinearLayout root, TextView cancelText, TextView sureText, TextView tipText) {
      this.root = root;
      this.cancelText = cancelText;
      this.sureText = sureText;
      this.tipText = tipText;
   }

   /**
    * Lookups go tv_cancel, tv_sure, tv_tip; whichever is absent first is left in id and named in
    * the NullPointerException, for example tv_sure when cancel exists but sure does not.
    */
   public static DialogHuaweiTipBinding bind(View view) {
      int id = R.id.tv_cancel;
      TextView cancelText = (TextView)ViewBindings.findChildViewById(view, id);
      if (cancelText != null) {
         id = R.id.tv_sure;
         TextView sureText = (TextView)ViewBindings.findChildViewById(view, id);
         if (sureText != null) {
            id = R.id.tv_tip;
            TextView tipText = (TextView)ViewBindings.findChildViewById(view, id);
            if (tipText != null) {
               return new DialogHuaweiTipBinding((LinearLayout)view, cancelText, sureText, tipText);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static DialogHuaweiTipBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
      // Inflated with attach false so bind gets the layout root; when attachToParent is true,
      // group must not be null.
      View view = inflater.inflate(R.layout.dialog_huawei_tip, group, false);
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
