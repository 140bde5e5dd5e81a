/*
 * Wraps the fragment_m_res1 layout, which has a FrameLayout root holding a ListView ahplist, a
 * TextView m_res_txt and a RecyclerView res_list. inflate builds the tree from the layout and
 * hands it to bind. bind looks up the three views in that order and creates the holder only when
 * every lookup succeeds; otherwise it throws, naming the first view it could not find.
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

public final class FragmentMRes1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView ahplist;

  @NonNull
  public final TextView mResTxt;

  @NonNull
  public final RecyclerView resList;

  private FragmentMRes1Binding(@NonNull FrameLayout rootView, @NonNull ListView ahplist,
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
  public static FragmentMRes1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMRes1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is done with attach set to false so the returned view is the layout root, with
    // the parent used only for layout parameters; a true attachToParent then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_m_res1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMRes1Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the first lookup that returns null breaks out with
    // id naming that view. For example, if ahplist is found but m_res_txt is not, the message
    // gives m_res_txt's resource name and res_list is never searched.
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

      return new FragmentMRes1Binding((FrameLayout) rootView, ahplist, mResTxt, resList);
    }
    // getResourceName turns the integer id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
