/*
 * Holds the two child views of the activity_foot_print layout, a TabLayout and a ViewPager2,
 * together with its LinearLayout root. Instances come from an inflate overload or from bind on a
 * tree that is already built.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class ActivityFootPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tvLayout;

  @NonNull
  public final ViewPager2 vpPage;

  private ActivityFootPrintBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tvLayout,
      @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.tvLayout = tvLayout;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets LayoutInflater build the root's layout
    // params for that parent. A null parent leaves them unresolved.
    View root = inflater.inflate(R.layout.activity_foot_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootPrintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are only two lookups, tv_layout first and then vp_Page, so a tree lacking both reports
    // tv_layout in the exception.
    missingId: {
      id = R.id.tv_layout;
      TabLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.vp_Page;
      ViewPager2 vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children were found. A root of another type
      // fails here with ClassCastException.
      return new ActivityFootPrintBinding((LinearLayout) rootView, tvLayout, vpPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
