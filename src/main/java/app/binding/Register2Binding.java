/*
 * Provides typed fields for the activity_register2 layout: an image view, two buttons and two edit
 * texts under a LinearLayout root. inflate builds the tree and forwards the root to bind. bind
 * resolves the five children in order and returns the holder. If any child is missing, it throws
 * with the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class Register2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named like a button but stored as an ImageView, matching the type the lookup assigns.
   */
  @NonNull
  public final ImageView rg2Btn1;

  @NonNull
  public final Button rg2Btn2;

  @NonNull
  public final Button rg2Btn3;

  @NonNull
  public final EditText rg2Edt1;

  /**
   * The second edit text uses the ID rg2_edt4, which the layout must define for binding to
   * succeed.
   */
  @NonNull
  public final EditText rg2Edt4;

  /**
   * Private; bind passes in children that have already been checked for null.
   */
  private Register2Binding(@NonNull LinearLayout rootView, @NonNull ImageView rg2Btn1,
      @NonNull Button rg2Btn2, @NonNull Button rg2Btn3, @NonNull EditText rg2Edt1,
      @NonNull EditText rg2Edt4) {
    this.rootView = rootView;
    this.rg2Btn1 = rg2Btn1;
    this.rg2Btn2 = rg2Btn2;
    this.rg2Btn3 = rg2Btn3;
    this.rg2Edt1 = rg2Edt1;
    this.rg2Edt4 = rg2Edt4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Register2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. Attaching requires attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Register2Binding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    // One labeled block collects all five lookups, so a single throw site after it covers every
    // missing child.
    missingId: {
      id = R.id.rg2_btn1;
      ImageView rg2Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Btn1 == null) {
        break missingId;
      }

      id = R.id.rg2_btn2;
      Button rg2Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Btn2 == null) {
        break missingId;
      }

      id = R.id.rg2_btn3;
      Button rg2Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Btn3 == null) {
        break missingId;
      }

      id = R.id.rg2_edt1;
      EditText rg2Edt1 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Edt1 == null) {
        break missingId;
      }

      id = R.id.rg2_edt4;
      EditText rg2Edt4 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Edt4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new Register2Binding((LinearLayout) rootView, rg2Btn1, rg2Btn2, rg2Btn3, rg2Edt1,
          rg2Edt4);
    }
    // When rg2_edt4 is the only missing child, the first four lookups pass, and the message names
    // rg2_edt4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
