/*
 * Wraps the inflated select-dialog layout so callers reach its nine child views through typed
 * final fields instead of looking each one up by id. Both inflate methods inflate the layout and
 * pass the root to bind. bind looks up every child in a fixed order and builds the object only
 * when all nine are found, so an instance never holds a null field. A missing child ends bind with
 * a NullPointerException that names the id. The root must be a LinearLayout, because bind casts
 * it.
 */
package com.easy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;

public final class DialogBaseSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vNegative;

  @NonNull
  public final View viewLineCancel;

  @NonNull
  public final View viewMenuLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogBaseSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMenu, @NonNull TextView tvCancel,
      @NonNull TextView tvDetermine, @NonNull TextView tvNegative, @NonNull TextView tvTitle,
      @NonNull View vNegative, @NonNull View viewLineCancel, @NonNull View viewMenuLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llMenu = llMenu;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvNegative = tvNegative;
    this.tvTitle = tvTitle;
    this.vNegative = vNegative;
    this.viewLineCancel = viewLineCancel;
    this.viewMenuLine = viewMenuLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must place getRoot() itself, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params without
    // attaching it; attaching happens separately below. If attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_base_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseSelectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id that was not
    // found. When all nine views are present, control reaches the return inside the block and the
    // throw after it never runs.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_negative;
      View vNegative = ViewBindings.findChildViewById(rootView, id);
      if (vNegative == null) {
        break missingId;
      }

      id = R.id.view_line_cancel;
      View viewLineCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCancel == null) {
        break missingId;
      }

      id = R.id.view_menu_line;
      View viewMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new DialogBaseSelectDialogBinding((LinearLayout) rootView, llContent, llMenu, tvCancel,
          tvDetermine, tvNegative, tvTitle, vNegative, viewLineCancel, viewMenuLine);
    }
    // Runs only after a break, and turns the numeric id into its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
