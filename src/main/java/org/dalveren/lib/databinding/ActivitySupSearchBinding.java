/*
 * Inflates or wraps the activity_sup_search layout and exposes its TabLayout and ViewPager as
 * final fields. Both inflate overloads pass the root to bind. bind requires ss_tabbar and then
 * ss_vps under a LinearLayout root, and throws with the name of the first one missing.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class ActivitySupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ssTabbar;

  @NonNull
  public final ViewPager ssVps;

  private ActivitySupSearchBinding(@NonNull LinearLayout rootView, @NonNull TabLayout ssTabbar,
      @NonNull ViewPager ssVps) {
    this.rootView = rootView;
    this.ssTabbar = ssTabbar;
    this.ssVps = ssVps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this layout's root. Attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sup_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupSearchBinding bind(@NonNull View rootView) {
    int id;
    // ss_tabbar is checked first, so if both ids are missing the message names ss_tabbar.
    missingId: {
      id = R.id.ss_tabbar;
      TabLayout ssTabbar = ViewBindings.findChildViewById(rootView, id);
      if (ssTabbar == null) {
        break missingId;
      }

      id = R.id.ss_vps;
      ViewPager ssVps = ViewBindings.findChildViewById(rootView, id);
      if (ssVps == null) {
        break missingId;
      }

      return new ActivitySupSearchBinding((LinearLayout) rootView, ssTabbar, ssVps);
    }
    // Reached only after a break, so id holds the view that was missing, such as R.id.ss_vps when
    // only the tab bar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
