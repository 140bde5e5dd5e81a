/*
 * Holds typed references to the views of the activity_login layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the layout and passes its
 * root to bind, or a caller hands an already inflated root straight to bind. bind looks each child
 * up by id, stops at the first required one it cannot find, and otherwise gives every reference to
 * the private constructor. The object then keeps them in final fields for as long as the caller
 * holds it, and getRoot returns the top LinearLayout that a caller sets as content or adds to a
 * parent.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

/**
 * Instances come only from bind, because the constructor is private. Each field then holds the
 * view found under rootView for its id, except the two tab items, which may be freshly created
 * TabItems.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fgpwsBtn;

  @NonNull
  public final ImageView logback;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWb;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final LinearLayout logview1;

  @NonNull
  public final LinearLayout logview2;

  @NonNull
  public final Button phoneloginBtn1;

  @NonNull
  public final Button phoneloginBtn2;

  @NonNull
  public final CheckBox phoneloginCheck;

  @NonNull
  public final EditText phoneloginEd1;

  @NonNull
  public final EditText phoneloginEd2;

  @NonNull
  public final EditText phoneloginEd3;

  @NonNull
  public final EditText phoneloginEd4;

  @NonNull
  public final TextView phoneloginTxt1;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TextView registerBtn2;

  @NonNull
  public final TabLayout schTabbar;

  /**
   * May be a TabItem that bind created and that belongs to no layout, so code must not assume it
   * is a child of schTabbar.
   */
  @NonNull
  public final TabItem schTabbarBtn1;

  @NonNull
  public final TabItem schTabbarBtn2;

  @NonNull
  public final TextView tvPhoneloginTitle;

  /**
   * Only bind calls this, and only after every required lookup succeeded, so no argument is null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView fgpwsBtn,
      @NonNull ImageView logback, @NonNull ImageView loginQq, @NonNull ImageView loginWb,
      @NonNull ImageView loginWx, @NonNull LinearLayout logview1, @NonNull LinearLayout logview2,
      @NonNull Button phoneloginBtn1, @NonNull Button phoneloginBtn2,
      @NonNull CheckBox phoneloginCheck, @NonNull EditText phoneloginEd1,
      @NonNull EditText phoneloginEd2, @NonNull EditText phoneloginEd3,
      @NonNull EditText phoneloginEd4, @NonNull TextView phoneloginTxt1,
      @NonNull TextView registerBtn, @NonNull TextView registerBtn2, @NonNull TabLayout schTabbar,
      @NonNull TabItem schTabbarBtn1, @NonNull TabItem schTabbarBtn2,
      @NonNull TextView tvPhoneloginTitle) {
    this.rootView = rootView;
    this.fgpwsBtn = fgpwsBtn;
    this.logback = logback;
    this.loginQq = loginQq;
    this.loginWb = loginWb;
    this.loginWx = loginWx;
    this.logview1 = logview1;
    this.logview2 = logview2;
    this.phoneloginBtn1 = phoneloginBtn1;
    this.phoneloginBtn2 = phoneloginBtn2;
    this.phoneloginCheck = phoneloginCheck;
    this.phoneloginEd1 = phoneloginEd1;
    this.phoneloginEd2 = phoneloginEd2;
    this.phoneloginEd3 = phoneloginEd3;
    this.phoneloginEd4 = phoneloginEd4;
    this.phoneloginTxt1 = phoneloginTxt1;
    this.registerBtn = registerBtn;
    this.registerBtn2 = registerBtn2;
    this.schTabbar = schTabbar;
    this.schTabbarBtn1 = schTabbarBtn1;
    this.schTabbarBtn2 = schTabbarBtn2;
    this.tvPhoneloginTitle = tvPhoneloginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML's layout parameters for the root are not resolved against
   * any container. The root stays unattached until the caller adds it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout parameters. Attaching is
    // done separately below, because inflating with attach set would return the parent instead of
    // the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. The root is added as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the activity_login children, whether it was inflated here
   * or elsewhere.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. Reaching
    // the return at its end means every required view was found.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. Lookups
      // run in this fixed order, so when several views are missing only the first is named. For
      // example, if login_qq and login_wx are both absent, the message names login_qq.
      id = R.id.fgpws_btn;
      TextView fgpwsBtn = ViewBindings.findChildViewById(rootView, id);
      if (fgpwsBtn == null) {
        break missingId;
      }

      id = R.id.logback;
      ImageView logback = ViewBindings.findChildViewById(rootView, id);
      if (logback == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = ViewBindings.findChildViewById(rootView, id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wb;
      ImageView loginWb = ViewBindings.findChildViewById(rootView, id);
      if (loginWb == null) {
        break missingId;
      }

      id = R.id.login_wx;
      ImageView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.logview1;
      LinearLayout logview1 = ViewBindings.findChildViewById(rootView, id);
      if (logview1 == null) {
        break missingId;
      }

      id = R.id.logview2;
      LinearLayout logview2 = ViewBindings.findChildViewById(rootView, id);
      if (logview2 == null) {
        break missingId;
      }

      id = R.id.phonelogin_btn1;
      Button phoneloginBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneloginBtn1 == null) {
        break missingId;
      }

      id = R.id.phonelogin_btn2;
      Button phoneloginBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneloginBtn2 == null) {
        break missingId;
      }

      id = R.id.phonelogin_check;
      CheckBox phoneloginCheck = ViewBindings.findChildViewById(rootView, id);
      if (phoneloginCheck == null) {
        break missingId;
      }

      id = R.id.phonelogin_ed1;
      EditText phoneloginEd1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneloginEd1 == null) {
        break missingId;
      }

      id = R.id.phonelogin_ed2;
      EditText phoneloginEd2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneloginEd2 == null) {
        break missingId;
      }

      id = R.id.phonelogin_ed3;
      EditText phoneloginEd3 = ViewBindings.findChildViewById(rootView, id);
      if (phoneloginEd3 == null) {
        break missingId;
      }

      id = R.id.phonelogin_ed4;
      EditText phoneloginEd4 = ViewBindings.findChildViewById(rootView, id);
      if (phoneloginEd4 == null) {
        break missingId;
      }

      id = R.id.phonelogin_txt1;
      TextView phoneloginTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneloginTxt1 == null) {
        break missingId;
      }

      id = R.id.register_btn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_btn2;
      TextView registerBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn2 == null) {
        break missingId;
      }

      id = R.id.sch_tabbar;
      TabLayout schTabbar = ViewBindings.findChildViewById(rootView, id);
      if (schTabbar == null) {
        break missingId;
      }

      id = R.id.sch_tabbar_btn1;
      // TabLayout turns its TabItem children into tabs and does not keep them as views, so a null
      // here gets a detached TabItem instead of breaking out.
      TabItem schTabbarBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (schTabbarBtn1 == null) {
        schTabbarBtn1 = new TabItem(rootView.getContext());
      }

      // Same fallback as schTabbarBtn1, so a missing second tab item never stops the binding.
      id = R.id.sch_tabbar_btn2;
      TabItem schTabbarBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (schTabbarBtn2 == null) {
        schTabbarBtn2 = new TabItem(rootView.getContext());
      }

      id = R.id.tv_phonelogin_title;
      TextView tvPhoneloginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneloginTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. A root of another class throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityLoginBinding((LinearLayout) rootView, fgpwsBtn, logback, loginQq, loginWb,
          loginWx, logview1, logview2, phoneloginBtn1, phoneloginBtn2, phoneloginCheck,
          phoneloginEd1, phoneloginEd2, phoneloginEd3, phoneloginEd4, phoneloginTxt1, registerBtn,
          registerBtn2, schTabbar, schTabbarBtn1, schTabbarBtn2, tvPhoneloginTitle);
    }
    // getResourceName turns the failing id into its full resource name, so the message shows which
    // child is absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown instead of returning a partly filled binding, so every field of a
    // returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
