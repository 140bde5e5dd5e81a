/*
 * Drives the paged list of a screen that implements ListCallback. setupList finds the
 * RecyclerView, and attach wraps the callback's adapter in a QuickAdapterHelper with an optional
 * load-more footer and installs it. loadData then fetches a page, and the screen passes the result
 * to addData. The callback owns the paging state and this class only reads it. The order is
 * setRecyclerView before attach, and attach before addData when load more is enabled.
 */
package com.easy.core.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.easy.core.R;

import java.util.List;

import host.ActivityComponent;

/**
 * The list of a list screen: the callback's adapter in its RecyclerView, with a load-more footer
 * that asks the callback for the next page.
 */
public final class ListAdapterModel {
    private final ListCallback callback;
    private final ActivityComponent component;
    /**
     * Null until attach builds it.
     */
    private QuickAdapterHelper adapterHelper;

    public ListAdapterModel(ListCallback callback, ActivityComponent component) {
        this.callback = callback;
        this.component = component;
    }

    public QuickAdapterHelper getAdapterHelper() {
        return adapterHelper;
    }

    /**
     * Puts the adapter into the callback's RecyclerView; scrolling to its end loads the next page.
     */
    public void attach() {
        QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(callback.getAdapter());
        if (callback.isLoadMoreEnabled()) {
            // A footer is added only with load more enabled; otherwise the list shows exactly the
            // pages given to addData.
            builder.setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                @Override
                public void onLoad() {
                    // The page index moves on before loading, so loadData fetches the next page; a
                    // retry leaves the index alone and loads the failed page again.
                    callback.loadNextPage();
                    callback.loadData();
                }

                @Override
                public void onFailRetry() {
                    callback.loadData();
                }
            });
        }
        adapterHelper = builder.build();
        callback.getRecyclerView().setLayoutManager(callback.getLayoutManager());
        // The helper's adapter, not the callback's, goes to the RecyclerView, so the footer
        // appears below the items.
        callback.getRecyclerView().setAdapter(adapterHelper.getAdapter());
    }

    /**
     * Adds a loaded page to the list; a page shorter than the page size ends loading more.
     */
    public void addData(List list) {
        callback.getAdapter().addAll(list);
        if (callback.isLoadMoreEnabled()) {
            // The flag marks the end: with page size 20, a page of 7 items sets it true and the
            // footer stops asking for more, a page of 20 keeps it false, and an empty page also
            // ends loading.
            adapterHelper.setTrailingLoadState(new LoadState.NotLoading(list.size() < callback.getPageSize()));
        }
    }

    public interface ListCallback {
        int getEmptyCount();

        int getPageIndex();

        int getPageSize();

        boolean isLoadMoreEnabled();

        RecyclerView.LayoutManager getLayoutManager();

        void setRecyclerView(RecyclerView recyclerView);

        RecyclerView getRecyclerView();

        void refresh();

        void onRefreshed();

        void loadNextPage();

        void initListModel();

        BaseQuickAdapter getAdapter();

        /**
         * Loads the page getPageIndex().
         */
        void loadData();

        ListAdapterModel getListModel();

        /**
         * Finds the list (id rc_list) in the content, attaches the model and loads the first page.
         */
        default void setupList() {
            // The callback itself must be an Activity whose content holds rc_list; the cast fails
            // otherwise.
            setRecyclerView(((android.app.Activity) this).findViewById(R.id.rc_list));
            getListModel().attach();
            loadData();
        }
    }

    /**
     * The content of a list screen: a RecyclerView with id rc_list.
     */
    public static final class EmptyViewFactory {
        private EmptyViewFactory() {
        }

        public static View create(Context context) {
            // With a null parent the root's layout_ attributes are not applied; the view gets the
            // layout params of whatever adds it.
            return LayoutInflater.from(context).inflate(R.layout.activity_recycle_view, null, false);
        }
    }
}
