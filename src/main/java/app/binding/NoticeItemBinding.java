/*
 * Gives typed access to the six views of the notice_item layout, two ImageViews and four TextViews
 * under a LinearLayout root. inflate creates the layout detached and hands it to bind. bind
 * resolves each view by id in declaration order and returns the binding, or throws naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class NoticeItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Both itemButton fields are ImageViews, not Buttons; click listeners still work on them because
   * every View accepts one.
   */
  public final ImageView itemButton;

  public final ImageView itemButton2;

  /**
   * itemText1 to itemText4 match notice_item_txt1 to notice_item_txt4 one for one, in the order
   * bind checks them.
   */
  public final TextView itemText1;

  public final TextView itemText2;

  public final TextView itemText3;

  public final TextView itemText4;

  private NoticeItemBinding(LinearLayout rootView, ImageView itemButton, ImageView itemButton2,
      TextView itemText1, TextView itemText2, TextView itemText3, TextView itemText4) {
    this.rootView = rootView;
    this.itemButton = itemButton;
    this.itemButton2 = itemButton2;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoticeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so this call returns the item root, and then adds it to parent
    // only when asked.
    View root = inflater.inflate(R.layout.notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoticeItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.notice_item_btn;
      ImageView itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      id = R.id.notice_item_btn2;
      ImageView itemButton2 = ViewBindings.findChildViewById(rootView, id);
      if (itemButton2 == null) {
        break missingId;
      }

      id = R.id.notice_item_txt1;
      TextView itemText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemText1 == null) {
        break missingId;
      }

      id = R.id.notice_item_txt2;
      TextView itemText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemText2 == null) {
        break missingId;
      }

      id = R.id.notice_item_txt3;
      TextView itemText3 = ViewBindings.findChildViewById(rootView, id);
      if (itemText3 == null) {
        break missingId;
      }

      id = R.id.notice_item_txt4;
      TextView itemText4 = ViewBindings.findChildViewById(rootView, id);
      if (itemText4 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six children are found, so a wrong root type
      // shows up as ClassCastException rather than the missing-view message.
      return new NoticeItemBinding((LinearLayout) rootView, itemButton, itemButton2, itemText1,
          itemText2, itemText3, itemText4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
