/*
 * Binds the view tree of R.layout.activity_re_set_pws, whose root must be a LinearLayout, to six
 * typed fields. inflate creates the tree and hands it to bind, while bind alone serves a tree
 * built elsewhere. Either way, every id is resolved before the private constructor runs, so no
 * field is ever null, and a missing view ends in a NullPointerException naming its resource.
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

public final class ActivityReSetPwsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lkpwsTxt;

  @NonNull
  public final LinearLayout resetpwsBtn1;

  @NonNull
  public final TextView resetpwsBtn1Txt;

  @NonNull
  public final LinearLayout resetpwsBtn2;

  @NonNull
  public final TextView resetpwsBtn2Txt;

  @NonNull
  public final ImageView resetpwsBtn3;

  private ActivityReSetPwsBinding(@NonNull LinearLayout rootView, @NonNull TextView lkpwsTxt,
      @NonNull LinearLayout resetpwsBtn1, @NonNull TextView resetpwsBtn1Txt,
      @NonNull LinearLayout resetpwsBtn2, @NonNull TextView resetpwsBtn2Txt,
      @NonNull ImageView resetpwsBtn3) {
    this.rootView = rootView;
    this.lkpwsTxt = lkpwsTxt;
    this.resetpwsBtn1 = resetpwsBtn1;
    this.resetpwsBtn1Txt = resetpwsBtn1Txt;
    this.resetpwsBtn2 = resetpwsBtn2;
    this.resetpwsBtn2Txt = resetpwsBtn2Txt;
    this.resetpwsBtn3 = resetpwsBtn3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReSetPwsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReSetPwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is left to the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_re_set_pws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReSetPwsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, leaving id set to
    // the id that was being searched for.
    missingId: {
      id = R.id.lkpws_txt;
      TextView lkpwsTxt = ViewBindings.findChildViewById(rootView, id);
      if (lkpwsTxt == null) {
        break missingId;
      }

      id = R.id.resetpws_btn1;
      LinearLayout resetpwsBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (resetpwsBtn1 == null) {
        break missingId;
      }

      id = R.id.resetpws_btn1_txt;
      TextView resetpwsBtn1Txt = ViewBindings.findChildViewById(rootView, id);
      if (resetpwsBtn1Txt == null) {
        break missingId;
      }

      id = R.id.resetpws_btn2;
      LinearLayout resetpwsBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (resetpwsBtn2 == null) {
        break missingId;
      }

      id = R.id.resetpws_btn2_txt;
      TextView resetpwsBtn2Txt = ViewBindings.findChildViewById(rootView, id);
      if (resetpwsBtn2Txt == null) {
        break missingId;
      }

      id = R.id.resetpws_btn3;
      ImageView resetpwsBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (resetpwsBtn3 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, since the lookups
      // above never check the root's own type.
      return new ActivityReSetPwsBinding((LinearLayout) rootView, lkpwsTxt, resetpwsBtn1,
          resetpwsBtn1Txt, resetpwsBtn2, resetpwsBtn2Txt, resetpwsBtn3);
    }
    // Lookups run in a fixed order, so only the first gap is reported: if resetpws_btn1 and
    // resetpws_btn2 are both absent, id is still R.id.resetpws_btn1 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
