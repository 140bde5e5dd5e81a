/*
 * Binds fragment_ss__fragment4, a FrameLayout-rooted layout, to a holder for a Button, three
 * CheckBoxes and an EditText. bind looks up ssf4_btn1, ssf4_cb1 to ssf4_cb3, and ssf4_edt1 in that
 * order, and returns the holder only when all five exist. inflate inflates the layout and passes
 * it on to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class SsFragment4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  /**
   * checkBox1 to checkBox3 come from ssf4_cb1 to ssf4_cb3 respectively. This code treats them as
   * independent views with no grouping.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final EditText input;

  private SsFragment4Binding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
      @NonNull EditText input) {
    this.rootView = rootView;
    this.button = button;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.input = input;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsFragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value handed to bind. Attaching it afterwards with
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ss__fragment4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsFragment4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ssf4_btn1;
      // A view with ssf4_btn1 that is not a Button makes this assignment throw ClassCastException
      // rather than the missing-view exception.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ssf4_cb1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.ssf4_cb2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.ssf4_cb3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.ssf4_edt1;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new SsFragment4Binding((FrameLayout) rootView, button, checkBox1, checkBox2, checkBox3,
          input);
    }
    // Because id is set before each lookup, it names the first missing view. For example, a
    // missing ssf4_cb2 gives a message naming ssf4_cb2, and ssf4_cb3 and ssf4_edt1 are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
