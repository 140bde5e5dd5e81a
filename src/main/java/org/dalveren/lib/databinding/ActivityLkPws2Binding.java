/*
 * Gives typed references to the six child views of the activity_lk_pws2 layout, a TextView, an
 * ImageView, two Buttons and two EditTexts, plus its LinearLayout root. Either inflate overload
 * produces the tree and passes it to bind. bind looks up each child by ID in a fixed order and
 * throws if any is missing, so a returned instance has no null fields.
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

public final class ActivityLkPws2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lkpwsTxt;

  /**
   * Typed ImageView, not Button, unlike rg2Btn2 and rg2Btn3.
   */
  @NonNull
  public final ImageView rg2Btn1;

  @NonNull
  public final Button rg2Btn2;

  @NonNull
  public final Button rg2Btn3;

  @NonNull
  public final EditText rg2Edt1;

  @NonNull
  public final EditText rg2Edt4;

  private ActivityLkPws2Binding(@NonNull LinearLayout rootView, @NonNull TextView lkpwsTxt,
      @NonNull ImageView rg2Btn1, @NonNull Button rg2Btn2, @NonNull Button rg2Btn3,
      @NonNull EditText rg2Edt1, @NonNull EditText rg2Edt4) {
    this.rootView = rootView;
    this.lkpwsTxt = lkpwsTxt;
    this.rg2Btn1 = rg2Btn1;
    this.rg2Btn2 = rg2Btn2;
    this.rg2Btn3 = rg2Btn3;
    this.rg2Edt1 = rg2Edt1;
    this.rg2Edt4 = rg2Edt4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLkPws2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLkPws2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself. With true it
    // would return the parent, and bind would then search under the parent instead.
    View root = inflater.inflate(R.layout.activity_lk_pws2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLkPws2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. For example, if every view up to rg2_btn3 exists but
    // rg2_edt1 does not, the break leaves id equal to R.id.rg2_edt1 and rg2_edt4 is never
    // searched.
    missingId: {
      id = R.id.lkpws_txt;
      TextView lkpwsTxt = ViewBindings.findChildViewById(rootView, id);
      if (lkpwsTxt == null) {
        break missingId;
      }

      id = R.id.rg2_btn1;
      ImageView rg2Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Btn1 == null) {
        break missingId;
      }

      id = R.id.rg2_btn2;
      Button rg2Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Btn2 == null) {
        break missingId;
      }

      id = R.id.rg2_btn3;
      Button rg2Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Btn3 == null) {
        break missingId;
      }

      id = R.id.rg2_edt1;
      EditText rg2Edt1 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Edt1 == null) {
        break missingId;
      }

      id = R.id.rg2_edt4;
      EditText rg2Edt4 = ViewBindings.findChildViewById(rootView, id);
      if (rg2Edt4 == null) {
        break missingId;
      }

      return new ActivityLkPws2Binding((LinearLayout) rootView, lkpwsTxt, rg2Btn1, rg2Btn2,
          rg2Btn3, rg2Edt1, rg2Edt4);
    }
    // The name is resolved through the root view's Resources. A NullPointerException is raised
    // with that name even though no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
