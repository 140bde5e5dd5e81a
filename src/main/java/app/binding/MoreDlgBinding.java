/*
 * Binds the activity_more_dlg layout to its RelativeLayout root, a Button under more_btn and a
 * TextView under more_txt. inflate builds the tree and calls bind. bind finds both views or throws
 * NullPointerException with the name of the first one missing, checking more_btn first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class MoreDlgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button moreBtn;

  @NonNull
  public final TextView moreTxt;

  private MoreDlgBinding(@NonNull RelativeLayout rootView, @NonNull Button moreBtn,
      @NonNull TextView moreTxt) {
    // All three references are final, so they stay tied to the tree passed to bind.
    this.rootView = rootView;
    this.moreBtn = moreBtn;
    this.moreTxt = moreTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the RelativeLayout itself. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_more_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreDlgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_btn;
      Button moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_txt;
      TextView moreTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new MoreDlgBinding((RelativeLayout) rootView, moreBtn, moreTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
