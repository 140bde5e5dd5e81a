/*
 * Binds activity_qkch_dlg, a RelativeLayout root holding eleven CheckBoxes and one Button. inflate
 * creates the tree and passes it to bind, which resolves all twelve children by id and builds the
 * binding only when each is found, reporting the first absent id in a NullPointerException. Fields
 * and lookups follow the order 1, 10, 11, then 2 to 9, so field names map to ids by their number,
 * not by position.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.dalveren.lib.R;

/** @noinspection ClassCanBeRecord*/
public final class QkchDlgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each checkBoxN field holds the view with id qkchdlg_cbN; for example, checkBox10 is
   * qkchdlg_cb10.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox10;

  @NonNull
  public final CheckBox checkBox11;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final CheckBox checkBox6;

  @NonNull
  public final CheckBox checkBox7;

  @NonNull
  public final CheckBox checkBox8;

  @NonNull
  public final CheckBox checkBox9;

  @NonNull
  public final Button okButton;

  /**
   * Arguments are positional in the 1, 10, 11, 2 to 9 order, so any change here must be mirrored
   * in the call in bind.
   */
  private QkchDlgBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox10, @NonNull CheckBox checkBox11, @NonNull CheckBox checkBox2,
      @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5,
      @NonNull CheckBox checkBox6, @NonNull CheckBox checkBox7, @NonNull CheckBox checkBox8,
      @NonNull CheckBox checkBox9, @NonNull Button okButton) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox10 = checkBox10;
    this.checkBox11 = checkBox11;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QkchDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps the returned root as the inflated
    // RelativeLayout; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_qkch_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QkchDlgBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the error path below with id still set to that lookup's
    // id.
    missingId: {
      id = R.id.qkchdlg_cb1;
      CheckBox checkBox1 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      // Because cb10 and cb11 are checked before cb2, a layout missing both qkchdlg_cb2 and
      // qkchdlg_cb10 reports qkchdlg_cb10.
      id = R.id.qkchdlg_cb10;
      CheckBox checkBox10 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox10 == null) {
        break missingId;
      }

      id = R.id.qkchdlg_cb11;
      CheckBox checkBox11 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox11 == null) {
        break missingId;
      }

      id = R.id.qkchdlg_cb2;
      CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.qkchdlg_cb3;
      CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.qkchdlg_cb4;
      CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.qkchdlg_cb5;
      CheckBox checkBox5 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.qkchdlg_cb6;
      CheckBox checkBox6 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = R.id.qkchdlg_cb7;
      CheckBox checkBox7 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox7 == null) {
        break missingId;
      }

      id = R.id.qkchdlg_cb8;
      CheckBox checkBox8 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox8 == null) {
        break missingId;
      }

      id = R.id.qkchdlg_cb9;
      CheckBox checkBox9 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox9 == null) {
        break missingId;
      }

      // The button is checked last, so its absence is reported only when all eleven checkboxes
      // were found.
      id = R.id.qkchdlg_ok;
      Button okButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The order must match the constructor exactly; the checkboxes share one type, so a swap
      // would compile and bind the wrong views.
      return new QkchDlgBinding((RelativeLayout) rootView, checkBox1, checkBox10, checkBox11,
          checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9,
          okButton);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
