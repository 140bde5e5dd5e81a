/*
 * Binds R.layout.activity_thrlg_bnd3, a LinearLayout root with a TabLayout and two TabItems, four
 * EditTexts, two PasswordViews, an ImageView, three Buttons and two LinearLayouts, view1 and
 * view2. inflate builds the tree and bind resolves the children by id. All are required except the
 * two TabItems, which fall back to new detached instances. bind checks ids in alphabetical order
 * while the constructor takes them grouped by kind, so the two orders differ.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;
import org.dalveren.lib.view.PasswordView;

public final class ThrlgBnd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout schTabbar;

  /**
   * May not be part of the live view tree: bind substitutes a TabItem built from the root's
   * context when the id is not found.
   */
  @NonNull
  public final TabItem schTabbarBtn1;

  @NonNull
  public final TabItem schTabbarBtn2;

  @NonNull
  public final EditText thrlg3Edt1;

  @NonNull
  public final EditText thrlg3Edt2;

  @NonNull
  public final PasswordView thrlg3Edt3;

  @NonNull
  public final PasswordView thrlg3Edt4;

  @NonNull
  public final EditText thrlg3Edt5;

  @NonNull
  public final EditText thrlg3Edt6;

  @NonNull
  public final ImageView thrlg3Btn1;

  @NonNull
  public final Button thrlg3Btn2;

  @NonNull
  public final Button thrlg3Btn3;

  @NonNull
  public final Button thrlg3Btn4;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  /**
   * Parameter order is tab bar and tabs, the six edit fields, the four controls, then view1 and
   * view2. This differs from the lookup order in bind, the only caller.
   */
  private ThrlgBnd3Binding(@NonNull LinearLayout rootView, @NonNull TabLayout schTabbar,
      @NonNull TabItem schTabbarBtn1, @NonNull TabItem schTabbarBtn2, @NonNull EditText thrlg3Edt1,
      @NonNull EditText thrlg3Edt2, @NonNull PasswordView thrlg3Edt3,
      @NonNull PasswordView thrlg3Edt4, @NonNull EditText thrlg3Edt5, @NonNull EditText thrlg3Edt6,
      @NonNull ImageView thrlg3Btn1, @NonNull Button thrlg3Btn2, @NonNull Button thrlg3Btn3,
      @NonNull Button thrlg3Btn4, @NonNull LinearLayout view1, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.schTabbar = schTabbar;
    this.schTabbarBtn1 = schTabbarBtn1;
    this.schTabbarBtn2 = schTabbarBtn2;
    this.thrlg3Edt1 = thrlg3Edt1;
    this.thrlg3Edt2 = thrlg3Edt2;
    this.thrlg3Edt3 = thrlg3Edt3;
    this.thrlg3Edt4 = thrlg3Edt4;
    this.thrlg3Edt5 = thrlg3Edt5;
    this.thrlg3Edt6 = thrlg3Edt6;
    this.thrlg3Btn1 = thrlg3Btn1;
    this.thrlg3Btn2 = thrlg3Btn2;
    this.thrlg3Btn3 = thrlg3Btn3;
    this.thrlg3Btn4 = thrlg3Btn4;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThrlgBnd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached afterwards by addView if requested, so bind
    // runs on the layout root itself.
    View root = inflater.inflate(R.layout.activity_thrlg_bnd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThrlgBnd3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. The two TabItem
    // steps also set id but never break.
    missingId: {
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

      id = R.id.sch_tabbar_btn2;
      // Same fallback as sch_tabbar_btn1: a missing second tab item yields a new TabItem from the
      // root's context rather than an exception.
      TabItem schTabbarBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (schTabbarBtn2 == null) {
        schTabbarBtn2 = new TabItem(rootView.getContext());
      }

      // From here every lookup is required again. Buttons are checked before the edit fields, so
      // with both thrlg3_btn2 and thrlg3_edt1 absent the error names thrlg3_btn2.
      id = R.id.thrlg3_btn1;
      ImageView thrlg3Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg3Btn1 == null) {
        break missingId;
      }

      id = R.id.thrlg3_btn2;
      Button thrlg3Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg3Btn2 == null) {
        break missingId;
      }

      id = R.id.thrlg3_btn3;
      Button thrlg3Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg3Btn3 == null) {
        break missingId;
      }

      id = R.id.thrlg3_btn4;
      Button thrlg3Btn4 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg3Btn4 == null) {
        break missingId;
      }

      id = R.id.thrlg3_edt1;
      EditText thrlg3Edt1 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg3Edt1 == null) {
        break missingId;
      }

      id = R.id.thrlg3_edt2;
      EditText thrlg3Edt2 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg3Edt2 == null) {
        break missingId;
      }

      id = R.id.thrlg3_edt3;
      // thrlg3_edt3 and thrlg3_edt4 must be the library's PasswordView class or a subclass, not a
      // plain EditText, for the typed lookup to succeed.
      PasswordView thrlg3Edt3 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg3Edt3 == null) {
        break missingId;
      }

      id = R.id.thrlg3_edt4;
      PasswordView thrlg3Edt4 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg3Edt4 == null) {
        break missingId;
      }

      id = R.id.thrlg3_edt5;
      EditText thrlg3Edt5 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg3Edt5 == null) {
        break missingId;
      }

      id = R.id.thrlg3_edt6;
      EditText thrlg3Edt6 = ViewBindings.findChildViewById(rootView, id);
      if (thrlg3Edt6 == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; the arguments are reordered here from lookup order to
      // the constructor's order.
      return new ThrlgBnd3Binding((LinearLayout) rootView, schTabbar, schTabbarBtn1, schTabbarBtn2,
          thrlg3Edt1, thrlg3Edt2, thrlg3Edt3, thrlg3Edt4, thrlg3Edt5, thrlg3Edt6, thrlg3Btn1,
          thrlg3Btn2, thrlg3Btn3, thrlg3Btn4, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
