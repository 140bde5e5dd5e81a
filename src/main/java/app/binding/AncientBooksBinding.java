/*
 * Wraps the activity_ancient_books layout: inflate builds the view tree and passes it to bind,
 * which resolves a button, a Volley NetworkImageView and ten text views by id and builds the
 * binding only once all twelve are found. The root must be a LinearLayout. Callers holding an
 * inflated view can skip inflate and call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import org.dalveren.lib.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AncientBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Bound to anbook_img; the binding holds it like any other view and sets up no image request of
   * its own.
   */
  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final TextView bookText1;

  /**
   * Bound to anbook_txt10; the text fields follow the lexical id order txt1, txt10, txt2 and so
   * on, not numeric order.
   */
  @NonNull
  public final TextView bookText10;

  @NonNull
  public final TextView bookText2;

  @NonNull
  public final TextView bookText3;

  @NonNull
  public final TextView bookText4;

  @NonNull
  public final TextView bookText5;

  @NonNull
  public final TextView bookText6;

  @NonNull
  public final TextView bookText7;

  @NonNull
  public final TextView bookText8;

  @NonNull
  public final TextView bookText9;

  /**
   * All ten text views share the TextView type, so a swap in the argument order at the call in
   * bind would still compile and bind a field to the wrong view; the call and this parameter list
   * must stay in the same order.
   */
  private AncientBooksBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull NetworkImageView image, @NonNull TextView bookText1, @NonNull TextView bookText10,
      @NonNull TextView bookText2, @NonNull TextView bookText3, @NonNull TextView bookText4,
      @NonNull TextView bookText5, @NonNull TextView bookText6, @NonNull TextView bookText7,
      @NonNull TextView bookText8, @NonNull TextView bookText9) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.bookText1 = bookText1;
    this.bookText10 = bookText10;
    this.bookText2 = bookText2;
    this.bookText3 = bookText3;
    this.bookText4 = bookText4;
    this.bookText5 = bookText5;
    this.bookText6 = bookText6;
    this.bookText7 = bookText7;
    this.bookText8 = bookText8;
    this.bookText9 = bookText9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AncientBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false for attaching; the addView below does
    // the attaching, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_ancient_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AncientBooksBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null; if anbook_txt3 is missing, button,
    // image, txt1, txt10 and txt2 are found, id stays at anbook_txt3 and the message names it.
    missingId: {
      id = R.id.anbook_btn;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.anbook_img;
      NetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.anbook_txt1;
      TextView bookText1 = ViewBindings.findChildViewById(rootView, id);
      if (bookText1 == null) {
        break missingId;
      }

      id = R.id.anbook_txt10;
      TextView bookText10 = ViewBindings.findChildViewById(rootView, id);
      if (bookText10 == null) {
        break missingId;
      }

      id = R.id.anbook_txt2;
      TextView bookText2 = ViewBindings.findChildViewById(rootView, id);
      if (bookText2 == null) {
        break missingId;
      }

      id = R.id.anbook_txt3;
      TextView bookText3 = ViewBindings.findChildViewById(rootView, id);
      if (bookText3 == null) {
        break missingId;
      }

      id = R.id.anbook_txt4;
      TextView bookText4 = ViewBindings.findChildViewById(rootView, id);
      if (bookText4 == null) {
        break missingId;
      }

      id = R.id.anbook_txt5;
      TextView bookText5 = ViewBindings.findChildViewById(rootView, id);
      if (bookText5 == null) {
        break missingId;
      }

      id = R.id.anbook_txt6;
      TextView bookText6 = ViewBindings.findChildViewById(rootView, id);
      if (bookText6 == null) {
        break missingId;
      }

      id = R.id.anbook_txt7;
      TextView bookText7 = ViewBindings.findChildViewById(rootView, id);
      if (bookText7 == null) {
        break missingId;
      }

      id = R.id.anbook_txt8;
      TextView bookText8 = ViewBindings.findChildViewById(rootView, id);
      if (bookText8 == null) {
        break missingId;
      }

      id = R.id.anbook_txt9;
      TextView bookText9 = ViewBindings.findChildViewById(rootView, id);
      if (bookText9 == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all twelve lookups, so a missing child is reported
      // first, and a wrongly typed root then throws ClassCastException.
      return new AncientBooksBinding((LinearLayout) rootView, button, image, bookText1, bookText10,
          bookText2, bookText3, bookText4, bookText5, bookText6, bookText7, bookText8, bookText9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
