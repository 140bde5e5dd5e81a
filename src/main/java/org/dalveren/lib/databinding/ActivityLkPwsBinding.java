/*
 * Collects the views of the activity_lk_pws layout, a LinearLayout root with two TextViews, an
 * ImageView, a Button and an EditText, into one object. bind finds each child beneath the root by
 * ID, and both inflate overloads end in bind.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityLkPwsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lkpwsTxt;

  @NonNull
  public final ImageView rg1Btn1;

  @NonNull
  public final Button rg1Btn2;

  @NonNull
  public final EditText rg1Edt1;

  @NonNull
  public final TextView tvTitle;

  private ActivityLkPwsBinding(@NonNull LinearLayout rootView, @NonNull TextView lkpwsTxt,
      @NonNull ImageView rg1Btn1, @NonNull Button rg1Btn2, @NonNull EditText rg1Edt1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lkpwsTxt = lkpwsTxt;
    this.rg1Btn1 = rg1Btn1;
    this.rg1Btn2 = rg1Btn2;
    this.rg1Edt1 = rg1Edt1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLkPwsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLkPwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.activity_lk_pws must have a LinearLayout root, because bind casts to it.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_lk_pws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLkPwsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // lkpws_txt is looked up first, so it is the one reported when the tree has none of these
      // IDs. id tracks the current lookup for that report.
      id = R.id.lkpws_txt;
      TextView lkpwsTxt = ViewBindings.findChildViewById(rootView, id);
      if (lkpwsTxt == null) {
        break missingId;
      }

      id = R.id.rg1_btn1;
      ImageView rg1Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Btn1 == null) {
        break missingId;
      }

      id = R.id.rg1_btn2;
      Button rg1Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Btn2 == null) {
        break missingId;
      }

      id = R.id.rg1_edt1;
      EditText rg1Edt1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Edt1 == null) {
        break missingId;
      }

      // tv_title is checked last. A tree that has every other view but lacks this one still fails,
      // since no field may stay null.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLkPwsBinding((LinearLayout) rootView, lkpwsTxt, rg1Btn1, rg1Btn2, rg1Edt1,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
