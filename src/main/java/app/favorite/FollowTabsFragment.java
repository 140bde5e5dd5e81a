/*
 * Builds a tabbed pager with three fixed tabs, then one journal-list tab for each entry of the
 * shared AppConfig.indexedNames list whose index is above zero, in ascending index order. initView
 * looks up the views, creates the title and fragment lists and registers an observer on the app's
 * count event, then calls setupTabs. All tabs are rebuilt when that event posts a positive count
 * and when the activity opened by the att_mg button returns any result. Each rebuild gives the
 * pager adapter a new generation, so its page ids change.
 */
package app.favorite;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.net.AppConfig;

import app.binding.AttachmentBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.dalveren.lib.beans.AttMGbean;

import org.dalveren.lib.Activity.AttMGActivity;
import org.dalveren.lib.App;
import org.dalveren.lib.R;
import kotlin.jvm.internal.Intrinsics;

public final class FollowTabsFragment extends ui.base.BaseFragment<AttachmentBinding> {
    private TabLayout tabLayout;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;
    private ViewPager viewPager;
    private View attButton;
    /**
     * Counts setupTabs calls; the adapter built by each rebuild puts the current value in the high
     * 32 bits of its page ids.
     */
    private long pageGeneration;

    /**
     * Static accessors let the anonymous pager adapter reach private state; getCount and getItem
     * read the live list, so they see whatever setupTabs last filled.
     */
    public static final ArrayList getFragments(FollowTabsFragment followTabsFragment) {
        return followTabsFragment.fragments;
    }

    public static final ArrayList getTitles(FollowTabsFragment followTabsFragment) {
        return followTabsFragment.titles;
    }

    public static final void refreshTabs(FollowTabsFragment followTabsFragment) {
        followTabsFragment.setupTabs();
    }

    /**
     * Opens AttMGActivity with an empty Bundle. ResultHandler rebuilds the tabs whatever result
     * comes back, and the click is reported to analytics after the launch call.
     */
    @SensorsDataInstrumented
    private static final void onAttButtonClick(FollowTabsFragment followTabsFragment, View view) {
        Intrinsics.checkNotNullParameter(followTabsFragment, "this$0");
        navigation.ActivityNavigator.start(followTabsFragment, AttMGActivity.class, new Bundle(), new ResultHandler(followTabsFragment));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Refills titles and fragments in lockstep, so position i of one always matches position i of
     * the other; both are cleared first, so repeated calls never duplicate tabs. It throws if
     * initView has not created the lists or found the pager and tab bar.
     */
    private final void setupTabs() {
        ArrayList<String> arrayList = titles;
        Intrinsics.checkNotNull(arrayList);
        arrayList.clear();
        ArrayList<String> arrayList2 = titles;
        Intrinsics.checkNotNull(arrayList2);
        arrayList2.add("推荐");
        ArrayList<String> arrayList3 = titles;
        Intrinsics.checkNotNull(arrayList3);
        arrayList3.add("订阅");
        ArrayList<String> arrayList4 = titles;
        Intrinsics.checkNotNull(arrayList4);
        arrayList4.add("收藏");
        ArrayList<Fragment> arrayList5 = fragments;
        Intrinsics.checkNotNull(arrayList5);
        arrayList5.clear();
        ArrayList<Fragment> arrayList6 = fragments;
        Intrinsics.checkNotNull(arrayList6);
        arrayList6.add(new AttentionFragment());
        ArrayList<Fragment> arrayList7 = fragments;
        Intrinsics.checkNotNull(arrayList7);
        arrayList7.add(new SubscribeFragment());
        ArrayList<Fragment> arrayList8 = fragments;
        Intrinsics.checkNotNull(arrayList8);
        arrayList8.add(new CollectListFragment());
        // Sorts the shared list in place by ascending index, so other readers also see it sorted.
        // Example: indexes 3, 0, 1 become 0, 1, 3; the entry with 0 is skipped, and tabs for 1 and
        // then 3 follow the fixed three.
        Collections.sort(AppConfig.indexedNames, new CountComparator());
        int size = AppConfig.indexedNames.size();
        for (int i = 0; i < size; ++i) {
            if (!(AppConfig.indexedNames.get(i).getIndex() > 0)) continue;
            ArrayList<String> arrayList9 = this.titles;
            Intrinsics.checkNotNull(arrayList9);
            arrayList9.add(AppConfig.indexedNames.get(i).getName());
            JournalListFragment journalListFragment = new JournalListFragment();
            // Each journal tab gets the class code it will send in its requests before it is
            // attached.
            journalListFragment.journalClass = AppConfig.indexedNames.get(i).getCode();
            ArrayList<Fragment> arrayList10 = this.fragments;
            Intrinsics.checkNotNull(arrayList10);
            arrayList10.add(journalListFragment);
        }
        ViewPager viewPager = this.viewPager;
        Intrinsics.checkNotNull(viewPager);
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        final long generation = ++this.pageGeneration;
        viewPager.setAdapter(new FragmentPagerAdapter(childFragmentManager){

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter reuses a fragment that the manager already holds under the
                // same item id instead of calling getItem, so a fresh generation makes the newly
                // created fragments show. Example: generation 2, position 1 gives 2 × 2^32 + 1 =
                // 8589934593.
                return (generation << 32) + position;
            }

            @Override
            public int getCount() {
                ArrayList arrayList = FollowTabsFragment.getFragments(FollowTabsFragment.this);
                Intrinsics.checkNotNull(arrayList);
                return arrayList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                ArrayList arrayList = FollowTabsFragment.getTitles(FollowTabsFragment.this);
                Intrinsics.checkNotNull(arrayList);
                return (CharSequence)arrayList.get(position);
            }

            @Override
            public Fragment getItem(int position) {
                ArrayList arrayList = FollowTabsFragment.getFragments(FollowTabsFragment.this);
                Intrinsics.checkNotNull(arrayList);
                Object object = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(object, "mFragment!![position]");
                return (Fragment)object;
            }
        });
        TabLayout tabLayout = this.tabLayout;
        Intrinsics.checkNotNull(tabLayout);
        tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public void initView() {
        View view = this.getView();
        this.viewPager = view != null ? (ViewPager)view.findViewById(R.id.att_vps) : null;
        View view2 = this.getView();
        this.tabLayout = view2 != null ? (TabLayout)view2.findViewById(R.id.att_tabbar) : null;
        View view3 = this.getView();
        this.attButton = view3 != null ? view3.findViewById(R.id.att_mg) : null;
        View view4 = this.attButton;
        if (view4 != null) {
            FollowTabsFragment followTabsFragment = this;
            view4.setOnClickListener(clicked -> onAttButtonClick(followTabsFragment, clicked));
        }
        // Created before the observer is registered and before setupTabs, because both use these
        // lists.
        this.titles = new ArrayList();
        this.fragments = new ArrayList();
        App app = App.companion.getApp();
        event.MutableEvent<Integer> liveData;
        if (app != null && (liveData = app.getLiveData()) != null) {
            FollowTabsFragment followTabsFragment = this;

            // Rebuilds the tabs whenever a positive count is posted
            final class CountChangedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                CountChangedHandler() {
                    super(1);
                }

                public final void onChanged(Integer count) {
                    if (count != null && count > 0) {
                        FollowTabsFragment.refreshTabs(FollowTabsFragment.this);
                    }
                }

                @Override
                public Object invoke(Object object) {
                    this.onChanged((Integer)object);
                    return Unit.INSTANCE;
                }
            }
            // Passes this fragment as the owner; FunctionObserver adapts the handler to the
            // Observer interface.
            liveData.observe(followTabsFragment, new FunctionObserver(new CountChangedHandler()));
        }
        this.setupTabs();
    }

    /**
     * Orders beans by ascending getIndex: it returns 1 when the first index is larger, 0 when they
     * are equal and -1 otherwise; a null bean fails the parameter checks.
     */
    public final class CountComparator
    implements Comparator<AttMGbean> {
        @Override
        public int compare(AttMGbean h1, AttMGbean h2) {
            Intrinsics.checkNotNullParameter(h1, "h1");
            Intrinsics.checkNotNullParameter(h2, "h2");
            if (h1.getIndex() > h2.getIndex()) {
                return 1;
            }
            return h1.getIndex() == h2.getIndex() ? 0 : -1;
        }
    }
}
