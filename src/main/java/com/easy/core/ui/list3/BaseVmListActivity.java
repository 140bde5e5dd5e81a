/*
 * List activity whose paging state lives in a BaseListViewModel rather than the activity, so page
 * and page size are read and written through getViewModel. initData creates the layout manager and
 * the ListAdapter. It then observes the view model's list data to push each new list into the
 * adapter, and its loading data to end the adapter's loading state. Finally it calls initList.
 * getListModel and getLayoutManager throw if they are read before initData has set them.
 */
package com.easy.core.ui.list3;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.easy.core.R;
import com.easy.core.lifecycle.LiveEventObserver;
import com.easy.core.ui.base.BaseVmActivity;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseVmListActivity<K extends BaseListViewModel, T extends ViewDataBinding> extends BaseVmActivity<K, T> implements ListAdapter.ListHost {
    public ListAdapter listModel;
    private RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Throws an uninitialized-property exception while listModel is still null; the return null
     * after that call is never reached.
     */
    public ListAdapter getListModel() {
        ListAdapter listAdapter = this.listModel;
        if (listAdapter != null) {
            return listAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listModel");
        return null;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setListModel(ListAdapter listAdapter) {
        this.listModel = listAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @Override
    public void loadNextPage() {
        // Only bumps the counter held in the view model, e.g. from 2 to 3; no data is requested
        // here.
        BaseListViewModel baseListViewModel = (BaseListViewModel) getViewModel();
        baseListViewModel.setPage(((BaseListViewModel) getViewModel()).getPage() + 1);
    }

    @Override
    public int getPageSize() {
        return ((BaseListViewModel) getViewModel()).getPageSize();
    }

    @Override
    public void onEmptyData() {
        ((BaseListViewModel) getViewModel()).onEmptyData();
    }

    @Override
    public int getPage() {
        return ((BaseListViewModel) getViewModel()).getPage();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        RecyclerView.LayoutManager manager = this.layoutManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        return null;
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void refresh() {
        // As in the plain list activity, the reset only happens when the item adapter implements
        // LoadMoreModule; the page goes back to 1 in the view model, not in the activity.
        if (getItemAdapter() instanceof LoadMoreModule) {
            BaseListViewModel baseListViewModel = (BaseListViewModel) getViewModel();
            baseListViewModel.setPage(1);
            getItemAdapter().getHelper().reset();
            ((BaseListViewModel) getViewModel()).onEmptyData();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_recycle_view;
    }

    @Override
    public void initData() {
        // The layout manager and adapter are set before the observers are registered, because both
        // observer callbacks read listModel through getListModel, which throws while it is null.
        setLayoutManager(new LinearLayoutManager(getActivity()));
        setListModel(new ListAdapter(this, getComponent()));
        LiveData<List<?>> listLiveData = ((BaseListViewModel) getViewModel()).getListLiveData();
        final class SubmitListAction extends Lambda implements Function1 {

            SubmitListAction() {
                super(1);
            }

            public final void submitList(List<? extends Object> list) {
                ListAdapter listModel = BaseVmListActivity.this.getListModel();
                // A null list emitted by the view model fails here instead of reaching setData.
                Intrinsics.checkNotNull(list);
                listModel.setData(list);
            }

            @Override
            public Object invoke(Object list) {
                submitList((List) list);
                return Unit.INSTANCE;
            }
        }
        final class RefreshObserver extends Lambda implements Function1 {

            RefreshObserver() {
                super(1);
            }

            public final void onRefreshChanged(Boolean bool) {
                // The boolean value is ignored, so every loading emission, whether true or false,
                // ends loading on the adapter.
                BaseVmListActivity.this.getListModel().finishLoading();
            }

            @Override
            public Object invoke(Object list) {
                onRefreshChanged((Boolean) list);
                return Unit.INSTANCE;
            }
        }
        SubmitListAction submitListAction = new SubmitListAction();
        // The function objects are wrapped in FunctionObserver so they can be registered as
        // LiveData observers, with this activity passed as the owner.
        LiveEventObserver.observe(listLiveData, this, new FunctionObserver(submitListAction));
        MutableLiveData<Boolean> loadingLiveData = ((BaseListViewModel) getViewModel()).getLoadingLiveData();
        RefreshObserver refreshObserver = new RefreshObserver();
        LiveEventObserver.observe(loadingLiveData, this, new FunctionObserver(refreshObserver));
        initList();
    }
}
