/*
 * Holds one book or article record as a flat set of nullable fields (strings, boxed Integers and
 * plain Objects), with read access to a chosen few and value equality over all of them. equals,
 * hashCode and toString each visit every field in declaration order. Both equals and hashCode
 * treat null as an ordinary value, so two records with the same nulls in the same places are equal
 * and hash alike. Because the numeric fields are Integer rather than int, a missing number stays
 * null instead of becoming 0. Adding or removing a field means changing all three methods
 * together.
 */
package org.dalveren.lib.bean;

import kotlin.jvm.internal.Intrinsics;

public final class BookItem {
    /**
     * Object-typed fields such as beginPage, endPage, issn, vol and the time ranges compare
     * through the stored value's own equals, so the result depends on the runtime type stored, not
     * on how the value prints.
     */
    private Object beginPage;
    private String clazz;
    private String coverUrl;
    private String createTime;
    private Object createTimeBegin;
    private Object createTimeEnd;
    /**
     * Integer fields can hold null; under areEqual they match by value through Integer.equals, not
     * by reference.
     */
    private Integer deleteFlag;
    private Object endPage;
    /**
     * fullText backs both getFullText and getContent.
     */
    private String fullText;
    private String huanhang;
    private String id;
    private Integer isCheck;
    private String isbn;
    private Object issn;
    private String jumpPage;
    private String keywordC;
    private String lngId;
    private String mediaC;
    private Object mediaE;
    private String num;
    private Integer pageCount;
    private String pdfUrl;
    private String publisher;
    private Object remark;
    private Integer resourceType;
    private Object saveTimeBegin;
    private Object saveTimeEnd;
    private Object showOrgan;
    private String showWriter;
    private String skyType;
    private Integer sortId;
    private String sortTime;
    private String titleC;
    private Integer topicsId;
    private String tspubDate;
    private String typeId;
    private Integer underCarriage;
    private Object vol;
    private Integer wfColumn;
    private Integer yearId;
    private Integer years;

    /**
     * Returns the stored string or null; no default is substituted.
     */
    public final String getCoverUrl() {
        return this.coverUrl;
    }

    /** The article text shown as a web page: the full text. */
    public final String getContent() {
        // Reads the same field as getFullText, so both return the identical reference, null
        // included.
        return fullText;
    }

    public final String getFullText() {
        return this.fullText;
    }

    /**
     * huanhang is returned as stored; the class does not interpret it.
     */
    public final String getHuanhang() {
        return this.huanhang;
    }

    /**
     * Returns the textual id, or null when it is unset.
     */
    public final String getId() {
        return this.id;
    }

    public final String getMediaC() {
        return this.mediaC;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity check first: the same instance equals itself without visiting the field list.
        if (this == obj) {
            return true;
        }
        // A null or non-BookItem argument fails here; the class is final, so equality stays
        // symmetric.
        if (!(obj instanceof BookItem)) {
            return false;
        }
        BookItem bookItem = (BookItem) obj;
        // From here each field is checked in declaration order and the first mismatch returns
        // false; later fields are not read.
        if (!Intrinsics.areEqual(this.beginPage, bookItem.beginPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clazz, bookItem.clazz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, bookItem.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, bookItem.createTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTimeBegin, bookItem.createTimeBegin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTimeEnd, bookItem.createTimeEnd)) {
            return false;
        }
        // deleteFlag is Integer: null equals only null, and 1 equals any other Integer holding 1.
        if (!Intrinsics.areEqual(this.deleteFlag, bookItem.deleteFlag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endPage, bookItem.endPage)) {
            return false;
        }
        // fullText can be long, and String.equals compares it character by character when the
        // lengths match; because it sits ninth, a difference in an earlier field skips it.
        if (!Intrinsics.areEqual(this.fullText, bookItem.fullText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.huanhang, bookItem.huanhang)) {
            return false;
        }
        // id is compared as text, so ids that differ only in letter case are unequal.
        if (!Intrinsics.areEqual(this.id, bookItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isCheck, bookItem.isCheck)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isbn, bookItem.isbn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issn, bookItem.issn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jumpPage, bookItem.jumpPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywordC, bookItem.keywordC)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lngId, bookItem.lngId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaC, bookItem.mediaC)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaE, bookItem.mediaE)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.num, bookItem.num)) {
            return false;
        }
        // pageCount, like the other Integer fields, matches by value, so two boxed 1000s are equal
        // even when they are separate objects.
        if (!Intrinsics.areEqual(this.pageCount, bookItem.pageCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pdfUrl, bookItem.pdfUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisher, bookItem.publisher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, bookItem.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceType, bookItem.resourceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saveTimeBegin, bookItem.saveTimeBegin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saveTimeEnd, bookItem.saveTimeEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showOrgan, bookItem.showOrgan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showWriter, bookItem.showWriter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skyType, bookItem.skyType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortId, bookItem.sortId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortTime, bookItem.sortTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleC, bookItem.titleC)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topicsId, bookItem.topicsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tspubDate, bookItem.tspubDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeId, bookItem.typeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.underCarriage, bookItem.underCarriage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vol, bookItem.vol)) {
            return false;
        }
        // wfColumn, yearId and years are the last three Integer checks; a null on one side and a
        // number on the other fails.
        if (!Intrinsics.areEqual(this.wfColumn, bookItem.wfColumn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yearId, bookItem.yearId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.years, bookItem.years)) {
            return false;
        }
        // Reached only when every field matched under areEqual.
        return true;
    }

    /**
     * The getters below return stored values unchanged and may return null.
     */
    public final String getNum() {
        return this.num;
    }

    public final String getShowWriter() {
        return this.showWriter;
    }

    public final String getSortTime() {
        return this.sortTime;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from beginPage's hash, or 0 when null, then folds in each field as result*31 +
        // hash in the same order as equals.
        int result = this.beginPage == null ? 0 : this.beginPage.hashCode();
        result = result * 31 + (this.clazz == null ? 0 : this.clazz.hashCode());
        result = result * 31 + (this.coverUrl == null ? 0 : this.coverUrl.hashCode());
        result = result * 31 + (this.createTime == null ? 0 : this.createTime.hashCode());
        result = result * 31 + (this.createTimeBegin == null ? 0 : this.createTimeBegin.hashCode());
        result = result * 31 + (this.createTimeEnd == null ? 0 : this.createTimeEnd.hashCode());
        // Integer hashCode is the int value itself, so deleteFlag 3 adds 3 at this step before the
        // later multiplications.
        result = result * 31 + (this.deleteFlag == null ? 0 : this.deleteFlag.hashCode());
        result = result * 31 + (this.endPage == null ? 0 : this.endPage.hashCode());
        // String computes fullText's hash over the whole text once and caches it, so repeated
        // hashing does not rescan long text.
        result = result * 31 + (this.fullText == null ? 0 : this.fullText.hashCode());
        result = result * 31 + (this.huanhang == null ? 0 : this.huanhang.hashCode());
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.isCheck == null ? 0 : this.isCheck.hashCode());
        result = result * 31 + (this.isbn == null ? 0 : this.isbn.hashCode());
        result = result * 31 + (this.issn == null ? 0 : this.issn.hashCode());
        result = result * 31 + (this.jumpPage == null ? 0 : this.jumpPage.hashCode());
        result = result * 31 + (this.keywordC == null ? 0 : this.keywordC.hashCode());
        result = result * 31 + (this.lngId == null ? 0 : this.lngId.hashCode());
        result = result * 31 + (this.mediaC == null ? 0 : this.mediaC.hashCode());
        // mediaE is typed Object, so its contribution is whatever hashCode the stored runtime type
        // provides.
        result = result * 31 + (this.mediaE == null ? 0 : this.mediaE.hashCode());
        result = result * 31 + (this.num == null ? 0 : this.num.hashCode());
        result = result * 31 + (this.pageCount == null ? 0 : this.pageCount.hashCode());
        result = result * 31 + (this.pdfUrl == null ? 0 : this.pdfUrl.hashCode());
        result = result * 31 + (this.publisher == null ? 0 : this.publisher.hashCode());
        result = result * 31 + (this.remark == null ? 0 : this.remark.hashCode());
        result = result * 31 + (this.resourceType == null ? 0 : this.resourceType.hashCode());
        result = result * 31 + (this.saveTimeBegin == null ? 0 : this.saveTimeBegin.hashCode());
        result = result * 31 + (this.saveTimeEnd == null ? 0 : this.saveTimeEnd.hashCode());
        result = result * 31 + (this.showOrgan == null ? 0 : this.showOrgan.hashCode());
        result = result * 31 + (this.showWriter == null ? 0 : this.showWriter.hashCode());
        result = result * 31 + (this.skyType == null ? 0 : this.skyType.hashCode());
        result = result * 31 + (this.sortId == null ? 0 : this.sortId.hashCode());
        result = result * 31 + (this.sortTime == null ? 0 : this.sortTime.hashCode());
        result = result * 31 + (this.titleC == null ? 0 : this.titleC.hashCode());
        result = result * 31 + (this.topicsId == null ? 0 : this.topicsId.hashCode());
        result = result * 31 + (this.tspubDate == null ? 0 : this.tspubDate.hashCode());
        result = result * 31 + (this.typeId == null ? 0 : this.typeId.hashCode());
        result = result * 31 + (this.underCarriage == null ? 0 : this.underCarriage.hashCode());
        result = result * 31 + (this.vol == null ? 0 : this.vol.hashCode());
        result = result * 31 + (this.wfColumn == null ? 0 : this.wfColumn.hashCode());
        result = result * 31 + (this.yearId == null ? 0 : this.yearId.hashCode());
        // Worked example: every field null except years = 7 gives 7; every field null except
        // yearId = 1 gives 1*31 = 31; products past the int range wrap silently.
        result = result * 31 + (this.years == null ? 0 : this.years.hashCode());
        // Equal objects give equal results because each step hashes exactly the field that equals
        // compares, in the same order.
        return result;
    }

    /**
     * titleC is returned as stored, possibly null; nothing trims it or supplies a default.
     */
    public final String getTitleC() {
        return this.titleC;
    }

    /**
     * Returns Integer; unboxing a null result into int throws NullPointerException, so check it
     * before arithmetic.
     */
    public final Integer getYears() {
        return this.years;
    }

    @Override // java.lang.Object
    public String toString() {
        // Builds name=value pairs in declaration order, with null written as null by
        // StringBuilder.append.
        StringBuilder sb = new StringBuilder();
        sb.append("SpeXiItem(beginPage=");
        sb.append(this.beginPage);
        sb.append(", clazz=");
        sb.append(this.clazz);
        sb.append(", coverUrl=");
        sb.append(this.coverUrl);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", createTimeBegin=");
        sb.append(this.createTimeBegin);
        sb.append(", createTimeEnd=");
        sb.append(this.createTimeEnd);
        sb.append(", deleteFlag=");
        sb.append(this.deleteFlag);
        sb.append(", endPage=");
        sb.append(this.endPage);
        sb.append(", fullText=");
        // fullText is appended whole, so the string's length grows with the article text.
        sb.append(this.fullText);
        sb.append(", huanhang=");
        sb.append(this.huanhang);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", isCheck=");
        sb.append(this.isCheck);
        sb.append(", isbn=");
        sb.append(this.isbn);
        sb.append(", issn=");
        sb.append(this.issn);
        sb.append(", jumpPage=");
        sb.append(this.jumpPage);
        sb.append(", keywordC=");
        sb.append(this.keywordC);
        sb.append(", lngId=");
        sb.append(this.lngId);
        sb.append(", mediaC=");
        sb.append(this.mediaC);
        sb.append(", mediaE=");
        sb.append(this.mediaE);
        sb.append(", num=");
        sb.append(this.num);
        sb.append(", pageCount=");
        sb.append(this.pageCount);
        sb.append(", pdfUrl=");
        sb.append(this.pdfUrl);
        sb.append(", publisher=");
        sb.append(this.publisher);
        sb.append(", remark=");
        sb.append(this.remark);
        sb.append(", resourceType=");
        sb.append(this.resourceType);
        sb.append(", saveTimeBegin=");
        sb.append(this.saveTimeBegin);
        sb.append(", saveTimeEnd=");
        sb.append(this.saveTimeEnd);
        sb.append(", showOrgan=");
        sb.append(this.showOrgan);
        sb.append(", showWriter=");
        sb.append(this.showWriter);
        sb.append(", skyType=");
        sb.append(this.skyType);
        sb.append(", sortId=");
        sb.append(this.sortId);
        sb.append(", sortTime=");
        sb.append(this.sortTime);
        sb.append(", titleC=");
        sb.append(this.titleC);
        sb.append(", topicsId=");
        sb.append(this.topicsId);
        sb.append(", tspubDate=");
        sb.append(this.tspubDate);
        sb.append(", typeId=");
        sb.append(this.typeId);
        sb.append(", underCarriage=");
        sb.append(this.underCarriage);
        sb.append(", vol=");
        sb.append(this.vol);
        sb.append(", wfColumn=");
        sb.append(this.wfColumn);
        sb.append(", yearId=");
        sb.append(this.yearId);
        sb.append(", years=");
        sb.append(this.years);
        // Closing parenthesis; each call builds a new String and nothing is cached.
        sb.append(")");
        return sb.toString();
    }
}
