/*
 * Binds fragment_m_res1 to a holder for four views under a FrameLayout root: a ListView, a
 * TextView, a PtrClassicFrameLayout and a RecyclerView, each found by id. inflate creates the tree
 * detached, optionally adds it to the parent, then delegates to bind. bind looks the views up in a
 * fixed order and fails on the first one absent.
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

public final class MRes1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView letterListView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final PtrClassicFrameLayout ptrLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private MRes1Binding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull TextView resultText, @NonNull PtrClassicFrameLayout pullDownLayout,
      @NonNull RecyclerView resultRecycler) {
    this.rootView = rootView;
    this.letterListView = listView;
    this.countText = resultText;
    this.ptrLayout = pullDownLayout;
    this.recyclerView = resultRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MRes1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_m_res1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRes1Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so a break leaves id set to the view that was
    // missing. For example, if ahplist exists but m_res_txt does not, the exception names
    // m_res_txt and the later ids are never checked.
    missingId: {
      id = R.id.ahplist;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.m_res_txt;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // The view with ptr_pull_down must be a PtrClassicFrameLayout, matching the declared
      // field type.
      id = R.id.ptr_pull_down;
      PtrClassicFrameLayout pullDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullDownLayout == null) {
        break missingId;
      }

      id = R.id.res_list;
      RecyclerView resultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new MRes1Binding((FrameLayout) rootView, listView, resultText, pullDownLayout,
          resultRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
