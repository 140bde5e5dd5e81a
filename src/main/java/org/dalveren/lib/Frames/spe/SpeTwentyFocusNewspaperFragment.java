/*
 * Lists newspaper articles in a single column under a tab bar. Pages come from
 * BookApi.listNewsByType with the type argument 3 and the current tabType. Selecting a tab resets
 * the shared page counter to 1, clears the adapter and reloads, while the load-more footer raises
 * the same counter through onLoadMore. A loading dialog is shown for every request and dismissed
 * in both callbacks, and an empty or failed first page shows the empty layout. Tapping a row
 * records it, wraps its text in styled HTML and opens WebInfoActivity with that HTML.
 */
package org.dalveren.lib.Frames.spe;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.remote.BookApi;
import app.topics.ListBaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import ui.countdown.HtmlFormatter;

import app.binding.NewspaperFocusBinding;

import app.common.DateUtils;

import navigation.ActivityNavigator;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.dalveren.lib.Activity.WebInfoActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.bean.PeriodicalArticle;
import org.dalveren.lib.net.NetCallback;
import org.dalveren.lib.room.FootprintRecorder;

import text.StringUtils;

/**
 * Fragment : focus newspaper list, filtered by the selected tab
 */
public final class SpeTwentyFocusNewspaperFragment extends ListBaseFragment<NewspaperFocusBinding> {

    private final NewspaperAdapter adapter;
    /**
     * Sent as the second selector of each request. It starts at 1 so that the first load matches
     * the first tab, and onTabSelected rewrites it before each reload.
     */
    private int tabType = 1;
    /**
     * Passed with each tapped item to FootprintRecorder, together with the fixed value 9.
     */
    private String category = "";

    public SpeTwentyFocusNewspaperFragment() {
        adapter = new NewspaperAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            FootprintRecorder.Companion.recordDocumentItem(adapter.getItem(position), 9, category);
            String contents = adapter.getItem(position).getContents();
            // The getHuanhang text is preferred as the heading, and the plain title takes its
            // place only when StringUtils reports that text empty.
            String title = adapter.getItem(position).getHuanhang();
            if (StringUtils.isEmpty(title)) {
                title = adapter.getItem(position) != null ? adapter.getItem(position).getTitle() : null;
            }
            // The result replaces the raw contents, so the page receives one HTML string that
            // holds both heading and body, while the bundle's own title stays empty.
            contents = HtmlFormatter.INSTANCE.buildStyledHtml(title, contents);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("contents", contents);
            bundle.putString("title", "");
            ActivityNavigator.start(SpeTwentyFocusNewspaperFragment.this, WebInfoActivity.class, bundle);
        });
    }

    private void loadData() {
        // The dialog may be absent, so every show and dismiss is null-checked.
        if (getLoadingDialog() != null) {
            getLoadingDialog().show();
        }
        BookApi.instance.listNewsByType(getCurrentPage(), getPageSize(), 3, tabType, new NetCallback<ArrayList<PeriodicalArticle>>(this) {
            @Override
            public void onError(@NotNull String errorCode, @NotNull String errorMessage) {
                super.onError(errorCode, errorMessage);
                if (getLoadingDialog() != null) {
                    getLoadingDialog().dismiss();
                }
                // On the first page the empty layout replaces the list. On later pages the rows
                // already shown stay, and the load-more module goes to pageFailed.
                if (getCurrentPage() == 1) {
                    adapter.setEmptyView(R.layout.view_empty);
                } else {
                    pageFailed(adapter.getLoadMoreModule());
                }
            }

            @Override
            public void onSuccess(@NotNull ArrayList<PeriodicalArticle> response) {
                if (getLoadingDialog() != null) {
                    getLoadingDialog().dismiss();
                }
                if (getCurrentPage() == 1) {
                    adapter.setList(response);
                } else {
                    adapter.addData(response);
                }
                // setList with an empty reply leaves zero rows, so a first page with no items
                // shows the empty layout rather than a blank list.
                if (adapter.getItemCount() == 0 && getCurrentPage() == 1) {
                    adapter.setEmptyView(R.layout.view_empty);
                }
                // Fewer items than the page size ends loading. A full page keeps the footer ready,
                // and its next call goes through onLoadMore with the same tabType.
                if (response.isEmpty() || response.size() < getPageSize()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    public final NewspaperAdapter getAdapter() {
        return adapter;
    }

    public final void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public final void setCategory(@NotNull String category) {
        this.category = category;
    }

    @Override
    public void onLoadMore() {
        setCurrentPage(getCurrentPage() + 1);
        loadData();
    }

    @Override
    public void initView() {
        getBinding().listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().listView.setAdapter(adapter);
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions map to tabType by adding one, and the overrides below then swap the
                // last two: position 3 gives 4 and then 5, while position 4 gives 5 and then 4.
                tabType = tab.getPosition() + 1;
                setCurrentPage(1);
                // the fourth and fifth tabs request types 5 and 4
                if (tab.getPosition() == 3) {
                    setTabType(5);
                } else if (tab.getPosition() == 4) {
                    setTabType(4);
                }
                // Clearing the old tab's rows before the request keeps them from appearing under
                // the new tab. The earlier setCurrentPage(1) makes the reply take the replace
                // branch.
                adapter.setNewInstance(new ArrayList<>());
                loadData();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // First load, using the default tabType of 1, made without waiting for any tab selection
        // event.
        loadData();
    }

    public static final class NewspaperAdapter extends BaseQuickAdapter<PeriodicalArticle, BaseViewHolder> implements LoadMoreModule {

        public NewspaperAdapter() {
            super(R.layout.item_spe_twenty_focus_newspaper, null);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, @NotNull PeriodicalArticle item) {
            holder.setText(R.id.tv_title, item.getTitle());
            // The creation date is passed with the same pattern for input and output.
            holder.setText(R.id.tv_time, DateUtils.convertDate(item.getCreateDate(), "yyyy-MM-dd", "yyyy-MM-dd"));
        }
    }

}
