/*
 * Turns an inflated activity_thrlg_bnd3 tree into a binding object. inflate creates the tree and
 * hands its root to bind, which fetches each child by id in a fixed order. bind either throws for
 * the first required child that is absent or calls the private constructor once with all of them.
 * Callers must null-check the two tab item fields before using them. Every other field of a built
 * instance refers to a view found under the root.
 */
package org.dalveren.lib.databinding;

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

/**
 * View binding for R.layout.activity_thrlg_bnd3. It holds fourteen child views plus the root, all
 * required except the two tab items, which TabLayout turns into tabs and does not keep in the view
 * tree, and two of them are the app's own PasswordView.
 */
public final class ActivityThrlgBnd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first lookup in bind, so a layout lacking the tab bar is reported before any other
   * missing view.
   */
  @NonNull
  public final TabLayout schTabbar;

  /**
   * Holds whatever the lookup in bind returned, with no replacement, so it is null whenever no
   * view with this id remains in the tree.
   */
  @Nullable
  public final TabItem schTabbarBtn1;

  @Nullable
  public final TabItem schTabbarBtn2;

  @NonNull
  public final ImageView thrlg3Btn1;

  @NonNull
  public final Button thrlg3Btn2;

  @NonNull
  public final Button thrlg3Btn3;

  @NonNull
  public final Button thrlg3Btn4;

  @NonNull
  public final EditText thrlg3Edt1;

  @NonNull
  public final EditText thrlg3Edt2;

  /**
   * The lookup in bind assigns straight to PasswordView, so the layout must declare this id with
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final PasswordView thrlg3Edt3;

  @NonNull
  public final PasswordView thrlg3Edt4;

  @NonNull
  public final EditText thrlg3Edt5;

  @NonNull
  public final EditText thrlg3Edt6;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  /**
   * Reached only from bind, after all required lookups have succeeded, so only the tab item fields
   * may be null.
   */
  private ActivityThrlgBnd3Binding(@NonNull LinearLayout rootView, @NonNull TabLayout schTabbar,
      @Nullable TabItem schTabbarBtn1, @Nullable TabItem schTabbarBtn2,
      @NonNull ImageView thrlg3Btn1, @NonNull Button thrlg3Btn2, @NonNull Button thrlg3Btn3,
      @NonNull Button thrlg3Btn4, @NonNull EditText thrlg3Edt1, @NonNull EditText thrlg3Edt2,
      @NonNull PasswordView thrlg3Edt3, @NonNull PasswordView thrlg3Edt4,
      @NonNull EditText thrlg3Edt5, @NonNull EditText thrlg3Edt6, @NonNull LinearLayout view1,
      @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.schTabbar = schTabbar;
    this.schTabbarBtn1 = schTabbarBtn1;
    this.schTabbarBtn2 = schTabbarBtn2;
    this.thrlg3Btn1 = thrlg3Btn1;
    this.thrlg3Btn2 = thrlg3Btn2;
    this.thrlg3Btn3 = thrlg3Btn3;
    this.thrlg3Btn4 = thrlg3Btn4;
    this.thrlg3Edt1 = thrlg3Edt1;
    this.thrlg3Edt2 = thrlg3Edt2;
    this.thrlg3Edt3 = thrlg3Edt3;
    this.thrlg3Edt4 = thrlg3Edt4;
    this.thrlg3Edt5 = thrlg3Edt5;
    this.thrlg3Edt6 = thrlg3Edt6;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThrlgBnd3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThrlgBnd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_thrlg_bnd3, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThrlgBnd3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id holding the id whose lookup just failed, so the message
    // below names the first missing required view in lookup order.
    missingId: {
      id = R.id.sch_tabbar;
      TabLayout schTabbar = ViewBindings.findChildViewById(rootView, id);
      if (schTabbar == null) {
        break missingId;
      }

      // Tab items are replaced by tabs during inflation, so these lookups may return null.
      id = R.id.sch_tabbar_btn1;
      // Neither tab item result is checked, and id is set again before the next required lookup.
      // If thrlg3_btn1 is then missing, the error names thrlg3_btn1 and never a tab item.
      TabItem schTabbarBtn1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sch_tabbar_btn2;
      TabItem schTabbarBtn2 = ViewBindings.findChildViewById(rootView, id);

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

      // Reached only after every required lookup succeeded; the cast still throws
      // ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityThrlgBnd3Binding((LinearLayout) rootView, schTabbar, schTabbarBtn1,
          schTabbarBtn2, thrlg3Btn1, thrlg3Btn2, thrlg3Btn3, thrlg3Btn4, thrlg3Edt1, thrlg3Edt2,
          thrlg3Edt3, thrlg3Edt4, thrlg3Edt5, thrlg3Edt6, view1, view2);
    }
    // Example: if view1 is found but view2 is not, id is R.id.view2 and the exception message ends
    // with the full resource name in the form package:id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
