/*
 * Binds the fragment_res layout: a LinearLayout root with a TabLayout and a ViewPager. Inflating
 * hands the root to bind, which requires both children by id and throws naming the first one not
 * found, so every binding has both fields filled.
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

public final class FragmentResBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout resTabbar;

  /**
   * Paired with resTabbar in the same layout; this class only exposes both and does not connect
   * them.
   */
  @NonNull
  public final ViewPager resVps;

  private FragmentResBinding(@NonNull LinearLayout rootView, @NonNull TabLayout resTabbar,
      @NonNull ViewPager resVps) {
    this.rootView = rootView;
    this.resTabbar = resTabbar;
    this.resVps = resVps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The tab bar is checked first, so when both views are missing the message names res_tabbar,
      // not res_vps.
      id = R.id.res_tabbar;
      TabLayout resTabbar = ViewBindings.findChildViewById(rootView, id);
      if (resTabbar == null) {
        break missingId;
      }

      id = R.id.res_vps;
      ViewPager resVps = ViewBindings.findChildViewById(rootView, id);
      if (resVps == null) {
        break missingId;
      }

      return new FragmentResBinding((LinearLayout) rootView, resTabbar, resVps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
