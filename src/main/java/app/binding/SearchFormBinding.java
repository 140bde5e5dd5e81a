/*
 * Exposes the controls of R.layout.fragment_ss_fragment5, a FrameLayout root holding a Button, an
 * EditText, two RadioGroups, four RadioButtons and four TextViews. inflate creates the tree, and
 * bind resolves all twelve by id, in alphabetical order of their ids, before the private
 * constructor stores them. Any missing view aborts the whole bind with a NullPointerException, so
 * a binding never holds a partial set.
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

public final class SearchFormBinding implements ViewBinding {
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
   * A RadioGroup, like rgScope, though it sits among the RadioButton fields; bind looks up
   * rb_language with the RadioGroup type.
   */
  @NonNull
  public final RadioGroup rbLanguage;

  @NonNull
  public final RadioGroup rgScope;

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
   * Arguments follow the same order as the lookups in bind. A new view must be added to the
   * fields, this signature, the assignments and the return call in bind together.
   */
  private SearchFormBinding(@NonNull FrameLayout rootView, @NonNull Button btnSearch,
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
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent; attachment, if requested, happens through addView, so bind
    // always sees the same root.
    View root = inflater.inflate(R.layout.fragment_ss_fragment5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up. A null result breaks out with that id still
    // set, so the exception names the first missing control in lookup order; for example, rb_core
    // when rb_all exists but rb_core does not.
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

      // Reached only after all twelve lookups succeeded; the cast needs a FrameLayout root.
      return new SearchFormBinding((FrameLayout) rootView, btnSearch, edtKey, rbAll, rbCore,
          rbLanguage, rgScope, searchupTxtBtn1, ssf1RgBtn1, ssf1RgBtn2, tvEdtTime, tvSearchType,
          tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
