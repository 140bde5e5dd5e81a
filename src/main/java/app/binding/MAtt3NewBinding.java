/*
 * Gives typed access to five views of the fragment_m_att3_new layout: a button text, a layout, a
 * no-data image, a pull-to-refresh frame and a RecyclerView list. inflate creates the layout and
 * passes its root to bind. bind looks up the views in a fixed order and stops at the first absent
 * one. A binding is returned only when every view is present; otherwise bind throws
 * NullPointerException carrying that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import org.dalveren.lib.R;

public final class MAtt3NewBinding implements ViewBinding {
  private final FrameLayout root;

  public final TextView matt3Button;

  public final LinearLayout matt3Layout;

  public final ImageView noDataImage;

  public final PtrClassicFrameLayout pullDown;

  public final RecyclerView recyclerList;

  private MAtt3NewBinding(@NonNull FrameLayout root, @NonNull TextView matt3Btn,
      @NonNull LinearLayout matt3Ly, @NonNull ImageView noDataImage,
      @NonNull PtrClassicFrameLayout ptrPullDown, @NonNull RecyclerView rcList) {
    this.root = root;
    this.matt3Button = matt3Btn;
    this.matt3Layout = matt3Ly;
    this.noDataImage = noDataImage;
    this.pullDown = ptrPullDown;
    this.recyclerList = rcList;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static MAtt3NewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block, and id keeps the failing resource id for
    // the error message below.
    missingId: {
      id = R.id.matt3_btn;
      TextView matt3Btn = ViewBindings.findChildViewById(rootView, id);
      if (matt3Btn == null) {
        break missingId;
      }

      id = R.id.matt3_ly;
      LinearLayout matt3Ly = ViewBindings.findChildViewById(rootView, id);
      if (matt3Ly == null) {
        break missingId;
      }

      id = R.id.nodataimg;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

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

      // rootView must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // have already passed.
      return new MAtt3NewBinding((FrameLayout) rootView, matt3Btn, matt3Ly, noDataImage,
          ptrPullDown, rcList);
    }
    // Only a break reaches this point. For example, if rc_list alone is absent, the first four
    // lookups succeed and the message names rc_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MAtt3NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attachment is deferred so that
    // bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_m_att3_new, parent, false);
    // addView is called directly on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
