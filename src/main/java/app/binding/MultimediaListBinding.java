/*
 * Binds fragment_spe_twenty_multimedia: a LinearLayout root with one RecyclerView, found by the
 * rc_list id. bind throws a NullPointerException naming rc_list if that view is absent. The one
 * RecyclerView is exposed twice, as rcList and listView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class MultimediaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  /** The same view as rcList, under the name the fragment uses. */
  @NonNull
  public final RecyclerView listView;

  private MultimediaListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcList) {
    this.rootView = rootView;
    this.rcList = rcList;
    // Both fields take the same reference, with no second lookup, so an adapter set through one is
    // seen through the other.
    this.listView = rcList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultimediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spe_twenty_multimedia, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultimediaListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MultimediaListBinding((LinearLayout) rootView, rcList);
    }
    // There is only one lookup, so id can only be rc_list when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
