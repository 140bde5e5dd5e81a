/*
 * Adds a view model to a data-binding activity. initView resolves K from the first generic
 * argument of the nearest parameterised superclass, creates the view model and binds it. Only then
 * does it call initData, so initData can rely on getViewModel().
 */
package com.easy.core.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.easy.core.BR;

import java.lang.reflect.ParameterizedType;

/**
 * Data-binding activity with a view model K, created for this activity from the first generic
 * argument and bound to the layout's `vm` variable before initData() runs.
 */
public abstract class BaseVmActivity<K extends BaseViewModel, T extends ViewDataBinding> extends BaseDataBindingActivity<T> {
    private K viewModel;

    public K getViewModel() {
        return viewModel;
    }

    public abstract void initData();

    @Override
    public void initView() {
        Class<?> cls = getClass();
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        Class<K> vmClass = (Class<K>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        // ViewModelProvider(this) returns the same instance across configuration changes of this
        // activity.
        viewModel = new ViewModelProvider(this).get(vmClass);
        getBinding().setVariable(BR.vm, viewModel);
        initData();
    }
}
