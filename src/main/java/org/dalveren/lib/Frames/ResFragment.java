/*
 * Hosts four resource lists in a swipeable pager with a tab bar above it. onCreateView builds four
 * child fragments and their titles at matching indexes and serves them through a
 * FragmentPagerAdapter. It then links the tab bar so each tab takes its label from the adapter's
 * page title at the same position.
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

public class ResFragment extends Fragment {
	private ViewPager res_vps;
	private ArrayList<String> mTitle;
	private ArrayList<Fragment> mFragment;
	private TabLayout res_tabbar;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_res, container,false);
		res_vps=(ViewPager)view.findViewById(R.id.res_vps);
		res_tabbar=(TabLayout)view.findViewById(R.id.res_tabbar);
		
		// The lists are null on the first call and hold the previous view's entries on later
		// calls. They are cleared here and then replaced by new lists below.
		if (mTitle != null){
			    mTitle.clear();
			}
					 
		if (mFragment != null){
				mFragment.clear();
			}
		
		 mTitle =   new ArrayList<String>();
		    mTitle.add("中文期刊");
		    mTitle.add("外文期刊");
		    mTitle.add("古籍");
		    mTitle.add("院内刊");
		    mFragment =   new ArrayList<Fragment>();
		    M_res1Fragment A = new M_res1Fragment();
		    M_res2Fragment B= new M_res2Fragment();
		    M_res3Fragment C = new M_res3Fragment();
		    
		    M_res4Fragment D= new M_res4Fragment();
		    // The order of adding fixes the page order, from index 0 (M_res1Fragment) to index 3
		    // (M_res4Fragment), matched by position to the four titles above.
		    mFragment.add(A);
		    mFragment.add(B);
		    mFragment.add(C);
		    mFragment.add(D);

		    // The adapter uses the child fragment manager, so the
		    // pages are attached to this fragment.
		    res_vps.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
		        return mTitle.get(position);
		      }
		    });
		    // This must follow setAdapter, since the tab bar reads the page count and titles from
		    // the adapter; with four pages it builds four tabs.
		    res_tabbar.setupWithViewPager(res_vps);
		
		
		
		return view;
	}

	/**
	 * Each lifecycle override calls the base method and then reports the event to the analytics
	 * auto-track helper.
	 */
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
	public void onResume() {
		super.onResume();
		FragmentTrackHelper.trackFragmentResume(this);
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
