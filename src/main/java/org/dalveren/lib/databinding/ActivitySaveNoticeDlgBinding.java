/*
 * Binds R.layout.activity_save_notice_dlg, whose root is a RelativeLayout, to two ImageViews, a
 * Button, an EditText and a TextView. inflate creates the tree and calls bind, and bind checks the
 * five ids in order so that a constructed instance never has a null field. A gap in the layout
 * surfaces as a NullPointerException naming the first missing id.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivitySaveNoticeDlgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView saveNoticeBtn1;

  @NonNull
  public final ImageView saveNoticeBtn2;

  @NonNull
  public final Button saveNoticeBtn3;

  @NonNull
  public final EditText saveNoticeEmail;

  @NonNull
  public final TextView saveNoticeTxt;

  private ActivitySaveNoticeDlgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView saveNoticeBtn1, @NonNull ImageView saveNoticeBtn2,
      @NonNull Button saveNoticeBtn3, @NonNull EditText saveNoticeEmail,
      @NonNull TextView saveNoticeTxt) {
    this.rootView = rootView;
    this.saveNoticeBtn1 = saveNoticeBtn1;
    this.saveNoticeBtn2 = saveNoticeBtn2;
    this.saveNoticeBtn3 = saveNoticeBtn3;
    this.saveNoticeEmail = saveNoticeEmail;
    this.saveNoticeTxt = saveNoticeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveNoticeDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveNoticeDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the view is added
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_save_notice_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveNoticeDlgBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the id of the view
    // that was not found.
    missingId: {
      id = R.id.save_notice_btn1;
      ImageView saveNoticeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (saveNoticeBtn1 == null) {
        break missingId;
      }

      id = R.id.save_notice_btn2;
      ImageView saveNoticeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (saveNoticeBtn2 == null) {
        break missingId;
      }

      id = R.id.save_notice_btn3;
      Button saveNoticeBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (saveNoticeBtn3 == null) {
        break missingId;
      }

      id = R.id.save_notice_email;
      EditText saveNoticeEmail = ViewBindings.findChildViewById(rootView, id);
      if (saveNoticeEmail == null) {
        break missingId;
      }

      id = R.id.save_notice_txt;
      TextView saveNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveNoticeTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivitySaveNoticeDlgBinding((RelativeLayout) rootView, saveNoticeBtn1,
          saveNoticeBtn2, saveNoticeBtn3, saveNoticeEmail, saveNoticeTxt);
    }
    // If save_notice_email is the first absent view, id equals R.id.save_notice_email here and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
