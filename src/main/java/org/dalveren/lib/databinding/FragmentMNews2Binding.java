/*
 * Holds the fragment_m_news2 layout with its DropDownListView newlist2 under a FrameLayout root.
 * Both inflate overloads end in bind, which looks up newlist2 and either returns the holder or
 * throws when the view is absent. A tree whose root is not a FrameLayout fails the cast in bind.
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

public final class FragmentMNews2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DropDownListView newlist2;

  private FragmentMNews2Binding(@NonNull FrameLayout rootView,
      @NonNull DropDownListView newlist2) {
    this.rootView = rootView;
    this.newlist2 = newlist2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMNews2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout root as the result while still letting a non-null parent
    // shape its layout parameters; any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_m_news2, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMNews2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newlist2;
      DropDownListView newlist2 = ViewBindings.findChildViewById(rootView, id);
      // Breaking out with id set to R.id.newlist2 makes the message below carry that view's full
      // resource name.
      if (newlist2 == null) {
        break missingId;
      }

      return new FragmentMNews2Binding((FrameLayout) rootView, newlist2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
