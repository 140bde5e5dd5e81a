/*
 * Gives typed access to a LinearLayout, two Buttons and two TextViews inside the activity_dlg3
 * layout, whose root is a RelativeLayout. inflate creates the tree and passes it to bind, which
 * finds each child by id and builds the binding only when all five are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.dalveren.lib.R;

/** @noinspection ClassCanBeRecord*/
public final class Dlg3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dlg1List;

  @NonNull
  public final Button dlgBtn1;

  @NonNull
  public final Button dlgBtn2;

  @NonNull
  public final TextView dlgTxt1;

  @NonNull
  public final TextView dlgTxt2;

  private Dlg3Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dlg1List,
      @NonNull Button dlgBtn1, @NonNull Button dlgBtn2, @NonNull TextView dlgTxt1,
      @NonNull TextView dlgTxt2) {
    this.rootView = rootView;
    this.dlg1List = dlg1List;
    this.dlgBtn1 = dlgBtn1;
    this.dlgBtn2 = dlgBtn2;
    this.dlgTxt1 = dlgTxt1;
    this.dlgTxt2 = dlgTxt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dlg3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached so the returned root is the layout's own root rather than
    // parent; it is added afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dlg3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dlg3Binding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks to the error path; reaching the return means every child was found,
    // and since lookups run in this order only the first missing view is reported.
    missingId: {
      id = R.id.dlg1list;
      LinearLayout dlg1List = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dlg1List == null) {
        break missingId;
      }

      id = R.id.dlgbtn1;
      Button dlgBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dlgBtn1 == null) {
        break missingId;
      }

      id = R.id.dlgbtn2;
      Button dlgBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dlgBtn2 == null) {
        break missingId;
      }

      id = R.id.dlgtxt1;
      TextView dlgTxt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlgTxt1 == null) {
        break missingId;
      }

      id = R.id.dlgtxt2;
      TextView dlgTxt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlgTxt2 == null) {
        break missingId;
      }

      return new Dlg3Binding((RelativeLayout) rootView, dlg1List, dlgBtn1, dlgBtn2, dlgTxt1,
          dlgTxt2);
    }
    // If dlgbtn1 and dlgtxt2 are both absent, the break happens at dlgbtn1, so the message carries
    // the resource name of R.id.dlgbtn1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
