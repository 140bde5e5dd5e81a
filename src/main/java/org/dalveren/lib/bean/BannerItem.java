/*
 * Carries one banner record's sixteen fields and gives it value semantics: equals, hashCode and
 * toString each walk every field in the same order, while only cover, targetUrl and title can be
 * read from outside. Reference fields are compared with Intrinsics.areEqual, which treats two
 * nulls as equal, and hashed with Objects.hashCode, which gives 0 for null, so the two methods
 * agree on null fields. Nothing in the class assigns a field, so an instance keeps nulls and zeros
 * unless they are written by means outside its declared methods.
 */
package org.dalveren.lib.bean;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class BannerItem {
    /**
     * Declared as Object, so equality and hash depend on whatever runtime type is stored here and
     * on that type's own equals and hashCode.
     */
    private Object cover;
    private int createBy;
    private String createTime;
    private int deleteFlag;
    private int id;
    private int isPublish;
    /**
     * pageNo and pageNumber are also plain Object and behave like cover in equals and hashCode.
     */
    private Object pageNo;
    private Object pageNumber;
    private String publishTime;
    private int sortId;
    private String source;
    private String targetUrl;
    private String title;
    private int type;
    private int updateBy;
    private String updateTime;

    /**
     * May return null, so callers must check before use.
     */
    public final Object getCover() {
        return this.cover;
    }

    public final String getTargetUrl() {
        return this.targetUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity shortcut: an object always equals itself without comparing sixteen fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can make the comparison one-sided.
        if (!(obj instanceof BannerItem)) {
            return false;
        }
        BannerItem bannerItem = (BannerItem) obj;
        // Each step returns false at the first differing field; areEqual is true for two nulls,
        // false for one null, and otherwise defers to the stored object's equals.
        if (!Intrinsics.areEqual(this.cover, bannerItem.cover)) {
            return false;
        }
        // int fields compare by value with !=, so an unset field's 0 equals a 0 that was set
        // explicitly.
        if (this.createBy != bannerItem.createBy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, bannerItem.createTime)) {
            return false;
        }
        if (this.deleteFlag != bannerItem.deleteFlag) {
            return false;
        }
        if (this.id != bannerItem.id) {
            return false;
        }
        if (this.isPublish != bannerItem.isPublish) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageNo, bannerItem.pageNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageNumber, bannerItem.pageNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishTime, bannerItem.publishTime)) {
            return false;
        }
        if (this.sortId != bannerItem.sortId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, bannerItem.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetUrl, bannerItem.targetUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, bannerItem.title)) {
            return false;
        }
        if (this.type != bannerItem.type) {
            return false;
        }
        if (this.updateBy != bannerItem.updateBy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateTime, bannerItem.updateTime)) {
            return false;
        }
        return true;
    }

    /**
     * Every reference field, including cover, pageNo and pageNumber typed Object, hashes as 0
     * when null, in line with equals accepting nulls. The int
     * fields are added in as they are, so the order must stay the same as equals.
     */
    @Override // java.lang.Object
    public int hashCode() {
        // Example: with every reference field null and every int 0 the result is 0; larger values
        // wrap around in int arithmetic without error.
        return ((((((((((((((Objects.hashCode(this.cover) * 31 + this.createBy) * 31 + Objects.hashCode(this.createTime)) * 31
                + this.deleteFlag) * 31 + this.id) * 31 + this.isPublish) * 31 + Objects.hashCode(this.pageNo)) * 31
                + Objects.hashCode(this.pageNumber)) * 31 + Objects.hashCode(this.publishTime)) * 31 + this.sortId) * 31
                + Objects.hashCode(this.source)) * 31 + Objects.hashCode(this.targetUrl)) * 31 + Objects.hashCode(this.title)) * 31
                + this.type) * 31 + this.updateBy) * 31 + Objects.hashCode(this.updateTime);
    }

    @Override // java.lang.Object
    public String toString() {
        // Output is name=value pairs in declaration order, and StringBuilder.append writes a null
        // field as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("GetClassBean(cover=");
        sb.append(this.cover);
        sb.append(", createBy=");
        sb.append(this.createBy);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", deleteFlag=");
        sb.append(this.deleteFlag);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", isPublish=");
        sb.append(this.isPublish);
        sb.append(", pageNo=");
        sb.append(this.pageNo);
        sb.append(", pageNumber=");
        sb.append(this.pageNumber);
        sb.append(", publishTime=");
        sb.append(this.publishTime);
        sb.append(", sortId=");
        sb.append(this.sortId);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", targetUrl=");
        sb.append(this.targetUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", updateBy=");
        sb.append(this.updateBy);
        sb.append(", updateTime=");
        sb.append(this.updateTime);
        sb.append(")");
        return sb.toString();
    }
}
