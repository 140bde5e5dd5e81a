/*
 * Shows advanced search as five fragments in a ViewPager under a TabLayout. initViews colours the
 * status bar, sets the header text and back button, then builds titles and fragments in matching
 * order. The pager adapter reads both lists by position, so they must keep the same length and
 * order.
 */
package org.dalveren.lib.Activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import advancedsearch.ArticleSearchFragment;
import org.dalveren.lib.Frames.SS_Fragment3;
import advancedsearch.AdvancedSearchFragment;
import org.dalveren.lib.Frames.SS_Fragment2;
import fragments.PrioritySearchFragment;

import java.util.ArrayList;

import org.dalveren.lib.Activity.BasicActivity;
import org.dalveren.lib.R;

public class SupSearchActivity extends BasicActivity {

    /**
     * Tab labels, where index i labels fragments.get(i).
     */
    private ArrayList<String> titles;

    /**
     * Fragment instances are created once in initViews and handed to the pager by position.
     */
    private ArrayList<Fragment> fragments;

    private TextView titleView;
    private ImageView backButton;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sup_search;
    }

    @Override
    public void initViews() {
        //侵入头顶
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_red));

        //标题
        titleView = findViewById(R.id.head2_txt);
        titleView.setText("高级检索");
        backButton = findViewById(R.id.head2_left_img);
        backButton.setImageResource(R.drawable.btn_back_detail_normal);
        backButton.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Closes the screen, then reports the click to the analytics tracker.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tabLayout = findViewById(R.id.ss_tabbar);
        viewPager = findViewById(R.id.ss_vps);
        //分组标题
        titles = new ArrayList<>();
        titles.add("文章");
        titles.add("期刊");
        titles.add("古籍");
        titles.add("外文图书");
        titles.add("优先发布");
        fragments = new ArrayList<>();
        fragments.add(new ArticleSearchFragment());
        fragments.add(new SS_Fragment2());
        fragments.add(new SS_Fragment3());
        fragments.add(new AdvancedSearchFragment());
        fragments.add(new PrioritySearchFragment());


        // getCount comes from fragments, so adding a fragment without a matching title would make
        // getPageTitle fail for that position.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Builds the tabs from the adapter's getPageTitle, so the labels come from titles, and
        // keeps tab selection and swipe position in step.
        tabLayout.setupWithViewPager(viewPager);
    }
}
