/*
 * Holds one record's fields as a value bean whose equality is by content. equals checks fields in
 * declaration order and stops at the first mismatch. hashCode folds the same fields in the same
 * order, and toString prints them all, so two instances with matching contents behave as the same
 * key in a HashMap or HashSet. The class declares no constructor, so the implicit no-argument
 * constructor leaves String and Object fields null, int fields 0 and boolean fields false until
 * something assigns them. Only a subset of the String and int fields has a getter.
 */
package org.dalveren.lib.bean;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final, so no subclass can add fields. That lets equals use instanceof while staying
 * symmetric.
 */
public final class ModifiedDetail {
    /**
     * Object-typed fields accept any value. Equality and hashing defer to that value's own equals
     * and hashCode, so a List stored here compares element by element, while a value whose class
     * does not override equals compares by identity.
     */
    private Object addtime;
    private Object author;
    private Object authore;
    private Object batchDate;
    private String beginpage;
    private String clazz;
    private Object coverPic;
    private String endpage;
    private Object fileaddress;
    private Object firstclass;
    private Object firstorgan;
    private Object firstwriter;
    private Object fstorgan;
    private Object fstwriter;
    private String gch;
    private Object gchId;
    private String id;
    private String imburse;
    private Object isRecom;
    /**
     * iscollect is an int rather than a boolean, so equals treats any two different numbers as
     * unequal; for example 1 and 2 do not match even if both mean a set flag to a caller.
     */
    private int iscollect;
    /**
     * isdelete and isshield enter hashCode as 1 for true and 0 for false, and equals compares them
     * directly with !=.
     */
    private boolean isdelete;
    private boolean isshield;
    private Object issn;
    private String journalShieldRemark;
    private String keywordc;
    private Object keyworde;
    private Object lagtype;
    private int language;
    private String linkUrl;
    private Object lngCollectIDs;
    private String lngid;
    private Object lngidList;
    private Object lngids;
    private String mediac;
    private Object mediae;
    private String mediasQk;
    /**
     * month and years are plain ints, so an unassigned value reads as 0 and compares equal to an
     * explicit 0.
     */
    private int month;
    private String num;
    private int pagecount;
    private Object pagenum;
    private Object pdfsize;
    private String pdfurl;
    private String periodShieldRemark;
    private Object processdate;
    private String publishDateTime;
    private String publishdate;
    private String range;
    private Object refercount;
    private Object referidsReal;
    private String remarkc;
    private String remarke;
    private Object replaceId;
    private String showorgan;
    private String showwriter;
    private Object sortId;
    private Object source;
    private String specialnum;
    private String subjectnum;
    private int synUpdateType;
    private String title;
    private String titleAcronym;
    private String titlec;
    private Object titlee;
    private int top;
    private int type;
    /**
     * vol and volumn are separate fields and both take part in equals and hashCode, so two records
     * that differ in only one of them are not equal.
     */
    private String vol;
    private String volumn;
    private int years;

    public final String getClazz() {
        return clazz;
    }

    public final String getGch() {
        return gch;
    }

    public final String getId() {
        return id;
    }

    /**
     * Returns the raw int, with no conversion to a boolean.
     */
    public final int getIscollect() {
        return iscollect;
    }

    public final String getKeywordc() {
        return keywordc;
    }

    /**
     * Returns true only when every field matches. It checks the fields in declaration order and
     * returns false at the first mismatch, so the cost depends on how early a difference appears.
     * Reference fields go through Intrinsics.areEqual, which treats two nulls as equal and null
     * against non-null as unequal, and otherwise calls equals on the left value. Any new field
     * must be added here and to hashCode in the same position, or equal objects could hash
     * differently.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: comparing an instance with itself skips all field checks.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof ModifiedDetail)) {
            return false;
        }
        ModifiedDetail other = (ModifiedDetail) o;
        // Because areEqual calls equals on this instance's value, the result for Object fields
        // follows that runtime class's equals contract.
        if (!Intrinsics.areEqual(addtime, other.addtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(author, other.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(authore, other.authore)) {
            return false;
        }
        if (!Intrinsics.areEqual(batchDate, other.batchDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(beginpage, other.beginpage)) {
            return false;
        }
        if (!Intrinsics.areEqual(clazz, other.clazz)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverPic, other.coverPic)) {
            return false;
        }
        if (!Intrinsics.areEqual(endpage, other.endpage)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileaddress, other.fileaddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstclass, other.firstclass)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstorgan, other.firstorgan)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstwriter, other.firstwriter)) {
            return false;
        }
        if (!Intrinsics.areEqual(fstorgan, other.fstorgan)) {
            return false;
        }
        if (!Intrinsics.areEqual(fstwriter, other.fstwriter)) {
            return false;
        }
        if (!Intrinsics.areEqual(gch, other.gch)) {
            return false;
        }
        if (!Intrinsics.areEqual(gchId, other.gchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(imburse, other.imburse)) {
            return false;
        }
        if (!Intrinsics.areEqual(isRecom, other.isRecom)) {
            return false;
        }
        // Primitive fields compare with != instead of areEqual, which avoids boxing and gives
        // exact value equality.
        if (iscollect != other.iscollect) {
            return false;
        }
        if (isdelete != other.isdelete) {
            return false;
        }
        if (isshield != other.isshield) {
            return false;
        }
        if (!Intrinsics.areEqual(issn, other.issn)) {
            return false;
        }
        if (!Intrinsics.areEqual(journalShieldRemark, other.journalShieldRemark)) {
            return false;
        }
        if (!Intrinsics.areEqual(keywordc, other.keywordc)) {
            return false;
        }
        if (!Intrinsics.areEqual(keyworde, other.keyworde)) {
            return false;
        }
        if (!Intrinsics.areEqual(lagtype, other.lagtype)) {
            return false;
        }
        if (language != other.language) {
            return false;
        }
        if (!Intrinsics.areEqual(linkUrl, other.linkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(lngCollectIDs, other.lngCollectIDs)) {
            return false;
        }
        if (!Intrinsics.areEqual(lngid, other.lngid)) {
            return false;
        }
        if (!Intrinsics.areEqual(lngidList, other.lngidList)) {
            return false;
        }
        if (!Intrinsics.areEqual(lngids, other.lngids)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediac, other.mediac)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediae, other.mediae)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediasQk, other.mediasQk)) {
            return false;
        }
        if (month != other.month) {
            return false;
        }
        if (!Intrinsics.areEqual(num, other.num)) {
            return false;
        }
        if (pagecount != other.pagecount) {
            return false;
        }
        if (!Intrinsics.areEqual(pagenum, other.pagenum)) {
            return false;
        }
        if (!Intrinsics.areEqual(pdfsize, other.pdfsize)) {
            return false;
        }
        if (!Intrinsics.areEqual(pdfurl, other.pdfurl)) {
            return false;
        }
        if (!Intrinsics.areEqual(periodShieldRemark, other.periodShieldRemark)) {
            return false;
        }
        if (!Intrinsics.areEqual(processdate, other.processdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishDateTime, other.publishDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishdate, other.publishdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(range, other.range)) {
            return false;
        }
        if (!Intrinsics.areEqual(refercount, other.refercount)) {
            return false;
        }
        if (!Intrinsics.areEqual(referidsReal, other.referidsReal)) {
            return false;
        }
        if (!Intrinsics.areEqual(remarkc, other.remarkc)) {
            return false;
        }
        if (!Intrinsics.areEqual(remarke, other.remarke)) {
            return false;
        }
        if (!Intrinsics.areEqual(replaceId, other.replaceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(showorgan, other.showorgan)) {
            return false;
        }
        if (!Intrinsics.areEqual(showwriter, other.showwriter)) {
            return false;
        }
        if (!Intrinsics.areEqual(sortId, other.sortId)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(specialnum, other.specialnum)) {
            return false;
        }
        if (!Intrinsics.areEqual(subjectnum, other.subjectnum)) {
            return false;
        }
        if (synUpdateType != other.synUpdateType) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleAcronym, other.titleAcronym)) {
            return false;
        }
        if (!Intrinsics.areEqual(titlec, other.titlec)) {
            return false;
        }
        if (!Intrinsics.areEqual(titlee, other.titlee)) {
            return false;
        }
        if (top != other.top) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(vol, other.vol)) {
            return false;
        }
        if (!Intrinsics.areEqual(volumn, other.volumn)) {
            return false;
        }
        if (years != other.years) {
            return false;
        }
        // Reached only after all fields have matched.
        return true;
    }

    /**
     * Unset values read as 0, because int fields default to zero.
     */
    public final int getLanguage() {
        return language;
    }

    public final String getLinkUrl() {
        return linkUrl;
    }

    public final String getLngid() {
        return lngid;
    }

    /**
     * Folds the same fields that equals compares, in the same order, so equal instances produce
     * equal hashes. The fold is split in three around isdelete and isshield, where each boolean is
     * turned into an int before it is added.
     */
    @Override
    public int hashCode() {
        // This is the usual 31-multiplier fold: each step is previous * 31 + the next field's
        // hash, and int overflow wraps silently. For example, with only two fields whose hashes
        // are 2 and 3, the result is 2 * 31 + 3 = 65. Reference fields contribute their own
        // hashCode(), and int fields contribute their raw value. The trailing * 31 prepares the
        // slot for the isdelete flag. A null field hashes as 0, as equals accepts nulls.
        int hash = (((((((((((((((((((Objects.hashCode(addtime) * 31 + Objects.hashCode(author)) * 31 + Objects.hashCode(authore)) * 31 + Objects.hashCode(batchDate)) * 31 + Objects.hashCode(beginpage)) * 31 + Objects.hashCode(clazz)) * 31 + Objects.hashCode(coverPic)) * 31 + Objects.hashCode(endpage)) * 31 + Objects.hashCode(fileaddress)) * 31 + Objects.hashCode(firstclass)) * 31 + Objects.hashCode(firstorgan)) * 31 + Objects.hashCode(firstwriter)) * 31 + Objects.hashCode(fstorgan)) * 31 + Objects.hashCode(fstwriter)) * 31 + Objects.hashCode(gch)) * 31 + Objects.hashCode(gchId)) * 31 + Objects.hashCode(id)) * 31 + Objects.hashCode(imburse)) * 31 + Objects.hashCode(isRecom)) * 31 + iscollect) * 31;
        // deleteBit is 1 for true and 0 for false. The ternary on the next line maps 0 to 0 and
        // any nonzero value to 1, so it adds exactly 0 or 1. For example, with hash 100 and
        // isdelete true, hash1 = (100 + 1) * 31 = 3131.
        int deleteBit = this.isdelete ? 1 : 0;
        int hash1 = (hash + (deleteBit != 0 ? 1 : deleteBit)) * 31;
        // shieldBit is added the same way before the remaining fields continue the fold. Because
        // 31 is odd, multiplying by it keeps a difference of 1 distinct modulo 2^32, so flipping
        // isshield alone changes the result.
        int shieldBit = this.isshield ? 1 : 0;
        // years is added last with no trailing multiply. The int fields language, month,
        // pagecount, synUpdateType, top, type and years add their raw values, so a negative value
        // lowers the running sum before the next multiply. Swapping the values of two fields
        // usually changes the hash, because each position carries a different power of 31.
        return ((((((((((((((((((((((((((((((((((((((((((((((hash1 + (shieldBit == 0 ? shieldBit : 1)) * 31 + Objects.hashCode(issn)) * 31 + Objects.hashCode(journalShieldRemark)) * 31 + Objects.hashCode(keywordc)) * 31 + Objects.hashCode(keyworde)) * 31 + Objects.hashCode(lagtype)) * 31 + language) * 31 + Objects.hashCode(linkUrl)) * 31 + Objects.hashCode(lngCollectIDs)) * 31 + Objects.hashCode(lngid)) * 31 + Objects.hashCode(lngidList)) * 31 + Objects.hashCode(lngids)) * 31 + Objects.hashCode(mediac)) * 31 + Objects.hashCode(mediae)) * 31 + Objects.hashCode(mediasQk)) * 31 + month) * 31 + Objects.hashCode(num)) * 31 + pagecount) * 31 + Objects.hashCode(pagenum)) * 31 + Objects.hashCode(pdfsize)) * 31 + Objects.hashCode(pdfurl)) * 31 + Objects.hashCode(periodShieldRemark)) * 31 + Objects.hashCode(processdate)) * 31 + Objects.hashCode(publishDateTime)) * 31 + Objects.hashCode(publishdate)) * 31 + Objects.hashCode(range)) * 31 + Objects.hashCode(refercount)) * 31 + Objects.hashCode(referidsReal)) * 31 + Objects.hashCode(remarkc)) * 31 + Objects.hashCode(remarke)) * 31 + Objects.hashCode(replaceId)) * 31 + Objects.hashCode(showorgan)) * 31 + Objects.hashCode(showwriter)) * 31 + Objects.hashCode(sortId)) * 31 + Objects.hashCode(source)) * 31 + Objects.hashCode(specialnum)) * 31 + Objects.hashCode(subjectnum)) * 31 + synUpdateType) * 31 + Objects.hashCode(title)) * 31 + Objects.hashCode(titleAcronym)) * 31 + Objects.hashCode(titlec)) * 31 + Objects.hashCode(titlee)) * 31 + top) * 31 + type) * 31 + Objects.hashCode(vol)) * 31 + Objects.hashCode(volumn)) * 31 + years;
    }

    /**
     * Returns the stored field as is; null when unassigned.
     */
    public final String getMediac() {
        return mediac;
    }

    public final String getPublishdate() {
        return publishdate;
    }

    public final String getRange() {
        return range;
    }

    public final String getRemarkc() {
        return remarkc;
    }

    public final String getShoworgan() {
        return showorgan;
    }

    public final String getShowwriter() {
        return showwriter;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTitlec() {
        return titlec;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in declaration order. A null field appears as the word
        // null, and Object fields use their own toString, so a list-valued field prints its whole
        // contents and the string can grow long. Every field is included, including linkUrl and
        // pdfurl, so anything logged from this carries those values verbatim.
        return "ModifiedDetail(addtime=" + addtime + ", author=" + author + ", authore=" + authore + ", batchDate=" + batchDate + ", beginpage=" + beginpage + ", clazz=" + clazz + ", coverPic=" + coverPic + ", endpage=" + endpage + ", fileaddress=" + fileaddress + ", firstclass=" + firstclass + ", firstorgan=" + firstorgan + ", firstwriter=" + firstwriter + ", fstorgan=" + fstorgan + ", fstwriter=" + fstwriter + ", gch=" + gch + ", gchId=" + gchId + ", id=" + id + ", imburse=" + imburse + ", isRecom=" + isRecom + ", iscollect=" + iscollect + ", isdelete=" + isdelete + ", isshield=" + isshield + ", issn=" + issn + ", journalShieldRemark=" + journalShieldRemark + ", keywordc=" + keywordc + ", keyworde=" + keyworde + ", lagtype=" + lagtype + ", language=" + language + ", linkUrl=" + linkUrl + ", lngCollectIDs=" + lngCollectIDs + ", lngid=" + lngid + ", lngidList=" + lngidList + ", lngids=" + lngids + ", mediac=" + mediac + ", mediae=" + mediae + ", mediasQk=" + mediasQk + ", month=" + month + ", num=" + num + ", pagecount=" + pagecount + ", pagenum=" + pagenum + ", pdfsize=" + pdfsize + ", pdfurl=" + pdfurl + ", periodShieldRemark=" + periodShieldRemark + ", processdate=" + processdate + ", publishDateTime=" + publishDateTime + ", publishdate=" + publishdate + ", range=" + range + ", refercount=" + refercount + ", referidsReal=" + referidsReal + ", remarkc=" + remarkc + ", remarke=" + remarke + ", replaceId=" + replaceId + ", showorgan=" + showorgan + ", showwriter=" + showwriter + ", sortId=" + sortId + ", source=" + source + ", specialnum=" + specialnum + ", subjectnum=" + subjectnum + ", synUpdateType=" + synUpdateType + ", title=" + title + ", titleAcronym=" + titleAcronym + ", titlec=" + titlec + ", titlee=" + titlee + ", top=" + top + ", type=" + type + ", vol=" + vol + ", volumn=" + volumn + ", years=" + years + ")";
    }
}
