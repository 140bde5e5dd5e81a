/*
 * A paging contract that combines the page getters and setters with the adapter library's
 * load-more callback, so one object both tracks and loads pages.
 */
package provider;

/**
 * Paging state of a list screen: the page to load next and the page size; the screen loads the
 * next page in onLoadMore.
 */
public interface ResourceProvider extends com.chad.library.adapter.base.listener.OnLoadMoreListener {
    int getCurrentPage();

    void setCurrentPage(int currentPage);

    int getPageSize();
}
