/*
 * Wraps the views of R.layout.fragment_m_res3 under names of its own. bind finds four children by
 * their layout ids, and the private constructor stores them in the fields list, emptyText,
 * pullLayout and recycler. inflate always goes through bind, so every instance holds all four
 * views.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import org.dalveren.lib.R;

/**
 * Binds R.layout.fragment_m_res3; like MResListBinding plus a required pull-down container
 * pullLayout.
 */
public final class MResListPullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final PtrClassicFrameLayout pullLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Parameters keep the layout id names and map to fields in order: ahplist to list, mResTxt to
   * emptyText, ptrPullDown to pullLayout, resList to recycler.
   */
  private MResListPullBinding(@NonNull FrameLayout rootView, @NonNull ListView ahplist,
      @NonNull TextView mResTxt, @NonNull PtrClassicFrameLayout ptrPullDown,
      @NonNull RecyclerView resList) {
    this.rootView = rootView;
    this.list = ahplist;
    this.emptyText = mResTxt;
    this.pullLayout = ptrPullDown;
    this.recycler = resList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MResListPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params. If
    // attachToParent is true, addView adds the root afterwards.
    View root = inflater.inflate(R.layout.fragment_m_res3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MResListPullBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a failure in, say, the third lookup reports
    // ptr_pull_down rather than an earlier id. A successful run reaches the return only after all
    // four views are found.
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

      id = R.id.ptr_pull_down;
      // ptrPullDown must be a PtrClassicFrameLayout in the layout, otherwise the typed lookup
      // fails.
      PtrClassicFrameLayout ptrPullDown = ViewBindings.findChildViewById(rootView, id);
      if (ptrPullDown == null) {
        break missingId;
      }

      id = R.id.res_list;
      RecyclerView resList = ViewBindings.findChildViewById(rootView, id);
      if (resList == null) {
        break missingId;
      }

      return new MResListPullBinding((FrameLayout) rootView, ahplist, mResTxt, ptrPullDown, resList
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
