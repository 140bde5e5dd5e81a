/*
 * Gives typed access to the twenty child views of the fragment_ss__fragment1 layout under a
 * FrameLayout root: radio groups and buttons, three EditTexts, a Button and ten TextViews. The
 * one-argument inflate delegates to the three-argument one, which inflates without attaching, adds
 * the root to parent only on request, and then calls bind. bind looks up each id in a fixed order,
 * stops at the first one it cannot find and throws with that id's name. Only bind reaches the
 * private constructor, so a returned binding has every field set and they never change afterwards.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class FragmentSsFragment1Binding implements ViewBinding {
  /**
   * Private and typed FrameLayout to match the cast in bind; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The rb_all, rb_core and rg_scope ids are also resolved by FragmentSsFragment2Binding; each
   * bind searches only under its own root, so the shared ids never pick up views from the other
   * layout.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCore;

  @NonNull
  public final RadioGroup rgScope;

  @NonNull
  public final EditText searchupEdit1;

  @NonNull
  public final EditText searchupEdit2;

  @NonNull
  public final EditText searchupEdit3;

  @NonNull
  public final Button searchupSearchBtn;

  /**
   * The ten TextView fields follow the text order of their ids, which puts searchupTxtBtn10
   * between searchupTxtBtn1 and searchupTxtBtn2; the same order governs which id an exception
   * reports.
   */
  @NonNull
  public final TextView searchupTxtBtn1;

  @NonNull
  public final TextView searchupTxtBtn10;

  @NonNull
  public final TextView searchupTxtBtn2;

  @NonNull
  public final TextView searchupTxtBtn3;

  @NonNull
  public final TextView searchupTxtBtn4;

  @NonNull
  public final TextView searchupTxtBtn5;

  @NonNull
  public final TextView searchupTxtBtn6;

  @NonNull
  public final TextView searchupTxtBtn7;

  @NonNull
  public final TextView searchupTxtBtn8;

  @NonNull
  public final TextView searchupTxtBtn9;

  @NonNull
  public final RadioGroup ssf1Rg;

  @NonNull
  public final RadioButton ssf1RgBtn1;

  @NonNull
  public final RadioButton ssf1RgBtn2;

  /**
   * Private, so only bind calls it, and only with views it has already checked for null; its
   * parameter order must match the positional call in bind.
   */
  private FragmentSsFragment1Binding(@NonNull FrameLayout rootView, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbCore, @NonNull RadioGroup rgScope, @NonNull EditText searchupEdit1,
      @NonNull EditText searchupEdit2, @NonNull EditText searchupEdit3,
      @NonNull Button searchupSearchBtn, @NonNull TextView searchupTxtBtn1,
      @NonNull TextView searchupTxtBtn10, @NonNull TextView searchupTxtBtn2,
      @NonNull TextView searchupTxtBtn3, @NonNull TextView searchupTxtBtn4,
      @NonNull TextView searchupTxtBtn5, @NonNull TextView searchupTxtBtn6,
      @NonNull TextView searchupTxtBtn7, @NonNull TextView searchupTxtBtn8,
      @NonNull TextView searchupTxtBtn9, @NonNull RadioGroup ssf1Rg,
      @NonNull RadioButton ssf1RgBtn1, @NonNull RadioButton ssf1RgBtn2) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbCore = rbCore;
    this.rgScope = rgScope;
    this.searchupEdit1 = searchupEdit1;
    this.searchupEdit2 = searchupEdit2;
    this.searchupEdit3 = searchupEdit3;
    this.searchupSearchBtn = searchupSearchBtn;
    this.searchupTxtBtn1 = searchupTxtBtn1;
    this.searchupTxtBtn10 = searchupTxtBtn10;
    this.searchupTxtBtn2 = searchupTxtBtn2;
    this.searchupTxtBtn3 = searchupTxtBtn3;
    this.searchupTxtBtn4 = searchupTxtBtn4;
    this.searchupTxtBtn5 = searchupTxtBtn5;
    this.searchupTxtBtn6 = searchupTxtBtn6;
    this.searchupTxtBtn7 = searchupTxtBtn7;
    this.searchupTxtBtn8 = searchupTxtBtn8;
    this.searchupTxtBtn9 = searchupTxtBtn9;
    this.ssf1Rg = ssf1Rg;
    this.ssf1RgBtn1 = ssf1RgBtn1;
    this.ssf1RgBtn2 = ssf1RgBtn2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, since no parent is given and attachment is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not parent, is what bind receives; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ss__fragment1, parent, false);
    if (attachToParent) {
      // Done by hand after inflation; a null parent combined with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsFragment1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the code after it, skipping the
    // constructor call.
    missingId: {
      // Lookups run in constructor parameter order and stop at the first null, so later ids are
      // never searched once one is missing.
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

      id = R.id.searchup_edit1;
      EditText searchupEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (searchupEdit1 == null) {
        break missingId;
      }

      id = R.id.searchup_edit2;
      EditText searchupEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (searchupEdit2 == null) {
        break missingId;
      }

      id = R.id.searchup_edit3;
      EditText searchupEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (searchupEdit3 == null) {
        break missingId;
      }

      id = R.id.searchup_search_btn;
      Button searchupSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchupSearchBtn == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn1;
      TextView searchupTxtBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn1 == null) {
        break missingId;
      }

      // Checked before searchup_txt_btn2: if the views for btn2 through btn10 were all absent, the
      // exception would name searchup_txt_btn10, not searchup_txt_btn2.
      id = R.id.searchup_txt_btn10;
      TextView searchupTxtBtn10 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn10 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn2;
      TextView searchupTxtBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn2 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn3;
      TextView searchupTxtBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn3 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn4;
      TextView searchupTxtBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn4 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn5;
      TextView searchupTxtBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn5 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn6;
      TextView searchupTxtBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn6 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn7;
      TextView searchupTxtBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn7 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn8;
      TextView searchupTxtBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn8 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn9;
      TextView searchupTxtBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn9 == null) {
        break missingId;
      }

      // ssf1_rg and its two buttons come last, so a missing one here is reported only after all
      // seventeen earlier lookups have succeeded.
      id = R.id.ssf1_rg;
      RadioGroup ssf1Rg = ViewBindings.findChildViewById(rootView, id);
      if (ssf1Rg == null) {
        break missingId;
      }

      id = R.id.ssf1_rg_btn1;
      RadioButton ssf1RgBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ssf1RgBtn1 == null) {
        break missingId;
      }

      id = R.id.ssf1_rg_btn2;
      RadioButton ssf1RgBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ssf1RgBtn2 == null) {
        break missingId;
      }

      // Arguments are positional; swapping two views of the same type, such as two TextViews,
      // would still compile but wire the wrong view to a field. The cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new FragmentSsFragment1Binding((FrameLayout) rootView, rbAll, rbCore, rgScope,
          searchupEdit1, searchupEdit2, searchupEdit3, searchupSearchBtn, searchupTxtBtn1,
          searchupTxtBtn10, searchupTxtBtn2, searchupTxtBtn3, searchupTxtBtn4, searchupTxtBtn5,
          searchupTxtBtn6, searchupTxtBtn7, searchupTxtBtn8, searchupTxtBtn9, ssf1Rg, ssf1RgBtn1,
          ssf1RgBtn2);
    }
    // id holds the value assigned just before the lookup that returned null, so the name given is
    // that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
