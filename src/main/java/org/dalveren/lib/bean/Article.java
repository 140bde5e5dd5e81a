/*
 * Holds one article record as 99 private fields, mostly strings, untyped Object values and string
 * lists, plus two ints. The class declares no constructor or setters, so fields keep their Java
 * defaults (null or 0) unless something outside its own methods assigns them, for example by
 * reflection. Some getters expose a few string fields. equals, hashCode and toString each walk
 * every field in declaration order. Adding, removing or renaming a field therefore means editing
 * all three together, or equal records may stop hashing alike.
 */
package org.dalveren.lib.bean;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Being final, the class cannot be subclassed, so the instanceof test in equals accepts only
 * genuine Article instances and the equality stays symmetric.
 */
public final class Article {
    /**
     * The capitalized HtmlUrl is a String and is what getHtmlUrl returns. It is a separate field
     * from the Object-typed htmlUrl further down, and both take part in equals, hashCode and
     * toString.
     */
    private String HtmlUrl;
    private String _version_;
    /**
     * Object-typed fields like this one compare and hash through whatever runtime type they hold,
     * so two records match on such a field only when those objects' own equals agree.
     */
    private Object address;
    private Object barcodenum;
    private String batchDate;
    /**
     * Page numbers and counts such as beginpage, endpage and pagecount are kept as text, so equals
     * compares strings and "5" does not match "05".
     */
    private String beginpage;
    private Object bookname;
    private Object bookno;
    private String cbw_name;
    /**
     * class_ is what getClassName returns and what toString prints as "class=". The Object field
     * classname is a different value that no getter here exposes.
     */
    private String class_;
    private Object classname;
    /**
     * An int field cannot be null, so a never-set collections and an explicit 0 compare and hash
     * the same; lagtype behaves the same way.
     */
    private int collections;
    private Object coverimage;
    private String creator;
    /**
     * List fields such as creator_auto compare element by element in order, so the same names in
     * another order make two records unequal.
     */
    private List<String> creator_auto;
    private Object creator_first;
    private String data_id;
    private String date;
    private Object directory;
    private Object doi;
    private String endpage;
    private String fileName;
    private String gch;
    private Object htmlUrl;
    /**
     * getId returns this field, not data_id.
     */
    private String id;
    private String ik_creator;
    private Object ik_creator_e;
    private String ik_institutions;
    private String ik_remark;
    private Object ik_remark_e;
    private Object ik_subject;
    private Object ik_subject_e;
    private String ik_title;
    private Object ik_title_e;
    private String ik_tspress;
    private Object imburse;
    private String institutions;
    private Object interpret;
    private String introduce;
    private Object isbn;
    private String isshield;
    private String issn;
    private String issn_auto;
    private Object journalShieldRemark;
    private String jumppage;
    private int lagtype;
    private String language;
    private Object lngcollectids;
    private Object month;
    private String muInfo;
    private String num;
    private String numurl;
    private List<String> organAll;
    private String pagecount;
    private String pdfsize;
    private Object pdfurl;
    private String periodName;
    private String periodNum;
    private Object periodShieldRemark;
    private Object periodShieldRemarkStr;
    private Object picpackagenum;
    private Object preface;
    private Object pubdate;
    private Object pubdatenote;
    private String publishDate;
    private Object pushType;
    private String range;
    private String remark;
    private String remarkTypeC;
    private Object replace_id;
    private Object saveTimeBegin;
    private Object saveTimeEnd;
    private Object seal;
    private Object section;
    private Object seriesname;
    private Object shieldRemark;
    private Object signature;
    private Object sort_id;
    private String ssnum;
    private String subject;
    private Object subject_auto;
    private Object synUpdateType;
    private Object tab_name;
    private Object ticket;
    private Object timestamps;
    private String title;
    private Object titleNo;
    private List<String> title_auto;
    private Object translator;
    private Object ts_auto;
    private String tspress;
    private String type;
    private Object typeCode;
    private String vol;
    private String volumn;
    private String volurl;
    private List<String> writerAll;
    private String years;
    private String yearspdf;

    /**
     * Returns the class_ field, not classname; the result is null when nothing assigned it.
     */
    public final String getClassName() {
        return this.class_;
    }

    public final String getCreator() {
        return this.creator;
    }

    public final String getGch() {
        return this.gch;
    }

    /**
     * Returns the String field HtmlUrl, never the Object field htmlUrl.
     */
    public final String getHtmlUrl() {
        return this.HtmlUrl;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument also fails this test, so equals(null) returns false.
        if (!(other instanceof Article)) {
            return false;
        }
        Article article = (Article) other;
        // Compares fields in declaration order and stops at the first mismatch, so later fields
        // are not examined. Intrinsics.areEqual counts two nulls as equal and a null against a
        // non-null as unequal, otherwise calling equals on the first value. The two ints use plain
        // !=. For example, records that differ only in yearspdf pass every earlier check and fail
        // on the last one.
        return !Intrinsics.areEqual(this.HtmlUrl, article.HtmlUrl) ? false : !Intrinsics.areEqual(this._version_, article._version_) ? false : !Intrinsics.areEqual(this.address, article.address) ? false : !Intrinsics.areEqual(this.barcodenum, article.barcodenum) ? false : !Intrinsics.areEqual(this.batchDate, article.batchDate) ? false : !Intrinsics.areEqual(this.beginpage, article.beginpage) ? false : !Intrinsics.areEqual(this.bookname, article.bookname) ? false : !Intrinsics.areEqual(this.bookno, article.bookno) ? false : !Intrinsics.areEqual(this.cbw_name, article.cbw_name) ? false : !Intrinsics.areEqual(this.class_, article.class_) ? false : !Intrinsics.areEqual(this.classname, article.classname) ? false : this.collections != article.collections ? false : !Intrinsics.areEqual(this.coverimage, article.coverimage) ? false : !Intrinsics.areEqual(this.creator, article.creator) ? false : !Intrinsics.areEqual(this.creator_auto, article.creator_auto) ? false : !Intrinsics.areEqual(this.creator_first, article.creator_first) ? false : !Intrinsics.areEqual(this.data_id, article.data_id) ? false : !Intrinsics.areEqual(this.date, article.date) ? false : !Intrinsics.areEqual(this.directory, article.directory) ? false : !Intrinsics.areEqual(this.doi, article.doi) ? false : !Intrinsics.areEqual(this.endpage, article.endpage) ? false : !Intrinsics.areEqual(this.fileName, article.fileName) ? false : !Intrinsics.areEqual(this.gch, article.gch) ? false : !Intrinsics.areEqual(this.htmlUrl, article.htmlUrl) ? false : !Intrinsics.areEqual(this.id, article.id) ? false : !Intrinsics.areEqual(this.ik_creator, article.ik_creator) ? false : !Intrinsics.areEqual(this.ik_creator_e, article.ik_creator_e) ? false : !Intrinsics.areEqual(this.ik_institutions, article.ik_institutions) ? false : !Intrinsics.areEqual(this.ik_remark, article.ik_remark) ? false : !Intrinsics.areEqual(this.ik_remark_e, article.ik_remark_e) ? false : !Intrinsics.areEqual(this.ik_subject, article.ik_subject) ? false : !Intrinsics.areEqual(this.ik_subject_e, article.ik_subject_e) ? false : !Intrinsics.areEqual(this.ik_title, article.ik_title) ? false : !Intrinsics.areEqual(this.ik_title_e, article.ik_title_e) ? false : !Intrinsics.areEqual(this.ik_tspress, article.ik_tspress) ? false : !Intrinsics.areEqual(this.imburse, article.imburse) ? false : !Intrinsics.areEqual(this.institutions, article.institutions) ? false : !Intrinsics.areEqual(this.interpret, article.interpret) ? false : !Intrinsics.areEqual(this.introduce, article.introduce) ? false : !Intrinsics.areEqual(this.isbn, article.isbn) ? false : !Intrinsics.areEqual(this.isshield, article.isshield) ? false : !Intrinsics.areEqual(this.issn, article.issn) ? false : !Intrinsics.areEqual(this.issn_auto, article.issn_auto) ? false : !Intrinsics.areEqual(this.journalShieldRemark, article.journalShieldRemark) ? false : !Intrinsics.areEqual(this.jumppage, article.jumppage) ? false : this.lagtype != article.lagtype ? false : !Intrinsics.areEqual(this.language, article.language) ? false : !Intrinsics.areEqual(this.lngcollectids, article.lngcollectids) ? false : !Intrinsics.areEqual(this.month, article.month) ? false : !Intrinsics.areEqual(this.muInfo, article.muInfo) ? false : !Intrinsics.areEqual(this.num, article.num) ? false : !Intrinsics.areEqual(this.numurl, article.numurl) ? false : !Intrinsics.areEqual(this.organAll, article.organAll) ? false : !Intrinsics.areEqual(this.pagecount, article.pagecount) ? false : !Intrinsics.areEqual(this.pdfsize, article.pdfsize) ? false : !Intrinsics.areEqual(this.pdfurl, article.pdfurl) ? false : !Intrinsics.areEqual(this.periodName, article.periodName) ? false : !Intrinsics.areEqual(this.periodNum, article.periodNum) ? false : !Intrinsics.areEqual(this.periodShieldRemark, article.periodShieldRemark) ? false : !Intrinsics.areEqual(this.periodShieldRemarkStr, article.periodShieldRemarkStr) ? false : !Intrinsics.areEqual(this.picpackagenum, article.picpackagenum) ? false : !Intrinsics.areEqual(this.preface, article.preface) ? false : !Intrinsics.areEqual(this.pubdate, article.pubdate) ? false : !Intrinsics.areEqual(this.pubdatenote, article.pubdatenote) ? false : !Intrinsics.areEqual(this.publishDate, article.publishDate) ? false : !Intrinsics.areEqual(this.pushType, article.pushType) ? false : !Intrinsics.areEqual(this.range, article.range) ? false : !Intrinsics.areEqual(this.remark, article.remark) ? false : !Intrinsics.areEqual(this.remarkTypeC, article.remarkTypeC) ? false : !Intrinsics.areEqual(this.replace_id, article.replace_id) ? false : !Intrinsics.areEqual(this.saveTimeBegin, article.saveTimeBegin) ? false : !Intrinsics.areEqual(this.saveTimeEnd, article.saveTimeEnd) ? false : !Intrinsics.areEqual(this.seal, article.seal) ? false : !Intrinsics.areEqual(this.section, article.section) ? false : !Intrinsics.areEqual(this.seriesname, article.seriesname) ? false : !Intrinsics.areEqual(this.shieldRemark, article.shieldRemark) ? false : !Intrinsics.areEqual(this.signature, article.signature) ? false : !Intrinsics.areEqual(this.sort_id, article.sort_id) ? false : !Intrinsics.areEqual(this.ssnum, article.ssnum) ? false : !Intrinsics.areEqual(this.subject, article.subject) ? false : !Intrinsics.areEqual(this.subject_auto, article.subject_auto) ? false : !Intrinsics.areEqual(this.synUpdateType, article.synUpdateType) ? false : !Intrinsics.areEqual(this.tab_name, article.tab_name) ? false : !Intrinsics.areEqual(this.ticket, article.ticket) ? false : !Intrinsics.areEqual(this.timestamps, article.timestamps) ? false : !Intrinsics.areEqual(this.title, article.title) ? false : !Intrinsics.areEqual(this.titleNo, article.titleNo) ? false : !Intrinsics.areEqual(this.title_auto, article.title_auto) ? false : !Intrinsics.areEqual(this.translator, article.translator) ? false : !Intrinsics.areEqual(this.ts_auto, article.ts_auto) ? false : !Intrinsics.areEqual(this.tspress, article.tspress) ? false : !Intrinsics.areEqual(this.type, article.type) ? false : !Intrinsics.areEqual(this.typeCode, article.typeCode) ? false : !Intrinsics.areEqual(this.vol, article.vol) ? false : !Intrinsics.areEqual(this.volumn, article.volumn) ? false : !Intrinsics.areEqual(this.volurl, article.volurl) ? false : !Intrinsics.areEqual(this.writerAll, article.writerAll) ? false : !Intrinsics.areEqual(this.years, article.years) ? false : !Intrinsics.areEqual(this.yearspdf, article.yearspdf) ? false : true;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getPeriodName() {
        return this.periodName;
    }

    public final String getPeriodNum() {
        return this.periodNum;
    }

    /**
     * Built as the usual 31-based running hash across all fields in declaration order, matching
     * the fields used by equals. A null reference field counts as 0, as equals accepts nulls.
     */
    @Override
    public int hashCode() {
        // Folds HtmlUrl through cbw_name. Each step multiplies the running value by 31 and adds
        // the next field's hash, and int arithmetic wraps silently on overflow. The trailing *31
        // makes room for class_, which the next lines add.
        int result = ((((((((((((((((Objects.hashCode(this.HtmlUrl) * 31) + Objects.hashCode(this._version_)) * 31) + Objects.hashCode(this.address)) * 31) + Objects.hashCode(this.barcodenum)) * 31) + Objects.hashCode(this.batchDate)) * 31) + Objects.hashCode(this.beginpage)) * 31) + Objects.hashCode(this.bookname)) * 31) + Objects.hashCode(this.bookno)) * 31) + Objects.hashCode(this.cbw_name)) * 31;
        int result2 = Objects.hashCode(this.class_);
        int result3 = result + result2;
        int result4 = (result3 * 31) + Objects.hashCode(this.classname);
        // Integer.hashCode returns the int itself, so collections = 5 contributes exactly 5 before
        // the next multiplication.
        int result5 = Integer.hashCode(this.collections);
        int result6 = (result4 * 31) + result5;
        // The inline null check on creator yields the same 0 that Objects.hashCode gives for null.
        // For example, with result6 = 2, coverimage null and creator "a" (hash 97), result7 =
        // (2*31 + 0)*31 + 97 = 2019.
        int result7 = (((result6 * 31) + Objects.hashCode(this.coverimage)) * 31) + (this.creator == null ? 0 : this.creator.hashCode());
        // Continues from creator_auto to journalShieldRemark. List fields hash from their elements
        // in order, which agrees with their element-wise equals. The trailing *31 leaves room for
        // jumppage on the next line.
        int result8 = ((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((result7 * 31) + Objects.hashCode(this.creator_auto)) * 31) + Objects.hashCode(this.creator_first)) * 31) + Objects.hashCode(this.data_id)) * 31) + Objects.hashCode(this.date)) * 31) + Objects.hashCode(this.directory)) * 31) + Objects.hashCode(this.doi)) * 31) + Objects.hashCode(this.endpage)) * 31) + Objects.hashCode(this.fileName)) * 31) + Objects.hashCode(this.gch)) * 31) + Objects.hashCode(this.htmlUrl)) * 31) + Objects.hashCode(this.id)) * 31) + Objects.hashCode(this.ik_creator)) * 31) + Objects.hashCode(this.ik_creator_e)) * 31) + Objects.hashCode(this.ik_institutions)) * 31) + Objects.hashCode(this.ik_remark)) * 31) + Objects.hashCode(this.ik_remark_e)) * 31) + Objects.hashCode(this.ik_subject)) * 31) + Objects.hashCode(this.ik_subject_e)) * 31) + Objects.hashCode(this.ik_title)) * 31) + Objects.hashCode(this.ik_title_e)) * 31) + Objects.hashCode(this.ik_tspress)) * 31) + Objects.hashCode(this.imburse)) * 31) + Objects.hashCode(this.institutions)) * 31) + Objects.hashCode(this.interpret)) * 31) + Objects.hashCode(this.introduce)) * 31) + Objects.hashCode(this.isbn)) * 31) + Objects.hashCode(this.isshield)) * 31) + Objects.hashCode(this.issn)) * 31) + Objects.hashCode(this.issn_auto)) * 31) + Objects.hashCode(this.journalShieldRemark)) * 31;
        int result9 = Objects.hashCode(this.jumppage);
        // lagtype enters as its own int value, so an unset lagtype adds 0.
        int result10 = (((result8 + result9) * 31) + Integer.hashCode(this.lagtype)) * 31;
        int result11 = Objects.hashCode(this.language);
        int result12 = (((result10 + result11) * 31) + Objects.hashCode(this.lngcollectids)) * 31;
        int result13 = Objects.hashCode(this.month);
        int result14 = ((((result12 + result13) * 31) + Objects.hashCode(this.muInfo)) * 31) + Objects.hashCode(this.num);
        // Covers numurl through pdfurl, ending without a trailing multiplication because the next
        // line applies it before adding periodName.
        int result15 = (((((((((result14 * 31) + Objects.hashCode(this.numurl)) * 31) + Objects.hashCode(this.organAll)) * 31) + Objects.hashCode(this.pagecount)) * 31) + Objects.hashCode(this.pdfsize)) * 31) + Objects.hashCode(this.pdfurl);
        // periodName may be null and then contributes 0.
        int result16 = (result15 * 31) + (this.periodName == null ? 0 : this.periodName.hashCode());
        // subject and title use inline null checks that give the same result as Objects.hashCode,
        // so a null subject or title contributes 0.
        int result17 = (((((((((((((((((((((((((((((((((((((((((((((((((((((((((result16 * 31) + Objects.hashCode(this.periodNum)) * 31) + Objects.hashCode(this.periodShieldRemark)) * 31) + Objects.hashCode(this.periodShieldRemarkStr)) * 31) + Objects.hashCode(this.picpackagenum)) * 31) + Objects.hashCode(this.preface)) * 31) + Objects.hashCode(this.pubdate)) * 31) + Objects.hashCode(this.pubdatenote)) * 31) + Objects.hashCode(this.publishDate)) * 31) + Objects.hashCode(this.pushType)) * 31) + Objects.hashCode(this.range)) * 31) + Objects.hashCode(this.remark)) * 31) + Objects.hashCode(this.remarkTypeC)) * 31) + Objects.hashCode(this.replace_id)) * 31) + Objects.hashCode(this.saveTimeBegin)) * 31) + Objects.hashCode(this.saveTimeEnd)) * 31) + Objects.hashCode(this.seal)) * 31) + Objects.hashCode(this.section)) * 31) + Objects.hashCode(this.seriesname)) * 31) + Objects.hashCode(this.shieldRemark)) * 31) + Objects.hashCode(this.signature)) * 31) + Objects.hashCode(this.sort_id)) * 31) + Objects.hashCode(this.ssnum)) * 31) + (this.subject == null ? 0 : this.subject.hashCode())) * 31) + Objects.hashCode(this.subject_auto)) * 31) + Objects.hashCode(this.synUpdateType)) * 31) + Objects.hashCode(this.tab_name)) * 31) + Objects.hashCode(this.ticket)) * 31) + Objects.hashCode(this.timestamps)) * 31) + (this.title == null ? 0 : this.title.hashCode());
        // Ends with yearspdf, the last declared field, added without a further multiplication.
        int result18 = (((((((((((((((((((((((((result17 * 31) + Objects.hashCode(this.titleNo)) * 31) + Objects.hashCode(this.title_auto)) * 31) + Objects.hashCode(this.translator)) * 31) + Objects.hashCode(this.ts_auto)) * 31) + Objects.hashCode(this.tspress)) * 31) + Objects.hashCode(this.type)) * 31) + Objects.hashCode(this.typeCode)) * 31) + Objects.hashCode(this.vol)) * 31) + Objects.hashCode(this.volumn)) * 31) + Objects.hashCode(this.volurl)) * 31) + Objects.hashCode(this.writerAll)) * 31) + Objects.hashCode(this.years)) * 31) + Objects.hashCode(this.yearspdf);
        // A record whose fields are all null or 0 hashes to 0, because every term in the chain is
        // 0.
        return result18;
    }

    /**
     * Returns the String publishDate, not the Object field pubdate.
     */
    public final String getPublishDate() {
        return this.publishDate;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null through string concatenation, and lists and Object
        // fields print through their own toString. class_ is labelled class, and HtmlUrl and
        // htmlUrl differ in the output only by capitalization.
        return "Article(HtmlUrl=" + this.HtmlUrl + ", _version_=" + this._version_ + ", address=" + this.address + ", barcodenum=" + this.barcodenum + ", batchDate=" + this.batchDate + ", beginpage=" + this.beginpage + ", bookname=" + this.bookname + ", bookno=" + this.bookno + ", cbw_name=" + this.cbw_name + ", class=" + this.class_ + ", classname=" + this.classname + ", collections=" + this.collections + ", coverimage=" + this.coverimage + ", creator=" + this.creator + ", creator_auto=" + this.creator_auto + ", creator_first=" + this.creator_first + ", data_id=" + this.data_id + ", date=" + this.date + ", directory=" + this.directory + ", doi=" + this.doi + ", endpage=" + this.endpage + ", fileName=" + this.fileName + ", gch=" + this.gch + ", htmlUrl=" + this.htmlUrl + ", id=" + this.id + ", ik_creator=" + this.ik_creator + ", ik_creator_e=" + this.ik_creator_e + ", ik_institutions=" + this.ik_institutions + ", ik_remark=" + this.ik_remark + ", ik_remark_e=" + this.ik_remark_e + ", ik_subject=" + this.ik_subject + ", ik_subject_e=" + this.ik_subject_e + ", ik_title=" + this.ik_title + ", ik_title_e=" + this.ik_title_e + ", ik_tspress=" + this.ik_tspress + ", imburse=" + this.imburse + ", institutions=" + this.institutions + ", interpret=" + this.interpret + ", introduce=" + this.introduce + ", isbn=" + this.isbn + ", isshield=" + this.isshield + ", issn=" + this.issn + ", issn_auto=" + this.issn_auto + ", journalShieldRemark=" + this.journalShieldRemark + ", jumppage=" + this.jumppage + ", lagtype=" + this.lagtype + ", language=" + this.language + ", lngcollectids=" + this.lngcollectids + ", month=" + this.month + ", muInfo=" + this.muInfo + ", num=" + this.num + ", numurl=" + this.numurl + ", organAll=" + this.organAll + ", pagecount=" + this.pagecount + ", pdfsize=" + this.pdfsize + ", pdfurl=" + this.pdfurl + ", periodName=" + this.periodName + ", periodNum=" + this.periodNum + ", periodShieldRemark=" + this.periodShieldRemark + ", periodShieldRemarkStr=" + this.periodShieldRemarkStr + ", picpackagenum=" + this.picpackagenum + ", preface=" + this.preface + ", pubdate=" + this.pubdate + ", pubdatenote=" + this.pubdatenote + ", publishDate=" + this.publishDate + ", pushType=" + this.pushType + ", range=" + this.range + ", remark=" + this.remark + ", remarkTypeC=" + this.remarkTypeC + ", replace_id=" + this.replace_id + ", saveTimeBegin=" + this.saveTimeBegin + ", saveTimeEnd=" + this.saveTimeEnd + ", seal=" + this.seal + ", section=" + this.section + ", seriesname=" + this.seriesname + ", shieldRemark=" + this.shieldRemark + ", signature=" + this.signature + ", sort_id=" + this.sort_id + ", ssnum=" + this.ssnum + ", subject=" + this.subject + ", subject_auto=" + this.subject_auto + ", synUpdateType=" + this.synUpdateType + ", tab_name=" + this.tab_name + ", ticket=" + this.ticket + ", timestamps=" + this.timestamps + ", title=" + this.title + ", titleNo=" + this.titleNo + ", title_auto=" + this.title_auto + ", translator=" + this.translator + ", ts_auto=" + this.ts_auto + ", tspress=" + this.tspress + ", type=" + this.type + ", typeCode=" + this.typeCode + ", vol=" + this.vol + ", volumn=" + this.volumn + ", volurl=" + this.volurl + ", writerAll=" + this.writerAll + ", years=" + this.years + ", yearspdf=" + this.yearspdf + ')';
    }
}
