/*
 * Holds the fragment_mm_topic2 layout: one RecyclerView res_list under a FrameLayout root. Both
 * inflate overloads feed bind, which looks up res_list and either builds the holder or throws
 * naming the missing id. Unlike the res layouts, only res_list is required here, not ahplist or
 * m_res_txt.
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

public final class FragmentMmTopic2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView resList;

  private FragmentMmTopic2Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView resList) {
    this.rootView = rootView;
    this.resList = resList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmTopic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmTopic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is what gets bound, with the parent used only for layout
    // parameters; the flag below does the attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_mm_topic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMmTopic2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.res_list;
      RecyclerView resList = ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out with id still R.id.res_list, which the exception message then
      // reports by name.
      if (resList == null) {
        break missingId;
      }

      return new FragmentMmTopic2Binding((FrameLayout) rootView, resList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
