/*
 * Hosts the quick search, made of a text field, six tabs and the R.id.fl_layout container, which
 * shows one result fragment at a time through FragmentSwitcher. Both a tab selection and the
 * search button call showTab with a tab position. showTab reads the current text, refuses empty
 * text with a toast and builds a new fragment. Its arguments carry the text under "data" and, for
 * the two journal tabs, a "type". The advanced-search button opens SupSearchActivity instead.
 */
package org.dalveren.lib.Activity.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.easy.core.ui.base.BaseViewBindingActivity;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.binding.SearchNewActivityBinding;

import advancedsearch.AncientBooksFragment;
import advancedsearch.ArticleFragment;
import advancedsearch.ForeignBooksFragment;
import advancedsearch.JournalsFragment;

import core.FragmentSwitcher;
import toast.ToastUtil;

import keyboard.KeyboardHandler;

import kotlin.Lazy;
import kotlin.LazyKt;

import navigation.ActivityNavigator;

import org.dalveren.lib.Activity.search.fragment.PriorityFragment;
import org.dalveren.lib.R;

public final class NewSearchActivity extends BaseViewBindingActivity<SearchNewActivityBinding> {
    /**
     * Created on the first getFragmentHelper call and bound to this activity.
     */
    private final Lazy<FragmentSwitcher> fragmentHelperLazy = LazyKt.lazy(() -> new FragmentSwitcher(this));

    @Override
    public void setupBinder() {
        super.setupBinder();
        getComponent().getPageConfig().setFullScreen(true);
        getComponent().getPageConfig().setFitsSystemWindows(false);
        getComponent().getPageConfig().setShowToolbar(false);
        super.setupBinder();
    }

    private String keyword = "";

    private void showTab(int position) {
        String str = getBinding().searchEdit.getText().toString();
        Fragment fragment;
        Bundle bundle;

        // keyword is updated before the empty check, so it holds the typed text even when nothing
        // is shown.
        keyword = str;
        if (str == null || str.length() == 0) {
            ToastUtil.show("请输入关键字");
            return;
        }

        // journal results are split by type: 1 Chinese, 2 foreign
        int type = 0;
        // Positions follow the order in which initView adds the tabs. Positions 1 and 2 both use
        // JournalsFragment and differ only in type. Any other value, such as -1 when no tab is
        // selected, returns without changing the container.
        switch (position) {
            case 0:
                fragment = new ArticleFragment();
                break;
            case 1:
                fragment = new JournalsFragment();
                type = 1;
                break;
            case 2:
                fragment = new JournalsFragment();
                type = 2;
                break;
            case 3:
                fragment = new AncientBooksFragment();
                break;
            case 4:
                fragment = new ForeignBooksFragment();
                break;
            case 5:
                fragment = new PriorityFragment();
                break;
            default:
                return;
        }
        bundle = new Bundle();
        bundle.putString("data", keyword);
        // Type stays 0 for the non-journal tabs, so their bundle has no "type" key.
        if (type != 0) {
            bundle.putInt("type", type);
        }
        fragment.setArguments(bundle);
        // A new fragment instance is built on every call, so each search gets fresh arguments.
        getFragmentHelper().showOrAddFragment(fragment, R.id.fl_layout);
    }

    public final FragmentSwitcher getFragmentHelper() {
        return this.fragmentHelperLazy.getValue();
    }

    @Override
    public void initView() {

        SearchNewActivityBinding binding = getBinding();

        binding.backButton.setOnClickListener(view -> onBackClick(this, view));
        binding.searchButton.setOnClickListener(view -> onSearchClick(this, view));
        binding.supSearchButton.setOnClickListener(view -> onSupSearchClick(this, view));

        TabLayout searchTabLayout = binding.tabLayout;

        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setText("文章");
        searchTabLayout.addTab(tab);

        TabLayout.Tab tab2 = binding.tabLayout.newTab();
        tab2.setText("中文期刊");
        searchTabLayout.addTab(tab2);

        TabLayout.Tab tab3 = binding.tabLayout.newTab();
        tab3.setText("外文期刊");
        searchTabLayout.addTab(tab3);

        TabLayout.Tab tab4 = binding.tabLayout.newTab();
        tab4.setText("古籍");
        searchTabLayout.addTab(tab4);

        TabLayout.Tab tab5 = binding.tabLayout.newTab();
        tab5.setText("外文图书");
        searchTabLayout.addTab(tab5);

        TabLayout.Tab tab6 = binding.tabLayout.newTab();
        tab6.setText("优先发布");
        searchTabLayout.addTab(tab6);

        // The listener is registered after the tabs are added. TabLayout selects the first added
        // tab automatically, and because no listener is attached yet, that selection starts no
        // search during setup.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of tab triggers a search. Reselecting the current tab does
                // nothing, so the search button is the way to rerun with new text.
                NewSearchActivity.this.showTab(tab.getPosition());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }
        });
    }

    @SensorsDataInstrumented
    private static final void onBackClick(NewSearchActivity activity, View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static final void onSearchClick(NewSearchActivity activity, View view) {
        // showTab reads the text field again and overwrites keyword with the same value.
        activity.keyword = activity.getBinding().searchEdit.getText().toString();
        KeyboardHandler.hide(activity.getActivity());
        activity.search();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static final void onSupSearchClick(NewSearchActivity activity, View view) {
        ActivityNavigator.start(activity, SupSearchActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reruns the search for the currently selected tab, or does nothing if no tab is selected.
     */
    private final void search() {
        showTab(getBinding().tabLayout.getSelectedTabPosition());
    }
}
