/*
 * Shows a row of topic tabs and swaps the spe_vps container to the fragment matching the selected
 * topic's id. setTopics stores a list and selectDefaultTopic stores a wanted id. Each acts at once
 * only when the view exists and initView has made the FragmentSwitcher; otherwise initView's
 * renderTabs applies the stored values later. renderTabs rebuilds every tab with a TextView and
 * the item as its tag, then selectTabByType selects the tab whose id equals selectedType. The tab
 * listener colours the title, records the id in selectedType, and opens the content fragment for
 * that id.
 */
package app.topics;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.favorite.TopicFragment2;

import app.binding.SpeFragmentBinding;

import app.common.AppHelper;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import core.DensityUtils;
import core.FragmentSwitcher;

import java.util.Iterator;
import java.util.List;

import org.dalveren.lib.Frames.spe.SpeTwentyFragment;
import org.dalveren.lib.Frames.spe.SpeXiFragment;
import org.dalveren.lib.bean.TopicsListItem;
import kotlin.jvm.internal.Intrinsics;

public final class SpeTopicFragment extends ui.base.BaseFragment<SpeFragmentBinding> {
    /**
     * Null until initView runs. setTopics and selectDefaultTopic treat null as a sign that the
     * tabs cannot be drawn yet.
     */
    private FragmentSwitcher fragmentSwitcher;

    /**
     * Starts empty, so the renderTabs call in initView adds no tabs when no topics have arrived.
     */
    private List<TopicsListItem> topics = kotlin.collections.CollectionsKt.emptyList();
    /**
     * Null means no preference, and selectTabByType then falls back to index 0.
     */
    private Integer selectedType;

    private static final Companion Companion = new Companion(null);

    @Override
    public boolean shouldInitBasic() {
        return true;
    }

    public final void selectDefaultTopic() {
        // 1103 is the type id of the SpeXiFragment tab
        selectedType = 1103;
        if (getView() != null && fragmentSwitcher != null) selectTabByType();
    }

    public final void setTopics(List<TopicsListItem> topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics = topics;
        if (getView() != null && fragmentSwitcher != null) renderTabs();
    }

    private void renderTabs() {
        TabLayout tabbar = ((SpeFragmentBinding)getBinding()).speTabbar;
        Intrinsics.checkNotNullExpressionValue(tabbar, "binding.speTabbar");
        // Clearing first keeps repeated setTopics calls from stacking duplicate tabs.
        tabbar.removeAllTabs();

        final int tabPadding = (int)DensityUtils.getDimension(com.easy.core.R.dimen.x15);
        final float tabTextSize = DensityUtils.getDimension(org.dalveren.lib.R.dimen.x20);
        final java.util.Iterator<TopicsListItem> it = topics.iterator();
        while (it.hasNext()) {
            final TopicsListItem display = it.next();
            TextView titleView = new TextView(requireContext());
            titleView.setGravity(Gravity.CENTER);
            titleView.setText(display.getTitle());
            titleView.setTextColor(DensityUtils.getColor(com.easy.core.R.color.color_333));
            titleView.setPadding(tabPadding, 0, tabPadding, 0);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            TabLayout.Tab tab = tabbar.newTab().setTag(display).setCustomView(titleView);
            Intrinsics.checkNotNullExpressionValue(tab, "tabbar.newTab().setTag(t\u2026.setCustomView(titleView)");
            // Passing false means adding a tab never selects it, so the listener does not fire
            // once per tab. Selection happens a single time in selectTabByType.
            tabbar.addTab(tab, false);
        }
        selectTabByType();
    }

    private void selectTabByType() {
        // Example: with topic ids [4, 1103, 1107] and selectedType 1103 the index is 1. With
        // selectedType 999 it is -1, getTabAt returns null and nothing is selected. With no
        // selectedType, the first tab is chosen.
        int index = 0;
        final Integer type = selectedType;
        if (type != null) {
            java.util.List<TopicsListItem> list = topics;
            int indexFound = -1;
            int currentIndex = 0;
            Iterator<TopicsListItem> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    indexFound = -1;
                    break;
                } else if (iterator.next().getId() == type.intValue()) {
                    indexFound = currentIndex;
                    break;
                } else {
                    currentIndex++;
                }
            }
            index = indexFound;
        }

        TabLayout.Tab tab = ((SpeFragmentBinding)getBinding()).speTabbar.getTabAt(index);
        // Null for an empty tab list or an id that was not found.
        if (tab != null) {
            tab.select();
        }
    }

    private static final class Companion {
        private Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void initView() {
        // Must exist before the listener is added and before renderTabs can select a tab, because
        // selection reads it.
        fragmentSwitcher = new FragmentSwitcher(this);

        ((SpeFragmentBinding)getBinding()).speTabbar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                View custom = tab.getCustomView();
                TextView v = null;
                if (custom instanceof TextView) v = (TextView) custom;
                if (v != null) {
                    v.setTextColor(DensityUtils.getColor(org.dalveren.lib.R.color.main_red));
                }

                final Object tag = tab.getTag();
                TopicsListItem item = tag instanceof TopicsListItem ? (TopicsListItem) tag : null;
                // A tab without a TopicsListItem tag is only tracked and changes no content.
                if (item == null) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }

                // Kept so a later setTopics call selects this same topic again after the rebuild.
                selectedType = item.getId();
                String rawTitle = item.getTitle();
                if (rawTitle == null) rawTitle = "";
                // A null title becomes empty and newlines are removed before the title reaches the
                // content fragment.
                String title = kotlin.text.StringsKt.replace(rawTitle, "\n", "", false);

                // Each topic type id opens its own content fragment
                switch (item.getId()) {
                    case 1103: {
                        FragmentSwitcher current = fragmentSwitcher;
                        // Throws if the switcher is missing; the exception names it fragmentUtils.
                        if (current == null) Intrinsics.throwUninitializedPropertyAccessException("fragmentUtils"); else current = current;
                        SpeXiFragment fragment = new SpeXiFragment();
                        fragment.setSubtitle(title);
                        fragment.setTopicsDetailId(item.getId());
                        current.showOrAddFragment(fragment, org.dalveren.lib.R.id.spe_vps);
                        break;
                    }
                    case 1107: {
                        FragmentSwitcher current = fragmentSwitcher;
                        if (current == null) Intrinsics.throwUninitializedPropertyAccessException("fragmentUtils"); else current = current;
                        SpeTwentyFragment fragment = new SpeTwentyFragment();
                        fragment.setChannel(title);
                        fragment.setTopicId(item.getId());
                        current.showOrAddFragment(fragment, org.dalveren.lib.R.id.spe_vps);
                        break;
                    }
                    case 4: {
                        // Calls postUserLogin with the same string that TopicFragment2 receives
                        // below, before the fragment is shown.
                        AppHelper.postUserLogin("\u667a\u5e93\u5efa\u8bbe");
                        FragmentSwitcher current = fragmentSwitcher;
                        if (current == null) Intrinsics.throwUninitializedPropertyAccessException("fragmentUtils"); else current = current;
                        TopicFragment2 fragment = new TopicFragment2("\u667a\u5e93\u5efa\u8bbe");
                        fragment.topicId = item.getId();
                        current.showOrAddFragment(fragment, org.dalveren.lib.R.id.spe_vps);
                        break;
                    }
                    case 1112: {
                        FragmentSwitcher current = fragmentSwitcher;
                        if (current == null) Intrinsics.throwUninitializedPropertyAccessException("fragmentUtils"); else current = current;
                        // This case calls replaceFragment, while the other cases call
                        // showOrAddFragment.
                        current.replaceFragment(new ClassicalStudiesFragment(), org.dalveren.lib.R.id.spe_vps);
                        break;
                    }
                }

                // Runs after the content switch, for every tab whose tag holds an item.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView v = null;
                // Unlike onTabSelected, this guards against a null tab before reading its view.
                View custom = tab != null ? tab.getCustomView() : null;
                if (custom instanceof TextView) v = (TextView) custom;
                if (v != null) {
                    v.setTextColor(DensityUtils.getColor(com.easy.core.R.color.color_333));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // Draws the topics stored before the view existed, applying any selectedType set earlier.
        renderTabs();
    }
}
