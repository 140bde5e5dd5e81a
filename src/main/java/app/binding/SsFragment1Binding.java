/*
 * Gives typed access to twenty views of the fragment_ss__fragment1 layout, whose root must be a
 * FrameLayout. The views are two radio groups with their buttons, three EditTexts, a Button and
 * ten TextViews. inflate creates the layout and passes its root to bind. bind looks up every id
 * and throws with the name of the first one missing. Otherwise it passes the views to the private
 * constructor, which stores each under its field. The lookup order and the constructor's argument
 * order differ, so the two lists must be kept in step by hand.
 */
package app.binding;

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

public final class SsFragment1Binding implements ViewBinding {
  private final FrameLayout root;

  /**
   * rbAll and rbCore are stored as separate fields next to scopeGroup; the binding does not check
   * that they are children of that group.
   */
  public final RadioButton rbAll;

  public final RadioButton rbCore;

  public final RadioGroup scopeGroup;

  public final EditText searchEdit1;

  public final EditText searchEdit2;

  public final EditText searchEdit3;

  public final Button searchButton;

  public final TextView searchTxtBtn1;

  public final TextView searchTxtBtn2;

  public final TextView searchTxtBtn3;

  public final TextView searchTxtBtn4;

  public final TextView searchTxtBtn5;

  public final TextView searchTxtBtn6;

  public final TextView searchTxtBtn7;

  public final TextView searchTxtBtn8;

  public final TextView searchTxtBtn9;

  public final TextView searchTxtBtn10;

  /**
   * ssf1Group, ssf1Btn1 and ssf1Btn2 are looked up last, so they are checked only after all
   * seventeen earlier views were found.
   */
  public final RadioGroup ssf1Group;

  public final RadioButton ssf1Btn1;

  public final RadioButton ssf1Btn2;

  /**
   * Parameters are positional and many share a type: ten TextViews, three EditTexts, two
   * RadioGroups and four RadioButtons. An argument swapped in bind would compile yet bind the
   * wrong view.
   */
  private SsFragment1Binding(@NonNull FrameLayout root, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbCore, @NonNull RadioGroup scopeGrop,
      @NonNull EditText searchupEdit1, @NonNull EditText searchupEdit2,
      @NonNull EditText searchupEdit3, @NonNull Button searchupSearchBtn,
      @NonNull TextView searchBtn1, @NonNull TextView searchBtn2,
      @NonNull TextView searchBtn3, @NonNull TextView searchBtn4,
      @NonNull TextView searchBtn5, @NonNull TextView searchBtn6,
      @NonNull TextView searchBtn7, @NonNull TextView searchBtn8,
      @NonNull TextView searchBtn9, @NonNull TextView searchBtn10,
      @NonNull RadioGroup ssf1RadioGroup, @NonNull RadioButton ssf1Btn1,
      @NonNull RadioButton ssf1Btn2) {
    this.root = root;
    this.rbAll = rbAll;
    this.rbCore = rbCore;
    this.scopeGroup = scopeGrop;
    this.searchEdit1 = searchupEdit1;
    this.searchEdit2 = searchupEdit2;
    this.searchEdit3 = searchupEdit3;
    this.searchButton = searchupSearchBtn;
    // The ten TextViews are stored in numeric order 1 to 10, which is also their argument order in
    // bind, not their lookup order.
    this.searchTxtBtn1 = searchBtn1;
    this.searchTxtBtn2 = searchBtn2;
    this.searchTxtBtn3 = searchBtn3;
    this.searchTxtBtn4 = searchBtn4;
    this.searchTxtBtn5 = searchBtn5;
    this.searchTxtBtn6 = searchBtn6;
    this.searchTxtBtn7 = searchBtn7;
    this.searchTxtBtn8 = searchBtn8;
    this.searchTxtBtn9 = searchBtn9;
    this.searchTxtBtn10 = searchBtn10;
    this.ssf1Group = ssf1RadioGroup;
    this.ssf1Btn1 = ssf1Btn1;
    this.ssf1Btn2 = ssf1Btn2;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static SsFragment1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup leaves this block with id on the missing view, so every later lookup is
    // skipped.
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
      RadioGroup rgScopeGrop = ViewBindings.findChildViewById(rootView, id);
      if (rgScopeGrop == null) {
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

      // searchup_txt_btn10 is checked right after btn1 and before btn2. If btn10 and btn2 are both
      // missing, the error names btn10.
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

      // The second radio group and its two buttons are checked one by one; finding the group does
      // not make its buttons optional.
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

      // Here the TextViews are passed in numeric order 1 to 10, not the 1, 10, 2, ... lookup
      // order, so each field receives the view with its matching number.
      return new SsFragment1Binding((FrameLayout) rootView, rbAll, rbCore, rgScopeGrop,
          searchupEdit1, searchupEdit2, searchupEdit3, searchupSearchBtn, searchupTxtBtn1,
          searchupTxtBtn2, searchupTxtBtn3, searchupTxtBtn4, searchupTxtBtn5, searchupTxtBtn6,
          searchupTxtBtn7, searchupTxtBtn8, searchupTxtBtn9, searchupTxtBtn10, ssf1Rg, ssf1RgBtn1,
          ssf1RgBtn2);
    }
    // Reached only by a break, so id holds the first failing lookup. For example, a missing
    // searchup_edit2 is reported even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SsFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the FrameLayout root and a non-null parent supplies only
    // layout params. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_ss__fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
