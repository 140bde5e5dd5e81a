/*
 * Holds one page of ForeignBooks rows together with an int total, with equality, hashing and text
 * output over both fields.
 */
package org.dalveren.lib.bean;

import java.util.Objects;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ForeignBooksPage {
    private ArrayList<ForeignBooks> rows;
    private int total;

    public final ArrayList<ForeignBooks> getRows() {
        return this.rows;
    }

    /**
     * total is kept apart from rows, so it can differ from rows.size(); nothing here ties the two
     * together.
     */
    public final int getTotal() {
        return this.total;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForeignBooksPage)) {
            return false;
        }
        ForeignBooksPage foreignBooksPage = (ForeignBooksPage) obj;
        // The int total is compared before the list, so differing totals return false without
        // walking the rows.
        if (this.total != foreignBooksPage.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rows, foreignBooksPage.rows)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null rows hashes as 0, as equals accepts it.
        return Objects.hashCode(this.rows) + (this.total * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints total before rows, the reverse of field order; rows appear through the list's
        // toString, which prints each element's own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("ForeignBooksResponse(total=");
        sb.append(this.total);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(")");
        return sb.toString();
    }
}
