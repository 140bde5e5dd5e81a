/*
 * View model side of list paging: it holds the page counter and page size, plus the live data a
 * list activity observes for items and for loading state.
 */
package com.easy.core.ui.list3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.easy.core.ui.base.BaseViewModel;

import java.util.List;

import paging.PageConfig;

/**
 * 负责recycleview加载更多支持
 */
public abstract class BaseListViewModel extends BaseViewModel {
    /**
     * Declared as LiveData but created as MutableLiveData; callers only ever get the read-only
     * type through getListLiveData.
     */
    private LiveData<List<?>> listLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private int page = 1;
    private int pageSize = PageConfig.Companion.getDefaultPageSize();

    public final LiveData<List<?>> getListLiveData() {
        return listLiveData;
    }

    public final int getPage() {
        return page;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public final void setPage(int i) {
        page = i;
    }

    /**
     * 可由子类覆写
     */
    public void onEmptyData() {

    }
}
