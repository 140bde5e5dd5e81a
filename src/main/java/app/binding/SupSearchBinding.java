/*
 * Binds activity_sup_search to a holder for a TabLayout (ss_tabbar) and a ViewPager (ss_vps) under
 * a LinearLayout root. inflate builds the tree and bind resolves the two views in that order. The
 * holder only keeps the references; it does not link the tabs to the pager.
 */
package app.binding;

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

public final class SupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final ViewPager viewPager;

  private SupSearchBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root. When attachToParent is true the root is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_sup_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ss_tabbar;
      TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.ss_vps;
      // This lookup runs only if ss_tabbar was found, so a layout missing both views reports
      // ss_tabbar.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both lookups have succeeded here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new SupSearchBinding((LinearLayout) rootView, tabBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
