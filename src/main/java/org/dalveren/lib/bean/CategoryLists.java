/*
 * Groups six separate lists of BannerItem, each readable through its own getter; the class
 * declares no equals or hashCode, so instances compare by identity.
 */
package org.dalveren.lib.bean;

import java.util.ArrayList;

public final class CategoryLists {
    private ArrayList<BannerItem> gjList;
    private ArrayList<BannerItem> list;
    private ArrayList<BannerItem> qkList;
    private ArrayList<BannerItem> spList;
    private ArrayList<BannerItem> wtList;
    private ArrayList<BannerItem> ypList;

    /**
     * Each getter returns the stored list itself or null, with no copy and no empty default.
     */
    public final ArrayList<BannerItem> getGjList() {
        return this.gjList;
    }

    public final ArrayList<BannerItem> getList() {
        return this.list;
    }

    public final ArrayList<BannerItem> getQkList() {
        return this.qkList;
    }

    public final ArrayList<BannerItem> getSpList() {
        return this.spList;
    }

    public final ArrayList<BannerItem> getWtList() {
        return this.wtList;
    }

    public final ArrayList<BannerItem> getYpList() {
        return this.ypList;
    }
}
