/*
 * Binds activity_save_notice_dlg: a RelativeLayout root holding two ImageViews, a Button, an
 * EditText and a TextView, found by save_notice_btn1 to save_notice_btn3, save_notice_email and
 * save_notice_txt. inflate builds the tree and hands it to bind. bind looks up each id in that
 * order and, if one is missing, throws and names it before any object is made. Lookup order,
 * constructor order and field order all agree, so the constructor call lists the views in the
 * order they were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class SaveNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView, as is saveNoticeBtn2, while saveNoticeBtn3 is a Button; code that handles all
   * three alike can use only View methods.
   */
  @NonNull
  public final ImageView saveNoticeBtn1;

  @NonNull
  public final ImageView saveNoticeBtn2;

  @NonNull
  public final Button saveNoticeBtn3;

  /**
   * An EditText; nothing in this class reads or checks its contents.
   */
  @NonNull
  public final EditText saveNoticeEmail;

  @NonNull
  public final TextView saveNoticeTxt;

  /**
   * saveNoticeBtn1 and saveNoticeBtn2 share a type, so swapping them in a call still compiles and
   * exchanges the two fields.
   */
  private SaveNoticeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView saveNoticeBtn1, @NonNull ImageView saveNoticeBtn2,
      @NonNull Button saveNoticeBtn3, @NonNull EditText saveNoticeEmail,
      @NonNull TextView saveNoticeTxt) {
    this.rootView = rootView;
    this.saveNoticeBtn1 = saveNoticeBtn1;
    this.saveNoticeBtn2 = saveNoticeBtn2;
    this.saveNoticeBtn3 = saveNoticeBtn3;
    this.saveNoticeEmail = saveNoticeEmail;
    this.saveNoticeTxt = saveNoticeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies layout params and the call returns the new root,
    // which is attached by hand when asked.
    View root = inflater.inflate(R.layout.activity_save_notice_dlg, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveNoticeDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      // save_notice_btn1 is checked first; if it and save_notice_txt are both missing, the message
      // names save_notice_btn1.
      id = R.id.save_notice_btn1;
      ImageView saveNoticeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (saveNoticeBtn1 == null) {
        break missingId;
      }

      id = R.id.save_notice_btn2;
      ImageView saveNoticeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (saveNoticeBtn2 == null) {
        break missingId;
      }

      id = R.id.save_notice_btn3;
      Button saveNoticeBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (saveNoticeBtn3 == null) {
        break missingId;
      }

      id = R.id.save_notice_email;
      EditText saveNoticeEmail = ViewBindings.findChildViewById(rootView, id);
      if (saveNoticeEmail == null) {
        break missingId;
      }

      id = R.id.save_notice_txt;
      TextView saveNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveNoticeTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; getRoot returns it with that
      // type.
      return new SaveNoticeDialogBinding((RelativeLayout) rootView, saveNoticeBtn1, saveNoticeBtn2,
          saveNoticeBtn3, saveNoticeEmail, saveNoticeTxt);
    }
    // The resource name of the id that failed, in package:type/entry form, makes the error message
    // point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
