/*
 * Holds one backend call result as a status code, a PagedData payload and two boolean flags, of
 * which only data and succee can be read through getters. equals and hashCode both use all four
 * fields, so two responses match only when code, data, result and succee all agree.
 */
package org.dalveren.lib.bean;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse {//后台api返回结果

    private int code;
    private PagedData data;
    private boolean result;
    private boolean succee;
    /**
     * Returns the stored reference as it is, with no null check; nothing in this class assigns it,
     * so it stays null unless set from outside.
     */
    public final PagedData getData() {
        return this.data;
    }
    public final boolean isSuccee() {
        return this.succee;
    }
    @Override
    public boolean equals(Object o0) {
        if (this == o0) {
            return true;
        }
        if (!(o0 instanceof ApiResponse)) {
            return false;
        }
        ApiResponse that = (ApiResponse) o0;
        if (this.code != that.code) {
            return false;
        }
        // Intrinsics.areEqual is true for two nulls, false for one null, and otherwise calls
        // equals on this side's data, so PagedData's own equals decides this step.
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        if (this.result != that.result) {
            return false;
        }
        if (this.succee != that.succee) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // A null data hashes as 0. Each boolean adds 1 or 0 after multiplying by 31.
        int result = this.code;
        result = result * 31 + Objects.hashCode(this.data);
        result = result * 31 + (this.result ? 1 : 0);
        result = result * 31 + (this.succee ? 1 : 0);
        return result;
    }
    @Override
    public String toString() {
        return "BehaviorDownloadRecord(code=" + this.code + ", data=" + this.data
                + ", result=" + this.result + ", succee=" + this.succee + ")";
    }


}
