/*
 * Binds the activity_register5 layout: an image, a button, an EditText and a PasswordView under a
 * LinearLayout root. inflate creates the root detached, optionally adds it to parent, and passes
 * it to bind. bind finds the four views by id and returns the binding, or throws naming the first
 * id it could not resolve.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.view.PasswordView;

public final class Register5Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iconImage;

  public final Button submitButton;

  /**
   * inputField is a plain EditText from rg5_edt1, while rg5_edt2 is bound as a PasswordView, so
   * the two numbered inputs have different types.
   */
  public final EditText inputField;

  public final PasswordView passwordInput;

  private Register5Binding(LinearLayout rootView, ImageView iconImage, Button submitButton,
      EditText inputField, PasswordView passwordInput) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.passwordInput = passwordInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static Register5Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Register5Binding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If rg5_btn1 and rg5_btn2 are found but rg5_edt1 is not, id is left at R.id.rg5_edt1 when the
    // block breaks. The exception then names its package:id/rg5_edt1 resource name, and rg5_edt2
    // is never looked up.
    missingId: {
      id = R.id.rg5_btn1;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rg5_btn2;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.rg5_edt1;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.rg5_edt2;
      PasswordView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      return new Register5Binding((LinearLayout) rootView, iconImage, submitButton, inputField,
          passwordInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
