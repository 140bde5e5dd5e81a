/*
 * Activity base that inflates its content with data binding. createView inflates getLayoutResId
 * into the parent without attaching it, stores the binding, makes this activity its lifecycle
 * owner and returns the binding's root. getLayoutId returns 0.
 */
package com.easy.core.ui.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import host.LayoutProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDataBindingActivity<T extends ViewDataBinding> extends BaseActivity implements LayoutProvider {

    public T binding;

    @Override // host.DialogContract
    public int getLayoutId() {
        return 0;
    }

    @Override // com.easy.core.ui.base.BaseActivity, host.DialogContract
    public View createView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false: the parent only supplies layout params, and the returned root is
        // attached by the caller.
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), getLayoutResId(), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setBinding((T) inflate);
        // With the lifecycle owner set, LiveData used in binding expressions follows this
        // activity's lifecycle.
        getBinding().setLifecycleOwner(this);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Throws UninitializedPropertyAccessException if used before createView has run.
     */
    public final T getBinding() {
        T binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(T binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
