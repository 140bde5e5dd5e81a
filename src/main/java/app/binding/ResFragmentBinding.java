/*
 * Binds fragment_res, a LinearLayout root with a TabLayout and a ViewPager2. bind looks up the tab
 * layout first, then the pager, and returns a binding holding both, or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.dalveren.lib.R;

/** @noinspection ClassCanBeRecord*/
public final class ResFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout resTabbar;

  @NonNull
  public final ViewPager2 resVps;

  /**
   * The parameters tabBar and pager are stored in resTabbar and resVps, whose names follow the ids
   * res_tabbar and res_vps.
   */
  private ResFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabBar,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.resTabbar = tabBar;
    this.resVps = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for it, while attach stays false so
    // attachToParent decides; that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.res_tabbar;
      TabLayout tabBar = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.res_vps;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ResFragmentBinding((LinearLayout) rootView, tabBar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
