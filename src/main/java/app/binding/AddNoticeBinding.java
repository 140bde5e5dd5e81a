/*
 * Wraps the activity_add_notice layout as typed view references: inflate builds the tree and
 * passes it to bind, which looks up seven required child views by id before it builds the binding.
 * Callers that already hold an inflated view can call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class AddNoticeBinding implements ViewBinding {
  /**
   * Root passed to bind and returned unchanged by getRoot; its runtime type must be LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText content2Edit;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txt2Text;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private AddNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull EditText contentEdit, @NonNull EditText content2Edit, @NonNull Button okButton,
      @NonNull TextView titleText, @NonNull TextView txtText, @NonNull TextView txt2Text) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentEdit = contentEdit;
    this.content2Edit = content2Edit;
    this.okButton = okButton;
    this.titleText = titleText;
    this.txtText = txtText;
    this.txt2Text = txt2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching root while still letting parent supply its
    // layout params; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup runs in this order and the first null one breaks out with id still set to it;
    // for example, if add_notice_ok is absent, the three earlier lookups succeed, id is left at
    // add_notice_ok and the exception names that resource.
    missingId: {
      id = R.id.add_notice_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.add_notice_content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.add_notice_content2;
      EditText content2Edit = ViewBindings.findChildViewById(rootView, id);
      if (content2Edit == null) {
        break missingId;
      }

      id = R.id.add_notice_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.add_notice_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.add_notice_txt;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.add_notice_txt2;
      TextView txt2Text = ViewBindings.findChildViewById(rootView, id);
      if (txt2Text == null) {
        break missingId;
      }

      // The root cast runs only after all seven views are found, so a missing view is reported
      // before a root of the wrong type, which fails here with ClassCastException.
      return new AddNoticeBinding((LinearLayout) rootView, cancelButton, contentEdit, content2Edit,
          okButton, titleText, txtText, txt2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
