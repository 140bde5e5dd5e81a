/*
 * Holds one topic's six fields, two Integers and four Strings, all nullable, with value equality,
 * hashing and a text form; only the image file name has a getter. equals and hashCode visit the
 * fields in the same order, with null hashing as 0 and matching only null, so the two methods
 * agree.
 */
package org.dalveren.lib.bean;

import kotlin.jvm.internal.Intrinsics;

public final class TopicDetail {
    /**
     * Field names start with capitals and appear with that spelling in toString output.
     */
    private Integer ID;
    private String ImgFileName;
    private String Introduction;
    private String SubTitle;
    private String TopicsName;
    private Integer VisitsCount;

    /**
     * Returns the stored name or null.
     */
    public final String getImgFileName() {
        return this.ImgFileName;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicDetail)) {
            return false;
        }
        TopicDetail topicDetail = (TopicDetail) obj;
        // ID is an Integer compared by value through areEqual, so separately boxed equal numbers
        // match, and null matches only null.
        if (!Intrinsics.areEqual(this.ID, topicDetail.ID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ImgFileName, topicDetail.ImgFileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Introduction, topicDetail.Introduction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.SubTitle, topicDetail.SubTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.TopicsName, topicDetail.TopicsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.VisitsCount, topicDetail.VisitsCount)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds result*31 + field hash in equals order; for example, only VisitsCount = 5 gives 5,
        // and only ID = 1 gives 31^5 = 28629151.
        int result = this.ID == null ? 0 : this.ID.hashCode();
        result = result * 31 + (this.ImgFileName == null ? 0 : this.ImgFileName.hashCode());
        result = result * 31 + (this.Introduction == null ? 0 : this.Introduction.hashCode());
        result = result * 31 + (this.SubTitle == null ? 0 : this.SubTitle.hashCode());
        result = result * 31 + (this.TopicsName == null ? 0 : this.TopicsName.hashCode());
        result = result * 31 + (this.VisitsCount == null ? 0 : this.VisitsCount.hashCode());
        return result;
    }

    @Override // java.lang.Object
    public String toString() {
        // Field values are appended with StringBuilder.append, which writes null as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("TopicDetail(ID=");
        sb.append(this.ID);
        sb.append(", ImgFileName=");
        sb.append(this.ImgFileName);
        sb.append(", Introduction=");
        sb.append(this.Introduction);
        sb.append(", SubTitle=");
        sb.append(this.SubTitle);
        sb.append(", TopicsName=");
        sb.append(this.TopicsName);
        sb.append(", VisitsCount=");
        sb.append(this.VisitsCount);
        sb.append(")");
        return sb.toString();
    }
}
