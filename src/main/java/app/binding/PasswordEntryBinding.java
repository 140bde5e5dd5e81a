/*
 * Binds activity_lk_pws: a LinearLayout root holding a Button, an EditText, an ImageView and two
 * TextViews, found by the ids lkpws_txt, rg1_btn1, rg1_btn2, rg1_edt1 and tv_title. inflate builds
 * the tree and passes it to bind. bind checks the ids in that order and throws a
 * NullPointerException naming the first one missing. The constructor takes the views in a
 * different order from the lookups, so the call in bind must follow the parameter positions, not
 * the lookup order.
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

import org.dalveren.lib.R;

public final class PasswordEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Button, while rg1Btn1 is an ImageView; the two fields are not interchangeable.
   */
  @NonNull
  public final Button rg1Btn2;

  @NonNull
  public final EditText rg1Edt1;

  /**
   * Looked up by lkpws_txt; it has the same type as tvTitle.
   */
  @NonNull
  public final TextView lkpwsTxt;

  @NonNull
  public final ImageView rg1Btn1;

  @NonNull
  public final TextView tvTitle;

  /**
   * lkpwsTxt and tvTitle are both TextViews, so swapping them in a call still compiles but binds
   * each field to the other's view.
   */
  private PasswordEntryBinding(@NonNull LinearLayout rootView, @NonNull Button rg1Btn2,
      @NonNull EditText rg1Edt1, @NonNull TextView lkpwsTxt, @NonNull ImageView rg1Btn1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rg1Btn2 = rg1Btn2;
    this.rg1Edt1 = rg1Edt1;
    this.lkpwsTxt = lkpwsTxt;
    this.rg1Btn1 = rg1Btn1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the new root itself while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_lk_pws, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordEntryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      // The lookup order fixes the reported id: if lkpws_txt and tv_title are both missing, the
      // message names lkpws_txt.
      id = R.id.lkpws_txt;
      TextView lkpwsTxt = ViewBindings.findChildViewById(rootView, id);
      if (lkpwsTxt == null) {
        break missingId;
      }

      id = R.id.rg1_btn1;
      ImageView rg1Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Btn1 == null) {
        break missingId;
      }

      id = R.id.rg1_btn2;
      Button rg1Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Btn2 == null) {
        break missingId;
      }

      id = R.id.rg1_edt1;
      EditText rg1Edt1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1Edt1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order (rg1Btn2, rg1Edt1, lkpwsTxt, rg1Btn1, tvTitle), not
      // the lookup order above. The cast requires a LinearLayout root.
      return new PasswordEntryBinding((LinearLayout) rootView, rg1Btn2, rg1Edt1, lkpwsTxt, rg1Btn1,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
