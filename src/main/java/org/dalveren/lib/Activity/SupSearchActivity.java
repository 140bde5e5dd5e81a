/*
 * Shows the advanced search screen as four swipeable tabs, each one a separate search fragment,
 * under a header with its title and a back arrow that closes the screen.
 */
package org.dalveren.lib.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.dalveren.lib.Frames.SS_Fragment1;
import org.dalveren.lib.Frames.SS_Fragment2;
import org.dalveren.lib.Frames.SS_Fragment3;
import org.dalveren.lib.Frames.SS_Fragment5;
import org.dalveren.lib.R;

public class SupSearchActivity extends BasicActivity {

    private TextView head2_txt;
    private ImageView head2_left_img;
    private ViewPager ss_vps;
    private TabLayout ss_tabbar;
    /**
     * Read by the same index as mTitle in the adapter, so the two lists must keep the same length
     * and order; the fourth title belongs to SS_Fragment5.
     */
    private ArrayList<Fragment> mFragment;
    private ArrayList<String> mTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sup_search);
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.main_red));
        head2_txt= (TextView) findViewById(R.id.head2_txt);
        head2_txt.setText("高级检索");
        head2_left_img= (ImageView) findViewById(R.id.head2_left_img);
        head2_left_img.setImageResource(R.drawable.btn_back_detail_normal);
        head2_left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ss_tabbar= (TabLayout) findViewById(R.id.ss_tabbar);
        ss_vps= (ViewPager) findViewById(R.id.ss_vps);
        mTitle=new ArrayList<>();
        mTitle.add("文章");
        mTitle.add("期刊");
        mTitle.add("古籍");
        mTitle.add("优先发布");
        mFragment=new ArrayList<>();
        mFragment.add(new SS_Fragment1());
        mFragment.add(new SS_Fragment2());
        mFragment.add(new SS_Fragment3());
        mFragment.add(new SS_Fragment5());
        // The adapter serves fragments and titles by page index, and getPageTitle supplies the
        // text the tab bar shows for each tab.
        ss_vps.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragment.get(i);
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
        // Must come after setAdapter. The tab bar creates one tab per page from the adapter's
        // titles and keeps tab taps and swipes in step.
        ss_tabbar.setupWithViewPager(ss_vps);
    }
}
