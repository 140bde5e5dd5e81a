/*
 * Pairs one QkInfo with one ModifiedRows and exposes both through getters. equals, hashCode and
 * toString each combine the two fields.
 */
package org.dalveren.lib.bean;

import java.util.Objects;

public final class MobileShowData {
    private ModifiedRows modifiedInfo;
    private QkInfo qkInfo;

    public MobileShowData() {
    }

    /**
     * Returns the stored reference itself, so changes made through it are visible in this object.
     */
    public final ModifiedRows getModifiedInfo() {
        return this.modifiedInfo;
    }

    public final QkInfo getQkInfo() {
        return this.qkInfo;
    }

    @Override
    public String toString() {
        // This prints qkInfo before modifiedInfo, even though the fields are declared in the other
        // order.
        return "MobileShowData(qkInfo=" + this.qkInfo + ", modifiedInfo=" + this.modifiedInfo + ")";
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, matching equals, which accepts null fields. Equality
        // and hashing otherwise delegate to QkInfo and ModifiedRows.
        int result = Objects.hashCode(this.qkInfo);
        result = result * 31 + Objects.hashCode(this.modifiedInfo);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so only MobileShowData instances pass this check, and null returns
        // false.
        if (!(o instanceof MobileShowData)) return false;

        MobileShowData mobileShowData = (MobileShowData) o;

        if (!Objects.equals(qkInfo, mobileShowData.qkInfo)) return false;
        if (!Objects.equals(modifiedInfo, mobileShowData.modifiedInfo)) return false;

        return true;
    }
}
