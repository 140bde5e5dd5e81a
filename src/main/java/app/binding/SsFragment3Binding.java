/*
 * Binds fragment_ss__fragment3 to a holder for one Button and eight EditTexts under a FrameLayout
 * root. inflate creates the tree without attaching it, adds it to parent on request, and hands it
 * to bind. bind fetches ssf3_btn and then ssf3_edt1 to ssf3_edt8 in that order, stopping at the
 * first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class SsFragment3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  /**
   * input1 to input8 map one-to-one to ssf3_edt1 to ssf3_edt8 in bind, so each field's number
   * matches its id's number.
   */
  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final EditText input3;

  @NonNull
  public final EditText input4;

  @NonNull
  public final EditText input5;

  @NonNull
  public final EditText input6;

  @NonNull
  public final EditText input7;

  @NonNull
  public final EditText input8;

  /**
   * All eight EditTexts share a type and are passed by position. The order here and in the
   * constructor call in bind must agree, or fields reference the wrong views without any compile
   * error.
   */
  private SsFragment3Binding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull EditText input1, @NonNull EditText input2, @NonNull EditText input3,
      @NonNull EditText input4, @NonNull EditText input5, @NonNull EditText input6,
      @NonNull EditText input7, @NonNull EditText input8) {
    this.rootView = rootView;
    this.button = button;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. addView then needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ss__fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsFragment3Binding bind(@NonNull View rootView) {
    // id carries the last attempted lookup out of the labeled block. For example, a missing
    // ssf3_edt6 leaves id equal to ssf3_edt6, and the two lookups after it are skipped.
    int id;
    missingId: {
      id = R.id.ssf3_btn;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ssf3_edt1;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt2;
      EditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt3;
      EditText input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt4;
      EditText input4 = ViewBindings.findChildViewById(rootView, id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt5;
      EditText input5 = ViewBindings.findChildViewById(rootView, id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt6;
      EditText input6 = ViewBindings.findChildViewById(rootView, id);
      if (input6 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt7;
      EditText input7 = ViewBindings.findChildViewById(rootView, id);
      if (input7 == null) {
        break missingId;
      }

      id = R.id.ssf3_edt8;
      EditText input8 = ViewBindings.findChildViewById(rootView, id);
      if (input8 == null) {
        break missingId;
      }

      return new SsFragment3Binding((FrameLayout) rootView, button, input1, input2, input3, input4,
          input5, input6, input7, input8);
    }
    // The message is built from getResourceName on that id. If the id is unknown to these
    // resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
