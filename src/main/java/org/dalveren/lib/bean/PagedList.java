/*
 * Generic page of rows. A fresh instance's getRows returns an empty list, not null.
 */
package org.dalveren.lib.bean;

import java.util.ArrayList;

public final class PagedList<T> {
    private ArrayList<T> rows = new ArrayList<T>();
    private int total;

    public PagedList() {
    }

    public final ArrayList<T> getRows() {
        return this.rows;
    }
}
