/*
 * Wraps a list of ModifiedInfoRows with a total string and compares and hashes both fields by
 * value.
 */
package org.dalveren.lib.bean;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ModifiedRows {
    private ArrayList<ModifiedInfoRows> rows;
    private String total;

    public final ArrayList<ModifiedInfoRows> getRows() {
        return rows;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModifiedRows)) {
            return false;
        }
        ModifiedRows other = (ModifiedRows) o;
        if (!Intrinsics.areEqual(total, other.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(rows, other.rows)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. For example, with total null and rows an empty ArrayList, the
        // hash is 0 * 31 + 1 = 1.
        return (total == null ? 0 : total.hashCode()) * 31 + (rows == null ? 0 : rows.hashCode());
    }

    @Override
    public String toString() {
        // The printed label is ModifiedInfo, not the class name.
        return "ModifiedInfo(total=" + total + ", rows=" + rows + ")";
    }
}
