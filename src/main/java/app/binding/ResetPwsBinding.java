/*
 * Binds activity_re_set_pws, a LinearLayout root with a TextView, two LinearLayouts each paired
 * with a TextView, and an ImageView. inflate creates the tree and passes it to bind, which looks
 * up all six children by id and returns the binding only when each was found, otherwise throwing a
 * NullPointerException with the first missing id's name.
 */
package app.binding;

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

/** @noinspection ClassCanBeRecord*/
public final class ResetPwsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lkpwsTxt;

  /**
   * Field names drop the pws part of their ids: resetBtn1 maps to resetpws_btn1, resetBtn1Txt to
   * resetpws_btn1_txt, and so on.
   */
  @NonNull
  public final LinearLayout resetBtn1;

  @NonNull
  public final TextView resetBtn1Txt;

  @NonNull
  public final LinearLayout resetBtn2;

  @NonNull
  public final TextView resetBtn2Txt;

  @NonNull
  public final ImageView resetBtn3;

  private ResetPwsBinding(@NonNull LinearLayout rootView, @NonNull TextView lkpwsTxt,
      @NonNull LinearLayout resetBtn1, @NonNull TextView resetBtn1Txt,
      @NonNull LinearLayout resetBtn2, @NonNull TextView resetBtn2Txt,
      @NonNull ImageView resetBtn3) {
    this.rootView = rootView;
    this.lkpwsTxt = lkpwsTxt;
    this.resetBtn1 = resetBtn1;
    this.resetBtn1Txt = resetBtn1Txt;
    this.resetBtn2 = resetBtn2;
    this.resetBtn2Txt = resetBtn2Txt;
    this.resetBtn3 = resetBtn3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached and attached by hand only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_re_set_pws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPwsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lkpws_txt;
      TextView lkpwsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lkpwsTxt == null) {
        break missingId;
      }

      id = R.id.resetpws_btn1;
      // resetBtn1 is cast to LinearLayout, so any other view type under this id fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout resetBtn1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resetBtn1 == null) {
        break missingId;
      }

      // The text views are looked up from rootView, not inside their LinearLayouts, so they are
      // found wherever they sit below the root.
      id = R.id.resetpws_btn1_txt;
      TextView resetBtn1Txt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetBtn1Txt == null) {
        break missingId;
      }

      id = R.id.resetpws_btn2;
      LinearLayout resetBtn2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resetBtn2 == null) {
        break missingId;
      }

      id = R.id.resetpws_btn2_txt;
      TextView resetBtn2Txt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetBtn2Txt == null) {
        break missingId;
      }

      id = R.id.resetpws_btn3;
      ImageView resetBtn3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetBtn3 == null) {
        break missingId;
      }

      return new ResetPwsBinding((LinearLayout) rootView, lkpwsTxt, resetBtn1, resetBtn1Txt,
          resetBtn2, resetBtn2Txt, resetBtn3);
    }
    // If resetpws_btn2_txt is absent, four lookups succeed before it and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
