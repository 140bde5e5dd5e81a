/*
 * Base activity for a view-binding screen that hosts a list. It keeps the paging state and layout
 * manager that a ListAdapter reads through the ListHost callbacks. setupAdapter builds the adapter
 * from this host and the component, then calls initList. loadNextPage advances the page counter.
 * refresh puts the counter back to 1, resets the load-more helper and calls onEmptyData.
 */
package com.easy.core.ui.list3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.easy.core.ui.base.BaseViewBindingActivity;

import app.ui.LoadMoreHelper;

import paging.PageConfig;

import recycler.ItemAdapter;

public abstract class BaseBindingListActivity<T extends ViewBinding> extends BaseViewBindingActivity<T> implements ListAdapter.ListHost {
    public ListAdapter adapter;
    private RecyclerView recyclerView;
    private int page = 1;
    private int pageSize = PageConfig.Companion.getDefaultPageSize();
    /**
     * One linear layout manager is built per activity instance, and getLayoutManager returns that
     * same object every time.
     */
    private RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

    public void setAdapter(ListAdapter listAdapter) {
        this.adapter = listAdapter;
    }

    public void setPage(int i) {
        this.page = i;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @Override
    public void loadNextPage() {
        setPage(getPage() + 1);
    }

    @Override
    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public void onEmptyData() {
    }

    @Override
    public int getPage() {
        return this.page;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void refresh() {
        setPage(1);
        ItemAdapter itemAdapter = getItemAdapter();
        // The lookup tolerates nulls: without an item adapter or a helper, the reset is skipped,
        // but the page still goes back to 1 and onEmptyData still runs.
        LoadMoreHelper helper = itemAdapter != null ? itemAdapter.getHelper() : null;
        if (helper != null) {
            helper.reset();
        }
        onEmptyData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupAdapter() {
        setAdapter(new ListAdapter(this, getComponent()));
        initList();
    }
}
