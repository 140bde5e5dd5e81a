/*
 * Holds one fixed value: a default page size of 10, reached through the nested Size class.
 */
package paging;

/**
 * Paging defaults of the list screens.
 */
public final class PageDefaults {
    private PageDefaults() {
    }

    public static final class Size {
        private Size() {
        }

        public static int defaultPageSize() {
            return 10;
        }
    }
}
