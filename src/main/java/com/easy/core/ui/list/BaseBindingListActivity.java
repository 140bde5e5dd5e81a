/*
 * Keeps the page index, page size, load-more flag, layout manager and RecyclerView for a
 * view-binding list screen, and gives them to ListAdapterModel through the ListCallback methods.
 * initListModel builds the model with this activity as its callback and then calls setupList().
 * refresh() goes back to page 1, clears the end-of-list state of the trailing footer and then
 * calls the onRefreshed() hook. loadNextPage() only moves the page counter forward.
 */
package com.easy.core.ui.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.easy.core.ui.base.BaseViewBindingActivity;

import androidx.viewbinding.ViewBinding;
import paging.PageDefaults;

public abstract class BaseBindingListActivity<T extends ViewBinding> extends BaseViewBindingActivity<T> implements ListAdapterModel.ListCallback {
    public ListAdapterModel listModel;

    private RecyclerView recyclerView;

    /**
     * 当前页码
     */
    private int pageIndex = 1;

    /**
     * There is no setter, so the page size stays at the PageDefaults value for the life of the
     * activity.
     */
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
        // The model is used without a null check, so refresh() must run only after initListModel()
        // has set it.
        final QuickAdapterHelper loadMoreModule = getListModel().getAdapterHelper();
        if (loadMoreModule != null) {
            // NotLoading(false) tells the footer that the end of the list has not been reached, so
            // scrolling to the end can load more again.
            loadMoreModule.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(false));
        }
        onRefreshed();
    }

    @Override
    public void onRefreshed() {

    }

    @Override
    public void loadNextPage() {
        // Only the counter moves, from page 1 to 2 for example. Fetching that page is left to the
        // caller or an override.
        setPageIndex(getPageIndex() + 1);
    }

    @Override
    public void initListModel() {
        setListModel(new ListAdapterModel(this, getComponent()));
        setupList();
    }
}
