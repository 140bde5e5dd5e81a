/*
 * Holds six values: two ints, APPType and InfoID, and four Strings. Only three of them,
 * DownloadUrl, Introduce and VersionID, are readable through getters. equals and hashCode cover
 * all six fields in the same order, and toString prints them under the label GetLastVersion.
 */
package org.dalveren.lib.bean;

import java.util.Objects;

public final class LastVersion {
    /**
     * These start as 0 or null. No method in this class writes to them.
     */
    private int APPType;
    private String APPUpdateTime;
    private String DownloadUrl;
    private int InfoID;
    private String Introduce;
    private String VersionID;

    public LastVersion() {
    }

    /**
     * Returns null on a fresh instance.
     */
    public final String getDownloadUrl() {
        return this.DownloadUrl;
    }

    public final String getIntroduce() {
        return this.Introduce;
    }

    public final String getVersionID() {
        return this.VersionID;
    }

    @Override
    public String toString() {
        return "GetLastVersion(APPType=" + this.APPType + ", APPUpdateTime=" + this.APPUpdateTime + ", DownloadUrl=" + this.DownloadUrl + ", InfoID=" + this.InfoID + ", Introduce=" + this.Introduce + ", VersionID=" + this.VersionID + ")";
    }

    @Override
    public int hashCode() {
        // The int fields APPType and InfoID enter the hash directly. The String fields are
        // hashed with Objects.hashCode, so a null APPUpdateTime, DownloadUrl, Introduce or
        // VersionID hashes to 0, consistent with equals accepting nulls.
        int result = this.APPType;
        // For example, with APPType 2, InfoID 0 and all Strings null, the result is 2 multiplied
        // by 31 five times, which is 57258302.
        result = result * 31 + Objects.hashCode(this.APPUpdateTime);
        result = result * 31 + Objects.hashCode(this.DownloadUrl);
        result = result * 31 + this.InfoID;
        result = result * 31 + Objects.hashCode(this.Introduce);
        result = result * 31 + Objects.hashCode(this.VersionID);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this accepts exactly LastVersion. A null argument returns false.
        if (!(o instanceof LastVersion)) return false;

        LastVersion lastVersion = (LastVersion) o;

        // The ints are compared by value, while the Strings go through Objects.equals, so two
        // nulls match.
        if (APPType != lastVersion.APPType) return false;
        if (!Objects.equals(APPUpdateTime, lastVersion.APPUpdateTime)) return false;
        if (!Objects.equals(DownloadUrl, lastVersion.DownloadUrl)) return false;
        if (InfoID != lastVersion.InfoID) return false;
        if (!Objects.equals(Introduce, lastVersion.Introduce)) return false;
        if (!Objects.equals(VersionID, lastVersion.VersionID)) return false;

        return true;
    }
}
