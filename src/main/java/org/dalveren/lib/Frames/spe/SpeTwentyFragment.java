/*
 * Builds a topic page made of a header image fetched by topicId, a tab bar, and a container that
 * shows one list fragment at a time. initView creates the FragmentSwitcher first, because
 * showPeriodicals and the tab listener both use it. It then requests the topic detail, wires the
 * tabs and shows the periodicals list by default. Each tab selection creates a new list fragment
 * whose category is the channel, an underscore and the tab text, so setChannel and setTopicId must
 * be called before initView to take effect.
 */
package org.dalveren.lib.Frames.spe;

import app.remote.BookApi;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import ui.base.BaseFragment;

import app.binding.SpeTwentyBinding;

import image.glide.ImageDecodeHelper;

import logging.LiveLog;

import org.jetbrains.annotations.NotNull;
import org.dalveren.lib.R;
import org.dalveren.lib.bean.TopicDetail;
import org.dalveren.lib.net.NetCallback;

import core.FragmentSwitcher;

/**
 * Fragment : topic page whose tabs switch the list below
 */
public final class SpeTwentyFragment extends BaseFragment<SpeTwentyBinding> {

    /**
     * Assigned in initView and null before that, so showPeriodicals and tab selections depend on
     * initView having run.
     */
    public FragmentSwitcher fragmentUtils;
    private int topicId;
    private String channel = "";

    private void showPeriodicals(String title) {
        SpeTwentyPeriodicalsFragment fragment = new SpeTwentyPeriodicalsFragment();
        // With channel "abc" and title "X" the category becomes "abc_X". An unset channel gives
        // "_X".
        fragment.setCategory(channel + "_" + title);
        fragmentUtils.showOrAddFragment(fragment, R.id.fl_layout);
    }

    public final FragmentSwitcher getFragmentUtils() {
        return fragmentUtils;
    }

    public final String getChannel() {
        return channel;
    }

    public final void setFragmentUtils(@NotNull FragmentSwitcher fragmentUtils) {
        this.fragmentUtils = fragmentUtils;
    }

    public final void setChannel(@NotNull String channel) {
        this.channel = channel;
    }

    public final void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    @Override
    public void initView() {
        fragmentUtils = new FragmentSwitcher(this);
        // topicId is read here only, so a value set after initView is never requested.
        BookApi.instance.fetchTopicsDetail(
                topicId,
                new NetCallback<TopicDetail>(this) {
                    @Override
                    public void onError(@NotNull String errorCode, @NotNull String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        // The failure is only logged, and the header image stays unset.
                        LiveLog.log("1207  1111");
                    }

                    @Override
                    public void onSuccess(@NotNull TopicDetail response) {
                        String imgUrl = response.getImgFileName();
                        // A detail without an image file name leaves the header untouched.
                        if (imgUrl != null) {
                            ImageDecodeHelper.loadImage(imgUrl, getBinding().topicImg);
                        }
                    }
                });
        getBinding().tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab gives a null position, which matches no branch below, so nothing is
                // shown and only the tracking call runs.
                Integer pos = tab != null ? tab.getPosition() : null;

                // The nested checks map position 0 to SpeTwentyPeriodicalsFragment, 1 to
                // SpeTwentyFocusFragment, 2 to SpeTwentyFocusNewspaperFragment and 3 to
                // SpeTwentyMultimediaFragment. Positions 4 and above show nothing new.
                if (pos == null || pos.intValue() != 0) {
                    if (pos == null || pos.intValue() != 1) {
                        if (pos == null || pos.intValue() != 2) {
                            if (pos != null && pos.intValue() == 3) {
                                SpeTwentyMultimediaFragment fragment = new SpeTwentyMultimediaFragment();
                                fragment.setCategory(channel + "_" + tab.getText());
                                fragmentUtils.showOrAddFragment(fragment, R.id.fl_layout);
                            }
                        } else {
                            SpeTwentyFocusNewspaperFragment fragment = new SpeTwentyFocusNewspaperFragment();
                            fragment.setCategory(channel + "_" + tab.getText());
                            fragmentUtils.showOrAddFragment(fragment, R.id.fl_layout);
                        }
                    } else {
                        SpeTwentyFocusFragment fragment = new SpeTwentyFocusFragment();
                        fragment.setCategory(channel + "_" + tab.getText());
                        fragmentUtils.showOrAddFragment(fragment, R.id.fl_layout);
                    }
                } else {
                    // Position 0 goes through showPeriodicals, which builds the same
                    // channel-prefixed category from the tab text as the other branches do.
                    showPeriodicals(String.valueOf(tab.getText()));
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
        // 默认打开期刊
        showPeriodicals("期刊文章");

    }
}
