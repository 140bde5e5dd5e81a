/*
 * Binds the activity_register1 layout, a LinearLayout holding an image view, a button, a checkbox,
 * an edit text and two text views. inflate creates the views and passes the root to bind. bind
 * looks up all six children in field order and builds the holder only when every one is present. A
 * missing child ends binding with an exception that names its ID. After construction the fields
 * always point at the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class Register1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the btn in its name, this child is an ImageView, and the lookup below expects that
   * type.
   */
  @NonNull
  public final ImageView rg1Btn1;

  @NonNull
  public final Button rg1Btn2;

  @NonNull
  public final CheckBox rg1Check;

  @NonNull
  public final EditText rg1Edt1;

  @NonNull
  public final TextView rg1Txt1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, which checks each child for null, can create instances.
   */
  private Register1Binding(@NonNull LinearLayout rootView, @NonNull ImageView rg1Btn1,
      @NonNull Button rg1Btn2, @NonNull CheckBox rg1Check, @NonNull EditText rg1Edt1,
      @NonNull TextView rg1Txt1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rg1Btn1 = rg1Btn1;
    this.rg1Btn2 = rg1Btn2;
    this.rg1Check = rg1Check;
    this.rg1Edt1 = rg1Edt1;
    this.rg1Txt1 = rg1Txt1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Register1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is handled only by the flag check that follows.
    View root = inflater.inflate(R.layout.activity_register1, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Register1Binding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The six checks run in order from rg1_btn1 to tv_title, and each failure breaks out with id
    // set to the child that failed.
    missingId: {
      id = R.id.rg1_btn1;
      ImageView rg1Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Btn1 == null) {
        break missingId;
      }

      id = R.id.rg1_btn2;
      Button rg1Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Btn2 == null) {
        break missingId;
      }

      id = R.id.rg1_check;
      CheckBox rg1Check = ViewBindings.findChildViewById(rootView, id);
      if (rg1Check == null) {
        break missingId;
      }

      id = R.id.rg1_edt1;
      EditText rg1Edt1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Edt1 == null) {
        break missingId;
      }

      id = R.id.rg1_txt1;
      TextView rg1Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Txt1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast fails.
      return new Register1Binding((LinearLayout) rootView, rg1Btn1, rg1Btn2, rg1Check, rg1Edt1,
          rg1Txt1, tvTitle);
    }
    // Example: if rg1_check is missing, the lookups for rg1_btn1 and rg1_btn2 have passed, id
    // equals R.id.rg1_check, and the message gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
