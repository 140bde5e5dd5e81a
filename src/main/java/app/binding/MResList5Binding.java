/*
 * Wraps the fragment_m_res5 layout with the same four required children and ids as the binding for
 * fragment_m_res4: a ListView, a text view, a PtrClassicFrameLayout and a RecyclerView under a
 * FrameLayout root. inflate builds the tree and passes it to bind, which checks every id before
 * building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import org.dalveren.lib.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MResList5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView resText;

  @NonNull
  public final PtrClassicFrameLayout pullDown;

  @NonNull
  public final RecyclerView resList;

  private MResList5Binding(@NonNull FrameLayout rootView, @NonNull ListView list,
      @NonNull TextView resText, @NonNull PtrClassicFrameLayout pullDown,
      @NonNull RecyclerView resList) {
    this.rootView = rootView;
    this.list = list;
    this.resText = resText;
    this.pullDown = pullDown;
    this.resList = resList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MResList5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching root while parent still shapes its layout params;
    // the manual addView below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_res5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MResList5Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup ends the block with id still holding it; if m_res_txt is missing,
    // ahplist is found, the last two are never looked up, and the message names m_res_txt.
    missingId: {
      id = R.id.ahplist;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.m_res_txt;
      TextView resText = ViewBindings.findChildViewById(rootView, id);
      if (resText == null) {
        break missingId;
      }

      id = R.id.ptr_pull_down;
      // A view under ptr_pull_down that is not a PtrClassicFrameLayout throws
      // ClassCastException here.
      PtrClassicFrameLayout pullDown = ViewBindings.findChildViewById(rootView, id);
      if (pullDown == null) {
        break missingId;
      }

      id = R.id.res_list;
      RecyclerView resList = ViewBindings.findChildViewById(rootView, id);
      if (resList == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeds, so a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new MResList5Binding((FrameLayout) rootView, list, resText, pullDown, resList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
