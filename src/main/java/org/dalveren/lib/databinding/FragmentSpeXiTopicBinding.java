/*
 * Wraps the fragment_spe_xi_topic layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2, as typed fields. The one-argument inflate delegates to the three-argument one, which
 * inflates, optionally attaches, then calls bind. bind alone builds instances and throws if either
 * view is missing, so a returned binding never has null fields.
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

public final class FragmentSpeXiTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final ViewPager2 vpPage;

  private FragmentSpeXiTopicBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tbLayout,
      @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.tbLayout = tbLayout;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeXiTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeXiTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the binding wraps the new root, not the parent; attaching
    // happens afterwards.
    View root = inflater.inflate(R.layout.fragment_spe_xi_topic, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeXiTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // tb_layout is searched first, so when both views are missing the exception names tb_layout.
      id = R.id.tb_layout;
      TabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.vp_Page;
      ViewPager2 vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentSpeXiTopicBinding((LinearLayout) rootView, tbLayout, vpPage);
    }
    // id still holds the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
