/*
 * On first use of getHelper(), refresh() or setData(), the private attach() step binds the
 * subclass's adapter, with its empty view and optional load-more footer, into the owner's
 * RecyclerView. The constructor registers the model as a lifecycle observer, and onDestroy() drops
 * the activity and view references. The footer's load callback moves the page forward and calls
 * onLoadData(), while a retry calls it again for the same page. The subclass supplies the adapter
 * and onLoadData(), and passes each loaded page back through setData().
 */
package com.easy.core.ui.list2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import java.util.List;

import com.easy.core.R;

import lifecycle.LifecycleCallbacks;

import ui.loading.LoadingDialog;

import logging.LiveLog;

import core.DensityUtils;

/**
 * A paged list in the owner's RecyclerView (id rc_list): pages count from 1, scrolling to the end
 * loads the next page through onLoadData(), and setData(list) shows the page that was loaded.
 */
public abstract class ListModel<T> implements LifecycleCallbacks {
    /**
     * This is the owner activity; attach() casts it back to ComponentActivity. It is cleared in
     * onDestroy(), so the first attach must happen before then.
     */
    private Context context;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * A non-null helper means attach() has already run, so the adapter is wired only once.
     */
    private QuickAdapterHelper helper;

    private LoadingDialog loadingDialog;

    /**
     * 是否开启
     */
    private boolean loadMoreEnabled = true;

    /**
     * 空布局
     */
    private int emptyLayoutRes = R.layout.layout_load_more_empty;

    /**
     * 空布局的信息
     */
    private CharSequence emptyMessage = DensityUtils.getString2(R.string.def_empty_message);

    /**
     * 空布局的图片资源
     */
    private int emptyIconRes = R.mipmap.ic_empty_def;

    /**
     * 当前页码
     */
    private int pageIndex = 1;

    /**
     * The page size is fixed at 10, and setData compares each page's length against it.
     */
    private int pageSize = 10;

    private RecyclerView recyclerView;

    public ListModel(ComponentActivity owner) {
        context = owner;
        layoutManager = new LinearLayoutManager(owner);
        owner.getLifecycle().addObserver(this);
    }

    /**
     * Must return the same adapter on every call, because attach() sets up one instance and
     * setData() submits to whatever is returned.
     */
    public abstract BaseQuickAdapter<T, ?> getAdapter();

    /**
     * Called to load the page getPageNo().
     */
    public abstract void onLoadData();

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        this.layoutManager = manager;
    }

    public int getPageNo() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Built lazily on first request and then reused.
     */
    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        return loadingDialog;
    }

    /**
     * Calling attach() first means the helper is never null when it is returned.
     */
    public QuickAdapterHelper getHelper() {
        attach();
        return helper;
    }

    /**
     * Only resets the page to 1 and does not call onLoadData(). The next setData() call then
     * replaces the list instead of appending.
     */
    public void refresh() {
        attach();
        pageIndex = 1;
    }

    /**
     * Shows the loaded page: page 1 replaces the list, later pages are appended. A page shorter
     * than the page size ends loading more.
     */
    public void setData(List<T> list) {
        attach();
        // For example, with pageIndex 1 the list is replaced, and with pageIndex 3 the items are
        // appended after the earlier pages.
        if (pageIndex == 1) {
            getAdapter().submitList(list);
        } else {
            getAdapter().addAll(list);
        }
        if (loadMoreEnabled) {
            // With a page size of 10, a 7-item page gives NotLoading(true), which ends paging,
            // while a 10-item page gives NotLoading(false), so one more load can follow.
            helper.setTrailingLoadState(new LoadState.NotLoading(list.size() < pageSize));
        }
    }

    /**
     * Puts the adapter, with its empty view and load-more footer, into the owner's list on first use.
     */
    private void attach() {
        if (helper != null) {
            return;
        }
        // The owner must already have set a content view that contains rc_list, or there is no
        // list to bind.
        recyclerView = ((ComponentActivity) context).findViewById(R.id.rc_list);
        // The manager is read only here, so setLayoutManager has an effect only if it is called
        // before the first attach.
        recyclerView.setLayoutManager(getLayoutManager());
        // Passing the list as parent but false for attach gives the view layout params without
        // adding it to the list.
        View empty = LayoutInflater.from(context).inflate(emptyLayoutRes, recyclerView, false);
        ((TextView) empty.findViewById(R.id.tv_empty_message)).setText(emptyMessage);
        ((ImageView) empty.findViewById(R.id.iv_empty)).setImageResource(emptyIconRes);
        // With the state view enabled, the adapter can show this view in place of items when its
        // list is empty.
        getAdapter().setStateView(empty);
        getAdapter().setStateViewEnable(true);
        QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(getAdapter());
        if (loadMoreEnabled) {
            builder.setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                @Override
                public void onLoad() {
                    // The page moves forward before onLoadData(), so getPageNo() reports the page
                    // to fetch, for example 2 after page 1 is shown.
                    pageIndex++;
                    onLoadData();
                }

                @Override
                public void onFailRetry() {
                    // A retry loads the same page again, without moving the page forward.
                    onLoadData();
                }
            });
        }
        helper = builder.build();
        // The list gets the helper's adapter, which wraps the subclass adapter together with the
        // footer, not the raw adapter.
        recyclerView.setAdapter(helper.getAdapter());
    }

    @Override
    public void onCrete() {
        // ListModelLog supplies the text that is logged when the owner is created.
        LiveLog.log(ListModelLog.INSTANCE);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Releases the activity and view so they are not held after destroy; the helper and
        // adapter are kept.
        context = null;
        recyclerView = null;
    }

    @Override
    public void onAny() {

    }
}
