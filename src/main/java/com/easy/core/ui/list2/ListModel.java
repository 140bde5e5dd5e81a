package com.easy.core.ui.list2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.core.R;

import lifecycle.LifecycleCallbacks;

import logging.LiveLog;

import utils.DensityUtils;

public abstract class ListModel<T> implements LifecycleCallbacks {
    private Context context;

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
    private CharSequence emptyMessage = DensityUtils.getText(R.string.def_empty_message);

    /**
     * 空布局的图片资源
     */
    private int emptyIconRes = R.mipmap.ic_empty_def;

    /**
     * 当前页码
     */
    private int pageIndex = 1;

    /**
     * Fixed at 10 here, not taken from PageDefaults like the list activities.
     */
    private int pageSize = 10;

    private RecyclerView recyclerView;

    /**
     * With only a private constructor, only classes nested in this one can extend it.
     */
    private ListModel() {}

    @Override
    public void onCrete() {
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

    /**
     * Drops the context and view so this model keeps neither alive after the owner is destroyed.
     */
    @Override
    public void onDestroy() {
        context = null;
        recyclerView = null;
    }

    @Override
    public void onAny() {

    }
}
