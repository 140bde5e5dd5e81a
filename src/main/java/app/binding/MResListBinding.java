/*
 * Binds R.layout.fragment_m_res2. inflate creates the tree from that layout, and bind pulls out a
 * ListView, a TextView and a RecyclerView by id, requiring all three. getRoot exposes the root as
 * a FrameLayout.
 */
package app.binding;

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

public final class MResListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView ahplist;

  @NonNull
  public final TextView mResTxt;

  @NonNull
  public final RecyclerView resList;

  private MResListBinding(@NonNull FrameLayout rootView, @NonNull ListView ahplist,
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
  public static MResListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_res2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MResListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ahplist, m_res_txt, res_list. The first one that comes back null
    // leaves its id in id and jumps past the return to the throw.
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

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new MResListBinding((FrameLayout) rootView, ahplist, mResTxt, resList);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message reads like
    // "Missing required view with ID: <package>:id/res_list" rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
