/*
 * Binds activity_thrlg_bnd2 to a holder for eleven views under a LinearLayout root: two
 * LinearLayouts, two Buttons, four EditTexts, a TabLayout, an ImageView and a TextView. inflate
 * builds the tree detached, optionally attaches it, and passes it to bind. bind looks each id up
 * in a fixed order and fails on the first one absent.
 */
package app.binding;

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

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class ThrlgBnd2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout logView1;

  @NonNull
  public final LinearLayout logView2;

  @NonNull
  public final Button phoneLoginButton;

  @NonNull
  public final EditText phoneLoginEdit1;

  @NonNull
  public final EditText phoneLoginEdit2;

  @NonNull
  public final TabLayout schoolTabBar;

  /**
   * image comes from thrlg2_btn1 and label from thrlg2_btn3, so in the layout those ids must
   * belong to an ImageView and a TextView respectively. Any other view type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  /**
   * Arguments are positional and several share a type, such as the four EditTexts. The order must
   * match the call at the end of bind, or fields silently reference the wrong views.
   */
  private ThrlgBnd2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout logView1,
      @NonNull LinearLayout logView2, @NonNull Button phoneLoginButton,
      @NonNull EditText phoneLoginEdit1, @NonNull EditText phoneLoginEdit2,
      @NonNull TabLayout schoolTabBar, @NonNull ImageView image, @NonNull Button button,
      @NonNull TextView label, @NonNull EditText input1, @NonNull EditText input2) {
    this.rootView = rootView;
    this.logView1 = logView1;
    this.logView2 = logView2;
    this.phoneLoginButton = phoneLoginButton;
    this.phoneLoginEdit1 = phoneLoginEdit1;
    this.phoneLoginEdit2 = phoneLoginEdit2;
    this.schoolTabBar = schoolTabBar;
    this.image = image;
    this.button = button;
    this.label = label;
    this.input1 = input1;
    this.input2 = input2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThrlgBnd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root. The manual addView that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_thrlg_bnd2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThrlgBnd2Binding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so on a break it names the missing view. For
    // example, if sch_tabbar is absent, the five views before it were found, the five after it are
    // never looked up, and the message names sch_tabbar.
    int id;
    missingId: {
      id = R.id.logview1;
      LinearLayout logView1 = ViewBindings.findChildViewById(rootView, id);
      if (logView1 == null) {
        break missingId;
      }

      id = R.id.logview2;
      LinearLayout logView2 = ViewBindings.findChildViewById(rootView, id);
      if (logView2 == null) {
        break missingId;
      }

      id = R.id.phonelogin_btn1;
      Button phoneLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginButton == null) {
        break missingId;
      }

      id = R.id.phonelogin_ed1;
      EditText phoneLoginEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginEdit1 == null) {
        break missingId;
      }

      id = R.id.phonelogin_ed2;
      EditText phoneLoginEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginEdit2 == null) {
        break missingId;
      }

      id = R.id.sch_tabbar;
      TabLayout schoolTabBar = ViewBindings.findChildViewById(rootView, id);
      if (schoolTabBar == null) {
        break missingId;
      }

      id = R.id.thrlg2_btn1;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.thrlg2_btn2;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.thrlg2_btn3;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.thrlg2_edt1;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.thrlg2_edt2;
      EditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      return new ThrlgBnd2Binding((LinearLayout) rootView, logView1, logView2, phoneLoginButton,
          phoneLoginEdit1, phoneLoginEdit2, schoolTabBar, image, button, label, input1, input2);
    }
    // getResourceName gives the full resource name for the message. It would throw
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
