/*
 * The defaults leave both content sources empty (getLayoutId 0, createView null), so a page must
 * override one of them; initView does nothing unless overridden.
 */
package host;

import android.view.View;
import android.view.ViewGroup;

/**
 * A page (activity, fragment or dialog view) whose content view is built by DialogViewFactory:
 * a positive getLayoutId() is inflated, otherwise createView(parent) supplies the view.
 */
public interface DialogContract {
    default int getLayoutId() {
        return 0;
    }

    default View createView(ViewGroup parent) {
        return null;
    }

    default void initView() {
    }
}
