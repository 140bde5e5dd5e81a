/*
 * Holds one record of text and untyped values and gives it value semantics. equals and hashCode
 * both walk the same thirteen fields in declaration order, so two instances with matching contents
 * count as one entry in a hash set or map. Getters expose only some String fields;
 * customShowCondition, event, keywords, type, press and username are read only by equals, hashCode
 * and toString.
 */
package org.dalveren.lib.bean;

import static kotlin.jvm.internal.Intrinsics.areEqual;

import java.util.Objects;

public final class BehaviorDownloadRecord {

    private String barcodenum;
    /**
     * Declared as Object, so equality and hashing defer to the runtime value's own methods; an
     * Integer 1 here and a Long 1 in another record make the two records unequal.
     */
    private Object customShowCondition;
    private Object event;
    private Object keywords;

    private String lngId;
    private String periodname;

    private String synUpdateType;
    private String timestamp;
    private String titleC;
    private String type;
    private String writer;
    private String press;
    private Object username;

    public final String getBarcodenum() {
        return this.barcodenum;
    }

    public final String getLngId() {
        return this.lngId;
    }

    public final String getPeriodname() {
        return this.periodname;
    }

    public final String getSynUpdateType() {
        return this.synUpdateType;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without throwing, and
        // because the class is final only this exact class can match.
        if (!(other instanceof BehaviorDownloadRecord)) return false;
        BehaviorDownloadRecord that = (BehaviorDownloadRecord) other;
        // areEqual treats two nulls as equal and otherwise calls equals on the left value, so a
        // null field matches only another null field.
        if (!areEqual(this.barcodenum, that.barcodenum)) return false;
        if (!areEqual(this.customShowCondition, that.customShowCondition)) return false;
        if (!areEqual(this.event, that.event)) return false;
        if (!areEqual(this.keywords, that.keywords)) return false;
        if (!areEqual(this.lngId, that.lngId)) return false;
        if (!areEqual(this.periodname, that.periodname)) return false;
        if (!areEqual(this.synUpdateType, that.synUpdateType)) return false;
        if (!areEqual(this.timestamp, that.timestamp)) return false;
        if (!areEqual(this.titleC, that.titleC)) return false;
        if (!areEqual(this.type, that.type)) return false;
        if (!areEqual(this.writer, that.writer)) return false;
        if (!areEqual(this.press, that.press)) return false;
        if (!areEqual(this.username, that.username)) return false;
        return true;
    }

    public final String getTitleC() {
        return this.titleC;
    }

    public final String getWriter() {
        return this.writer;
    }

    /**
     * Every field is null-guarded, so a null field contributes 0 at its step and hashCode never
     * throws for null fields.
     */
    @Override
    public int hashCode() {

        int result = 0;
        // The seed is 0 and 0 times 31 stays 0, so leading null fields keep result at 0; a record
        // with only username "x" set hashes to 120, the hash of "x".
        result = result * 31;
        if (this.barcodenum != null) result += this.barcodenum.hashCode();
        result = result * 31 + Objects.hashCode(this.customShowCondition);
        result = result * 31 + Objects.hashCode(this.event);
        result = result * 31 + Objects.hashCode(this.keywords);
        result = result * 31 + Objects.hashCode(this.lngId);
        result = result * 31 + Objects.hashCode(this.periodname);
        result = result * 31 + Objects.hashCode(this.synUpdateType);
        result = result * 31 + Objects.hashCode(this.timestamp);
        result = result * 31 + Objects.hashCode(this.titleC);
        result = result * 31 + Objects.hashCode(this.type);
        // The explicit guard and Objects.hashCode both add 0 for null, so either form can be used
        // on any line without changing a hash.
        result = result * 31;
        if (this.writer != null) result += this.writer.hashCode();
        result = result * 31 + Objects.hashCode(this.press);
        result = result * 31 + Objects.hashCode(this.username);
        return result;
    }

    @Override
    public String toString() {
        // Fields print in declaration order as name=value pairs after a fixed label, with null
        // fields shown as the text null.
        return "BehaviorDownloadRecordRow(barcodenum=" + this.barcodenum + ", customShowCondition=" + this.customShowCondition + ", event=" + this.event + ", keywords=" + this.keywords + ", lngId=" + this.lngId + ", periodname=" + this.periodname + ", synUpdateType=" + this.synUpdateType + ", timestamp=" + this.timestamp + ", titleC=" + this.titleC + ", type=" + this.type + ", writer=" + this.writer + ", press=" + this.press + ", username=" + this.username + ")";
    }
}
