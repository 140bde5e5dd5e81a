/*
 * Binds layout fragment_ss_fragment5, a form of one Button, one EditText, two RadioGroups, four
 * RadioButtons and four TextViews. inflate builds the tree and passes it to bind, which resolves
 * the twelve views by ID in field order. The first absent view aborts with a NullPointerException
 * naming it; otherwise the private constructor stores every view with the FrameLayout root.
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

public final class FragmentSsFragment5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText edtKey;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCore;

  /**
   * A RadioGroup, despite the rb prefix it shares with the RadioButton fields above.
   */
  @NonNull
  public final RadioGroup rbLanguage;

  @NonNull
  public final RadioGroup rgScope;

  /**
   * Declared as TextView, so the layout's searchup_txt_btn1 view must be a TextView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView searchupTxtBtn1;

  @NonNull
  public final RadioButton ssf1RgBtn1;

  @NonNull
  public final RadioButton ssf1RgBtn2;

  @NonNull
  public final TextView tvEdtTime;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this, after every argument has passed a null check, so each public field is
   * non-null for the life of the binding.
   */
  private FragmentSsFragment5Binding(@NonNull FrameLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText edtKey, @NonNull RadioButton rbAll, @NonNull RadioButton rbCore,
      @NonNull RadioGroup rbLanguage, @NonNull RadioGroup rgScope,
      @NonNull TextView searchupTxtBtn1, @NonNull RadioButton ssf1RgBtn1,
      @NonNull RadioButton ssf1RgBtn2, @NonNull TextView tvEdtTime,
      @NonNull TextView tvSearchType, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtKey = edtKey;
    this.rbAll = rbAll;
    this.rbCore = rbCore;
    this.rbLanguage = rbLanguage;
    this.rgScope = rgScope;
    this.searchupTxtBtn1 = searchupTxtBtn1;
    this.ssf1RgBtn1 = ssf1RgBtn1;
    this.ssf1RgBtn2 = ssf1RgBtn2;
    this.tvEdtTime = tvEdtTime;
    this.tvSearchType = tvSearchType;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsFragment5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsFragment5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot stays false, so the addView below is
    // the single point of attachment; it runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ss_fragment5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsFragment5Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_key;
      EditText edtKey = ViewBindings.findChildViewById(rootView, id);
      if (edtKey == null) {
        break missingId;
      }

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

      id = R.id.rb_language;
      RadioGroup rbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguage == null) {
        break missingId;
      }

      id = R.id.rg_scope;
      RadioGroup rgScope = ViewBindings.findChildViewById(rootView, id);
      if (rgScope == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn1;
      TextView searchupTxtBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn1 == null) {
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

      id = R.id.tv_edt_time;
      TextView tvEdtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEdtTime == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the TextViews, would still compile but would bind the wrong views.
      return new FragmentSsFragment5Binding((FrameLayout) rootView, btnSearch, edtKey, rbAll,
          rbCore, rbLanguage, rgScope, searchupTxtBtn1, ssf1RgBtn1, ssf1RgBtn2, tvEdtTime,
          tvSearchType, tvStartTime);
    }
    // Resolves the ID to its resource name for the exception text. For example, a missing
    // tv_edt_time gives a name ending in "id/tv_edt_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
