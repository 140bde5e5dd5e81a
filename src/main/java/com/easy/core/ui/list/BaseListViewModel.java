package com.easy.core.ui.list;

import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import com.easy.core.ui.base.BaseViewModel;

import java.util.List;

import paging.PageDefaults;

/**
 * Holds list data, refreshing state and the page counter so they stay alive across the screen's
 * configuration changes.
 */
public abstract class BaseListViewModel extends BaseViewModel {
    /**
     * 列表
     */
    private x_2<List<?>> listLiveData = new v_2<>();

    /**
     * 刷新
     */
    private v_2<Boolean> refreshingLiveData = new v_2<>();

    /**
     * Pages start at 1, matching the list activities.
     */
    private int pageIndex = 1;

    private int pageSize = PageDefaults.Size.defaultPageSize();

    public void onRefresh() {
    }

    public final x_2<List<?>> getListLiveData() {
        return listLiveData;
    }

    public final v_2<Boolean> getRefreshingLiveData() {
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
