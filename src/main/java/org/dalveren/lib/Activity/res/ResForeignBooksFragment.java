/*
 * Shows a grid of foreign-language books filtered by a letter picked from a side column, loading
 * them 18 per page from BookApi. initView builds the grid, the letter column and the
 * pull-to-refresh header, then loads page 1 with an empty keyword. Letter taps, pull-to-refresh
 * and the grid's trailing loader all go through fetchBooks, sharing pageNumber, keyword and
 * loadGeneration with its callback: page 1 replaces the list and starts a new generation, later
 * pages append, and replies that belong to an older generation are dropped.
 */
package org.dalveren.lib.Activity.res;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import app.adapter.ForeignBooksAdapter;
import org.dalveren.lib.adapter.AHPAdapter;
import app.binding.MResList5Binding;
import app.remote.BookApi;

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

import org.dalveren.lib.Activity.ForeignBooksDetailActivity;
import org.dalveren.lib.App;
import org.dalveren.lib.bean.ForeignBooks;
import org.dalveren.lib.bean.ForeignBooksPage;
import org.dalveren.lib.net.NetCallback;

import ui.loading.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * MResList5Binding supplies resList (the book grid), list (the letter column), resText (the total
 * count) and pullDown (the refresh frame); each getBinding result is cast and null-checked, so a
 * missing binding fails at once with a NullPointerException.
 */
public final class ResForeignBooksFragment extends BaseFragment<MResList5Binding> {

    /**
     * Entries of the side column, filled from letters in initView; onLetterClick reads the tapped
     * entry from it by list position.
     */
    private ArrayList<String> letterList;
    /**
     * Side-column adapter; its selid field holds the highlighted row, set to 0 at start and to the
     * tapped row on each letter click.
     */
    private AHPAdapter letterAdapter;


    private ArrayList<String> sectionList;
    /**
     * 1-based page to request next; onLoad increments it before fetching, while a letter tap or a
     * pull-to-refresh resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * Bumped on every page-1 fetch. Each request captures the value when it is sent, and its
     * callback returns early if they differ. For example, tapping A (generation 4) then B (5)
     * makes A's late reply compare 4 with 5 and be ignored, while B's page 2 still carries 5 and
     * is applied.
     */
    private int loadGeneration;



    /**
     * Created on the first getValue call; the loadMoreModule initializer below calls getAdapter,
     * so this field must stay declared above it, since field initializers run in textual order and
     * this Lazy would still be null there.
     */
    private final Lazy adapter = LazyKt.lazy(new AdapterFactory());

    // Builds the books adapter on first use; an item click opens the book's detail page.
    private final class AdapterFactory extends kotlin.jvm.internal.Lambda<ForeignBooksAdapter> implements kotlin.jvm.functions.Function0<ForeignBooksAdapter> {
        AdapterFactory() {
            super(0);
        }

        /**
         * Looks up the clicked row in the adapter that owns the listener; a missing item or a null
         * id is sent to the detail page as an empty id.
         */
        private static final void onBookClick(ResForeignBooksFragment fragment, ForeignBooksAdapter adapter,
            com.chad.library.adapter4.BaseQuickAdapter clickedAdapter, View view, int position) {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "$this_apply");
            Intrinsics.checkNotNullParameter(clickedAdapter, "adapter");
            Intrinsics.checkNotNullParameter(view, "view");
            ForeignBooks books = adapter.getItem(position);
            String id;
            if (books == null || (id = books.getId()) == null) {
                id = "";
            }
            ForeignBooksDetailActivity.launcher.start(fragment, AttentionType.resource, id);
        }

        @Override
        public final ForeignBooksAdapter invoke() {
            ForeignBooksAdapter adapter = new ForeignBooksAdapter();
            ResForeignBooksFragment fragment = ResForeignBooksFragment.this;
            // Lets the adapter show the empty layout that fetchBooks installs when no rows are
            // loaded.
            adapter.setEmptyViewEnable(true);
            adapter.setOnItemClickListener((adapter1, view, position) -> onBookClick(fragment, adapter, adapter1, view, position));

            return adapter;
        }
    }

    /**
     * Index 0 is "*" and indices 1 to 26 are A to Z, so positions in the side column match
     * positions in this array.
     */
    private final String[] letters = {"*", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Wraps the books adapter with a trailing load-state footer; the grid is given this helper's
     * adapter rather than the bare one, so the footer shows under the rows.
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
                    pageNumber += 1;
                    fetchBooks(keyword);
                }

                @Override
                public void onFailRetry() {
                    fetchBooks(keyword);
                }
            }).build();
    /**
     * Current filter; fetchBooks stores every keyword it is given here, so load-more, retry and
     * refresh reuse it.
     */
    private String keyword = "";

    @Override
    public boolean shouldInitBasic() {
        return true;
    }

    @Override
    public void initView() {
        letterList = new ArrayList<>();
        sectionList = new ArrayList<>();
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

        MResList5Binding binding = (MResList5Binding) this.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.resList.setLayoutManager(manager);
        binding = (MResList5Binding) this.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.resList.setAdapter(loadMoreModule.getAdapter());

        String[] allLetters = letters;
        int index = 0;

        // Copies each of the 27 entries of letters into letterList, which backs the side column.
        for(int count = allLetters.length; index < count; ++index) {
            String letter = allLetters[index];
            ArrayList<String> list = letterList;
            Intrinsics.checkNotNull(list);
            list.add(letter);
        }

        ArrayList<String> items = letterList;
        letterAdapter = new AHPAdapter(getActivity(), items);
        AHPAdapter createdAdapter = letterAdapter;
        Intrinsics.checkNotNull(createdAdapter);
        // Highlights the first entry at start, to go with the unfiltered load at the end of
        // initView.
        createdAdapter.selid = 0;
        MResList5Binding listBinding = (MResList5Binding) this.getBinding();
        Intrinsics.checkNotNull(listBinding);
        listBinding.list.setAdapter(letterAdapter);
        MResList5Binding clickBinding = (MResList5Binding) this.getBinding();
        Intrinsics.checkNotNull(clickBinding);
        clickBinding.list.setOnItemClickListener((parent, view, position, id) -> {
            onLetterClick(this,parent,view,position,id);
        });

        this.initPullToRefresh();

        // First load: page 1 with an empty keyword, which also starts the first generation.
        fetchBooks(keyword);
    }



    /**
     * Keeps the header visible while a refresh runs; a pull reloads page 1 with the current
     * keyword, and the fetch callbacks close the header with refreshComplete.
     */
    private final void initPullToRefresh() {
        ((MResList5Binding)this.getBinding()).pullDown.setPullToRefresh(false);
        ((MResList5Binding)this.getBinding()).pullDown.setKeepHeaderWhenRefresh(true);
        ((MResList5Binding)this.getBinding()).pullDown.setLastUpdateTimeRelateObject(this);
        ((MResList5Binding)this.getBinding()).pullDown.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                Intrinsics.checkNotNullParameter(frame, "frame");
                Intrinsics.checkNotNullParameter(content, "content");
                Intrinsics.checkNotNullParameter(header, "header");
                // Allows a pull only when the book grid cannot scroll further up, so pulling in
                // the middle of the list scrolls it instead of refreshing.
                boolean cd = in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, ((MResList5Binding)ResForeignBooksFragment.this.getBinding()).resList, header);
                LiveLog.log(" checkCanDoRefresh      " + cd);
                return cd;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Intrinsics.checkNotNullParameter(frame, "frame");
                LiveLog.log("onRefreshBegin");
                pageNumber = 1;
                fetchBooks(keyword);
            }
        });
    }

    /**
     * Requests page pageNumber of up to 18 books for keyword. Only page 1 opens a new generation,
     * so a load-more reply for the same filter is still accepted.
     */
    private final void fetchBooks(final String keyword) {
        this.keyword = keyword;
        if (pageNumber == 1) {
            loadGeneration++;
            LoadingDialog dialog = getLoadingDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        final int generation = loadGeneration;
        // Page size 18 must stay equal to the 18 used in the end-of-paging check below.
        BookApi.instance.listBooksByLetter(pageNumber, keyword, 18,new NetCallback<ForeignBooksPage>(this) {
            @Override
            public void onSuccess(ForeignBooksPage items) {
                if (generation != ResForeignBooksFragment.this.loadGeneration) return;
                LoadingDialog dialog = ResForeignBooksFragment.this.getLoadingDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A null page skips every list change, but the dialog is still dismissed and the
                // refresh header still closed.
                if (items != null) {
                    MResList5Binding view = (MResList5Binding)ResForeignBooksFragment.this.getBinding();
                    Intrinsics.checkNotNull(view);
                    // The count shown comes from the server's total, not from the rows loaded so
                    // far.
                    view.resText.setText("共 " + items.getTotal() + " 种外文图书");
                    if (pageNumber == 1) {
                        getAdapter().submitList(items.getRows());
                    } else {
                        ArrayList<ForeignBooks> rows = items.getRows();
                        if (rows != null) {
                            getAdapter().addAll(rows);
                        }
                    }

                    // A null rows list counts as 0. With pages of 18, a full page of 18 leaves
                    // paging open, while a page of 7 sets NotLoading(true) so the footer stops
                    // calling onLoad.
                    int payload = items.getRows() != null ? items.getRows().size() : 0;
                    if (payload < 18) {
                        getLoadMoreModule().setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(true));
                    } else {
                        getLoadMoreModule().setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(false));
                    }

                    // Checked after every page, so the shared empty layout is set whenever the
                    // adapter ends up holding no rows.
                    if (getAdapter().getItemCount() == 0) {
                        com.chad.library.adapter4.BaseQuickAdapter listAdapter = getAdapter();
                        Context context = requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        listAdapter.setEmptyViewLayout(context, org.dalveren.lib.R.layout.view_empty);
                    }
                }

                ((MResList5Binding)ResForeignBooksFragment.this.getBinding()).pullDown.refreshComplete();
            }

            @Override
            public void onError(String errorMsg, String msgCode) {
                super.onError(errorMsg, msgCode);
                if (generation != ResForeignBooksFragment.this.loadGeneration) return;
                LoadingDialog dialog = ResForeignBooksFragment.this.getLoadingDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The load-more state is set to error so the footer can offer a retry, which calls
                // onFailRetry. The refresh header is also closed so it does not spin forever.
                getLoadMoreModule().setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.Error(new Throwable("网络连接失败")));
                ((MResList5Binding)ResForeignBooksFragment.this.getBinding()).pullDown.refreshComplete();
            }
        });
    }

    /**
     * The first call builds the adapter; later calls return the same instance, which the grid
     * helper and the callbacks share.
     */
    public final ForeignBooksAdapter getAdapter() {
        return (ForeignBooksAdapter)this.adapter.getValue();
    }

    public final QuickAdapterHelper getLoadMoreModule() {
        return this.loadMoreModule;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    @SensorsDataInstrumented
    private static final void onLetterClick( ResForeignBooksFragment fragment, AdapterView parent, View view, int position, long id)
    {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AHPAdapter letterAdapter1 = fragment.letterAdapter;
        Intrinsics.checkNotNull(letterAdapter1);
        letterAdapter1.selid = position;
        BaseAdapter baseAdapter = fragment.letterAdapter;
        Intrinsics.checkNotNull(baseAdapter);
        baseAdapter.notifyDataSetChanged();
        fragment.pageNumber = 1;
        ArrayList<String> list = fragment.letterList;
        String letter = list != null ? list.get(position) : null;
        if (letter == null) {
            letter = "";
        }

        fragment.fetchBooks(letter);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

}
