/*
 * Holds paging state for list screens: a 1-based page counter, a fixed page size of 12, and a
 * helper that steps the counter back when a later page fails to load.
 */
package app.topics;

import provider.ResourceProvider;

import ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public abstract class ListBaseFragment<T extends ViewBinding> extends BaseFragment<T>  implements ResourceProvider {

    private int currentPage = 1;
    private int pageSize = 12;

    public final int getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final int getPageSize() {
        return pageSize;
    }

    /** Gives back a later page that failed, so the load-more footer's retry asks for it again. */
    protected final void pageFailed(BaseLoadMoreModule loadMore) {
        // Page 1 is never decremented, so a failed first load leaves currentPage at 1 and does not
        // call loadMoreFail.
        if (currentPage > 1) {
            currentPage--;
            loadMore.loadMoreFail();
        }
    }

}
