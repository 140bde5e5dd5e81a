/*
 * Binds the fragment_m_res3 layout to fields for its ListView ahplist, TextView m_res_txt and
 * RecyclerView res_list, kept alongside the root FrameLayout. inflate produces the view tree and
 * calls bind, which checks each of the three ids in turn. bind returns a holder only when all
 * three are present and otherwise throws, naming the first one missing.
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

public final class FragmentMRes3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView ahplist;

  @NonNull
  public final TextView mResTxt;

  @NonNull
  public final RecyclerView resList;

  private FragmentMRes3Binding(@NonNull FrameLayout rootView, @NonNull ListView ahplist,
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
  public static FragmentMRes3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMRes3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root and a non-null parent only
    // contributes layout parameters; the attachToParent branch does the adding and needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_m_res3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMRes3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the break leaves it on the failing view: with
    // ahplist and m_res_txt found but res_list missing, the thrown message carries res_list's
    // resource name.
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

      // All three views were found, so the holder is built; the root cast requires the layout root
      // to be a FrameLayout.
      return new FragmentMRes3Binding((FrameLayout) rootView, ahplist, mResTxt, resList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
