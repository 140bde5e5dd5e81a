/*
 * Binds the activity_personal layout, collecting twenty-one child views under a LinearLayout root
 * into public final fields: fifteen LinearLayouts, three TextViews, one Button and two ImageViews.
 * inflate inflates the layout detached, attaches it if asked, and calls bind. bind looks up every
 * id in a fixed order and constructs the binding only when all are present. Otherwise it throws
 * with the resource name of the first absent id. Because lookups stop at the first failure, a
 * layout change that removes several ids surfaces them one at a time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

/** ViewBinding for activity_personal.xml. */
public final class PersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under ll_about_us. The field names drop the ll_ prefix used by the first three ids.
   */
  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final LinearLayout deleteAccount;

  @NonNull
  public final LinearLayout footPrint;

  @NonNull
  public final LinearLayout personalBtn1;

  /**
   * personalBtn10 and personalBtn13 are LinearLayouts. Each has a separate TextView field,
   * personalBtn10Txt and personalBtn13Txt, bound from its own _txt id.
   */
  @NonNull
  public final LinearLayout personalBtn10;

  @NonNull
  public final TextView personalBtn10Txt;

  /**
   * Unlike the other numbered entries, personal_btn11 is bound as a Button, and personal_btn12 and
   * personal_btn14 as ImageViews. Changing their widget type in the XML breaks the cast in bind.
   */
  @NonNull
  public final Button personalBtn11;

  @NonNull
  public final ImageView personalBtn12;

  @NonNull
  public final LinearLayout personalBtn13;

  @NonNull
  public final TextView personalBtn13Txt;

  @NonNull
  public final ImageView personalBtn14;

  @NonNull
  public final LinearLayout personalBtn2;

  @NonNull
  public final LinearLayout personalBtn3;

  @NonNull
  public final LinearLayout personalBtn4;

  @NonNull
  public final LinearLayout personalBtn5;

  @NonNull
  public final LinearLayout personalBtn6;

  @NonNull
  public final LinearLayout personalBtn7;

  @NonNull
  public final LinearLayout personalBtn8;

  @NonNull
  public final LinearLayout personalBtn9;

  /**
   * Found under personal_info. personalTxt1 is the only TextView field not paired with a numbered
   * entry.
   */
  @NonNull
  public final LinearLayout personalInfo;

  @NonNull
  public final TextView personalTxt1;

  /**
   * Arguments are positional and fifteen of them share the LinearLayout type. A swapped pair in
   * bind would still compile but bind the wrong view to a field.
   */
  private PersonalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUs,
      @NonNull LinearLayout deleteAccount, @NonNull LinearLayout footPrint,
      @NonNull LinearLayout personalBtn1, @NonNull LinearLayout personalBtn10,
      @NonNull TextView personalBtn10Txt, @NonNull Button personalBtn11,
      @NonNull ImageView personalBtn12, @NonNull LinearLayout personalBtn13,
      @NonNull TextView personalBtn13Txt, @NonNull ImageView personalBtn14,
      @NonNull LinearLayout personalBtn2, @NonNull LinearLayout personalBtn3,
      @NonNull LinearLayout personalBtn4, @NonNull LinearLayout personalBtn5,
      @NonNull LinearLayout personalBtn6, @NonNull LinearLayout personalBtn7,
      @NonNull LinearLayout personalBtn8, @NonNull LinearLayout personalBtn9,
      @NonNull LinearLayout personalInfo, @NonNull TextView personalTxt1) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.deleteAccount = deleteAccount;
    this.footPrint = footPrint;
    this.personalBtn1 = personalBtn1;
    this.personalBtn10 = personalBtn10;
    this.personalBtn10Txt = personalBtn10Txt;
    this.personalBtn11 = personalBtn11;
    this.personalBtn12 = personalBtn12;
    this.personalBtn13 = personalBtn13;
    this.personalBtn13Txt = personalBtn13Txt;
    this.personalBtn14 = personalBtn14;
    this.personalBtn2 = personalBtn2;
    this.personalBtn3 = personalBtn3;
    this.personalBtn4 = personalBtn4;
    this.personalBtn5 = personalBtn5;
    this.personalBtn6 = personalBtn6;
    this.personalBtn7 = personalBtn7;
    this.personalBtn8 = personalBtn8;
    this.personalBtn9 = personalBtn9;
    this.personalInfo = personalInfo;
    this.personalTxt1 = personalTxt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, the inflater uses parent only for layout params. addView
    // then attaches the view when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, which sorts numbered ids as
      // text. For example, personal_btn10 through personal_btn14 are checked before personal_btn2.
      id = R.id.ll_about_us;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.ll_delete_account;
      LinearLayout deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_footPrint;
      LinearLayout footPrint = ViewBindings.findChildViewById(rootView, id);
      if (footPrint == null) {
        break missingId;
      }

      id = R.id.personal_btn1;
      LinearLayout personalBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn1 == null) {
        break missingId;
      }

      id = R.id.personal_btn10;
      LinearLayout personalBtn10 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn10 == null) {
        break missingId;
      }

      id = R.id.personal_btn10_txt;
      TextView personalBtn10Txt = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn10Txt == null) {
        break missingId;
      }

      // Typed as Button. A view of an incompatible class under personal_btn11 throws
      // ClassCastException at this assignment rather than taking the break path.
      id = R.id.personal_btn11;
      Button personalBtn11 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn11 == null) {
        break missingId;
      }

      // personal_btn12 and personal_btn14 are looked up as ImageViews; the generic return type
      // casts the view on assignment.
      id = R.id.personal_btn12;
      ImageView personalBtn12 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn12 == null) {
        break missingId;
      }

      id = R.id.personal_btn13;
      LinearLayout personalBtn13 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn13 == null) {
        break missingId;
      }

      id = R.id.personal_btn13_txt;
      TextView personalBtn13Txt = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn13Txt == null) {
        break missingId;
      }

      id = R.id.personal_btn14;
      ImageView personalBtn14 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn14 == null) {
        break missingId;
      }

      id = R.id.personal_btn2;
      LinearLayout personalBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn2 == null) {
        break missingId;
      }

      id = R.id.personal_btn3;
      LinearLayout personalBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn3 == null) {
        break missingId;
      }

      id = R.id.personal_btn4;
      LinearLayout personalBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn4 == null) {
        break missingId;
      }

      id = R.id.personal_btn5;
      LinearLayout personalBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn5 == null) {
        break missingId;
      }

      id = R.id.personal_btn6;
      LinearLayout personalBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn6 == null) {
        break missingId;
      }

      id = R.id.personal_btn7;
      LinearLayout personalBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn7 == null) {
        break missingId;
      }

      id = R.id.personal_btn8;
      LinearLayout personalBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn8 == null) {
        break missingId;
      }

      id = R.id.personal_btn9;
      LinearLayout personalBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn9 == null) {
        break missingId;
      }

      id = R.id.personal_info;
      LinearLayout personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      // personal_txt1 is the last id checked, so when it is reported every earlier id has
      // resolved.
      id = R.id.personal_txt1;
      TextView personalTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (personalTxt1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the twenty-one found views are passed in constructor
      // order.
      return new PersonalBinding((LinearLayout) rootView, aboutUs, deleteAccount, footPrint,
          personalBtn1, personalBtn10, personalBtn10Txt, personalBtn11, personalBtn12,
          personalBtn13, personalBtn13Txt, personalBtn14, personalBtn2, personalBtn3, personalBtn4,
          personalBtn5, personalBtn6, personalBtn7, personalBtn8, personalBtn9, personalInfo,
          personalTxt1);
    }
    // id still holds the value set just before the failing lookup, and getResourceName maps it to
    // its full name. An id unknown to the resources would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
