/*
 * Holds typed references to the add-notice layout's views: a LinearLayout root, two Buttons, two
 * EditTexts and three TextViews. inflate creates the layout and passes its root to bind, which
 * must find all seven child views. The result is either a binding whose fields are all set or a
 * NullPointerException naming the first missing id.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityAddNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addNoticeCancel;

  @NonNull
  public final EditText addNoticeContent;

  @NonNull
  public final EditText addNoticeContent2;

  @NonNull
  public final Button addNoticeOk;

  @NonNull
  public final TextView addNoticeTitle;

  @NonNull
  public final TextView addNoticeTxt;

  @NonNull
  public final TextView addNoticeTxt2;

  private ActivityAddNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button addNoticeCancel,
      @NonNull EditText addNoticeContent, @NonNull EditText addNoticeContent2,
      @NonNull Button addNoticeOk, @NonNull TextView addNoticeTitle, @NonNull TextView addNoticeTxt,
      @NonNull TextView addNoticeTxt2) {
    this.rootView = rootView;
    this.addNoticeCancel = addNoticeCancel;
    this.addNoticeContent = addNoticeContent;
    this.addNoticeContent2 = addNoticeContent2;
    this.addNoticeOk = addNoticeOk;
    this.addNoticeTitle = addNoticeTitle;
    this.addNoticeTxt = addNoticeTxt;
    this.addNoticeTxt2 = addNoticeTxt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout root's params are not set from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create fitting layout params; attaching is left to the branch
    // below so that root stays the inflated layout's top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below. The first null leaves this block and the exception names the
    // id it stopped at, so later views are not searched.
    missingId: {
      id = R.id.add_notice_cancel;
      Button addNoticeCancel = ViewBindings.findChildViewById(rootView, id);
      if (addNoticeCancel == null) {
        break missingId;
      }

      id = R.id.add_notice_content;
      EditText addNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (addNoticeContent == null) {
        break missingId;
      }

      id = R.id.add_notice_content2;
      EditText addNoticeContent2 = ViewBindings.findChildViewById(rootView, id);
      if (addNoticeContent2 == null) {
        break missingId;
      }

      id = R.id.add_notice_ok;
      Button addNoticeOk = ViewBindings.findChildViewById(rootView, id);
      if (addNoticeOk == null) {
        break missingId;
      }

      id = R.id.add_notice_title;
      TextView addNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNoticeTitle == null) {
        break missingId;
      }

      id = R.id.add_notice_txt;
      TextView addNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (addNoticeTxt == null) {
        break missingId;
      }

      id = R.id.add_notice_txt2;
      TextView addNoticeTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (addNoticeTxt2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityAddNoticeBinding((LinearLayout) rootView, addNoticeCancel, addNoticeContent,
          addNoticeContent2, addNoticeOk, addNoticeTitle, addNoticeTxt, addNoticeTxt2);
    }
    // Example: with add_notice_ok missing but the cancel button and both EditTexts present, the
    // search stops at the fourth lookup and the message names add_notice_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
