/*
 * Shows a paged grid of journals from BookApi.searchJournals, which can be filtered by letter, for
 * the journal type passed in the fragment arguments. initView builds the grid and the letter
 * sidebar, wires pull-to-refresh and loads page 1 with no keyword. Letter taps, pull-to-refresh,
 * load-more and retry all go through loadJournals, which remembers the keyword and reads the
 * shared page counter. Page 1 replaces the list and later pages append to it. A generation counter
 * drops replies from searches that a newer page-1 load has replaced. Tapping a journal opens
 * NewPeriodicalActivity with its GCH and language type.
 */
package org.dalveren.lib.Activity.res;

import org.dalveren.lib.adapter.AHPAdapter;
import app.adapter.MagazineQuickAdapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import app.remote.BookApi;

import ui.base.BaseFragment;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.binding.MRes1Binding;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.loading.LoadingDialog;

import logging.LiveLog;

import constant.AttentionType;

import org.dalveren.lib.Activity.NewPeriodicalActivity;
import org.dalveren.lib.App;
import org.dalveren.lib.R;
import org.dalveren.lib.bean.ApiResult;
import org.dalveren.lib.beans.MgzInfoBean;
import org.dalveren.lib.net.NetCallback;

import retrofit2.Call;
import retrofit2.Response;

import app.common.AppHelper;

public final class ResJournalsFragment extends BaseFragment<MRes1Binding> {
    /**
     * Defaults to 1 when there are no arguments or no "type" key. getType feeds both the search
     * request and the page name reported in onResume.
     */
    private final Lazy<Integer> typeLazy = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getInt("type", 1) : 1;
    });

    /**
     * This 1-based page counter is shared by every load path. Refresh and letter taps reset it to
     * 1, and load-more raises it before its request.
     */
    private int page = 1;

    /**
     * Only page-1 loads raise this counter. Each callback compares its captured copy with it, so
     * late replies for an old letter, first page or load-more alike, are ignored instead of mixing
     * into the new list.
     */
    private int loadGeneration;

    private final Lazy<MagazineQuickAdapter> journalAdapterLazy = LazyKt.lazy(() -> {
        MagazineQuickAdapter journalAdapter = new MagazineQuickAdapter();
        journalAdapter.setEmptyViewEnable(true);
        // A null item or null GCH falls back to "" and language type 1, so start always receives
        // non-null values.
        journalAdapter.setOnItemClickListener((adapter, view, position) -> {
            MgzInfoBean item = journalAdapter.getItem(position);
            NewPeriodicalActivity.Companion companion = NewPeriodicalActivity.Companion;
            AttentionType attentionType = AttentionType.resource;
            String gch = item != null ? item.getGCH() : null;
            companion.start(this, attentionType, gch == null ? "" : gch, item != null ? item.getLanguageType() : 1);
        });

        return journalAdapter;
    });
    private final String[] letters = {"*", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private AHPAdapter letterAdapter;
    private ArrayList<String> letterList;
    /**
     * Wraps the journal adapter with a trailing load-state footer, and initView installs this
     * helper's adapter on the RecyclerView so the footer is shown. Calling getAdapter during field
     * setup works because journalAdapterLazy is declared above and creates the adapter on first
     * access.
     */
    private final QuickAdapterHelper loadMoreHelper = new QuickAdapterHelper.Builder(getAdapter()).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
        @Override
        public void onLoad() {
            // The counter is raised before loading so the request asks for the next page.
            // loadJournals captures this value as requestPage.
            ResJournalsFragment.this.page++;
            ResJournalsFragment.this.loadJournals(ResJournalsFragment.this.keyword);
        }

        @Override
        public void onFailRetry() {
            // Page is left unchanged, so the page whose load failed is requested again with the
            // same keyword.
            ResJournalsFragment.this.loadJournals(ResJournalsFragment.this.keyword);
        }

        @Override
        public boolean isAllowLoading() {
            // keep the listener's default behaviour
            return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
        }
    }).build();

    public ResJournalsFragment() {
    }

    public final MagazineQuickAdapter getAdapter() {
        return journalAdapterLazy.getValue();
    }

    public final QuickAdapterHelper getLoadMoreHelper() {
        return loadMoreHelper;
    }

    public final int getType() {
        return typeLazy.getValue();
    }

    public final String getKeyword() {
        return keyword;
    }

    /**
     * Holds the last keyword passed to loadJournals. "" means no letter filter.
     */
    private String keyword = "";

    @Override
    public boolean shouldInitBasic() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 1 reports the first page name, and any other type reports the second.
        AppHelper.postUserLogin(this.getType() == 1 ? "中文期刊" : "外文期刊");
    }

    private void setupRefresh() {
        MRes1Binding mRes1Binding = getBinding();
        mRes1Binding.ptrLayout.setPullToRefresh(false);
        mRes1Binding.ptrLayout.setKeepHeaderWhenRefresh(true);
        mRes1Binding.ptrLayout.setLastUpdateTimeRelateObject(this);
        mRes1Binding.ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                LiveLog.i("onRefreshBegin");
                ResJournalsFragment.this.page = 1;
                ResJournalsFragment.this.loadJournals(ResJournalsFragment.this.keyword);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the RecyclerView rather than the content view passed in, so a pull only
                // starts a refresh when the list is scrolled to its top.
                boolean stat = PtrDefaultHandler.checkContentCanBePulledDown(frame, getBinding().recyclerView, header);
                LiveLog.i(" checkCanDoRefresh      " + stat);
                return stat;
            }
        });
    }

    @Override
    public void initView() {
        this.letterList = new ArrayList<>();
        // Uses 3 columns on phones and 5 otherwise.
        QuickGridLayoutManager layoutManager = App.Companion.isPhone() ? new QuickGridLayoutManager(requireContext(), 3) : new QuickGridLayoutManager(requireContext(), 5);

        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(this.loadMoreHelper.getAdapter());

        String[] letters = this.letters;
        int i = 0;
        int n = letters.length;

        // Copies the fixed letters into the list the sidebar adapter reads. An index in letterList
        // equals the same index in letters, which onLetterItemClick relies on when it maps a
        // position back to a letter.
        while (i < n) {
            String item = letters[i];
            ArrayList<String> list = this.letterList;
            list.add(item);
            i++;
        }
        letterAdapter = new AHPAdapter(this.getActivity(), this.letterList);
        // Starts with position 0 ("*") selected, matching the unfiltered loadJournals("") at the
        // end of initView.
        letterAdapter.selid = 0;
        this.getBinding().letterListView.setAdapter(letterAdapter);
        getBinding().letterListView.setOnItemClickListener((parent, view, position, id) -> onLetterItemClick(this, parent, view, position, id));

        setupRefresh();
        // Page is still 1 here, so this first load replaces the list and shows the loading dialog.
        loadJournals("");
    }

    @SensorsDataInstrumented
    private static final void onLetterItemClick(ResJournalsFragment fragment, AdapterView<?> parent, View view, int pos, long id) {
        // Marks the tapped position and redraws the sidebar.
        fragment.letterAdapter.selid = pos;
        BaseAdapter baseAdapter = fragment.letterAdapter;
        baseAdapter.notifyDataSetChanged();

        // Reset before loading so the new filter starts a fresh list. With page left at, say, 3,
        // the results for the new letter would be appended to the old list instead.
        fragment.page = 1;

        // Position 0 ("*") sends "" so the server returns every journal; any other position
        // filters by that letter.
        fragment.loadJournals(pos == 0 ? "" : fragment.letters[pos]);

        // Reports the tap to the analytics tracker after the work is done.
        SensorsDataAutoTrackHelper.trackListView(parent, view, pos);
    }

    /**
     * Stores the keyword, so pull-to-refresh, load-more and retry repeat the last search. Page 1
     * replaces the list and shows the loading dialog, while later pages append.
     */
    private void loadJournals(String keyword) {
        this.keyword = keyword;
        // Only a new search opens a new generation. Load-more and retry of page 2 or later keep
        // the current one, so their replies are still accepted.
        if (page == 1) {
            loadGeneration++;
            Dialog dialog = getLoadingDialog();
            if (dialog != null) {
                dialog.show();
            }
        }

        final int generation = loadGeneration;
        // Captured because page can change, through another load-more or a letter tap, before this
        // reply arrives.
        final int requestPage = page;
        // Asks for 18 items per page, and onSuccess uses the same 18 as its full-page threshold.
        BookApi.instance.searchJournals(page, 18, keyword, getType(), new NetCallback<ArrayList<MgzInfoBean>>(this) {
            @Override
            public void onResponse(Call<ApiResult<ArrayList<MgzInfoBean>>> call, Response<ApiResult<ArrayList<MgzInfoBean>>> response) {
                super.onResponse(call, response);
                // A stale reply leaves the total count text alone, so the text keeps showing the
                // count for the current search.
                if (generation != ResJournalsFragment.this.loadGeneration) {
                    return;
                }
                ApiResult<ArrayList<MgzInfoBean>> apiResult = response.body();
                Integer integer = apiResult != null ? Integer.valueOf(apiResult.getTotal()) : null;
                MRes1Binding binding = ResJournalsFragment.this.getBinding();
                binding.countText.setText("共 " + integer + " 种期刊、集刊");
            }

            @Override
            public void onSuccess(ArrayList<MgzInfoBean> list) {
                if (generation != ResJournalsFragment.this.loadGeneration) {
                    return;
                }
                LoadingDialog loadingDialog = ResJournalsFragment.this.getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Uses requestPage, not the live page field. A page-1 reply replaces the list, and
                // a reply for page 2 or later appends, skipping a null list.
                if (requestPage == 1) {
                    ResJournalsFragment.this.getAdapter().submitList(list);
                } else if (list != null) {
                    ResJournalsFragment.this.getAdapter().addAll(list);
                }
                int size = list != null ? list.size() : 0;
                // fewer items than a full page means there is nothing more to load
                if (size < 18) {
                    ResJournalsFragment.this.getLoadMoreHelper().setTrailingLoadState(new LoadState.NotLoading(true));
                } else {
                    ResJournalsFragment.this.getLoadMoreHelper().setTrailingLoadState(new LoadState.NotLoading(false));
                }
                // Checked after replacing or appending, so the empty layout appears only when the
                // whole list, not just this page, has no items.
                if (ResJournalsFragment.this.getAdapter().getItemCount() == 0) {
                    BaseQuickAdapter<?, ?> adapter = ResJournalsFragment.this.getAdapter();
                    Context requireContext = ResJournalsFragment.this.requireContext();
                    adapter.setStateViewLayout(requireContext, R.layout.view_empty);
                }

                MRes1Binding binding2 = ResJournalsFragment.this.getBinding();
                // Ends the pull-to-refresh indicator, whichever load path started the request.
                binding2.ptrLayout.refreshComplete();
            }

            @Override
            public void onError(String errorMsg, String errorCode) {
                super.onError(errorMsg, errorCode);
                if (generation != ResJournalsFragment.this.loadGeneration) {
                    return;
                }
                LoadingDialog loadingDialog = ResJournalsFragment.this.getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Puts the footer into its error state, which leads to onFailRetry. Page is not
                // rolled back, so the retry requests the same page that failed.
                ResJournalsFragment.this.getLoadMoreHelper().setTrailingLoadState(new LoadState.Error(new Throwable("网络连接失败")));

                MRes1Binding binding = ResJournalsFragment.this.getBinding();
                binding.ptrLayout.refreshComplete();
            }
        });
    }
}
