/*
 * Typed holder for a selection dialog layout with a title, a content container, a menu container,
 * cancel, determine and negative texts, and three divider views. The dividers are held as plain
 * View, so they need no widget-specific cast. inflate builds the view unattached, adds it to the
 * parent only when asked, and passes it to bind.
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
public final class DialogBaseSelectBinding implements ViewBinding {
   public final TextView cancelText;
   public final View cancelDivider;
   public final TextView determineText;
   public final LinearLayout menuLayout;
   public final View menuDivider;
   private final LinearLayout root;
   public final TextView negativeText;
   public final View negativeDivider;
   public final LinearLayout contentLayout;
   public final TextView titleText;

   private DialogBaseSelectBinding(LinearLayout root, LinearLayout contentLayout, LinearLayout menuLayout, TextView cancelText, TextView determineText, TextView negativeText, TextView titleText, View negativeDivider, View cancelDivider, View menuDivider) {
      this.root = root;
      this.contentLayout = contentLayout;
      this.menuLayout = menuLayout;
      this.cancelText = cancelText;
      this.determineText = determineText;
      this.negativeText = negativeText;
      this.titleText = titleText;
      this.negativeDivider = negativeDivider;
      this.cancelDivider = cancelDivider;
      this.menuDivider = menuDivider;
   }

   /**
    * Nine required children are checked in a fixed order, from ll_content to view_menu_line; each
    * success nests the next lookup, and the first failure exits with id holding the missing view's
    * id. Example: if all texts and v_negative exist but view_line_cancel does not, view_menu_line
    * is never looked up and the message names view_line_cancel.
    */
   public static DialogBaseSelectBinding bind(View view) {
      int id = R.id.ll_content;
      LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (contentLayout != null) {
         id = R.id.ll_menu;
         LinearLayout menuLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
         if (menuLayout != null) {
            id = R.id.tv_cancel;
            TextView cancelText = (TextView)ViewBindings.findChildViewById(view, id);
            if (cancelText != null) {
               id = R.id.tv_determine;
               TextView determineText = (TextView)ViewBindings.findChildViewById(view, id);
               if (determineText != null) {
                  id = R.id.tv_negative;
                  TextView negativeText = (TextView)ViewBindings.findChildViewById(view, id);
                  if (negativeText != null) {
                     id = R.id.tv_title;
                     TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
                     if (titleText != null) {
                        id = R.id.v_negative;
                        // The three divider lookups have no cast, so they fail only when the id is
                        // absent, never on widget type.
                        View negativeDivider = ViewBindings.findChildViewById(view, id);
                        if (negativeDivider != null) {
                           id = R.id.view_line_cancel;
                           View cancelDivider = ViewBindings.findChildViewById(view, id);
                           if (cancelDivider != null) {
                              id = R.id.view_menu_line;
                              View menuDivider = ViewBindings.findChildViewById(view, id);
                              if (menuDivider != null) {
                                 // The root LinearLayout is cast here; a different root type would
                                 // throw ClassCastException after all nine lookups succeeded.
                                 return new DialogBaseSelectBinding((LinearLayout)view, contentLayout, menuLayout, cancelText, determineText, negativeText, titleText, negativeDivider, cancelDivider, menuDivider);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static DialogBaseSelectBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
      // The inflated view is the layout's own root because attach is false; the manual addView
      // then attaches it, which needs a non-null group.
      View view = inflater.inflate(R.layout.dialog_base_select_dialog, group, false);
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
