package org.dalveren.lib.bean;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Unlike PagedList, rows has no initializer, so getRows returns null until it is assigned.
 */
public final class MobileSearch {
    private int currentPage;
    private int pages;
    private ArrayList<ModifiedInfoRows> rows;
    private int total;

    public MobileSearch() {
    }

    public final ArrayList<ModifiedInfoRows> getRows() {
        return this.rows;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public String toString() {
        return "MobileSearch(currentPage=" + this.currentPage + ", pages=" + this.pages + ", rows=" + this.rows + ", total=" + this.total + ")";
    }

    @Override
    public int hashCode() {
        // The ints currentPage, pages and total enter the hash directly. rows goes through
        // Objects.hashCode, so a null list hashes to 0, consistent with equals accepting two nulls. The list
        // hash depends on element order and each element's hashCode.
        int result = this.currentPage;
        result = result * 31 + this.pages;
        result = result * 31 + Objects.hashCode(this.rows);
        result = result * 31 + this.total;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MobileSearch)) return false;

        MobileSearch mobileSearch = (MobileSearch) o;

        if (currentPage != mobileSearch.currentPage) return false;
        if (pages != mobileSearch.pages) return false;
        if (!Objects.equals(rows, mobileSearch.rows)) return false;
        if (total != mobileSearch.total) return false;

        return true;
    }
}
