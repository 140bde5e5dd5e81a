/*
 * Holds the state a list screen's ViewModel shares with its view: the list as read-only LiveData,
 * a refreshing flag, and the paging position, which starts at page 1 with the size from
 * PageDefaults. No setter for the list exists here, and onRefresh() is an empty hook.
 */
package com.easy.core.ui.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import com.easy.core.ui.base.BaseViewModel;

import java.util.List;

import paging.PageDefaults;

public abstract class BaseListViewModel extends BaseViewModel {
    /**
     * 列表
     */
    private LiveData<List<?>> listLiveData = new MutableLiveData<>();

    /**
     * 刷新
     */
    private MutableLiveData<Boolean> refreshingLiveData = new MutableLiveData<>();

    private int pageIndex = 1;

    /**
     * The page size has no setter, so it keeps the PageDefaults value.
     */
    private int pageSize = PageDefaults.Size.defaultPageSize();

    /**
     * Does nothing by default; a subclass overrides it to reload.
     */
    public void onRefresh() {
    }

    public final LiveData<List<?>> getListLiveData() {
        return listLiveData;
    }

    public final MutableLiveData<Boolean> getRefreshingLiveData() {
        return refreshingLiveData;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
