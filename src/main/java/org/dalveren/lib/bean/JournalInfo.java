/*
 * Carries one journal record as 99 private fields with no declared constructor or setters, and
 * exposes a few of them through getters plus several alias getters that read the same fields under
 * other names. equals walks every field in declaration order and returns false at the first
 * mismatch. hashCode folds the same fields in the same order with a multiplier of 31, so records
 * that equals accepts always hash alike. toString prints every field, which gives a long string
 * even for an empty record.
 */
package org.dalveren.lib.bean;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final, so the instanceof test in equals cannot accept a subclass instance and make
 * equality one-sided.
 */
public final class JournalInfo {
    /**
     * Fields typed Object hold whatever value is assigned to them; equals and hashCode defer to
     * that value's own equals and hashCode. A record with nothing assigned keeps null here.
     */
    private Object ADContact;
    private Object ADEmail;
    private Object ADFax;
    private Object ADTelCode;
    /**
     * String fields default to null; no getter here turns null into an empty string, so callers of
     * getters such as getPeriodName or getCoverUrl get null for an unset value.
     */
    private String Address;
    private Object AuthFlag;
    private String Authdate;
    private String AwardState;
    /**
     * Boolean fields default to false; equals compares them with != and hashCode adds 1 for true
     * and 0 for false.
     */
    private boolean BlnActive;
    private boolean BlnCollege;
    private String BriefIntroduction;
    private String CNNo;
    private Object ChangeState;
    private String ChiefEditor;
    private String Class;
    private int ClassTypeQK;
    private String CoverPic;
    private String CreateDate;
    /**
     * Int fields default to 0, so a record where one was never set cannot be told apart, by equals
     * or hashCode, from one where it was set to 0.
     */
    private int CycleID;
    private int DIID;
    private int DaohangMuluID;
    private int DeleteFlag;
    private String DirectorDept;
    private String EPName;
    private Object Fax;
    private String FirstClass;
    private String FirstPName;
    private int Flagnum;
    private int ForbDownGCH;
    private int Forbid;
    private String GCH;
    private String GCH5;
    private int Genflag;
    private Object Genstr;
    private Object HeadEditor;
    private String ISSN;
    private int Id;
    private int IntHadZhiBiao;
    private boolean IsShield;
    private int Ispj;
    private int LanguageType;
    private int LastYears;
    private String LastestNum;
    private int Leagueflag;
    private String LngCollectIDs;
    private int LngNewRangeID;
    private int LngRangeID;
    private Object MainCatalog;
    private Object MainEditor;
    private String MnyHomePrice;
    private String MnyUnitPrice;
    private String ModifyDate;
    private int MuluID;
    private Object NRContact;
    private Object NREmail;
    private Object NRFax;
    private Object NRTelCode;
    private Object NetPrice;
    private String OldPeriodName;
    private int OpenMag;
    private Object OrderPrice;
    private Object OtherMemo;
    private Object PSContact;
    private Object PSEmail;
    private Object PSFax;
    private Object PSTelCode;
    private int Pages;
    private Object PaperRequest;
    private Object ParentLink;
    private Object ParentName;
    private String PeriodName;
    private String PostCode;
    private Object PrintNum;
    private Object Proprieter;
    private String PubCycle;
    private Object PubCycleADD;
    private String PubDate;
    private String Publisher;
    private int ReCom1;
    private int ReCom2;
    private int Refflag;
    private Object SearchEngine;
    private Object SemYFCode;
    private Object Size;
    private Object SizeAdd;
    private String SmallClass;
    private Object SubLink;
    private Object SubName;
    private String SyncDataLastTime;
    private String TelCode;
    private int UpID;
    private int VipCore;
    private int VipNow;
    private int VipOpin;
    private Object Web;
    private Object WebLink;
    private int artCount;
    private boolean isfollow;
    private int qiCount;
    /**
     * Returns the raw field; getIntroduction reads the same field, so both always give the same
     * value.
     */
    public final String getBriefIntroduction() {
        return this.BriefIntroduction;
    }
    /**
     * Reads the same field as getCoverUrl.
     */
    public final String getCoverPic() {
        return this.CoverPic;
    }
    public final String getGCH() {
        return this.GCH;
    }
    /**
     * Returns false unless the field was set from outside the class, since nothing here assigns
     * it; equals and hashCode read the field directly rather than through this getter.
     */
    public final boolean isFollow() {
        return this.isfollow;
    }
    /**
     * Returns 0 for a record whose LanguageType was never set, the int default.
     */
    public final int getLanguageType() {
        return this.LanguageType;
    }
    @Override
    public boolean equals(Object o0) {
        // An object always equals itself, so this returns at once and skips all 99 field
        // comparisons.
        if (this == o0) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // field access.
        if (!(o0 instanceof JournalInfo)) {
            return false;
        }
        JournalInfo that = (JournalInfo) o0;
        // Each reference field goes through Intrinsics.areEqual, which is true for two nulls,
        // false when only one side is null, and otherwise calls equals on this record's value. The
        // order of the checks affects only how soon a mismatch returns; the result is the same.
        if (!Intrinsics.areEqual(this.ADContact, that.ADContact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ADEmail, that.ADEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ADFax, that.ADFax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ADTelCode, that.ADTelCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Address, that.Address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.AuthFlag, that.AuthFlag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Authdate, that.Authdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.AwardState, that.AwardState)) {
            return false;
        }
        // Primitive fields are compared directly with !=, with no boxing.
        if (this.BlnActive != that.BlnActive) {
            return false;
        }
        if (this.BlnCollege != that.BlnCollege) {
            return false;
        }
        if (!Intrinsics.areEqual(this.BriefIntroduction, that.BriefIntroduction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.CNNo, that.CNNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ChangeState, that.ChangeState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ChiefEditor, that.ChiefEditor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Class, that.Class)) {
            return false;
        }
        if (this.ClassTypeQK != that.ClassTypeQK) {
            return false;
        }
        if (!Intrinsics.areEqual(this.CoverPic, that.CoverPic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.CreateDate, that.CreateDate)) {
            return false;
        }
        if (this.CycleID != that.CycleID) {
            return false;
        }
        if (this.DIID != that.DIID) {
            return false;
        }
        if (this.DaohangMuluID != that.DaohangMuluID) {
            return false;
        }
        if (this.DeleteFlag != that.DeleteFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.DirectorDept, that.DirectorDept)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.EPName, that.EPName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Fax, that.Fax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.FirstClass, that.FirstClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.FirstPName, that.FirstPName)) {
            return false;
        }
        if (this.Flagnum != that.Flagnum) {
            return false;
        }
        if (this.ForbDownGCH != that.ForbDownGCH) {
            return false;
        }
        if (this.Forbid != that.Forbid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.GCH, that.GCH)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.GCH5, that.GCH5)) {
            return false;
        }
        if (this.Genflag != that.Genflag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Genstr, that.Genstr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.HeadEditor, that.HeadEditor)) {
            return false;
        }
        // Strings compare with String.equals, which is exact and case-sensitive, so a value with
        // an added trailing space makes two records unequal.
        if (!Intrinsics.areEqual(this.ISSN, that.ISSN)) {
            return false;
        }
        // Id is checked like every other field, so two records with the same Id but different
        // CoverPic values are not equal.
        if (this.Id != that.Id) {
            return false;
        }
        if (this.IntHadZhiBiao != that.IntHadZhiBiao) {
            return false;
        }
        if (this.IsShield != that.IsShield) {
            return false;
        }
        if (this.Ispj != that.Ispj) {
            return false;
        }
        if (this.LanguageType != that.LanguageType) {
            return false;
        }
        if (this.LastYears != that.LastYears) {
            return false;
        }
        if (!Intrinsics.areEqual(this.LastestNum, that.LastestNum)) {
            return false;
        }
        if (this.Leagueflag != that.Leagueflag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.LngCollectIDs, that.LngCollectIDs)) {
            return false;
        }
        if (this.LngNewRangeID != that.LngNewRangeID) {
            return false;
        }
        if (this.LngRangeID != that.LngRangeID) {
            return false;
        }
        if (!Intrinsics.areEqual(this.MainCatalog, that.MainCatalog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.MainEditor, that.MainEditor)) {
            return false;
        }
        // These String fields are compared as text, so values such as "1.0" and "1.00" count as
        // different.
        if (!Intrinsics.areEqual(this.MnyHomePrice, that.MnyHomePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.MnyUnitPrice, that.MnyUnitPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ModifyDate, that.ModifyDate)) {
            return false;
        }
        if (this.MuluID != that.MuluID) {
            return false;
        }
        if (!Intrinsics.areEqual(this.NRContact, that.NRContact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.NREmail, that.NREmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.NRFax, that.NRFax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.NRTelCode, that.NRTelCode)) {
            return false;
        }
        // Object fields compare through the stored value's equals, so an Integer 1 and a Long 1
        // are unequal, while two Strings with the same characters are equal.
        if (!Intrinsics.areEqual(this.NetPrice, that.NetPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.OldPeriodName, that.OldPeriodName)) {
            return false;
        }
        if (this.OpenMag != that.OpenMag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.OrderPrice, that.OrderPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.OtherMemo, that.OtherMemo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.PSContact, that.PSContact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.PSEmail, that.PSEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.PSFax, that.PSFax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.PSTelCode, that.PSTelCode)) {
            return false;
        }
        if (this.Pages != that.Pages) {
            return false;
        }
        if (!Intrinsics.areEqual(this.PaperRequest, that.PaperRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ParentLink, that.ParentLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ParentName, that.ParentName)) {
            return false;
        }
        // PeriodName backs both getName and getPeriodName, and a difference in letter case alone
        // is enough to make two records unequal.
        if (!Intrinsics.areEqual(this.PeriodName, that.PeriodName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.PostCode, that.PostCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.PrintNum, that.PrintNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Proprieter, that.Proprieter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.PubCycle, that.PubCycle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.PubCycleADD, that.PubCycleADD)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.PubDate, that.PubDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Publisher, that.Publisher)) {
            return false;
        }
        if (this.ReCom1 != that.ReCom1) {
            return false;
        }
        if (this.ReCom2 != that.ReCom2) {
            return false;
        }
        if (this.Refflag != that.Refflag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.SearchEngine, that.SearchEngine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.SemYFCode, that.SemYFCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Size, that.Size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.SizeAdd, that.SizeAdd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.SmallClass, that.SmallClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.SubLink, that.SubLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.SubName, that.SubName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.SyncDataLastTime, that.SyncDataLastTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.TelCode, that.TelCode)) {
            return false;
        }
        if (this.UpID != that.UpID) {
            return false;
        }
        if (this.VipCore != that.VipCore) {
            return false;
        }
        if (this.VipNow != that.VipNow) {
            return false;
        }
        if (this.VipOpin != that.VipOpin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Web, that.Web)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.WebLink, that.WebLink)) {
            return false;
        }
        if (this.artCount != that.artCount) {
            return false;
        }
        // isfollow takes part in equality, so a copy of a record that differs only in this flag
        // compares unequal.
        if (this.isfollow != that.isfollow) {
            return false;
        }
        if (this.qiCount != that.qiCount) {
            return false;
        }

        // Reached only after every one of the 99 fields has matched.
        return true;
    }
    /**
     * Returns 0 when the field was never set.
     */
    public final int getLastYears() {
        return this.LastYears;
    }
    /**
     * Returns the String as stored, null when unset.
     */
    public final String getLastestNum() {
        return this.LastestNum;
    }
    /**
     * Reads the same field as getFormerName.
     */
    public final String getOldPeriodName() {
        return this.OldPeriodName;
    }
    @Override
    public int hashCode() {
        // Each reference field is hashed through Objects.hashCode, so a null String or Object
        // field adds 0, matching equals, which treats two nulls as equal.
        int result = Objects.hashCode(this.ADContact);
        // Worked example: with ADContact null the running result starts at 0; if ADEmail hashes to
        // 7, this step gives 0 * 31 + 7 = 7, and each later field multiplies by 31 again. Overflow
        // wraps around silently in int arithmetic, which a hash code allows.
        result = result * 31 + Objects.hashCode(this.ADEmail);
        result = result * 31 + Objects.hashCode(this.ADFax);
        result = result * 31 + Objects.hashCode(this.ADTelCode);
        result = result * 31 + Objects.hashCode(this.Address);
        result = result * 31 + Objects.hashCode(this.AuthFlag);
        result = result * 31 + Objects.hashCode(this.Authdate);
        result = result * 31 + Objects.hashCode(this.AwardState);
        // Booleans add 1 or 0: if the running result were 7 and BlnActive true, this step would
        // give 7 * 31 + 1 = 218.
        result = result * 31 + (this.BlnActive ? 1 : 0);
        result = result * 31 + (this.BlnCollege ? 1 : 0);
        result = result * 31 + Objects.hashCode(this.BriefIntroduction);
        result = result * 31 + Objects.hashCode(this.CNNo);
        result = result * 31 + Objects.hashCode(this.ChangeState);
        result = result * 31 + Objects.hashCode(this.ChiefEditor);
        result = result * 31 + Objects.hashCode(this.Class);
        // Int fields add their own value, which may be negative; the sum just wraps on overflow.
        result = result * 31 + this.ClassTypeQK;
        result = result * 31 + Objects.hashCode(this.CoverPic);
        result = result * 31 + Objects.hashCode(this.CreateDate);
        result = result * 31 + this.CycleID;
        result = result * 31 + this.DIID;
        result = result * 31 + this.DaohangMuluID;
        result = result * 31 + this.DeleteFlag;
        result = result * 31 + Objects.hashCode(this.DirectorDept);
        result = result * 31 + Objects.hashCode(this.EPName);
        result = result * 31 + Objects.hashCode(this.Fax);
        result = result * 31 + Objects.hashCode(this.FirstClass);
        result = result * 31 + Objects.hashCode(this.FirstPName);
        result = result * 31 + this.Flagnum;
        result = result * 31 + this.ForbDownGCH;
        result = result * 31 + this.Forbid;
        result = result * 31 + Objects.hashCode(this.GCH);
        result = result * 31 + Objects.hashCode(this.GCH5);
        result = result * 31 + this.Genflag;
        result = result * 31 + Objects.hashCode(this.Genstr);
        result = result * 31 + Objects.hashCode(this.HeadEditor);
        result = result * 31 + Objects.hashCode(this.ISSN);
        result = result * 31 + this.Id;
        result = result * 31 + this.IntHadZhiBiao;
        result = result * 31 + (this.IsShield ? 1 : 0);
        result = result * 31 + this.Ispj;
        result = result * 31 + this.LanguageType;
        result = result * 31 + this.LastYears;
        result = result * 31 + Objects.hashCode(this.LastestNum);
        result = result * 31 + this.Leagueflag;
        result = result * 31 + Objects.hashCode(this.LngCollectIDs);
        result = result * 31 + this.LngNewRangeID;
        result = result * 31 + this.LngRangeID;
        result = result * 31 + Objects.hashCode(this.MainCatalog);
        result = result * 31 + Objects.hashCode(this.MainEditor);
        result = result * 31 + Objects.hashCode(this.MnyHomePrice);
        result = result * 31 + Objects.hashCode(this.MnyUnitPrice);
        result = result * 31 + Objects.hashCode(this.ModifyDate);
        result = result * 31 + this.MuluID;
        result = result * 31 + Objects.hashCode(this.NRContact);
        result = result * 31 + Objects.hashCode(this.NREmail);
        result = result * 31 + Objects.hashCode(this.NRFax);
        result = result * 31 + Objects.hashCode(this.NRTelCode);
        result = result * 31 + Objects.hashCode(this.NetPrice);
        result = result * 31 + Objects.hashCode(this.OldPeriodName);
        result = result * 31 + this.OpenMag;
        result = result * 31 + Objects.hashCode(this.OrderPrice);
        result = result * 31 + Objects.hashCode(this.OtherMemo);
        result = result * 31 + Objects.hashCode(this.PSContact);
        result = result * 31 + Objects.hashCode(this.PSEmail);
        result = result * 31 + Objects.hashCode(this.PSFax);
        result = result * 31 + Objects.hashCode(this.PSTelCode);
        result = result * 31 + this.Pages;
        result = result * 31 + Objects.hashCode(this.PaperRequest);
        result = result * 31 + Objects.hashCode(this.ParentLink);
        result = result * 31 + Objects.hashCode(this.ParentName);
        result = result * 31 + Objects.hashCode(this.PeriodName);
        result = result * 31 + Objects.hashCode(this.PostCode);
        result = result * 31 + Objects.hashCode(this.PrintNum);
        result = result * 31 + Objects.hashCode(this.Proprieter);
        result = result * 31 + Objects.hashCode(this.PubCycle);
        result = result * 31 + Objects.hashCode(this.PubCycleADD);
        result = result * 31 + Objects.hashCode(this.PubDate);
        result = result * 31 + Objects.hashCode(this.Publisher);
        result = result * 31 + this.ReCom1;
        result = result * 31 + this.ReCom2;
        result = result * 31 + this.Refflag;
        result = result * 31 + Objects.hashCode(this.SearchEngine);
        result = result * 31 + Objects.hashCode(this.SemYFCode);
        result = result * 31 + Objects.hashCode(this.Size);
        result = result * 31 + Objects.hashCode(this.SizeAdd);
        result = result * 31 + Objects.hashCode(this.SmallClass);
        result = result * 31 + Objects.hashCode(this.SubLink);
        result = result * 31 + Objects.hashCode(this.SubName);
        result = result * 31 + Objects.hashCode(this.SyncDataLastTime);
        result = result * 31 + Objects.hashCode(this.TelCode);
        result = result * 31 + this.UpID;
        result = result * 31 + this.VipCore;
        result = result * 31 + this.VipNow;
        result = result * 31 + this.VipOpin;
        result = result * 31 + Objects.hashCode(this.Web);
        result = result * 31 + Objects.hashCode(this.WebLink);
        result = result * 31 + this.artCount;
        result = result * 31 + (this.isfollow ? 1 : 0);
        // The fold covers the same 99 fields that equals compares, in the same order. A field
        // added to or removed from one method has to be added to or removed from the other, and
        // from toString, or records that equals accepts could hash differently.
        result = result * 31 + this.qiCount;
        return result;
    }
    /**
     * Reads the same field as getName.
     */
    public final String getPeriodName() {
        return this.PeriodName;
    }
    /** The names NewPeriodicalActivity reads for the header and the generated cover. */
    public final String getName() {
        // Alias of getPeriodName: both read PeriodName, so they always return the same value.
        return this.PeriodName;
    }

    public final String getFormerName() {
        // Reads OldPeriodName, the same field as getOldPeriodName.
        return this.OldPeriodName;
    }

    public final String getIntroduction() {
        // Reads BriefIntroduction, as getBriefIntroduction does.
        return this.BriefIntroduction;
    }

    public final String getSummary() {
        // Reads Publisher rather than a separate field, so it always returns exactly what
        // getPublisher returns.
        return this.Publisher;
    }

    public final String getCoverUrl() {
        // Reads CoverPic, the same field as getCoverPic.
        return this.CoverPic;
    }

    public final String getCoverNo() {
        // Reads CNNo, which has no other getter here.
        return this.CNNo;
    }

    public final String getCoverText() {
        // Reads ISSN, so the result is the ISSN string, or null when it was never set.
        return this.ISSN;
    }

    public final String getPublisher() {
        // Returns the same field as getSummary.
        return this.Publisher;
    }
    @Override
    public String toString() {
        // String concatenation writes null references as null and booleans as true or false, so
        // the result is never null itself. Fields appear in declaration order, the same order
        // equals and hashCode use.
        return "Articlehandler(ADContact=" + this.ADContact + ", ADEmail=" + this.ADEmail
                + ", ADFax=" + this.ADFax + ", ADTelCode=" + this.ADTelCode
                + ", Address=" + this.Address + ", AuthFlag=" + this.AuthFlag
                + ", Authdate=" + this.Authdate + ", AwardState=" + this.AwardState
                + ", BlnActive=" + this.BlnActive + ", BlnCollege=" + this.BlnCollege
                + ", BriefIntroduction=" + this.BriefIntroduction + ", CNNo=" + this.CNNo
                + ", ChangeState=" + this.ChangeState + ", ChiefEditor=" + this.ChiefEditor
                + ", Class=" + this.Class + ", ClassTypeQK=" + this.ClassTypeQK
                + ", CoverPic=" + this.CoverPic + ", CreateDate=" + this.CreateDate
                + ", CycleID=" + this.CycleID + ", DIID=" + this.DIID
                + ", DaohangMuluID=" + this.DaohangMuluID + ", DeleteFlag=" + this.DeleteFlag
                + ", DirectorDept=" + this.DirectorDept + ", EPName=" + this.EPName
                + ", Fax=" + this.Fax + ", FirstClass=" + this.FirstClass
                + ", FirstPName=" + this.FirstPName + ", Flagnum=" + this.Flagnum
                + ", ForbDownGCH=" + this.ForbDownGCH + ", Forbid=" + this.Forbid
                + ", GCH=" + this.GCH + ", GCH5=" + this.GCH5
                + ", Genflag=" + this.Genflag + ", Genstr=" + this.Genstr
                + ", HeadEditor=" + this.HeadEditor + ", ISSN=" + this.ISSN
                + ", Id=" + this.Id + ", IntHadZhiBiao=" + this.IntHadZhiBiao
                + ", IsShield=" + this.IsShield + ", Ispj=" + this.Ispj
                + ", LanguageType=" + this.LanguageType + ", LastYears=" + this.LastYears
                + ", LastestNum=" + this.LastestNum + ", Leagueflag=" + this.Leagueflag
                + ", LngCollectIDs=" + this.LngCollectIDs + ", LngNewRangeID=" + this.LngNewRangeID
                + ", LngRangeID=" + this.LngRangeID + ", MainCatalog=" + this.MainCatalog
                + ", MainEditor=" + this.MainEditor + ", MnyHomePrice=" + this.MnyHomePrice
                + ", MnyUnitPrice=" + this.MnyUnitPrice + ", ModifyDate=" + this.ModifyDate
                + ", MuluID=" + this.MuluID + ", NRContact=" + this.NRContact
                + ", NREmail=" + this.NREmail + ", NRFax=" + this.NRFax
                + ", NRTelCode=" + this.NRTelCode + ", NetPrice=" + this.NetPrice
                + ", OldPeriodName=" + this.OldPeriodName + ", OpenMag=" + this.OpenMag
                + ", OrderPrice=" + this.OrderPrice + ", OtherMemo=" + this.OtherMemo
                + ", PSContact=" + this.PSContact + ", PSEmail=" + this.PSEmail
                + ", PSFax=" + this.PSFax + ", PSTelCode=" + this.PSTelCode
                + ", Pages=" + this.Pages + ", PaperRequest=" + this.PaperRequest
                + ", ParentLink=" + this.ParentLink + ", ParentName=" + this.ParentName
                + ", PeriodName=" + this.PeriodName + ", PostCode=" + this.PostCode
                + ", PrintNum=" + this.PrintNum + ", Proprieter=" + this.Proprieter
                + ", PubCycle=" + this.PubCycle + ", PubCycleADD=" + this.PubCycleADD
                + ", PubDate=" + this.PubDate + ", Publisher=" + this.Publisher
                + ", ReCom1=" + this.ReCom1 + ", ReCom2=" + this.ReCom2
                + ", Refflag=" + this.Refflag + ", SearchEngine=" + this.SearchEngine
                + ", SemYFCode=" + this.SemYFCode + ", Size=" + this.Size
                + ", SizeAdd=" + this.SizeAdd + ", SmallClass=" + this.SmallClass
                + ", SubLink=" + this.SubLink + ", SubName=" + this.SubName
                + ", SyncDataLastTime=" + this.SyncDataLastTime + ", TelCode=" + this.TelCode
                + ", UpID=" + this.UpID + ", VipCore=" + this.VipCore
                + ", VipNow=" + this.VipNow + ", VipOpin=" + this.VipOpin
                + ", Web=" + this.Web + ", WebLink=" + this.WebLink
                + ", artCount=" + this.artCount + ", isfollow=" + this.isfollow
                + ", qiCount=" + this.qiCount + ")";
    }
}
