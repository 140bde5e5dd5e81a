/*
 * Holds one result page of news rows together with a total count, with equality and hashing over
 * both fields.
 */
package org.dalveren.lib.bean;

import java.util.Objects;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class QueryNewsData {
    private ArrayList<NewsItemBean> rows;
    private int total;

    public final ArrayList<NewsItemBean> getRows() {
        // Returns the stored list itself, so changes made through it alter this object and its
        // hash.
        return this.rows;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryNewsData)) {
            return false;
        }
        QueryNewsData queryNewsDataBean = (QueryNewsData) other;
        // total is compared first. rows then match only when both are null or both lists are equal
        // element by element in order.
        return this.total != queryNewsDataBean.total ? false : !Intrinsics.areEqual(this.rows, queryNewsDataBean.rows) ? false : true;
    }

    @Override
    public int hashCode() {
        // A null rows hashes as 0, as equals accepts two null row lists.
        return (Integer.hashCode(this.total) * 31) + Objects.hashCode(this.rows);
    }

    @Override
    public String toString() {
        return "QueryNewsDataBean(total=" + this.total + ", rows=" + this.rows + ')';
    }
}
