/*
 * Gives typed access to the twelve TextViews with ids attch_btn1 to attch_btn12 inside the
 * activity_attch layout, whose root is a LinearLayout. Views arrive either through inflate, which
 * creates the tree and calls bind, or through bind on a tree that already exists. bind requires
 * all twelve and builds the object through the private constructor, so every field is non-null for
 * the object's lifetime. getRoot returns the LinearLayout those twelve were found in.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityAttchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attchBtn1;

  @NonNull
  public final TextView attchBtn10;

  @NonNull
  public final TextView attchBtn11;

  @NonNull
  public final TextView attchBtn12;

  @NonNull
  public final TextView attchBtn2;

  @NonNull
  public final TextView attchBtn3;

  @NonNull
  public final TextView attchBtn4;

  @NonNull
  public final TextView attchBtn5;

  @NonNull
  public final TextView attchBtn6;

  @NonNull
  public final TextView attchBtn7;

  @NonNull
  public final TextView attchBtn8;

  @NonNull
  public final TextView attchBtn9;

  /**
   * Parameters follow the string order of the ids (1, 10, 11, 12, then 2 through 9), not numeric
   * order; all are TextViews and bind passes them by position, so a mismatch between the two
   * orders would still compile but would store views in the wrong fields.
   */
  private ActivityAttchBinding(@NonNull LinearLayout rootView, @NonNull TextView attchBtn1,
      @NonNull TextView attchBtn10, @NonNull TextView attchBtn11, @NonNull TextView attchBtn12,
      @NonNull TextView attchBtn2, @NonNull TextView attchBtn3, @NonNull TextView attchBtn4,
      @NonNull TextView attchBtn5, @NonNull TextView attchBtn6, @NonNull TextView attchBtn7,
      @NonNull TextView attchBtn8, @NonNull TextView attchBtn9) {
    this.rootView = rootView;
    this.attchBtn1 = attchBtn1;
    this.attchBtn10 = attchBtn10;
    this.attchBtn11 = attchBtn11;
    this.attchBtn12 = attchBtn12;
    this.attchBtn2 = attchBtn2;
    this.attchBtn3 = attchBtn3;
    this.attchBtn4 = attchBtn4;
    this.attchBtn5 = attchBtn5;
    this.attchBtn6 = attchBtn6;
    this.attchBtn7 = attchBtn7;
    this.attchBtn8 = attchBtn8;
    this.attchBtn9 = attchBtn9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; attaching is done
    // separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_attch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    missingId: {
      // Lookups run in the same string order, so if attch_btn2 and attch_btn10 are both missing
      // the error names attch_btn10, checked second, while attch_btn2 is checked fifth.
      id = R.id.attch_btn1;
      // The result is assigned as a TextView, so a view of an unrelated class under this id throws
      // ClassCastException rather than the missing-view exception.
      TextView attchBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (attchBtn1 == null) {
        break missingId;
      }

      id = R.id.attch_btn10;
      TextView attchBtn10 = ViewBindings.findChildViewById(rootView, id);
      if (attchBtn10 == null) {
        break missingId;
      }

      id = R.id.attch_btn11;
      TextView attchBtn11 = ViewBindings.findChildViewById(rootView, id);
      if (attchBtn11 == null) {
        break missingId;
      }

      id = R.id.attch_btn12;
      TextView attchBtn12 = ViewBindings.findChildViewById(rootView, id);
      if (attchBtn12 == null) {
        break missingId;
      }

      id = R.id.attch_btn2;
      TextView attchBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (attchBtn2 == null) {
        break missingId;
      }

      id = R.id.attch_btn3;
      TextView attchBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (attchBtn3 == null) {
        break missingId;
      }

      id = R.id.attch_btn4;
      TextView attchBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (attchBtn4 == null) {
        break missingId;
      }

      id = R.id.attch_btn5;
      TextView attchBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (attchBtn5 == null) {
        break missingId;
      }

      id = R.id.attch_btn6;
      TextView attchBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (attchBtn6 == null) {
        break missingId;
      }

      id = R.id.attch_btn7;
      TextView attchBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (attchBtn7 == null) {
        break missingId;
      }

      id = R.id.attch_btn8;
      TextView attchBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (attchBtn8 == null) {
        break missingId;
      }

      id = R.id.attch_btn9;
      TextView attchBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (attchBtn9 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityAttchBinding((LinearLayout) rootView, attchBtn1, attchBtn10, attchBtn11,
          attchBtn12, attchBtn2, attchBtn3, attchBtn4, attchBtn5, attchBtn6, attchBtn7, attchBtn8,
          attchBtn9);
    }
    // The message carries the id's package:type/entry name, such as one ending in id/attch_btn10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
