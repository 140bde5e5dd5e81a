/*
 * Gives typed access to the fifteen child views of the fragment_ss__fragment2 layout under a
 * FrameLayout root: two radio groups with their buttons, a Button and seven EditTexts. inflate
 * inflates the layout without attaching, adds it to parent only when asked, and passes the root to
 * bind. bind resolves the ids one by one in constructor order and throws naming the first id it
 * cannot find. Only bind calls the private constructor, so a returned binding never holds a null
 * field.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class FragmentSsFragment2Binding implements ViewBinding {
  /**
   * Private and typed FrameLayout to match the cast in bind; getRoot is its only accessor.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * These three ids are the same ones FragmentSsFragment1Binding binds, but each lookup stays
   * within its own root view.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCore;

  @NonNull
  public final RadioGroup rgScope;

  @NonNull
  public final Button ssf2Btn;

  /**
   * Seven EditText fields, bound in numeric order from ssf2Edt1 to ssf2Edt7.
   */
  @NonNull
  public final EditText ssf2Edt1;

  @NonNull
  public final EditText ssf2Edt2;

  @NonNull
  public final EditText ssf2Edt3;

  @NonNull
  public final EditText ssf2Edt4;

  @NonNull
  public final EditText ssf2Edt5;

  @NonNull
  public final EditText ssf2Edt6;

  @NonNull
  public final EditText ssf2Edt7;

  @NonNull
  public final RadioGroup ssf2Rg;

  @NonNull
  public final RadioButton ssf2RgBtn1;

  @NonNull
  public final RadioButton ssf2RgBtn2;

  /**
   * Private, so bind is its only caller; the parameter order must stay in step with the positional
   * call in bind.
   */
  private FragmentSsFragment2Binding(@NonNull FrameLayout rootView, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbCore, @NonNull RadioGroup rgScope, @NonNull Button ssf2Btn,
      @NonNull EditText ssf2Edt1, @NonNull EditText ssf2Edt2, @NonNull EditText ssf2Edt3,
      @NonNull EditText ssf2Edt4, @NonNull EditText ssf2Edt5, @NonNull EditText ssf2Edt6,
      @NonNull EditText ssf2Edt7, @NonNull RadioGroup ssf2Rg, @NonNull RadioButton ssf2RgBtn1,
      @NonNull RadioButton ssf2RgBtn2) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbCore = rbCore;
    this.rgScope = rgScope;
    this.ssf2Btn = ssf2Btn;
    this.ssf2Edt1 = ssf2Edt1;
    this.ssf2Edt2 = ssf2Edt2;
    this.ssf2Edt3 = ssf2Edt3;
    this.ssf2Edt4 = ssf2Edt4;
    this.ssf2Edt5 = ssf2Edt5;
    this.ssf2Edt6 = ssf2Edt6;
    this.ssf2Edt7 = ssf2Edt7;
    this.ssf2Rg = ssf2Rg;
    this.ssf2RgBtn1 = ssf2RgBtn1;
    this.ssf2RgBtn2 = ssf2RgBtn2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is bound rather than parent; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ss__fragment2, parent, false);
    if (attachToParent) {
      // Attaches only on request; with attachToParent true a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsFragment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block to the error path, skipping the
    // constructor.
    missingId: {
      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_core;
      RadioButton rbCore = ViewBindings.findChildViewById(rootView, id);
      if (rbCore == null) {
        break missingId;
      }

      id = R.id.rg_scope;
      RadioGroup rgScope = ViewBindings.findChildViewById(rootView, id);
      if (rgScope == null) {
        break missingId;
      }

      // If ssf2_btn is missing, the message names it and the seven EditText ids after it are never
      // searched.
      id = R.id.ssf2_btn;
      Button ssf2Btn = ViewBindings.findChildViewById(rootView, id);
      if (ssf2Btn == null) {
        break missingId;
      }

      id = R.id.ssf2_edt1;
      EditText ssf2Edt1 = ViewBindings.findChildViewById(rootView, id);
      if (ssf2Edt1 == null) {
        break missingId;
      }

      id = R.id.ssf2_edt2;
      EditText ssf2Edt2 = ViewBindings.findChildViewById(rootView, id);
      if (ssf2Edt2 == null) {
        break missingId;
      }

      id = R.id.ssf2_edt3;
      EditText ssf2Edt3 = ViewBindings.findChildViewById(rootView, id);
      if (ssf2Edt3 == null) {
        break missingId;
      }

      id = R.id.ssf2_edt4;
      EditText ssf2Edt4 = ViewBindings.findChildViewById(rootView, id);
      if (ssf2Edt4 == null) {
        break missingId;
      }

      id = R.id.ssf2_edt5;
      EditText ssf2Edt5 = ViewBindings.findChildViewById(rootView, id);
      if (ssf2Edt5 == null) {
        break missingId;
      }

      id = R.id.ssf2_edt6;
      EditText ssf2Edt6 = ViewBindings.findChildViewById(rootView, id);
      if (ssf2Edt6 == null) {
        break missingId;
      }

      // Checked last among the EditTexts, so if ssf2_edt5 through ssf2_edt7 were all absent the
      // exception would name ssf2_edt5.
      id = R.id.ssf2_edt7;
      EditText ssf2Edt7 = ViewBindings.findChildViewById(rootView, id);
      if (ssf2Edt7 == null) {
        break missingId;
      }

      id = R.id.ssf2_rg;
      RadioGroup ssf2Rg = ViewBindings.findChildViewById(rootView, id);
      if (ssf2Rg == null) {
        break missingId;
      }

      id = R.id.ssf2_rg_btn1;
      RadioButton ssf2RgBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ssf2RgBtn1 == null) {
        break missingId;
      }

      id = R.id.ssf2_rg_btn2;
      RadioButton ssf2RgBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ssf2RgBtn2 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root that is not a FrameLayout fails
      // the cast with ClassCastException.
      return new FragmentSsFragment2Binding((FrameLayout) rootView, rbAll, rbCore, rgScope, ssf2Btn,
          ssf2Edt1, ssf2Edt2, ssf2Edt3, ssf2Edt4, ssf2Edt5, ssf2Edt6, ssf2Edt7, ssf2Rg, ssf2RgBtn1,
          ssf2RgBtn2);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into the
    // readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
