/*
 * Binds the views of the fragment_download_log layout, a LinearLayout root holding a
 * PtrClassicFrameLayout and a RecyclerView, to final public fields. inflate builds the view tree
 * and passes it straight to bind. bind looks up each child by id and either returns a filled
 * instance or throws, naming the first id it could not find. bind can also be called on its own
 * for a tree inflated elsewhere.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import org.dalveren.lib.R;

public final class DownloadLogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PtrClassicFrameLayout pullDownLayout;

  @NonNull
  public final RecyclerView recyclerList;

  private DownloadLogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PtrClassicFrameLayout ptrPullDown, @NonNull RecyclerView rcList) {
    this.rootView = rootView;
    this.pullDownLayout = ptrPullDown;
    this.recyclerList = rcList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadLogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, but with the real parent, still lets the parent supply
    // layout params for the root. The add below happens only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_download_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadLogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so a break out of this labeled block leaves it naming the
    // missing view for the message after the block.
    missingId: {
      id = R.id.ptr_pull_down;
      PtrClassicFrameLayout ptrPullDown = ViewBindings.findChildViewById(rootView, id);
      if (ptrPullDown == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      return new DownloadLogFragmentBinding((LinearLayout) rootView, ptrPullDown, rcList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
