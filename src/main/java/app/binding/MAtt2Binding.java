/*
 * Gives typed access to five views of the fragment_m_att2 layout, whose root must be a
 * FrameLayout. inflate builds that layout and passes its root to bind. bind finds each view by id
 * and either returns a binding or throws with the name of the first id it could not find. All
 * fields are final and set once by the private constructor, so a binding exists only when all five
 * views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

public final class MAtt2Binding implements ViewBinding {
  private final FrameLayout root;

  public final TextView matt2Button;

  public final LinearLayout matt2Layout;

  public final ImageView noDataImage;

  public final PtrClassicFrameLayout pullDown;

  public final DropDownListView searchList;

  private MAtt2Binding(@NonNull FrameLayout root, @NonNull TextView matt2Btn,
      @NonNull LinearLayout matt2Ly, @NonNull ImageView noDataImage,
      @NonNull PtrClassicFrameLayout ptrPullDown, @NonNull DropDownListView searchList) {
    this.root = root;
    this.matt2Button = matt2Btn;
    this.matt2Layout = matt2Ly;
    this.noDataImage = noDataImage;
    this.pullDown = ptrPullDown;
    this.searchList = searchList;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static MAtt2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this labeled block with id still holding the view that failed, so
    // the lookups after it never run.
    missingId: {
      id = R.id.matt2_btn;
      TextView matt2Btn = ViewBindings.findChildViewById(rootView, id);
      if (matt2Btn == null) {
        break missingId;
      }

      id = R.id.matt2_ly;
      LinearLayout matt2Ly = ViewBindings.findChildViewById(rootView, id);
      if (matt2Ly == null) {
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

      id = R.id.search_list;
      DropDownListView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new MAtt2Binding((FrameLayout) rootView, matt2Btn, matt2Ly, noDataImage, ptrPullDown,
          searchList);
    }
    // Reached only through a break. For example, a missing nodataimg skips ptr_pull_down and
    // search_list, and the message names nodataimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MAtt2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent is passed with attach set to false. The parent still supplies layout
    // params for the root, but inflate returns the inflated root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_m_att2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
