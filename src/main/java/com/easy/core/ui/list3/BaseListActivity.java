/*
 * Base activity without view binding that hosts a list and supplies the ListHost callbacks: the
 * page counter, page size, layout manager and recycler view that a ListAdapter reads. setupAdapter
 * creates the adapter with this host and only then calls initList, so initList already sees the
 * new adapter.
 */
package com.easy.core.ui.list3;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.core.ui.base.BaseActivity;

import com.chad.library.adapter.base.module.LoadMoreModule;
import paging.PageConfig;

/**
 * 包含RecyclerView的基类
 */
public abstract class BaseListActivity extends BaseActivity implements ListAdapter.ListHost {
    private int pageSize = PageConfig.Companion.getDefaultPageSize();
    public ListAdapter adapter;
    private RecyclerView recyclerView;
    private int page = 1;

    private RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

    @Override
    public void setupAdapter() {
        setAdapter(new ListAdapter(this, this.getComponent()));
        initList();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void loadNextPage() {
        setPage(getPage() + 1);
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 可由子类覆写
     */
    @Override
    public void onEmptyData() {

    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void setRecyclerView(RecyclerView recycleView) {
        recyclerView = recycleView;
    }

    @Override
    public void refresh() {
        // Unlike the binding variant, refresh does nothing unless the item adapter implements
        // LoadMoreModule; otherwise the page, the helper and onEmptyData are all left untouched.
        if (getItemAdapter() instanceof LoadMoreModule) {
            setPage(1);
            getItemAdapter().getHelper().reset();
            onEmptyData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View getEmptyView(ViewGroup group) {
        // With the default hint of 0 the check 0 <= 0 holds, so an empty view is always built; a
        // subclass returning, say, 5 gets null instead.
        return getItemCountHint() <= 0 ? ListAdapter.Companion.createEmptyView(this) : null;
    }

    @Override
    public int getItemCountHint() {
        return 0;
    }

    public void setAdapter(ListAdapter listAdapter) {
        adapter = listAdapter;
    }

    public void setPage(int i) {
        page = i;
    }
}
