package provider;

/**
 * Paging state of a list screen: the page to load next and the page size.
 */
public interface ResourceProvider {
    int getCurrentPage();

    void setCurrentPage(int currentPage);

    int getPageSize();
}
