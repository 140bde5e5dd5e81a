/*
 * Binds the item_advanced_condition layout: an ImageView, an EditText and three TextViews under a
 * LinearLayout root. inflate builds the tree and bind resolves each field by id. If any view is
 * missing, no binding is returned; bind throws with the resource name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ItemAdvancedConditionBinding implements ViewBinding {
  /**
   * Filled from the view with id iv_searchup_txt_btn3, not from an id matching the field name.
   */
  public final ImageView searchupIcon;

  /**
   * Filled from the view with id searchup_edit2.
   */
  public final EditText searchupEdit;

  public final TextView searchupTxtBtn3;

  public final TextView searchupTxtBtn4;

  public final TextView searchupTxtBtn5;

  private final LinearLayout rootView;

  private ItemAdvancedConditionBinding(LinearLayout rootView, ImageView searchupIcon,
      EditText searchupEdit, TextView searchupTxtBtn3, TextView searchupTxtBtn4,
      TextView searchupTxtBtn5) {
    this.rootView = rootView;
    this.searchupIcon = searchupIcon;
    this.searchupEdit = searchupEdit;
    this.searchupTxtBtn3 = searchupTxtBtn3;
    this.searchupTxtBtn4 = searchupTxtBtn4;
    this.searchupTxtBtn5 = searchupTxtBtn5;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in order: icon, edit field, then the three text views. id is updated before each
   * one, so a failed lookup reports its own id.
   */
  public static ItemAdvancedConditionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_searchup_txt_btn3;
      ImageView searchupIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchupIcon == null) {
        break missingId;
      }

      id = R.id.searchup_edit2;
      // The lookup result is cast to EditText, so a plain TextView under searchup_edit2 would
      // throw ClassCastException here instead of breaking out.
      EditText searchupEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchupEdit == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn3;
      TextView searchupTxtBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn3 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn4;
      TextView searchupTxtBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn4 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn5;
      TextView searchupTxtBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn5 == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root cast is the last check.
      return new ItemAdvancedConditionBinding((LinearLayout) rootView, searchupIcon, searchupEdit,
          searchupTxtBtn3, searchupTxtBtn4, searchupTxtBtn5);
    }
    // For example, if searchup_txt_btn4 is missing, id was last set to R.id.searchup_txt_btn4, so
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemAdvancedConditionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Adding to parent by hand after inflation keeps the result equal to passing attachToRoot
    // true, while bind still receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_advanced_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
