/*
 * Holds references to the nineteen child views of the activity_login layout under a LinearLayout
 * root, among them image views, buttons, a check box, four text inputs and a TabLayout. bind finds
 * each one by id in a fixed order and fails on the first missing view, so a returned instance
 * never has a null field. inflate only creates the tree and delegates to bind. The binding
 * attaches no listeners and reads no input; it gives callers typed handles to the views.
 */
package app.binding;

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

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class LoginActivityBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvPhoneloginTitle;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees the
   * non-null fields; the argument order must match the call at the end of bind.
   */
  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView fgpwsBtn,
      @NonNull ImageView logback, @NonNull ImageView loginQq, @NonNull ImageView loginWb,
      @NonNull ImageView loginWx, @NonNull LinearLayout logview1, @NonNull LinearLayout logview2,
      @NonNull Button phoneloginBtn1, @NonNull Button phoneloginBtn2,
      @NonNull CheckBox phoneloginCheck, @NonNull EditText phoneloginEd1,
      @NonNull EditText phoneloginEd2, @NonNull EditText phoneloginEd3,
      @NonNull EditText phoneloginEd4, @NonNull TextView phoneloginTxt1,
      @NonNull TextView registerBtn, @NonNull TextView registerBtn2, @NonNull TabLayout schTabbar,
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
    this.tvPhoneloginTitle = tvPhoneloginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. When attachToParent is true the root is added by
    // hand afterwards, which requires a non-null parent, and either way bind sees the same root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names the view that was not found;
    // it carries no other meaning.
    int id;
    missingId: {
      // Nineteen lookups follow, each breaking out of the block on null. A layout that lacks
      // several of these views reports only the earliest in this order, for example fgpws_btn
      // before register_btn.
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

      // The TabLayout is required like the other views, but no tab items are looked up here, so
      // this binding exposes no handle to individual tabs.
      id = R.id.sch_tabbar;
      TabLayout schTabbar = ViewBindings.findChildViewById(rootView, id);
      if (schTabbar == null) {
        break missingId;
      }

      id = R.id.tv_phonelogin_title;
      TextView tvPhoneloginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneloginTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type fails with
      // ClassCastException even though every child was found.
      return new LoginActivityBinding((LinearLayout) rootView, fgpwsBtn, logback, loginQq, loginWb,
          loginWx, logview1, logview2, phoneloginBtn1, phoneloginBtn2, phoneloginCheck,
          phoneloginEd1, phoneloginEd2, phoneloginEd3, phoneloginEd4, phoneloginTxt1, registerBtn,
          registerBtn2, schTabbar, tvPhoneloginTitle);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message shows
    // the name the layout uses rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException raised at bind time, so a layout missing any required
    // view fails at once instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
