/*
 * Binds the notice_item layout: a LinearLayout root with two ImageViews and four TextViews held as
 * public final fields. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an existing view to bind. Both routes run the same six id lookups, and a binding is built
 * only when every lookup succeeds.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class NoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so any ImageView subclass under notice_item_btn binds, but a view of
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView noticeItemBtn;

  @NonNull
  public final ImageView noticeItemBtn2;

  @NonNull
  public final TextView noticeItemTxt1;

  @NonNull
  public final TextView noticeItemTxt2;

  @NonNull
  public final TextView noticeItemTxt3;

  @NonNull
  public final TextView noticeItemTxt4;

  private NoticeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView noticeItemBtn,
      @NonNull ImageView noticeItemBtn2, @NonNull TextView noticeItemTxt1,
      @NonNull TextView noticeItemTxt2, @NonNull TextView noticeItemTxt3,
      @NonNull TextView noticeItemTxt4) {
    this.rootView = rootView;
    this.noticeItemBtn = noticeItemBtn;
    this.noticeItemBtn2 = noticeItemBtn2;
    this.noticeItemTxt1 = noticeItemTxt1;
    this.noticeItemTxt2 = noticeItemTxt2;
    this.noticeItemTxt3 = noticeItemTxt3;
    this.noticeItemTxt4 = noticeItemTxt4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is returned detached, and the root's layout
    // attributes are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_item, parent, false);
    // addView is the only attach step, which keeps attaching optional. Calling with attachToParent
    // true and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The six checks run top to bottom and break at the first failure. If both notice_item_btn2
      // and notice_item_txt4 are absent, the message names notice_item_btn2.
      id = R.id.notice_item_btn;
      ImageView noticeItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemBtn == null) {
        break missingId;
      }

      id = R.id.notice_item_btn2;
      ImageView noticeItemBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemBtn2 == null) {
        break missingId;
      }

      id = R.id.notice_item_txt1;
      TextView noticeItemTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemTxt1 == null) {
        break missingId;
      }

      id = R.id.notice_item_txt2;
      TextView noticeItemTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemTxt2 == null) {
        break missingId;
      }

      id = R.id.notice_item_txt3;
      TextView noticeItemTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemTxt3 == null) {
        break missingId;
      }

      id = R.id.notice_item_txt4;
      TextView noticeItemTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemTxt4 == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new NoticeItemBinding((LinearLayout) rootView, noticeItemBtn, noticeItemBtn2,
          noticeItemTxt1, noticeItemTxt2, noticeItemTxt3, noticeItemTxt4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
