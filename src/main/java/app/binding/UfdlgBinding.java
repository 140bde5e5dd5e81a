/*
 * Wraps the activity_ufdlg layout: a RelativeLayout root with three EditTexts, a Button and eight
 * TextViews, all required. inflate builds the tree and passes it to bind, which resolves the
 * twelve views by id in field order and builds the binding only when none is missing. Callers with
 * an already inflated view can call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.dalveren.lib.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UfdlgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to searchup_edit1; edit2 and edit3 follow searchup_edit2 and searchup_edit3.
   */
  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final Button searchButton;

  /**
   * Bound to searchup_txt_btn1; the eight txtBtn fields map one-to-one to searchup_txt_btn1
   * through searchup_txt_btn8.
   */
  @NonNull
  public final TextView txtBtn1;

  @NonNull
  public final TextView txtBtn2;

  @NonNull
  public final TextView txtBtn3;

  @NonNull
  public final TextView txtBtn4;

  @NonNull
  public final TextView txtBtn5;

  @NonNull
  public final TextView txtBtn6;

  @NonNull
  public final TextView txtBtn7;

  @NonNull
  public final TextView txtBtn8;

  /**
   * The three EditTexts share a type, and so do the eight TextViews, so a reordered argument in
   * bind would compile yet bind fields to the wrong views; keep the call and this list in step.
   */
  private UfdlgBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull EditText edit3, @NonNull Button searchButton,
      @NonNull TextView txtBtn1, @NonNull TextView txtBtn2, @NonNull TextView txtBtn3,
      @NonNull TextView txtBtn4, @NonNull TextView txtBtn5, @NonNull TextView txtBtn6,
      @NonNull TextView txtBtn7, @NonNull TextView txtBtn8) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.searchButton = searchButton;
    this.txtBtn1 = txtBtn1;
    this.txtBtn2 = txtBtn2;
    this.txtBtn3 = txtBtn3;
    this.txtBtn4 = txtBtn4;
    this.txtBtn5 = txtBtn5;
    this.txtBtn6 = txtBtn6;
    this.txtBtn7 = txtBtn7;
    this.txtBtn8 = txtBtn8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UfdlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching root while parent still supplies layout params; the
    // addView below attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ufdlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UfdlgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null with id still set to it; if searchup_search_btn is missing,
    // the three edits are found, the eight text views are never looked up, and the exception names
    // searchup_search_btn.
    missingId: {
      id = R.id.searchup_edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.searchup_edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.searchup_edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.searchup_search_btn;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn1;
      TextView txtBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn1 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn2;
      TextView txtBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn2 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn3;
      TextView txtBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn3 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn4;
      TextView txtBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn4 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn5;
      TextView txtBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn5 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn6;
      TextView txtBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn6 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn7;
      TextView txtBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn7 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn8;
      TextView txtBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn8 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all twelve lookups succeed, so a root of the wrong
      // type throws ClassCastException only when every child is present.
      return new UfdlgBinding((RelativeLayout) rootView, edit1, edit2, edit3, searchButton,
          txtBtn1, txtBtn2, txtBtn3, txtBtn4, txtBtn5, txtBtn6, txtBtn7, txtBtn8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
