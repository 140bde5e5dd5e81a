/*
 * Holds references into the fragment_m_res4 layout: a FrameLayout root with a ListView ahplist, a
 * TextView m_res_txt and a RecyclerView res_list. Either inflate overload builds the tree and
 * passes it to bind, which finds the three views in order. bind constructs the holder only when no
 * lookup comes back null, and otherwise throws with the name of the view it could not find.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class FragmentMRes4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView ahplist;

  @NonNull
  public final TextView mResTxt;

  @NonNull
  public final RecyclerView resList;

  private FragmentMRes4Binding(@NonNull FrameLayout rootView, @NonNull ListView ahplist,
      @NonNull TextView mResTxt, @NonNull RecyclerView resList) {
    this.rootView = rootView;
    this.ahplist = ahplist;
    this.mResTxt = mResTxt;
    this.resList = resList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMRes4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMRes4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the layout root is what gets bound; a parent passed in
    // only sets layout parameters, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_m_res4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMRes4Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id still pointing at that view. For instance, if
    // ahplist itself is absent, the message names ahplist and neither m_res_txt nor res_list is
    // searched.
    missingId: {
      id = R.id.ahplist;
      ListView ahplist = ViewBindings.findChildViewById(rootView, id);
      if (ahplist == null) {
        break missingId;
      }

      id = R.id.m_res_txt;
      TextView mResTxt = ViewBindings.findChildViewById(rootView, id);
      if (mResTxt == null) {
        break missingId;
      }

      id = R.id.res_list;
      RecyclerView resList = ViewBindings.findChildViewById(rootView, id);
      if (resList == null) {
        break missingId;
      }

      return new FragmentMRes4Binding((FrameLayout) rootView, ahplist, mResTxt, resList);
    }
    // The integer id is resolved to its resource name so the exception says which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
