/*
 * Wraps the fragment_mm_topic1 layout, a FrameLayout root holding one DropDownListView with id
 * newlist. inflate builds the tree and hands it to bind, which returns the holder when newlist is
 * present and throws otherwise.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

public final class FragmentMmTopic1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DropDownListView newlist;

  private FragmentMmTopic1Binding(@NonNull FrameLayout rootView,
      @NonNull DropDownListView newlist) {
    this.rootView = rootView;
    this.newlist = newlist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmTopic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmTopic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the result while the parent, if non-null,
    // supplies layout parameters; attaching is done below and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.fragment_mm_topic1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMmTopic1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout uses the id newlist, not newlist1 or newlist2 as in the news layouts; a tree
      // built from those layouts fails this lookup.
      id = R.id.newlist;
      DropDownListView newlist = ViewBindings.findChildViewById(rootView, id);
      // On a miss, id stays at R.id.newlist, so the thrown message gives that resource name.
      if (newlist == null) {
        break missingId;
      }

      return new FragmentMmTopic1Binding((FrameLayout) rootView, newlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
