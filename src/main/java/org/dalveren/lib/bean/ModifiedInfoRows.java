/*
 * Holds one record as private String, int and list fields and gives it value semantics: equals,
 * hashCode and toString each walk every field in one shared order, so rows with matching fields
 * are equal, hash alike and print alike. Nothing in the class assigns a field, so each keeps its
 * default unless set by reflection: null for references, 0 for the three int fields. Only six
 * fields can be read through getters. The rest show up only in toString output or in equality
 * checks. The four list fields are compared and hashed by content, element by element.
 */
package org.dalveren.lib.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final, so the instanceof test in equals can only match this exact class, and equality
 * stays symmetric.
 */
public final class ModifiedInfoRows {
    /**
     * First in the shared field order, so its hash is the seed that every later field's step
     * multiplies by 31.
     */
    private String HtmlUrl;

    private String _version_;

    private String address;

    private String barcodenum;

    private String beginpage;

    private String bookname;

    private String bookno;

    private String cbw_name;

    /**
     * toString prints this field under the label class rather than class_.
     */
    private String class_;

    private String classname;

    private String coverimage;

    private String creator;

    /**
     * Compared and hashed by list content, so two distinct lists holding the same strings in the
     * same order match. A null list and an empty list differ in equals and hash as 0 and 1.
     */
    private List<String> creator_auto;

    private String creator_first;

    private String data_id;

    private String date;

    private String directory;

    private String endpage;

    private String fileName;

    private String gch;

    private String id;

    private String ik_creator;

    private String ik_creator_e;

    private String ik_institutions;

    private String ik_remark;

    private String ik_remark_e;

    private String ik_subject;

    private String ik_subject_e;

    private String ik_title;

    private String ik_title_e;

    private String ik_tspress;

    private String imburse;

    private String institutions;

    private String interpret;

    private String isbn;

    /**
     * Declared among the String fields, but equals, hashCode and toString handle it after years,
     * not at this position.
     */
    private int iscollect;

    private String isshield;

    private String issn;

    private String issn_auto;

    /**
     * A list field like creator_auto, so null and empty are unequal here too.
     */
    private List<String> journalShieldRemark;

    private String language;

    private String lngcollectids;

    /**
     * An int, so equals compares it with != and hashCode adds it directly. A row where it is never
     * set behaves the same as one where it is set to 0.
     */
    private int month;

    private String num;

    private String numurl;

    private String pagecount;

    private String pdfsize;

    private String pdfurl;

    private String periodName;

    private String periodShieldRemark;

    private String periodShieldRemarkStr;

    private String picpackagenum;

    private String preface;

    private String pubdate;

    private String pubdatenote;

    private String pushType;

    private String range;

    private String remark;

    private String replaceId;

    private String seal;

    private String section;

    private String seriesname;

    private String shieldRemark;

    private String signature;

    private String sortId;

    private String ssnum;

    private String subject;

    /**
     * Declared as ArrayList rather than List. Equality and hashing still go by content, as with
     * the other list fields.
     */
    private ArrayList<String> subject_auto;

    /**
     * An int compared and hashed by raw value, like month and iscollect.
     */
    private int synUpdateType;

    private String tab_name;

    private String ticket;

    private String timestamps;

    private String title;

    /**
     * The last of the list fields in the shared order. It follows the same content rules as
     * creator_auto.
     */
    private List<String> title_auto;

    private String translator;

    private String ts_auto;

    private String tspress;

    private String type;

    private String volumn;

    private String volurl;

    private String years;

    private String linkUrl;

    private String yearspdf;

    /**
     * Returns the stored value, which is null while the field has not been set.
     */
    public final String getCbwName() {
        return this.cbw_name;
    }

    public final String getCreator() {
        return this.creator;
    }

    public final String getDate() {
        return this.date;
    }

    /**
     * The id alone does not decide equality. equals below still compares every field, so two rows
     * with the same id but any other difference are unequal.
     */
    public final String getId() {
        return this.id;
    }

    /**
     * Reads ik_title, not title. getTitle below reads the separate title field.
     */
    public final String getIkTitle() {
        return this.ik_title;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Compares field by field in the shared order and returns false at the first mismatch. A row
     * that differs only in a late field, such as yearspdf, is rejected only after every earlier
     * field has been checked.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference returns true without reading any field.
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ModifiedInfoRows)) return false;
        ModifiedInfoRows other = (ModifiedInfoRows) obj;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, and otherwise the first
        // value's equals decides.
        if (!Intrinsics.areEqual(this.HtmlUrl, other.HtmlUrl)) return false;
        if (!Intrinsics.areEqual(this._version_, other._version_)) return false;
        if (!Intrinsics.areEqual(this.address, other.address)) return false;
        if (!Intrinsics.areEqual(this.barcodenum, other.barcodenum)) return false;
        if (!Intrinsics.areEqual(this.beginpage, other.beginpage)) return false;
        if (!Intrinsics.areEqual(this.bookname, other.bookname)) return false;
        if (!Intrinsics.areEqual(this.bookno, other.bookno)) return false;
        if (!Intrinsics.areEqual(this.cbw_name, other.cbw_name)) return false;
        if (!Intrinsics.areEqual(this.class_, other.class_)) return false;
        if (!Intrinsics.areEqual(this.classname, other.classname)) return false;
        if (!Intrinsics.areEqual(this.coverimage, other.coverimage)) return false;
        if (!Intrinsics.areEqual(this.creator, other.creator)) return false;
        // List fields go through List.equals, so sizes must match and elements are compared
        // pairwise in order.
        if (!Intrinsics.areEqual(this.creator_auto, other.creator_auto)) return false;
        if (!Intrinsics.areEqual(this.creator_first, other.creator_first)) return false;
        if (!Intrinsics.areEqual(this.data_id, other.data_id)) return false;
        if (!Intrinsics.areEqual(this.date, other.date)) return false;
        if (!Intrinsics.areEqual(this.directory, other.directory)) return false;
        if (!Intrinsics.areEqual(this.endpage, other.endpage)) return false;
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) return false;
        if (!Intrinsics.areEqual(this.gch, other.gch)) return false;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.ik_creator, other.ik_creator)) return false;
        if (!Intrinsics.areEqual(this.ik_creator_e, other.ik_creator_e)) return false;
        if (!Intrinsics.areEqual(this.ik_institutions, other.ik_institutions)) return false;
        if (!Intrinsics.areEqual(this.ik_remark, other.ik_remark)) return false;
        if (!Intrinsics.areEqual(this.ik_remark_e, other.ik_remark_e)) return false;
        if (!Intrinsics.areEqual(this.ik_subject, other.ik_subject)) return false;
        if (!Intrinsics.areEqual(this.ik_subject_e, other.ik_subject_e)) return false;
        if (!Intrinsics.areEqual(this.ik_title, other.ik_title)) return false;
        if (!Intrinsics.areEqual(this.ik_title_e, other.ik_title_e)) return false;
        if (!Intrinsics.areEqual(this.ik_tspress, other.ik_tspress)) return false;
        if (!Intrinsics.areEqual(this.imburse, other.imburse)) return false;
        if (!Intrinsics.areEqual(this.institutions, other.institutions)) return false;
        if (!Intrinsics.areEqual(this.interpret, other.interpret)) return false;
        if (!Intrinsics.areEqual(this.isbn, other.isbn)) return false;
        if (!Intrinsics.areEqual(this.isshield, other.isshield)) return false;
        if (!Intrinsics.areEqual(this.issn, other.issn)) return false;
        if (!Intrinsics.areEqual(this.issn_auto, other.issn_auto)) return false;
        if (!Intrinsics.areEqual(this.journalShieldRemark, other.journalShieldRemark)) return false;
        if (!Intrinsics.areEqual(this.language, other.language)) return false;
        if (!Intrinsics.areEqual(this.lngcollectids, other.lngcollectids)) return false;
        // Int fields are compared by value with no null case.
        if (this.month != other.month) return false;
        if (!Intrinsics.areEqual(this.num, other.num)) return false;
        if (!Intrinsics.areEqual(this.numurl, other.numurl)) return false;
        if (!Intrinsics.areEqual(this.pagecount, other.pagecount)) return false;
        if (!Intrinsics.areEqual(this.pdfsize, other.pdfsize)) return false;
        if (!Intrinsics.areEqual(this.pdfurl, other.pdfurl)) return false;
        if (!Intrinsics.areEqual(this.periodName, other.periodName)) return false;
        if (!Intrinsics.areEqual(this.periodShieldRemark, other.periodShieldRemark)) return false;
        if (!Intrinsics.areEqual(this.periodShieldRemarkStr, other.periodShieldRemarkStr)) return false;
        if (!Intrinsics.areEqual(this.picpackagenum, other.picpackagenum)) return false;
        if (!Intrinsics.areEqual(this.preface, other.preface)) return false;
        if (!Intrinsics.areEqual(this.pubdate, other.pubdate)) return false;
        if (!Intrinsics.areEqual(this.pubdatenote, other.pubdatenote)) return false;
        if (!Intrinsics.areEqual(this.pushType, other.pushType)) return false;
        if (!Intrinsics.areEqual(this.range, other.range)) return false;
        if (!Intrinsics.areEqual(this.remark, other.remark)) return false;
        if (!Intrinsics.areEqual(this.replaceId, other.replaceId)) return false;
        if (!Intrinsics.areEqual(this.seal, other.seal)) return false;
        if (!Intrinsics.areEqual(this.section, other.section)) return false;
        if (!Intrinsics.areEqual(this.seriesname, other.seriesname)) return false;
        if (!Intrinsics.areEqual(this.shieldRemark, other.shieldRemark)) return false;
        if (!Intrinsics.areEqual(this.signature, other.signature)) return false;
        if (!Intrinsics.areEqual(this.sortId, other.sortId)) return false;
        if (!Intrinsics.areEqual(this.ssnum, other.ssnum)) return false;
        if (!Intrinsics.areEqual(this.subject, other.subject)) return false;
        if (!Intrinsics.areEqual(this.subject_auto, other.subject_auto)) return false;
        // synUpdateType is compared here, between subject_auto and tab_name, the same position it
        // takes in hashCode.
        if (this.synUpdateType != other.synUpdateType) return false;
        if (!Intrinsics.areEqual(this.tab_name, other.tab_name)) return false;
        if (!Intrinsics.areEqual(this.ticket, other.ticket)) return false;
        if (!Intrinsics.areEqual(this.timestamps, other.timestamps)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.title_auto, other.title_auto)) return false;
        if (!Intrinsics.areEqual(this.translator, other.translator)) return false;
        if (!Intrinsics.areEqual(this.ts_auto, other.ts_auto)) return false;
        if (!Intrinsics.areEqual(this.tspress, other.tspress)) return false;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.volumn, other.volumn)) return false;
        if (!Intrinsics.areEqual(this.volurl, other.volurl)) return false;
        if (!Intrinsics.areEqual(this.years, other.years)) return false;
        // iscollect is checked here, after years, matching its place in hashCode and toString
        // rather than its declaration.
        if (this.iscollect != other.iscollect) return false;
        if (!Intrinsics.areEqual(this.linkUrl, other.linkUrl)) return false;
        if (!Intrinsics.areEqual(this.yearspdf, other.yearspdf)) return false;
        // Reached only when every field has matched.
        return true;
    }

    /**
     * Folds every field that equals compares, in the same order, as result * 31 + next. int
     * overflow wraps silently, so the value can be negative. Equal rows therefore always hash
     * alike, and any field added to equals must also be added here to keep that true.
     */
    @Override
    public int hashCode() {
        // A null reference field hashes as 0, as equals accepts nulls.
        int result = Objects.hashCode(this.HtmlUrl);
        // Each step multiplies the running value by 31 before adding, so the same string moved to
        // a different field usually changes the hash.
        result = result * 31 + Objects.hashCode(this._version_);
        result = result * 31 + Objects.hashCode(this.address);
        result = result * 31 + Objects.hashCode(this.barcodenum);
        result = result * 31 + Objects.hashCode(this.beginpage);
        result = result * 31 + Objects.hashCode(this.bookname);
        result = result * 31 + Objects.hashCode(this.bookno);
        result = result * 31 + Objects.hashCode(this.cbw_name);
        result = result * 31 + Objects.hashCode(this.class_);
        result = result * 31 + Objects.hashCode(this.classname);
        result = result * 31 + Objects.hashCode(this.coverimage);
        result = result * 31 + Objects.hashCode(this.creator);
        result = result * 31 + Objects.hashCode(this.creator_auto);
        result = result * 31 + Objects.hashCode(this.creator_first);
        result = result * 31 + Objects.hashCode(this.data_id);
        result = result * 31 + Objects.hashCode(this.date);
        result = result * 31 + Objects.hashCode(this.directory);
        result = result * 31 + Objects.hashCode(this.endpage);
        result = result * 31 + Objects.hashCode(this.fileName);
        result = result * 31 + Objects.hashCode(this.gch);
        result = result * 31 + Objects.hashCode(this.id);
        result = result * 31 + Objects.hashCode(this.ik_creator);
        result = result * 31 + Objects.hashCode(this.ik_creator_e);
        result = result * 31 + Objects.hashCode(this.ik_institutions);
        result = result * 31 + Objects.hashCode(this.ik_remark);
        result = result * 31 + Objects.hashCode(this.ik_remark_e);
        result = result * 31 + Objects.hashCode(this.ik_subject);
        result = result * 31 + Objects.hashCode(this.ik_subject_e);
        result = result * 31 + Objects.hashCode(this.ik_title);
        result = result * 31 + Objects.hashCode(this.ik_title_e);
        result = result * 31 + Objects.hashCode(this.ik_tspress);
        result = result * 31 + Objects.hashCode(this.imburse);
        result = result * 31 + Objects.hashCode(this.institutions);
        result = result * 31 + Objects.hashCode(this.interpret);
        result = result * 31 + Objects.hashCode(this.isbn);
        result = result * 31 + Objects.hashCode(this.isshield);
        result = result * 31 + Objects.hashCode(this.issn);
        result = result * 31 + Objects.hashCode(this.issn_auto);
        result = result * 31 + Objects.hashCode(this.journalShieldRemark);
        result = result * 31 + Objects.hashCode(this.language);
        result = result * 31 + Objects.hashCode(this.lngcollectids);
        // Int fields add their raw value. With every earlier field null, month 5 gives 0 * 31 + 5
        // = 5 at this step.
        result = result * 31 + this.month;
        result = result * 31 + Objects.hashCode(this.num);
        result = result * 31 + Objects.hashCode(this.numurl);
        result = result * 31 + Objects.hashCode(this.pagecount);
        result = result * 31 + Objects.hashCode(this.pdfsize);
        result = result * 31 + Objects.hashCode(this.pdfurl);
        result = result * 31 + Objects.hashCode(this.periodName);
        result = result * 31 + Objects.hashCode(this.periodShieldRemark);
        result = result * 31 + Objects.hashCode(this.periodShieldRemarkStr);
        result = result * 31 + Objects.hashCode(this.picpackagenum);
        result = result * 31 + Objects.hashCode(this.preface);
        result = result * 31 + Objects.hashCode(this.pubdate);
        result = result * 31 + Objects.hashCode(this.pubdatenote);
        result = result * 31 + Objects.hashCode(this.pushType);
        result = result * 31 + Objects.hashCode(this.range);
        result = result * 31 + Objects.hashCode(this.remark);
        result = result * 31 + Objects.hashCode(this.replaceId);
        result = result * 31 + Objects.hashCode(this.seal);
        result = result * 31 + Objects.hashCode(this.section);
        result = result * 31 + Objects.hashCode(this.seriesname);
        result = result * 31 + Objects.hashCode(this.shieldRemark);
        result = result * 31 + Objects.hashCode(this.signature);
        result = result * 31 + Objects.hashCode(this.sortId);
        result = result * 31 + Objects.hashCode(this.ssnum);
        result = result * 31 + Objects.hashCode(this.subject);
        result = result * 31 + Objects.hashCode(this.subject_auto);
        result = result * 31 + this.synUpdateType;
        result = result * 31 + Objects.hashCode(this.tab_name);
        result = result * 31 + Objects.hashCode(this.ticket);
        result = result * 31 + Objects.hashCode(this.timestamps);
        result = result * 31 + Objects.hashCode(this.title);
        result = result * 31 + Objects.hashCode(this.title_auto);
        result = result * 31 + Objects.hashCode(this.translator);
        result = result * 31 + Objects.hashCode(this.ts_auto);
        result = result * 31 + Objects.hashCode(this.tspress);
        result = result * 31 + Objects.hashCode(this.type);
        result = result * 31 + Objects.hashCode(this.volumn);
        result = result * 31 + Objects.hashCode(this.volurl);
        result = result * 31 + Objects.hashCode(this.years);
        // Two more steps follow this one. A difference of 1 in iscollect is therefore multiplied
        // by 31 twice and shifts the final hash by 961.
        result = result * 31 + this.iscollect;
        result = result * 31 + Objects.hashCode(this.linkUrl);
        result = result * 31 + Objects.hashCode(this.yearspdf);
        // Nothing is cached, so each call walks every field again.
        return result;
    }

    /**
     * Builds the text by concatenation, so null references print as null and lists print through
     * their own toString, for example [a, b]. Fields appear in the same order that equals and
     * hashCode use.
     */
    @Override
    public String toString() {
        return "ModifiedInfoRows(HtmlUrl=" + this.HtmlUrl + ", _version_=" + this._version_ + ", address=" + this.address + ", barcodenum=" + this.barcodenum + ", beginpage=" + this.beginpage + ", bookname=" + this.bookname + ", bookno=" + this.bookno + ", cbw_name=" + this.cbw_name + ", class=" + this.class_ + ", classname=" + this.classname + ", coverimage=" + this.coverimage + ", creator=" + this.creator + ", creator_auto=" + this.creator_auto + ", creator_first=" + this.creator_first + ", data_id=" + this.data_id + ", date=" + this.date + ", directory=" + this.directory + ", endpage=" + this.endpage + ", fileName=" + this.fileName + ", gch=" + this.gch + ", id=" + this.id + ", ik_creator=" + this.ik_creator + ", ik_creator_e=" + this.ik_creator_e + ", ik_institutions=" + this.ik_institutions + ", ik_remark=" + this.ik_remark + ", ik_remark_e=" + this.ik_remark_e + ", ik_subject=" + this.ik_subject + ", ik_subject_e=" + this.ik_subject_e + ", ik_title=" + this.ik_title + ", ik_title_e=" + this.ik_title_e + ", ik_tspress=" + this.ik_tspress + ", imburse=" + this.imburse + ", institutions=" + this.institutions + ", interpret=" + this.interpret + ", isbn=" + this.isbn + ", isshield=" + this.isshield + ", issn=" + this.issn + ", issn_auto=" + this.issn_auto + ", journalShieldRemark=" + this.journalShieldRemark + ", language=" + this.language + ", lngcollectids=" + this.lngcollectids + ", month=" + this.month + ", num=" + this.num + ", numurl=" + this.numurl + ", pagecount=" + this.pagecount + ", pdfsize=" + this.pdfsize + ", pdfurl=" + this.pdfurl + ", periodName=" + this.periodName + ", periodShieldRemark=" + this.periodShieldRemark + ", periodShieldRemarkStr=" + this.periodShieldRemarkStr + ", picpackagenum=" + this.picpackagenum + ", preface=" + this.preface + ", pubdate=" + this.pubdate + ", pubdatenote=" + this.pubdatenote + ", pushType=" + this.pushType + ", range=" + this.range + ", remark=" + this.remark + ", replaceId=" + this.replaceId + ", seal=" + this.seal + ", section=" + this.section + ", seriesname=" + this.seriesname + ", shieldRemark=" + this.shieldRemark + ", signature=" + this.signature + ", sortId=" + this.sortId + ", ssnum=" + this.ssnum + ", subject=" + this.subject + ", subject_auto=" + this.subject_auto + ", synUpdateType=" + this.synUpdateType + ", tab_name=" + this.tab_name + ", ticket=" + this.ticket + ", timestamps=" + this.timestamps + ", title=" + this.title + ", title_auto=" + this.title_auto + ", translator=" + this.translator + ", ts_auto=" + this.ts_auto + ", tspress=" + this.tspress + ", type=" + this.type + ", volumn=" + this.volumn + ", volurl=" + this.volurl + ", years=" + this.years + ", iscollect=" + this.iscollect + ", linkUrl=" + this.linkUrl + ", yearspdf=" + this.yearspdf + ")";
    }
}
