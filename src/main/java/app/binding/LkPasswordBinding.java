/*
 * Binds the activity_lk_pws2 layout: a title, an image, two buttons and two text inputs under a
 * LinearLayout root. inflate creates the layout detached and optionally adds it to parent, then
 * bind resolves all six views by id in a fixed order. It returns a binding only if every one is
 * present, and otherwise throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class LkPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  /**
   * Typed as an ImageView although its id, rg2_btn1, shares a prefix with the two Buttons; the
   * field names do not follow the ids.
   */
  public final ImageView iconImage;

  public final Button firstButton;

  public final Button secondButton;

  /**
   * Bound to rg2_edt1, while secondInput is bound to rg2_edt4, so match fields to ids by these
   * lookups rather than by numbering.
   */
  public final EditText firstInput;

  public final EditText secondInput;

  private LkPasswordBinding(LinearLayout rootView, TextView titleText, ImageView iconImage,
      Button firstButton, Button secondButton, EditText firstInput, EditText secondInput) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LkPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lk_pws2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LkPasswordBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run title, image, both buttons, then both inputs. If a layout lacks both rg2_btn3 and
    // rg2_edt4, only rg2_btn3 is reported.
    missingId: {
      id = R.id.lkpws_txt;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rg2_btn1;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rg2_btn2;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.rg2_btn3;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.rg2_edt1;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.rg2_edt4;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      return new LkPasswordBinding((LinearLayout) rootView, titleText, iconImage, firstButton,
          secondButton, firstInput, secondInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
