/*
 * Shows a grid of journals filtered by a letter picked from a side column, loading them 18 per
 * page from BookApi's journal search. initView builds the grid, the letter column and the refresh
 * header, then loads page 1 with an empty keyword. Letter taps, pull-to-refresh and the trailing
 * loader all call fetchJournals, which shares pageNumber, keyword and loadGeneration with its
 * callback. Page 1 shows the loading dialog and starts a new generation, later pages append, and
 * replies from an older generation are ignored. The total count is read in onResponse, while the
 * rows arrive through onSuccess.
 */
package org.dalveren.lib.Activity.res;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import org.dalveren.lib.adapter.AHPAdapter;
import app.adapter.MagazineQuickAdapter;
import app.binding.MResList4Binding;
import app.remote.BookApi;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import ui.base.BaseFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;


import constant.AttentionType;

import logging.LiveLog;

import retrofit2.Response;
import org.dalveren.lib.Activity.NewPeriodicalActivity;
import org.dalveren.lib.App;
import org.dalveren.lib.bean.ApiResult;
import org.dalveren.lib.beans.MgzInfoBean;
import org.dalveren.lib.net.NetCallback;

import ui.loading.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * MResList4Binding supplies resList (the journal grid), list (the letter column), resText (the
 * total count) and pullDown (the refresh frame); each getBinding result is cast and null-checked
 * before use.
 */
public final class ResInternalJournalFragment extends BaseFragment<MResList4Binding> {

    /**
     * Side-column adapter; its selid field holds the highlighted row, 0 at start and the tapped
     * row after each letter click.
     */
    private AHPAdapter letterAdapter;

    /**
     * Backs the side column; initView clears it before refilling, so building the view again does
     * not repeat the letters.
     */
    private ArrayList<String> sectionList = new ArrayList<>();
    /**
     * 1-based page to request next; onLoad increments it, while a letter tap or a pull-to-refresh
     * resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * Bumped on every page-1 fetch; each callback compares it with the value captured at send time
     * and drops the reply on a mismatch, so an earlier filter's late rows never mix into the
     * current list.
     */
    private int loadGeneration;


    /**
     * Must stay declared above loadMoreModule, whose initializer calls getAdapter, because field
     * initializers run in textual order.
     */
    private final Lazy adapter = LazyKt.lazy(new AdapterFactory());

    // Builds the journal adapter on first use; an item click opens the periodical page.
    private final class AdapterFactory extends kotlin.jvm.internal.Lambda<MagazineQuickAdapter> implements kotlin.jvm.functions.Function0<MagazineQuickAdapter> {
        AdapterFactory() {
            super(0);
        }

        /**
         * Opens the periodical page for the tapped row with its GCH, or an empty string when the
         * item or value is missing, and its language type, or -1 when no item is found. The item
         * is looked up once for each value.
         */
        private static final void onJournalClick(ResInternalJournalFragment fragment, MagazineQuickAdapter adapter,
            com.chad.library.adapter4.BaseQuickAdapter clickedAdapter, View v, int pos) {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "$this_apply");
            Intrinsics.checkNotNullParameter(clickedAdapter, "adapter");
            Intrinsics.checkNotNullParameter(v, "view");
            NewPeriodicalActivity.Companion companion = NewPeriodicalActivity.Companion;
            AttentionType type = AttentionType.resource;
            MgzInfoBean bean = adapter.getItem(pos);
            String gch;
            if (bean != null) {
                gch = bean.getGCH();
            } else {
                gch = null;
            }

            if (gch == null) {
                gch = "";
            }

            MgzInfoBean languageBean = adapter.getItem(pos);
            int languageType;
            if (languageBean != null) {
                languageType = languageBean.getLanguageType();
            } else {
                languageType = -1;
            }

            companion.launchFromContext(fragment, type, gch, languageType);
        }

        @Override
        public final MagazineQuickAdapter invoke() {
            MagazineQuickAdapter adapter = new MagazineQuickAdapter();
            ResInternalJournalFragment fragment = ResInternalJournalFragment.this;
            // Lets the adapter show the empty layout that fetchJournals installs for an empty
            // first page.
            adapter.setEmptyViewEnable(true);
            adapter.setOnItemClickListener((clicked, v, pos) -> onJournalClick(fragment, adapter, clicked, v, pos));

            return adapter;
        }
    }

    /**
     * onLetterClick indexes this array directly with the list position, which works because
     * sectionList is built from it in the same order.
     */
    private final String[] letters = {"*", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Wraps the journal adapter with a trailing load-state footer; the grid is given this helper's
     * adapter, so the footer shows under the rows.
     */
    private final QuickAdapterHelper loadMoreModule =
        new QuickAdapterHelper.Builder(getAdapter())
            .setTrailingLoadStateAdapter(new com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter.OnTrailingListener() {
                @Override
                public boolean isAllowLoading() {
                    return com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                }

                @Override
                public void onLoad() {
                    // Reaching the end of the grid requests the next page with the current
                    // keyword, until fetchJournals marks the end of paging.
                    pageNumber += 1;
                    fetchJournals(keyword);
                }

                @Override
                public void onFailRetry() {
                    // Retry keeps pageNumber and the current letter, so the failed page is asked again.
                    fetchJournals(keyword);
                }
            }).build();
    /**
     * Current filter; fetchJournals stores each keyword it receives here for later load-more,
     * retry and refresh calls.
     */
    private String keyword = "";

    @Override
    public boolean shouldInitBasic() {
        return true;
    }


    public final  MagazineQuickAdapter getAdapter() {
        return (MagazineQuickAdapter) this.adapter.getValue();
    }

    public final QuickAdapterHelper getLoadMoreModule() {
        return this.loadMoreModule;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    @Override
    public void initView() {
        QuickGridLayoutManager manager;
        // Phones get 3 grid columns, other devices 5.
        if (App.Companion.isPhone()) {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            manager = new QuickGridLayoutManager(context, 3);
        } else {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            manager = new QuickGridLayoutManager(context, 5);
        }

        MResList4Binding binding = (MResList4Binding) this.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.resList.setLayoutManager(manager);
        binding = (MResList4Binding) this.getBinding();
        Intrinsics.checkNotNull(binding);
        // The helper's adapter, not the bare one, so the load-state footer is part of the grid.
        binding.resList.setAdapter(this.loadMoreModule.getAdapter());
        sectionList.clear();
        String[] allLetters = letters;
        int index = 0;

        // Copies each of the 27 entries of letters into sectionList.
        for(int count = allLetters.length; index < count; ++index) {
            String letter = allLetters[index];
            ArrayList<String> list = sectionList;
            Intrinsics.checkNotNull(list);
            list.add(letter);
        }

        FragmentActivity activity = getActivity();
        ArrayList<String> items = sectionList;
        letterAdapter = new AHPAdapter(activity, items);
        AHPAdapter createdAdapter = letterAdapter;
        Intrinsics.checkNotNull(createdAdapter);
        // Highlights the first entry, which stands for the unfiltered list loaded below.
        createdAdapter.selid = 0;
        MResList4Binding listBinding = (MResList4Binding) this.getBinding();
        Intrinsics.checkNotNull(listBinding);
        listBinding.list.setAdapter(letterAdapter);
        MResList4Binding clickBinding = (MResList4Binding) this.getBinding();
        Intrinsics.checkNotNull(clickBinding);
        clickBinding.list.setOnItemClickListener((parent, view, position, id) -> {onLetterClick(this,parent,view,position,id);});

        this.initPullToRefresh();

        // First load: page 1 with an empty keyword, starting the first generation.
        fetchJournals("");

    }

    /**
     * Keeps the header visible during a refresh; a pull reloads page 1 with the current keyword,
     * and the fetch callbacks close the header with refreshComplete.
     */
    private final void initPullToRefresh() {
        ((MResList4Binding)this.getBinding()).pullDown.setPullToRefresh(false);
        ((MResList4Binding)this.getBinding()).pullDown.setKeepHeaderWhenRefresh(true);
        ((MResList4Binding)this.getBinding()).pullDown.setLastUpdateTimeRelateObject(this);
        ((MResList4Binding)this.getBinding()).pullDown.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Intrinsics.checkNotNullParameter(frame, "frame");
                LiveLog.log("onRefreshBegin");
                pageNumber = 1;
                fetchJournals(keyword);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                Intrinsics.checkNotNullParameter(frame, "frame");
                Intrinsics.checkNotNullParameter(content, "content");
                Intrinsics.checkNotNullParameter(header, "header");
                 // Allows a pull only when the journal grid cannot scroll further up.
                 boolean cd = in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, ((MResList4Binding) ResInternalJournalFragment.this.getBinding()).resList, header);
                LiveLog.log(" checkCanDoRefresh      " + cd);
                return cd;
            }
        });
    }

    @SensorsDataInstrumented
    private static final void onLetterClick(
        ResInternalJournalFragment fragment,
        AdapterView parent,
        View view,
        int position,
        long id) {
        // Moves the highlight to the tapped row, resets to page 1 and reloads. Position 0 sends an
        // empty keyword, the same as the first load; any other row sends its letter, so position 2
        // sends "B". trackListView reports the tap to Sensors Data analytics.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AHPAdapter letterAdapter1 = fragment.letterAdapter;
        Intrinsics.checkNotNull(letterAdapter1);
        letterAdapter1.selid = position;
        BaseAdapter baseAdapter = fragment.letterAdapter;
        Intrinsics.checkNotNull(baseAdapter);
        baseAdapter.notifyDataSetChanged();
        fragment.pageNumber = 1;
        String l;
        if(position==0)
        {
            l = "";
        }else{
            l = fragment.letters[position];
        }
        fragment.fetchJournals(l);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }


    /**
     * Requests page pageNumber of up to 18 journals for keyword. Only page 1 shows the loading
     * dialog and opens a new generation; load-more pages reuse the current generation, so their
     * replies are accepted.
     */
    private final void fetchJournals(final String keyword) {
        this.keyword = keyword;
        if (pageNumber == 1) {
            loadGeneration++;
            Dialog dialog = getLoadingDialog();
            if (dialog != null) {
                dialog.show();
            }
        }

        final int generation = loadGeneration;
        // Arguments are page, page size 18 and keyword; the size must stay equal to the 18 in the
        // end-of-paging check in onSuccess.
        BookApi.instance.searchZhiBiaoJournals(pageNumber, 18, keyword, new NetCallback<ArrayList<MgzInfoBean>>(this) {
            @Override
            public void onResponse(retrofit2.Call<ApiResult<ArrayList<MgzInfoBean>>> call, Response<ApiResult<ArrayList<MgzInfoBean>>> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // super.onResponse runs first; the total is written only if the generation is
                // still current. A null body leaves total null, which the string concatenation
                // prints as the word null.
                super.onResponse(call, response);
                if (generation != ResInternalJournalFragment.this.loadGeneration) return;
                ApiResult<ArrayList<MgzInfoBean>> resultTotal = response.body();
                Integer total;
                if (resultTotal != null) {
                    total = resultTotal.getTotal();
                } else {
                    total = null;
                }
                MResList4Binding view = (MResList4Binding) ResInternalJournalFragment.this.getBinding();
                Intrinsics.checkNotNull(view);
                view.resText.setText("共 " + total + " 种期刊、集刊");
            }

            @Override
            public void onError(String errorMsg, String msgCode) {
                super.onError(errorMsg, msgCode);
                if (generation != ResInternalJournalFragment.this.loadGeneration) return;
                LoadingDialog dialog = ResInternalJournalFragment.this.getLoadingDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Puts the footer into its error state, so its retry calls onFailRetry for the
                // same page; the refresh header is closed as well.
                getLoadMoreModule().setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.Error(new Throwable("网络连接失败")));
                ((MResList4Binding)ResInternalJournalFragment.this.getBinding()).pullDown.refreshComplete();

            }

            @Override
            public void onSuccess( ArrayList<MgzInfoBean>  items) {
                // A stale reply returns before touching the dialog, so the dialog of the newer
                // request stays as it is.
                if (generation != ResInternalJournalFragment.this.loadGeneration) return;
                LoadingDialog dialog = ResInternalJournalFragment.this.getLoadingDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Page 1 replaces the list with whatever arrived, null included; later pages
                // append only a non-null list.
                if (pageNumber == 1) {
                    getAdapter().submitList(items);
                } else if(items!=null) {
                    getAdapter().addAll(items);
                }


                // A null list counts as 0. A full page of 18 leaves paging open, while a page of 7
                // sets NotLoading(true) and the footer stops calling onLoad.
                int payload = items != null?items.size():0;
                if (payload < 18) {
                    getLoadMoreModule().setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(true));
                } else {
                    getLoadMoreModule().setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(false));
                }

                // The empty layout is set only when the first page comes back empty, not after a
                // later page.
                if (pageNumber == 1 && getAdapter().getItemCount() == 0) {
                    com.chad.library.adapter4.BaseQuickAdapter listAdapter = getAdapter();
                    Context context = ResInternalJournalFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    listAdapter.setEmptyViewLayout(context, org.dalveren.lib.R.layout.view_empty);
                }

                ((MResList4Binding) ResInternalJournalFragment.this.getBinding()).pullDown.refreshComplete();
            }
        });
    }


}
