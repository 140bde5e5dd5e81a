/*
 * Implements the data binding for the view_model layout, whose root is a LinearLayoutCompat and
 * whose only variable is a BaseViewModel. The constructor maps the views, tags the root, and marks
 * the binding dirty so that a rebind is requested. executeBindings clears the dirty flags, and
 * hasPendingBindings reports whether any flag is still set. All reads and writes of mDirtyFlags
 * are synchronized on the binding.
 */
package app.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.core.BR;
import com.easy.core.ui.base.BaseViewModel;

public class ViewModelBindingImpl extends ViewModelBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * Starts with all bits set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public ViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 asks mapBindings for a one-slot array holding just the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so no change listeners are attached to the
        // view model.
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the tag left on the root during mapping, then calling setRootTag, links the
        // root view to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int tag, @Nullable Object value) {
        boolean variableSet = true;
        // Only the vm tag is accepted. Any other tag returns false, so callers can tell that this
        // binding has no such variable.
        if (BR.vm == tag) {
            setViewModel((BaseViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 so hasPendingBindings returns true until executeBindings resets the flags
            // to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
