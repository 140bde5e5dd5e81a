/*
 * Binds the fragment_m_att2 layout, a FrameLayout root holding a button text, a LinearLayout, a
 * placeholder image and a DropDownListView. inflate builds the tree and delegates to bind. bind
 * finds the four ids in order and throws on the first one that is missing. The list field is typed
 * to the project's DropDownListView class, so the view under search_list must be of that class.
 */
package org.dalveren.lib.databinding;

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

import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

public final class FragmentMAtt2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView matt2Btn;

  @NonNull
  public final LinearLayout matt2Ly;

  @NonNull
  public final ImageView nodataimg;

  @NonNull
  public final DropDownListView searchList;

  private FragmentMAtt2Binding(@NonNull FrameLayout rootView, @NonNull TextView matt2Btn,
      @NonNull LinearLayout matt2Ly, @NonNull ImageView nodataimg,
      @NonNull DropDownListView searchList) {
    this.rootView = rootView;
    this.matt2Btn = matt2Btn;
    this.matt2Ly = matt2Ly;
    this.nodataimg = nodataimg;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMAtt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMAtt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added by addView only when attachToParent is true; a null
    // parent in that case fails at addView.
    View root = inflater.inflate(R.layout.fragment_m_att2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMAtt2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.matt2_btn;
      // Lookups run matt2_btn, matt2_ly, nodataimg, search_list; the first null ends the block and
      // sets the reported id.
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
      ImageView nodataimg = ViewBindings.findChildViewById(rootView, id);
      if (nodataimg == null) {
        break missingId;
      }

      id = R.id.search_list;
      // The generic lookup is narrowed to DropDownListView here, so a plain list view under this
      // id throws ClassCastException instead of binding.
      DropDownListView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      // All four children exist at this point; only the root cast can still fail, if the root is
      // not a FrameLayout.
      return new FragmentMAtt2Binding((FrameLayout) rootView, matt2Btn, matt2Ly, nodataimg,
          searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
