/*
 * Holds a flat record of 63 private fields, one int and the rest String or Object, and exposes
 * nine of them through getters. The class never assigns a field itself and has no setters, so a
 * fresh instance has every reference field null and language 0. equals and hashCode walk all 63
 * fields in the same order, so equal instances always hash alike, and toString prints every field.
 * Object-typed fields take part through their runtime type's own equals and hashCode.
 */
package org.dalveren.lib.bean;

import java.util.Objects;

public final class CollectList {
    /**
     * String fields compare by text. Object fields can hold a value of any runtime type, and that
     * type decides how they compare, hash and print.
     */
    private String barcodenum;
    private String id;
    /**
     * This is the only primitive field. It defaults to 0, is compared with != in equals, and is
     * added to the hash unchanged.
     */
    private int language;
    private String num;
    private String subject;
    /**
     * Declared as Object, so it is compared, hashed and printed through whatever type it holds at
     * run time.
     */
    private Object synUpdateType;
    private String title;
    private String type;
    /**
     * Inside this class, a simple name Class in an expression resolves to this field and obscures
     * java.lang.Class, so code here that needs the type must write java.lang.Class in full.
     */
    private Object Class;
    private String CoverPic;
    private Object HtmlUrl;
    private Object address;
    private Object beginpage;
    private Object bookname;
    private Object bookno;
    private Object cbw_name;
    private String classname;
    private Object coverimage;
    private String creator;
    private Object creator_auto;
    private Object creator_first;
    private String data_id;
    private String date;
    private Object directory;
    private Object endpage;
    private Object gch;
    private String ik_creator;
    private Object ik_creator_e;
    private Object ik_institutions;
    private Object ik_remark;
    private Object ik_remark_e;
    private Object ik_subject;
    private Object ik_subject_e;
    private String ik_title;
    private Object ik_title_e;
    private Object ik_tspress;
    private Object imburse;
    private Object institutions;
    private String isbn;
    private Object issn;
    private Object issn_auto;
    private Object lngcollectids;
    private Object pagecount;
    private String pdfsize;
    private Object pdfurl;
    private String picpackagenum;
    private Object preface;
    private Object pubdate;
    private String pubdatenote;
    private Object range;
    private Object remark;
    private Object seal;
    private String section;
    private Object seriesname;
    private Object signature;
    private Object subject_auto;
    private String tab_name;
    private Object ticket;
    private Object title_auto;
    private Object translator;
    private Object ts_auto;
    private Object tspress;
    private String years;

    /**
     * Assigns nothing, so every field keeps its Java default.
     */
    public CollectList() {
    }

    public final String getBarcodenum() {
        return barcodenum;
    }

    public final String getCreator() {
        return this.creator;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns 0 on a fresh instance, since the int field defaults to 0 and nothing in this class
     * changes it.
     */
    public final int getLanguage() {
        return language;
    }

    public final String getNum() {
        return this.num;
    }

    public final String getSubject() {
        return this.subject;
    }

    /**
     * Callers receive a plain Object and must check its runtime type before using it as anything
     * more specific.
     */
    public final Object getSynUpdateType() {
        return this.synUpdateType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // Every one of the 63 fields appears, with capitalised names first and then the rest in
        // the order hashCode uses. The output begins with the literal label GetCollectList, not
        // the class name. Object fields print through their own toString, and nulls print as
        // "null".
        return "GetCollectList(Class=" + this.Class + ", CoverPic=" + this.CoverPic + ", HtmlUrl=" + this.HtmlUrl + ", address=" + this.address + ", barcodenum=" + this.barcodenum + ", beginpage=" + this.beginpage + ", bookname=" + this.bookname + ", bookno=" + this.bookno + ", cbw_name=" + this.cbw_name + ", classname=" + this.classname + ", coverimage=" + this.coverimage + ", creator=" + this.creator + ", creator_auto=" + this.creator_auto + ", creator_first=" + this.creator_first + ", data_id=" + this.data_id + ", date=" + this.date + ", directory=" + this.directory + ", endpage=" + this.endpage + ", gch=" + this.gch + ", id=" + this.id + ", ik_creator=" + this.ik_creator + ", ik_creator_e=" + this.ik_creator_e + ", ik_institutions=" + this.ik_institutions + ", ik_remark=" + this.ik_remark + ", ik_remark_e=" + this.ik_remark_e + ", ik_subject=" + this.ik_subject + ", ik_subject_e=" + this.ik_subject_e + ", ik_title=" + this.ik_title + ", ik_title_e=" + this.ik_title_e + ", ik_tspress=" + this.ik_tspress + ", imburse=" + this.imburse + ", institutions=" + this.institutions + ", isbn=" + this.isbn + ", issn=" + this.issn + ", issn_auto=" + this.issn_auto + ", language=" + this.language + ", lngcollectids=" + this.lngcollectids + ", num=" + this.num + ", pagecount=" + this.pagecount + ", pdfsize=" + this.pdfsize + ", pdfurl=" + this.pdfurl + ", picpackagenum=" + this.picpackagenum + ", preface=" + this.preface + ", pubdate=" + this.pubdate + ", pubdatenote=" + this.pubdatenote + ", range=" + this.range + ", remark=" + this.remark + ", seal=" + this.seal + ", section=" + this.section + ", seriesname=" + this.seriesname + ", signature=" + this.signature + ", subject=" + this.subject + ", subject_auto=" + this.subject_auto + ", synUpdateType=" + this.synUpdateType + ", tab_name=" + this.tab_name + ", ticket=" + this.ticket + ", title=" + this.title + ", title_auto=" + this.title_auto + ", translator=" + this.translator + ", ts_auto=" + this.ts_auto + ", tspress=" + this.tspress + ", type=" + this.type + ", years=" + this.years + ")";
    }

    @Override
    public int hashCode() {
        // A null reference field hashes as 0, as equals treats two nulls as equal.
        int result = Objects.hashCode(this.Class);
        // Each step multiplies the running value by 31 and adds the next field's hash, so the same
        // values in a different order give a different result. int overflow wraps silently, as
        // Java arithmetic does. A fresh instance, with all nulls and language 0, hashes to 0.
        result = result * 31 + Objects.hashCode(this.CoverPic);
        result = result * 31 + Objects.hashCode(this.HtmlUrl);
        result = result * 31 + Objects.hashCode(this.address);
        result = result * 31 + Objects.hashCode(this.barcodenum);
        result = result * 31 + Objects.hashCode(this.beginpage);
        result = result * 31 + Objects.hashCode(this.bookname);
        result = result * 31 + Objects.hashCode(this.bookno);
        result = result * 31 + Objects.hashCode(this.cbw_name);
        result = result * 31 + Objects.hashCode(this.classname);
        result = result * 31 + Objects.hashCode(this.coverimage);
        result = result * 31 + Objects.hashCode(this.creator);
        result = result * 31 + Objects.hashCode(this.creator_auto);
        result = result * 31 + Objects.hashCode(this.creator_first);
        result = result * 31 + Objects.hashCode(this.data_id);
        result = result * 31 + Objects.hashCode(this.date);
        result = result * 31 + Objects.hashCode(this.directory);
        result = result * 31 + Objects.hashCode(this.endpage);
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
        result = result * 31 + Objects.hashCode(this.isbn);
        result = result * 31 + Objects.hashCode(this.issn);
        result = result * 31 + Objects.hashCode(this.issn_auto);
        // Unlike the reference fields, the int is added raw without Objects.hashCode, so language
        // 5 contributes exactly 5 at this step.
        result = result * 31 + this.language;
        result = result * 31 + Objects.hashCode(this.lngcollectids);
        result = result * 31 + Objects.hashCode(this.num);
        result = result * 31 + Objects.hashCode(this.pagecount);
        result = result * 31 + Objects.hashCode(this.pdfsize);
        result = result * 31 + Objects.hashCode(this.pdfurl);
        result = result * 31 + Objects.hashCode(this.picpackagenum);
        result = result * 31 + Objects.hashCode(this.preface);
        result = result * 31 + Objects.hashCode(this.pubdate);
        result = result * 31 + Objects.hashCode(this.pubdatenote);
        result = result * 31 + Objects.hashCode(this.range);
        result = result * 31 + Objects.hashCode(this.remark);
        result = result * 31 + Objects.hashCode(this.seal);
        result = result * 31 + Objects.hashCode(this.section);
        result = result * 31 + Objects.hashCode(this.seriesname);
        result = result * 31 + Objects.hashCode(this.signature);
        result = result * 31 + Objects.hashCode(this.subject);
        result = result * 31 + Objects.hashCode(this.subject_auto);
        result = result * 31 + Objects.hashCode(this.synUpdateType);
        result = result * 31 + Objects.hashCode(this.tab_name);
        result = result * 31 + Objects.hashCode(this.ticket);
        result = result * 31 + Objects.hashCode(this.title);
        result = result * 31 + Objects.hashCode(this.title_auto);
        result = result * 31 + Objects.hashCode(this.translator);
        result = result * 31 + Objects.hashCode(this.ts_auto);
        result = result * 31 + Objects.hashCode(this.tspress);
        result = result * 31 + Objects.hashCode(this.type);
        // Because years is folded in last, an instance whose only non-null field is years = "1"
        // hashes to "1".hashCode(), which is 49, since every earlier step yields 0.
        result = result * 31 + Objects.hashCode(this.years);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // This identity shortcut skips all 63 comparisons when an instance is compared with
        // itself.
        if (this == o) return true;
        // A null argument fails instanceof and returns false. Because the class is final, this
        // check accepts only CollectList itself, which keeps equals symmetric.
        if (!(o instanceof CollectList)) return false;

        CollectList collectList = (CollectList) o;

        // The checks follow the same field order as hashCode. The first mismatch returns false at
        // once, so the order affects only how long the method takes, not its result.
        if (!Objects.equals(Class, collectList.Class)) return false;
        if (!Objects.equals(CoverPic, collectList.CoverPic)) return false;
        // Object fields use the held value's equals, so an Integer 1 in one instance and a String
        // "1" in the other count as different.
        if (!Objects.equals(HtmlUrl, collectList.HtmlUrl)) return false;
        if (!Objects.equals(address, collectList.address)) return false;
        if (!Objects.equals(barcodenum, collectList.barcodenum)) return false;
        if (!Objects.equals(beginpage, collectList.beginpage)) return false;
        if (!Objects.equals(bookname, collectList.bookname)) return false;
        if (!Objects.equals(bookno, collectList.bookno)) return false;
        if (!Objects.equals(cbw_name, collectList.cbw_name)) return false;
        if (!Objects.equals(classname, collectList.classname)) return false;
        if (!Objects.equals(coverimage, collectList.coverimage)) return false;
        if (!Objects.equals(creator, collectList.creator)) return false;
        if (!Objects.equals(creator_auto, collectList.creator_auto)) return false;
        if (!Objects.equals(creator_first, collectList.creator_first)) return false;
        if (!Objects.equals(data_id, collectList.data_id)) return false;
        if (!Objects.equals(date, collectList.date)) return false;
        if (!Objects.equals(directory, collectList.directory)) return false;
        if (!Objects.equals(endpage, collectList.endpage)) return false;
        if (!Objects.equals(gch, collectList.gch)) return false;
        if (!Objects.equals(id, collectList.id)) return false;
        if (!Objects.equals(ik_creator, collectList.ik_creator)) return false;
        if (!Objects.equals(ik_creator_e, collectList.ik_creator_e)) return false;
        if (!Objects.equals(ik_institutions, collectList.ik_institutions)) return false;
        if (!Objects.equals(ik_remark, collectList.ik_remark)) return false;
        if (!Objects.equals(ik_remark_e, collectList.ik_remark_e)) return false;
        if (!Objects.equals(ik_subject, collectList.ik_subject)) return false;
        if (!Objects.equals(ik_subject_e, collectList.ik_subject_e)) return false;
        if (!Objects.equals(ik_title, collectList.ik_title)) return false;
        if (!Objects.equals(ik_title_e, collectList.ik_title_e)) return false;
        if (!Objects.equals(ik_tspress, collectList.ik_tspress)) return false;
        if (!Objects.equals(imburse, collectList.imburse)) return false;
        if (!Objects.equals(institutions, collectList.institutions)) return false;
        if (!Objects.equals(isbn, collectList.isbn)) return false;
        if (!Objects.equals(issn, collectList.issn)) return false;
        if (!Objects.equals(issn_auto, collectList.issn_auto)) return false;
        // language is a primitive, so it is compared by value rather than through Objects.equals.
        if (language != collectList.language) return false;
        if (!Objects.equals(lngcollectids, collectList.lngcollectids)) return false;
        if (!Objects.equals(num, collectList.num)) return false;
        if (!Objects.equals(pagecount, collectList.pagecount)) return false;
        if (!Objects.equals(pdfsize, collectList.pdfsize)) return false;
        if (!Objects.equals(pdfurl, collectList.pdfurl)) return false;
        if (!Objects.equals(picpackagenum, collectList.picpackagenum)) return false;
        if (!Objects.equals(preface, collectList.preface)) return false;
        if (!Objects.equals(pubdate, collectList.pubdate)) return false;
        if (!Objects.equals(pubdatenote, collectList.pubdatenote)) return false;
        if (!Objects.equals(range, collectList.range)) return false;
        if (!Objects.equals(remark, collectList.remark)) return false;
        if (!Objects.equals(seal, collectList.seal)) return false;
        if (!Objects.equals(section, collectList.section)) return false;
        if (!Objects.equals(seriesname, collectList.seriesname)) return false;
        if (!Objects.equals(signature, collectList.signature)) return false;
        if (!Objects.equals(subject, collectList.subject)) return false;
        if (!Objects.equals(subject_auto, collectList.subject_auto)) return false;
        if (!Objects.equals(synUpdateType, collectList.synUpdateType)) return false;
        if (!Objects.equals(tab_name, collectList.tab_name)) return false;
        if (!Objects.equals(ticket, collectList.ticket)) return false;
        if (!Objects.equals(title, collectList.title)) return false;
        if (!Objects.equals(title_auto, collectList.title_auto)) return false;
        if (!Objects.equals(translator, collectList.translator)) return false;
        if (!Objects.equals(ts_auto, collectList.ts_auto)) return false;
        if (!Objects.equals(tspress, collectList.tspress)) return false;
        if (!Objects.equals(type, collectList.type)) return false;
        if (!Objects.equals(years, collectList.years)) return false;

        // This is reached only after all 63 fields have matched.
        return true;
    }
}
