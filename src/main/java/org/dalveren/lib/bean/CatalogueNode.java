/*
 * Models one entry of a nested catalogue: a title, a start page held as text, and a list of child
 * entries of the same type, forming a tree. equals, hashCode and toString all descend through the
 * children list, whose ArrayList methods call the same methods on each child.
 */
package org.dalveren.lib.bean;

import java.util.Objects;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogueNode {
    private ArrayList<CatalogueNode> children;
    private String startPage;
    private String catalogueTitle;

    public final String getCatalogueTitle() {
        return this.catalogueTitle;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this node's equality and hash.
     */
    public final ArrayList<CatalogueNode> getChildren() {
        return this.children;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogueNode)) {
            return false;
        }
        CatalogueNode catalogueNode = (CatalogueNode) obj;
        // ArrayList equality is order-sensitive and element-wise, so two nodes match only when
        // their children match in the same order, recursively.
        if (!Intrinsics.areEqual(this.children, catalogueNode.children)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startPage, catalogueNode.startPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catalogueTitle, catalogueNode.catalogueTitle)) {
            return false;
        }
        return true;
    }

    /**
     * A null title, startPage or children hashes as 0. Recursion depth follows the tree depth.
     */
    @Override // java.lang.Object
    public int hashCode() {
        // Computes (children*31 + startPage)*31 + title; for example, all three null gives 0, and
        // only title set gives the title's hash.
        return Objects.hashCode(this.catalogueTitle) + ((Objects.hashCode(this.startPage) + (Objects.hashCode(this.children) * 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FbcListItem(children=");
        sb.append(this.children);
        sb.append(", startPage=");
        sb.append(this.startPage);
        sb.append(", catalogueTitle=");
        sb.append(this.catalogueTitle);
        sb.append(")");
        return sb.toString();
    }
}
