/*
 * Holds one tab entry as a nullable Integer id and a String title, with equals and hashCode over
 * both fields.
 */
package org.dalveren.lib.bean;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialTabItem {//专题分页内容item

    private Integer id;
    private String title;
    @Override
    public boolean equals(Object o0) {
        if (this == o0) {
            return true;
        }
        if (!(o0 instanceof SpecialTabItem)) {
            return false;
        }
        SpecialTabItem that = (SpecialTabItem) o0;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // A null id counts as 0. For id 2 and a null title, the result is 2 * 31 + 0 = 62, since
        // an Integer hashes to its own value.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        return result;
    }
    @Override
    public String toString() {
        return "SpeTabItem(id=" + this.id + ", title=" + this.title + ")";
    }

}
