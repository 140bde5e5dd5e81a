/*
 * Holds typed references to the image, tab bar and pager of the fragment_att layout, whose root is
 * a LinearLayout. inflate creates the tree, attaching it only on request, and bind finds the three
 * children in a fixed order. bind either returns a binding with every field set or throws for the
 * first child it did not find.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class FragmentAttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attMg;

  @NonNull
  public final TabLayout attTabbar;

  @NonNull
  public final ViewPager attVps;

  private FragmentAttBinding(@NonNull LinearLayout rootView, @NonNull ImageView attMg,
      @NonNull TabLayout attTabbar, @NonNull ViewPager attVps) {
    this.rootView = rootView;
    this.attMg = attMg;
    this.attTabbar = attTabbar;
    this.attVps = attVps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the attach is done by addView below, so a null parent together
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_att, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Checked first, so a layout missing both att_mg and att_tabbar reports att_mg.
      id = R.id.att_mg;
      ImageView attMg = ViewBindings.findChildViewById(rootView, id);
      if (attMg == null) {
        break missingId;
      }

      id = R.id.att_tabbar;
      // The found view is returned as the declared TabLayout type; a view with this id but of
      // another class fails with ClassCastException at this assignment.
      TabLayout attTabbar = ViewBindings.findChildViewById(rootView, id);
      if (attTabbar == null) {
        break missingId;
      }

      id = R.id.att_vps;
      ViewPager attVps = ViewBindings.findChildViewById(rootView, id);
      if (attVps == null) {
        break missingId;
      }

      // bind only reaches this point when all three lookups succeeded; the root must really be a
      // LinearLayout for the cast to pass.
      return new FragmentAttBinding((LinearLayout) rootView, attMg, attTabbar, attVps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
