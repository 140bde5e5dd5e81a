/*
 * Wraps one page of BehaviorDownloadRecordRow rows with currentPage, pages and total counters, and
 * gives value equality, hashing and a text form over all four fields; only rows and total have
 * getters.
 */
package org.dalveren.lib.bean;

import java.util.Objects;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PagedData {
    private int currentPage;
    private int pages;
    /**
     * Declared as List, so equality follows the stored list's equals, which for standard lists is
     * element-wise and order-sensitive.
     */
    private List<BehaviorDownloadRecordRow> rows;
    private int total;

    /**
     * Returns the stored list itself, so changes made through it alter this object's equality and
     * hash.
     */
    public final List<BehaviorDownloadRecordRow> getRows() {
        return this.rows;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagedData)) {
            return false;
        }
        PagedData pagedData = (PagedData) obj;
        // currentPage and pages are checked before rows and total after it, so a mismatch on
        // either of the first two counters stops before the element walk.
        if (this.currentPage != pagedData.currentPage) {
            return false;
        }
        if (this.pages != pagedData.pages) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rows, pagedData.rows)) {
            return false;
        }
        if (this.total != pagedData.total) {
            return false;
        }
        return true;
    }

    /**
     * Like equals, this accepts a null rows, which hashes as 0. Example: currentPage 1, pages 2,
     * rows hash 0 and total 5 give
     * ((1*31+2)*31+0)*31+5 = 31718.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int i = this.currentPage;
        int i2 = this.pages;
        return this.total + ((Objects.hashCode(this.rows) + (((i * 31) + i2) * 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // Writes all four fields in declaration order; rows appear through the list's own
        // toString.
        StringBuilder sb = new StringBuilder();
        sb.append("Data(currentPage=");
        sb.append(this.currentPage);
        sb.append(", pages=");
        sb.append(this.pages);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(")");
        return sb.toString();
    }
}
