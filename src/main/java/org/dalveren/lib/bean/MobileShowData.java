package org.dalveren.lib.bean;

import java.util.Objects;

/**
 * Pairs a ModifiedRows and a QkInfo. Both start null.
 */
public final class MobileShowData {
    private ModifiedRows modifiedInfo;
    private QkInfo qkInfo;

    public MobileShowData() {
    }

    public final ModifiedRows getModifiedInfo() {
        return this.modifiedInfo;
    }

    public final QkInfo getQkInfo() {
        return this.qkInfo;
    }

    @Override
    public String toString() {
        // toString, hashCode and equals all handle qkInfo before modifiedInfo, the reverse of the
        // field and getter order.
        return "MobileShowData(qkInfo=" + this.qkInfo + ", modifiedInfo=" + this.modifiedInfo + ")";
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so either being null throws NullPointerException. Equality
        // and hashing otherwise delegate to QkInfo and ModifiedRows.
        int result = this.qkInfo.hashCode();
        result = result * 31 + this.modifiedInfo.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MobileShowData)) return false;

        MobileShowData mobileShowData = (MobileShowData) o;

        if (!Objects.equals(qkInfo, mobileShowData.qkInfo)) return false;
        if (!Objects.equals(modifiedInfo, mobileShowData.modifiedInfo)) return false;

        return true;
    }
}
