/*
 * Binds activity_lk_pws3: a LinearLayout root holding two PasswordView fields, a Button, an
 * ImageView and a TextView. bind resolves password_first, password_second, rg4_btn1, rg4_btn2 and
 * rg4_txt in that order, and fails on the first absent id by naming it. inflate creates the tree
 * and then calls bind. The two views of the same custom type are kept apart only by their ids and
 * by their positions in the constructor call.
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
import org.dalveren.lib.view.PasswordView;

public final class PasswordSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rg4Btn2;

  /**
   * Looked up by password_first; passwordSecond has the same type and is found by password_second.
   */
  @NonNull
  public final PasswordView passwordFirst;

  @NonNull
  public final PasswordView passwordSecond;

  @NonNull
  public final TextView rg4Txt;

  /**
   * An ImageView, while rg4Btn2 is a Button.
   */
  @NonNull
  public final ImageView rg4Btn1;

  /**
   * Parameter order differs from lookup order. passwordFirst and passwordSecond share a type, so
   * swapping those two arguments still compiles and silently exchanges the fields.
   */
  private PasswordSetupBinding(@NonNull LinearLayout rootView, @NonNull Button rg4Btn2,
      @NonNull PasswordView passwordFirst, @NonNull PasswordView passwordSecond,
      @NonNull TextView rg4Txt, @NonNull ImageView rg4Btn1) {
    this.rootView = rootView;
    this.rg4Btn2 = rg4Btn2;
    this.passwordFirst = passwordFirst;
    this.passwordSecond = passwordSecond;
    this.rg4Txt = rg4Txt;
    this.rg4Btn1 = rg4Btn1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching is done below so the returned binding wraps
    // the new root.
    View root = inflater.inflate(R.layout.activity_lk_pws3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordSetupBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      // password_first is checked first, so it is the id reported when several ids are missing.
      id = R.id.password_first;
      PasswordView passwordFirst = ViewBindings.findChildViewById(rootView, id);
      if (passwordFirst == null) {
        break missingId;
      }

      id = R.id.password_second;
      PasswordView passwordSecond = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecond == null) {
        break missingId;
      }

      id = R.id.rg4_btn1;
      ImageView rg4Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (rg4Btn1 == null) {
        break missingId;
      }

      id = R.id.rg4_btn2;
      Button rg4Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (rg4Btn2 == null) {
        break missingId;
      }

      id = R.id.rg4_txt;
      TextView rg4Txt = ViewBindings.findChildViewById(rootView, id);
      if (rg4Txt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments follow the constructor order, with
      // rg4Btn2 first, not the order in which the views were found.
      return new PasswordSetupBinding((LinearLayout) rootView, rg4Btn2, passwordFirst,
          passwordSecond, rg4Txt, rg4Btn1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
