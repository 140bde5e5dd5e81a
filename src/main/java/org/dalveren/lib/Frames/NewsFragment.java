/*
 * Hosts two news lists in a swipeable pager with a tab bar above it. onCreateView creates the two
 * child fragments and their titles at matching indexes and serves them through a
 * FragmentPagerAdapter on the child fragment manager. The tab bar then takes its tabs from the
 * adapter's page titles.
 */
package org.dalveren.lib.Frames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import java.util.ArrayList;

import org.dalveren.lib.R;

public class NewsFragment extends Fragment {
	private ViewPager news_vps;
	private ArrayList<String> mTitle;
	private ArrayList<Fragment> mFragment;
	private TabLayout news_tabbar;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_news, container,false);
		news_vps=(ViewPager)view.findViewById(R.id.news_vps);
		news_tabbar=(TabLayout)view.findViewById(R.id.news_tabbar);
		 // Both lists are rebuilt on every call, so each new view gets fresh child instances, with
		 // M_news1Fragment first and M_news2Fragment second.
		 mTitle =   new ArrayList<String>();
		    mTitle.add("新闻资讯");
		    mTitle.add("中心动态");
		    mFragment =   new ArrayList<Fragment>();
		    M_news1Fragment M_news1 = new M_news1Fragment();
		    M_news2Fragment M_news2= new M_news2Fragment();
		    mFragment.add(M_news1);
		    mFragment.add(M_news2);
		    news_vps.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
		      @Override
		      public Fragment getItem(int position) {
		        return mFragment.get(position);
		      }
		 
		      @Override
		      public int getCount() {
		        return mFragment.size();
		      }
		 
		      @Override
		      public CharSequence getPageTitle(int position) {
		        // mTitle and mFragment must stay the same length. getCount comes from mFragment,
		        // but titles are read from mTitle at the same position.
		        return mTitle.get(position);
		      }
		    });
		    // This must follow setAdapter, because the tabs are built from the adapter's count and
		    // page titles.
		    news_tabbar.setupWithViewPager(news_vps);
		
		return view;
	}

	/**
	 * Each lifecycle override calls the base method and then passes the event to the analytics
	 * auto-track helper.
	 */
	@Override
	public void onResume() {
		super.onResume();
		FragmentTrackHelper.trackFragmentResume(this);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
	}

	@Override
	public void onPause() {
		super.onPause();
		FragmentTrackHelper.trackFragmentPause(this);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}

}
