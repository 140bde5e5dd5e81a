/*
 * Binds the fragment_m_att3 layout: a FrameLayout root with a button text, a LinearLayout and a
 * DropDownListView. inflate builds the tree and passes it to bind. bind checks matt3_btn, matt3_ly
 * and search_list in that order, and throws naming the first one it cannot find.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

public final class FragmentMAtt3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView matt3Btn;

  @NonNull
  public final LinearLayout matt3Ly;

  @NonNull
  public final DropDownListView searchList;

  private FragmentMAtt3Binding(@NonNull FrameLayout rootView, @NonNull TextView matt3Btn,
      @NonNull LinearLayout matt3Ly, @NonNull DropDownListView searchList) {
    this.rootView = rootView;
    this.matt3Btn = matt3Btn;
    this.matt3Ly = matt3Ly;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMAtt3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMAtt3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params with attach false, and attaching is
    // left to the explicit addView.
    View root = inflater.inflate(R.layout.fragment_m_att3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMAtt3Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Checked first, so when several views are absent the message names matt3_btn.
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

      id = R.id.search_list;
      // search_list is resolved only under this root, so other layouts that use the same id name
      // do not clash with it.
      DropDownListView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      // Each field is set once here and is final; the root cast assumes a FrameLayout.
      return new FragmentMAtt3Binding((FrameLayout) rootView, matt3Btn, matt3Ly, searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
