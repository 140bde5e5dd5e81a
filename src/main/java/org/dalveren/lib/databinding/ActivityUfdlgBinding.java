/*
 * Binds the activity_ufdlg layout, whose root is a RelativeLayout, to an object with typed final
 * fields for its root and twelve required children. The children are three EditTexts, one Button
 * and eight TextViews. inflate builds the tree and hands the root to bind. bind looks up the
 * children by id in a fixed order and either throws for the first one missing or passes all of
 * them to the private constructor at once. Every field of a built instance is therefore non-null,
 * and the binding keeps no other state.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityUfdlgBinding implements ViewBinding {
  /**
   * Unlike the other roots in this package, this one is a RelativeLayout, so getRoot and the cast
   * in bind both use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText searchupEdit1;

  @NonNull
  public final EditText searchupEdit2;

  @NonNull
  public final EditText searchupEdit3;

  @NonNull
  public final Button searchupSearchBtn;

  /**
   * The name suggests a button, but this field is typed TextView; any click handling must be set
   * on it by the caller.
   */
  @NonNull
  public final TextView searchupTxtBtn1;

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

  private ActivityUfdlgBinding(@NonNull RelativeLayout rootView, @NonNull EditText searchupEdit1,
      @NonNull EditText searchupEdit2, @NonNull EditText searchupEdit3,
      @NonNull Button searchupSearchBtn, @NonNull TextView searchupTxtBtn1,
      @NonNull TextView searchupTxtBtn2, @NonNull TextView searchupTxtBtn3,
      @NonNull TextView searchupTxtBtn4, @NonNull TextView searchupTxtBtn5,
      @NonNull TextView searchupTxtBtn6, @NonNull TextView searchupTxtBtn7,
      @NonNull TextView searchupTxtBtn8) {
    this.rootView = rootView;
    this.searchupEdit1 = searchupEdit1;
    this.searchupEdit2 = searchupEdit2;
    this.searchupEdit3 = searchupEdit3;
    this.searchupSearchBtn = searchupSearchBtn;
    this.searchupTxtBtn1 = searchupTxtBtn1;
    this.searchupTxtBtn2 = searchupTxtBtn2;
    this.searchupTxtBtn3 = searchupTxtBtn3;
    this.searchupTxtBtn4 = searchupTxtBtn4;
    this.searchupTxtBtn5 = searchupTxtBtn5;
    this.searchupTxtBtn6 = searchupTxtBtn6;
    this.searchupTxtBtn7 = searchupTxtBtn7;
    this.searchupTxtBtn8 = searchupTxtBtn8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUfdlgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUfdlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root instead of parent;
    // when a parent is given, it only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_ufdlg, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUfdlgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, so the code
    // after it reports the first missing child in lookup order.
    missingId: {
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

      // Example: if the three edits and the search button are found but searchup_txt_btn1 is not,
      // the block is left here and the message names searchup_txt_btn1 even if later children are
      // missing too.
      id = R.id.searchup_txt_btn1;
      TextView searchupTxtBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn1 == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityUfdlgBinding((RelativeLayout) rootView, searchupEdit1, searchupEdit2,
          searchupEdit3, searchupSearchBtn, searchupTxtBtn1, searchupTxtBtn2, searchupTxtBtn3,
          searchupTxtBtn4, searchupTxtBtn5, searchupTxtBtn6, searchupTxtBtn7, searchupTxtBtn8);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
