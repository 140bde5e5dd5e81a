/*
 * Gives typed access to the fragment_m_news1 layout. inflate builds the view tree and passes it to
 * bind, which finds the DropDownListView with id newlist1 and keeps it next to the root
 * FrameLayout. bind also works on its own for a tree inflated elsewhere, as long as the root is a
 * FrameLayout.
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

public final class FragmentMNews1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DropDownListView newlist1;

  private FragmentMNews1Binding(@NonNull FrameLayout rootView,
      @NonNull DropDownListView newlist1) {
    this.rootView = rootView;
    this.newlist1 = newlist1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMNews1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so a parent only supplies layout parameters
    // and the returned view is the layout's own root; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_m_news1, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMNews1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newlist1;
      DropDownListView newlist1 = ViewBindings.findChildViewById(rootView, id);
      // When the lookup misses, id still holds R.id.newlist1, so the exception after the block
      // names that resource.
      if (newlist1 == null) {
        break missingId;
      }

      return new FragmentMNews1Binding((FrameLayout) rootView, newlist1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
