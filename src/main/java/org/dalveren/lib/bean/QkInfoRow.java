/*
 * Holds five string values for one item of a QkInfo list. Getters expose them, and equals,
 * hashCode and toString compare, hash and print them field by field in declaration order.
 */
package org.dalveren.lib.bean;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final, so the instanceof test in equals only accepts this class.
 */
public final class QkInfoRow {
    private String periodName;

    private String coverPic;

    private String gch;

    private String lastYears;

    private String num;

    public final String getCoverPic() {
        return this.coverPic;
    }

    public final String getGch() {
        return this.gch;
    }

    public final String getLastYears() {
        return this.lastYears;
    }

    public final String getNum() {
        return this.num;
    }

    public final String getPeriodName() {
        return this.periodName;
    }

    /**
     * Returns false at the first differing field. Intrinsics.areEqual treats two nulls as equal,
     * so two rows whose fields are all null compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QkInfoRow)) return false;
        QkInfoRow other = (QkInfoRow) obj;
        if (!Intrinsics.areEqual(this.periodName, other.periodName)) return false;
        if (!Intrinsics.areEqual(this.coverPic, other.coverPic)) return false;
        if (!Intrinsics.areEqual(this.gch, other.gch)) return false;
        if (!Intrinsics.areEqual(this.lastYears, other.lastYears)) return false;
        if (!Intrinsics.areEqual(this.num, other.num)) return false;
        return true;
    }

    /**
     * Combined in declaration order as result * 31 + next, wrapping on int overflow. A null
     * field hashes as 0.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.periodName);
        result = result * 31 + Objects.hashCode(this.coverPic);
        result = result * 31 + Objects.hashCode(this.gch);
        result = result * 31 + Objects.hashCode(this.lastYears);
        // Example: with every field null except num = "a", the first four steps stay 0 and the
        // result is 0 * 31 + 97 = 97, since "a".hashCode() is 97.
        result = result * 31 + Objects.hashCode(this.num);
        return result;
    }

    @Override
    public String toString() {
        // Fields print in the order equals compares them, and null values print as null.
        return "QkInfoRows(periodName=" + this.periodName + ", coverPic=" + this.coverPic + ", gch=" + this.gch + ", lastYears=" + this.lastYears + ", num=" + this.num + ")";
    }
}
