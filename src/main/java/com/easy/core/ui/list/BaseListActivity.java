/*
 * A list-screen activity base without view binding that keeps the same paging state as the binding
 * version and serves it to ListAdapterModel through ListCallback. initView() calls
 * initListModel(), which builds the model and calls setupList(), so the list is wired when the
 * view is set up. createView supplies the empty view. refresh() resets to page 1, clears the
 * footer's end state if a model exists, and calls the onRefreshed() hook.
 */
package com.easy.core.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.easy.core.ui.base.BaseActivity;

import paging.PageDefaults;

public abstract class BaseListActivity extends BaseActivity implements ListAdapterModel.ListCallback {
    public ListAdapterModel listModel;

    private RecyclerView recyclerView;

    /**
     * 当前页码
     */
    private int pageIndex = 1;

    private int pageSize = PageDefaults.Size.defaultPageSize();

    /**
     * 是否开启加载更多
     */
    private boolean loadMoreEnabled = true;

    /**
     * 默认使用线性布局管理器
     */
    private RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View createView(ViewGroup group) {
        // With the default count of 0, a view from EmptyViewFactory is returned. A subclass that
        // returns a positive count gets null here instead.
        if (getEmptyCount() > 0) {
            return null;
        }
        return ListAdapterModel.EmptyViewFactory.create(this);
    }

    @Override
    public int getEmptyCount() {
        return 0;
    }

    public ListAdapterModel getListModel() {
        return listModel;
    }

    public void setListModel(ListAdapterModel listModel) {
        this.listModel = listModel;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void refresh() {
        setPageIndex(1);
        // Because of the null check, refresh() can run before initListModel(). The page is still
        // reset to 1 and onRefreshed() is still called, only the footer reset is skipped.
        final QuickAdapterHelper loadMoreModule = getListModel() == null ? null : getListModel().getAdapterHelper();
        if (loadMoreModule != null) {
            loadMoreModule.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(false));
        }
        onRefreshed();
    }

    @Override
    public void onRefreshed() {

    }

    @Override
    public void loadNextPage() {
        setPageIndex(getPageIndex() + 1);
    }

    @Override
    public void initView() {
        // View setup is where the list model is created, so a subclass that overrides initView
        // without calling super leaves listModel null.
        initListModel();
    }

    @Override
    public void initListModel() {
        setListModel(new ListAdapterModel(this, getComponent()));
        setupList();
    }
}
