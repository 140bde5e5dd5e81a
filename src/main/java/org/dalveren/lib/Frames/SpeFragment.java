/*
 * Hosts a tab bar above a container whose child fragments are built from the JSON text in
 * AppConfig.topic_str. On the first resume, setpage parses the "data" array into one
 * M_topicFragment per entry and calls select(0). select adds every child to the container, hides
 * them all and shows the chosen one. Later tab taps, and messages sent to mh with the tab index in
 * what, go through the same select. The flg field gates all of this: while it is true, taps are
 * ignored and each resume rebuilds the pages, and the first completed select clears it.
 */
package org.dalveren.lib.Frames;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.R;
import app.net.AppConfig;
import app.common.AppHelper;

public class SpeFragment extends Fragment {
    //主题标题栏目
    private TabLayout spe_tabbar;
    //主题标题名称
    private ArrayList<String> mTitle;
    //主题fragment
    private ArrayList<Fragment> mFragment;
    private FragmentManager manager;

    /**
     * True until the first select finishes. While it is true, onResume rebuilds the pages and tab
     * taps do not switch fragments.
     */
    private boolean flg = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spe, container, false);
        spe_tabbar = (TabLayout) view.findViewById(R.id.spe_tabbar);
        if (mTitle == null)
            mTitle = new ArrayList<String>();
        if (mFragment == null)
            mFragment = new ArrayList<Fragment>();
        manager = getChildFragmentManager();
        spe_tabbar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (mFragment.size() >= 0) {
                    // Until the first select has run, a tap only reaches the tracking call below.
                    // This also keeps the programmatic tab.select() inside the first select call
                    // from re-entering select.
                    if (flg) {
                    } else
                        select(tab.getPosition());
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return view;
    }

    public void onResume() {
        super.onResume();
        // Pages are built only once. After flg is cleared, a resume keeps the existing children
        // and the current tab.
        if (flg)
            setpage();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    //切换标签页
    private void select(int position) {
        // position must index both an existing tab and mFragment, because getTabAt returns null
        // for a missing tab. Selecting the tab here keeps the bar in step when the call comes from
        // setpage or mh.
        spe_tabbar.getTabAt(position).select();
        FragmentTransaction transaction = manager.beginTransaction();
        //将所有已经显示的界面隐藏
        for (int i = 0; i < mFragment.size(); i++) {
            // Each child is added once, all into the same container. After the first call every
            // page is attached, and later calls only change which one is visible.
            if (!mFragment.get(i).isAdded()) {
                transaction.add(R.id.spe_vps, mFragment.get(i));
            }
            //隐藏
            transaction.hide(mFragment.get(i));
        }
        //显示
        transaction.show(mFragment.get(position));
        transaction.commit();
        // Cleared only after the commit, so the tab.select() above did not route back into select
        // on the very first call.
        flg = false;
        // Reports one fixed label for the first tab and another for every other tab.
        if (position == 0)
            AppHelper.postUserLogin("治国理政");
        else
            AppHelper.postUserLogin("智库建设");

    }

    //将栏目替换
    private void setpage() {
        try {
            // Expects an object whose "data" array holds entries with "title" and "id". A missing
            // key gives an empty title or an id of 0 through the opt getters.
            JSONArray jsonArray = new JSONObject(AppConfig.topic_str).getJSONArray("data");
            // Both lists are cleared first, so a rebuild replaces the pages rather than appending
            // to them. The titles collected here are not pushed into the TabLayout by this method.
            mTitle.clear();
            mFragment.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                mTitle.add(jsonObject.optString("title"));
                //生成主题页
                M_topicFragment md = new M_topicFragment(jsonObject.optString("title"));
                md.mid = jsonObject.optInt("id");
                mFragment.add(md);
            }
            // If the "data" array is empty, select throws for position 0. The catch below then
            // ends setpage with flg still true, so the next resume tries again.
            select(0);
        } catch (Exception e) {

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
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

    /**
     * Other code can switch tabs by sending a message whose what is the tab index. It runs select
     * on the looper of the thread that constructed this fragment, and the same index rules apply.
     */
    public Handler mh = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            select(msg.what);
        }
    };
}
