/*
 * Holds one node of a tree of records, since each Child may carry a list of further Child nodes.
 * It implements the adapter library's MultiItemEntity so that a multi-type list adapter can read a
 * view type through getItemType. Equality, hashing and the string form use the same data fields in
 * one order, and all of them leave itemType out. Changing a node's view type therefore never
 * changes whether two nodes are equal or what their hash is.
 */
package org.dalveren.lib.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class Child implements MultiItemEntity {
    /**
     * Defaults to 0 until setItemType is called.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Nothing in this class assigns the fields below, so each stays null until it is set from
     * outside the class.
     */
    private  String cengci;

    /**
     * equals and hashCode descend into this list through Child's own methods, so a whole subtree
     * takes part in both.
     */
    private  List<Child> children;

    private  String createTime;

    private  Object createTimeBegin;

    private  Object createTimeEnd;

    private  Integer deleteFlag;

    private  Object fatherGrade;

    private  Integer grade;

    private  Integer id;

    private  Integer isCheck;

    private  String name;

    private  String pageEnd;

    private  String pageStart;

    private  Integer sortId;

    private  String title;

    private  String wfCls;

    private  Integer wfColumn;

    private  String wfId;

    private  String wfType;

    public final List<Child> getChildren() {
        return children;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWfCls() {
        return wfCls;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Child)) {
            return false;
        }
        Child child = (Child) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value, so the boxed Integer fields match by value rather than by reference.
        return Intrinsics.areEqual(cengci, child.cengci)
                && Intrinsics.areEqual(children, child.children)
                && Intrinsics.areEqual(createTime, child.createTime)
                && Intrinsics.areEqual(createTimeBegin, child.createTimeBegin)
                && Intrinsics.areEqual(createTimeEnd, child.createTimeEnd)
                && Intrinsics.areEqual(deleteFlag, child.deleteFlag)
                && Intrinsics.areEqual(fatherGrade, child.fatherGrade)
                && Intrinsics.areEqual(grade, child.grade)
                && Intrinsics.areEqual(id, child.id)
                && Intrinsics.areEqual(isCheck, child.isCheck)
                && Intrinsics.areEqual(name, child.name)
                && Intrinsics.areEqual(pageEnd, child.pageEnd)
                && Intrinsics.areEqual(pageStart, child.pageStart)
                && Intrinsics.areEqual(sortId, child.sortId)
                && Intrinsics.areEqual(title, child.title)
                && Intrinsics.areEqual(wfCls, child.wfCls)
                && Intrinsics.areEqual(wfColumn, child.wfColumn)
                && Intrinsics.areEqual(wfId, child.wfId)
                && Intrinsics.areEqual(wfType, child.wfType);
    }

    @Override
    public int hashCode() {
        // Multiplies the running result by 31 and adds each field's hash, with null counting as 0,
        // in the same field order as equals, and int overflow simply wraps. With only wfType = "a"
        // set, every earlier step leaves 0 and the last step gives 0 * 31 + 97 = 97.
        int result = Objects.hashCode(cengci);
        result = result * 31 + Objects.hashCode(children);
        result = result * 31 + Objects.hashCode(createTime);
        result = result * 31 + Objects.hashCode(createTimeBegin);
        result = result * 31 + Objects.hashCode(createTimeEnd);
        result = result * 31 + Objects.hashCode(deleteFlag);
        result = result * 31 + Objects.hashCode(fatherGrade);
        result = result * 31 + Objects.hashCode(grade);
        result = result * 31 + Objects.hashCode(id);
        result = result * 31 + Objects.hashCode(isCheck);
        result = result * 31 + Objects.hashCode(name);
        result = result * 31 + Objects.hashCode(pageEnd);
        result = result * 31 + Objects.hashCode(pageStart);
        result = result * 31 + Objects.hashCode(sortId);
        result = result * 31 + Objects.hashCode(title);
        result = result * 31 + Objects.hashCode(wfCls);
        result = result * 31 + Objects.hashCode(wfColumn);
        result = result * 31 + Objects.hashCode(wfId);
        return result * 31 + Objects.hashCode(wfType);
    }

    @Override
    public String toString() {
        // Each child in the list prints through this same method, so a deep tree produces a long
        // string.
        return "Child(cengci=" + cengci + ", children=" + children + ", createTime=" + createTime + ", createTimeBegin="
                + createTimeBegin + ", createTimeEnd=" + createTimeEnd + ", deleteFlag=" + deleteFlag + ", fatherGrade="
                + fatherGrade + ", grade=" + grade + ", id=" + id + ", isCheck=" + isCheck + ", name=" + name
                + ", pageEnd=" + pageEnd + ", pageStart=" + pageStart + ", sortId=" + sortId + ", title=" + title
                + ", wfCls=" + wfCls + ", wfColumn=" + wfColumn + ", wfId=" + wfId + ", wfType=" + wfType + ")";
    }
}
