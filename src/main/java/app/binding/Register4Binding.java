/*
 * Binds the activity_register4 layout: two PasswordView fields, an image, a button and a title
 * under a LinearLayout root. inflate creates the root detached, optionally adds it to parent, and
 * calls bind. bind resolves each view by id and either builds the binding or throws with the
 * resource name of the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.view.PasswordView;

public final class Register4Binding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The generic findChildViewById infers PasswordView from this declaration. If the layout
   * declares another view class under these ids, the assignment fails with ClassCastException
   * rather than the missing-view message.
   */
  public final PasswordView passwordFirst;

  public final PasswordView passwordSecond;

  /**
   * iconImage comes from rg4_btn1 and submitButton from rg4_btn2; the names differ from the ids,
   * so trace each field through bind.
   */
  public final ImageView iconImage;

  public final Button submitButton;

  public final TextView titleText;

  private Register4Binding(LinearLayout rootView, PasswordView passwordFirst,
      PasswordView passwordSecond, ImageView iconImage, Button submitButton, TextView titleText) {
    this.rootView = rootView;
    this.passwordFirst = passwordFirst;
    this.passwordSecond = passwordSecond;
    this.iconImage = iconImage;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static Register4Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Register4Binding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The two PasswordViews are checked first. A layout lacking password_second and rg4_txt
    // reports only password_second.
    missingId: {
      id = R.id.password_first;
      PasswordView passwordFirst = ViewBindings.findChildViewById(rootView, id);
      if (passwordFirst == null) {
        break missingId;
      }

      id = R.id.password_second;
      PasswordView passwordSecond = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecond == null) {
        break missingId;
      }

      id = R.id.rg4_btn1;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rg4_btn2;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.rg4_txt;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new Register4Binding((LinearLayout) rootView, passwordFirst, passwordSecond, iconImage,
          submitButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
