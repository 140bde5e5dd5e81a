package app.topics;

import provider.ResourceProvider;

import base.BaseFragment;

import o0.a_2;

public abstract class ListBaseFragment<T extends a_2> extends BaseFragment<T>  implements ResourceProvider {

    /**
     * Page numbering starts at 1, and callers can move it with setCurrentPage; the page size is
     * fixed at 12.
     */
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

}
