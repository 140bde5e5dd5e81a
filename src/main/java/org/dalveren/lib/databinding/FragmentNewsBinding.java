/*
 * Wraps the fragment_news layout, a LinearLayout root with a Material TabLayout news_tabbar and a
 * ViewPager news_vps. inflate creates the tree and passes it to bind, which resolves the tab bar
 * first and then the pager. bind builds the holder only when both exist and otherwise throws
 * naming the missing one. Pairing the two views, for example linking tabs to pages, is left to the
 * caller.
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

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout newsTabbar;

  @NonNull
  public final ViewPager newsVps;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout newsTabbar,
      @NonNull ViewPager newsVps) {
    this.rootView = rootView;
    this.newsTabbar = newsTabbar;
    this.newsVps = newsVps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the bound view, with the parent used only for
    // layout parameters; a true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // The tab bar is looked up before the pager, so when both are absent the exception names
    // news_tabbar; if only news_vps is missing, id has moved on and the message names news_vps.
    missingId: {
      id = R.id.news_tabbar;
      TabLayout newsTabbar = ViewBindings.findChildViewById(rootView, id);
      if (newsTabbar == null) {
        break missingId;
      }

      id = R.id.news_vps;
      ViewPager newsVps = ViewBindings.findChildViewById(rootView, id);
      if (newsVps == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding a tree with another root type throws
      // ClassCastException here.
      return new FragmentNewsBinding((LinearLayout) rootView, newsTabbar, newsVps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
