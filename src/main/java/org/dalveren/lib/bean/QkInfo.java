/*
 * Holds a total string and a list of QkInfoRow items. Equality, hashing and printing all cover
 * both fields.
 */
package org.dalveren.lib.bean;

import java.util.Objects;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class QkInfo {
    private ArrayList<QkInfoRow> rows;

    private String total;

    public final ArrayList<QkInfoRow> getRows() {
        return this.rows;
    }

    public final String getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QkInfo)) return false;
        QkInfo other = (QkInfo) obj;
        // The total is compared before rows, so a differing total returns false without walking
        // the list.
        if (!Intrinsics.areEqual(this.total, other.total))return false;
        // Rows match only when both lists are the same size and each QkInfoRow equals its partner
        // at the same position.
        if (!Intrinsics.areEqual(this.rows, other.rows)) return false;
        return true;
    }

    /**
     * Hashing rows calls hashCode on every QkInfoRow; a null total or rows hashes as 0.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.total);
        result = result * 31 + Objects.hashCode(this.rows);
        return result;
    }

    @Override
    public String toString() {
        return "QkInfo(total=" + this.total + ", rows=" + this.rows + ")";
    }
}
