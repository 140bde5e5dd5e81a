/*
 * Gives typed access to the fragment_mm_topic3 layout, which has a FrameLayout root and a single
 * DropDownListView artlist. inflate produces the tree and passes it to bind, which finds artlist
 * and returns the holder, or throws when it is absent.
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

public final class FragmentMmTopic3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DropDownListView artlist;

  private FragmentMmTopic3Binding(@NonNull FrameLayout rootView,
      @NonNull DropDownListView artlist) {
    this.rootView = rootView;
    this.artlist = artlist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmTopic3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmTopic3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned view is the layout root; a non-null parent only sets
    // its layout parameters, and attachToParent true requires that parent for addView.
    View root = inflater.inflate(R.layout.fragment_mm_topic3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMmTopic3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artlist;
      DropDownListView artlist = ViewBindings.findChildViewById(rootView, id);
      // If artlist is not found, the break keeps id at R.id.artlist so the exception after the
      // block names it.
      if (artlist == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentMmTopic3Binding((FrameLayout) rootView, artlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
