/*
 * Binds the fragment_m_attn layout, a FrameLayout root holding one RecyclerView with id res_list.
 * inflate creates the tree and passes it to bind. bind either wraps the root and list or throws
 * naming res_list.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class FragmentMAttnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView resList;

  private FragmentMAttnBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView resList) {
    this.rootView = rootView;
    this.resList = resList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMAttnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMAttnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the root is added to parent by addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_m_attn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMAttnBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // This is the only required child, so every failure of bind comes from this lookup, apart
      // from a root that is not a FrameLayout.
      id = R.id.res_list;
      RecyclerView resList = ViewBindings.findChildViewById(rootView, id);
      if (resList == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of any type other than FrameLayout throws
      // ClassCastException here.
      return new FragmentMAttnBinding((FrameLayout) rootView, resList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
