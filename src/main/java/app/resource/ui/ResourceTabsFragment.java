/*
 * Shows a tabbed pager of five resource list pages. The pager adapter is created lazily on first
 * access, and initView installs it on the ViewPager2 before linking it to the TabLayout. The
 * adapter registers one title per position in its constructor and builds the page for a position
 * in createPageFragment, so title keys and page positions both run from 0 to 4.
 */
package app.resource.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import com.google.android.material.tabs.TabLayout;

import com.easy.core.adapter.BaseFragmentAdapter;
import app.binding.ResFragmentBinding;

import ui.base.BaseFragment;
import ui.base.BaseVisibleFragment;

import org.dalveren.lib.Activity.res.ResAncientBooksFragment;
import org.dalveren.lib.Activity.res.ResForeignBooksFragment;
import org.dalveren.lib.Activity.res.ResInternalJournalFragment;
import org.dalveren.lib.Activity.res.ResJournalsFragment;

public final class ResourceTabsFragment extends BaseFragment<ResFragmentBinding> {
   /**
    * Built on the first getAdapter call and reused afterwards, so initView and any other caller
    * get the same adapter, tied to this fragment.
    */
   private final Lazy<ResourceTabsFragment.ResourcePagerAdapter> adapterLazy = LazyKt.lazy(new Function0<ResourceTabsFragment.ResourcePagerAdapter>() {
      @Override
      public final ResourceTabsFragment.ResourcePagerAdapter invoke() {
         return new ResourceTabsFragment.ResourcePagerAdapter(ResourceTabsFragment.this);
      }
   });

   public final ResourceTabsFragment.ResourcePagerAdapter getAdapter() {
      return (ResourceTabsFragment.ResourcePagerAdapter)this.adapterLazy.getValue();
   }

   @Override
   public void initView() {
      ((ResFragmentBinding)this.getBinding()).resVps.setAdapter(this.getAdapter());
      ((ResFragmentBinding)this.getBinding()).resVps.setOffscreenPageLimit(5);
      BaseFragmentAdapter pagerAdapter = this.getAdapter();
      TabLayout tabBar = ((ResFragmentBinding)this.getBinding()).resTabbar;
      ViewPager2 pager = ((ResFragmentBinding)this.getBinding()).resVps;
      // Runs after setAdapter, so the pager already has its adapter when bindTabLayout receives
      // it.
      pagerAdapter.bindTabLayout(tabBar, pager);
   }

   public static final class ResourcePagerAdapter extends BaseFragmentAdapter {
      public ResourcePagerAdapter(BaseVisibleFragment fragment) {
         super(fragment);
         // Keys 0 to 4 match the positions handled in createPageFragment.
         this.getTitles().put(0, "中文期刊");
         this.getTitles().put(1, "外文期刊");
         this.getTitles().put(2, "古籍");
         this.getTitles().put(3, "外文图书");
         this.getTitles().put(4, "院内刊");
      }

      @Override
      protected Fragment createPageFragment(int position) {
         Fragment fragment;
         // Positions 0 and 1 both build ResJournalsFragment, but only position 1 attaches
         // arguments. Position 0, like any out-of-range position that falls to default, runs with
         // whatever the fragment does when no type is given.
         switch(position) {
         case 0:
            fragment = new ResJournalsFragment();
            break;
         case 1:
            // 外文期刊复用期刊列表，type 为 2
            ResJournalsFragment foreignJournals = new ResJournalsFragment();
            Bundle args = new Bundle();
            args.putInt("type", 2);
            foreignJournals.setArguments(args);
            fragment = foreignJournals;
            break;
         case 2:
            fragment = new ResAncientBooksFragment();
            break;
         case 3:
            fragment = new ResForeignBooksFragment();
            break;
         case 4:
            fragment = new ResInternalJournalFragment();
            break;
         default:
            fragment = new ResJournalsFragment();
         }

         return fragment;
      }
   }
}
