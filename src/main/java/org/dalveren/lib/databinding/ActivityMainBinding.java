/*
 * Gives typed access to the views of the activity_main layout. inflate creates that layout and
 * passes its root to bind, or callers call bind themselves on a root they already have. bind finds
 * each of the fifteen children by id, in field order, and fails with the resource name of the
 * first one that is missing. Otherwise it wraps them all in an immutable binding whose getRoot
 * returns the top LinearLayout.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

/**
 * The constructor is private, so a binding exists only after bind has found every listed view
 * under one root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bbBtn2;

  @NonNull
  public final ImageView bbBtn2Img;

  @NonNull
  public final LinearLayout bbBtn3;

  @NonNull
  public final ImageView bbBtn3Img;

  @NonNull
  public final LinearLayout bbBtn4;

  @NonNull
  public final ImageView bbBtn4Img;

  @NonNull
  public final LinearLayout bbBtn5;

  @NonNull
  public final ImageView bbBtn5Img;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout mainBtnLogin;

  @NonNull
  public final LinearLayout mainBtnScan;

  @NonNull
  public final TextView mainBtnSrch;

  @NonNull
  public final TextView mainTxt1;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bbBtn2,
      @NonNull ImageView bbBtn2Img, @NonNull LinearLayout bbBtn3, @NonNull ImageView bbBtn3Img,
      @NonNull LinearLayout bbBtn4, @NonNull ImageView bbBtn4Img, @NonNull LinearLayout bbBtn5,
      @NonNull ImageView bbBtn5Img, @NonNull FrameLayout content, @NonNull ImageView ivNew,
      @NonNull LinearLayout llNew, @NonNull LinearLayout mainBtnLogin,
      @NonNull LinearLayout mainBtnScan, @NonNull TextView mainBtnSrch,
      @NonNull TextView mainTxt1) {
    this.rootView = rootView;
    this.bbBtn2 = bbBtn2;
    this.bbBtn2Img = bbBtn2Img;
    this.bbBtn3 = bbBtn3;
    this.bbBtn3Img = bbBtn3Img;
    this.bbBtn4 = bbBtn4;
    this.bbBtn4Img = bbBtn4Img;
    this.bbBtn5 = bbBtn5;
    this.bbBtn5Img = bbBtn5Img;
    this.content = content;
    this.ivNew = ivNew;
    this.llNew = llNew;
    this.mainBtnLogin = mainBtnLogin;
    this.mainBtnScan = mainBtnScan;
    this.mainBtnSrch = mainBtnSrch;
    this.mainTxt1 = mainTxt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped, and the caller decides where
    // the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so that bind receives the layout root and not the parent. The
    // parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child in this layout is required. There is no fallback like a created replacement view,
   * so any absent id ends in an exception.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is recorded before each lookup so the error path can name it. With the checks in
      // this order, a layout lacking both bb_btn3 and main_txt1 reports only bb_btn3.
      id = R.id.bb_btn2;
      LinearLayout bbBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn2 == null) {
        break missingId;
      }

      id = R.id.bb_btn2_img;
      ImageView bbBtn2Img = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn2Img == null) {
        break missingId;
      }

      id = R.id.bb_btn3;
      LinearLayout bbBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn3 == null) {
        break missingId;
      }

      id = R.id.bb_btn3_img;
      ImageView bbBtn3Img = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn3Img == null) {
        break missingId;
      }

      id = R.id.bb_btn4;
      LinearLayout bbBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn4 == null) {
        break missingId;
      }

      id = R.id.bb_btn4_img;
      ImageView bbBtn4Img = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn4Img == null) {
        break missingId;
      }

      id = R.id.bb_btn5;
      LinearLayout bbBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn5 == null) {
        break missingId;
      }

      id = R.id.bb_btn5_img;
      ImageView bbBtn5Img = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn5Img == null) {
        break missingId;
      }

      id = R.id.content;
      // Lookups are typed by the variable. If a child with this id exists but is not a
      // FrameLayout, the assignment throws ClassCastException instead of breaking out.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.main_btn_login;
      LinearLayout mainBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnLogin == null) {
        break missingId;
      }

      id = R.id.main_btn_scan;
      LinearLayout mainBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnScan == null) {
        break missingId;
      }

      id = R.id.main_btn_srch;
      TextView mainBtnSrch = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnSrch == null) {
        break missingId;
      }

      id = R.id.main_txt1;
      TextView mainTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (mainTxt1 == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout. Any other class fails at this cast.
      return new ActivityMainBinding((LinearLayout) rootView, bbBtn2, bbBtn2Img, bbBtn3, bbBtn3Img,
          bbBtn4, bbBtn4Img, bbBtn5, bbBtn5Img, content, ivNew, llNew, mainBtnLogin, mainBtnScan,
          mainBtnSrch, mainTxt1);
    }
    // Converts the id left by the last lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
