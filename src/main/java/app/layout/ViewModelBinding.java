/*
 * Defines the abstract data-binding type for the view_model layout, holding a view model reference
 * that subclasses assign. The static inflate methods delegate to ViewDataBinding.inflateInternal,
 * which inflates the layout and returns its generated binding.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easy.core.R;
import com.easy.core.ui.base.BaseViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {

    /**
     * Assigned through the concrete binding's setViewModel or through setVariable with the
     * matching BR tag.
     */
    protected BaseViewModel viewModel;

    protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so most callers never pass one
        // themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_model, root, attachToRoot, component);
    }
}
