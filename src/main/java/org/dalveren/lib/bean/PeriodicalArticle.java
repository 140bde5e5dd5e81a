/*
 * Holds one periodical article entry as a flat set of String, Integer and Object fields and gives
 * it value semantics. equals compares the fields with null-safe areEqual, and hashCode folds the
 * same fields, in the same declaration order, into a base-31 sum. Instances that compare equal
 * therefore hash alike as long as the stored values' own equals and hashCode agree, which lets
 * articles serve as set elements or map keys. Getters expose id and a subset of the String fields.
 * The other fields are read only by equals, hashCode and toString, which prints them all as
 * name=value pairs.
 */
package org.dalveren.lib.bean;

import static kotlin.jvm.internal.Intrinsics.areEqual;

/*
 * 期刊
 */

public final class PeriodicalArticle {

    /**
     * Text fields such as this one compare by exact character content, so a change of case or an
     * extra space makes two articles unequal.
     */
    private String affJournal;
    private String articleId;
    private String author;
    /**
     * beginPage and endPage are kept as text, not numbers, so "07" and "7" count as different
     * values for equality and hashing.
     */
    private String beginPage;
    private String clazz;
    /**
     * Object-typed fields like this one compare through the runtime value's equals; an Integer 1
     * here and a Long 1 in another article make the two articles unequal.
     */
    private Object cnno;

    private String contents;
    private String createDate;
    private Object createDateVideo;
    private Object createTimeBegin;
    private Object createTimeEnd;
    /**
     * Integer fields are boxed, so null is a state distinct from 0; areEqual compares them by
     * value, so two separately boxed 1000s are still equal.
     */
    private Integer deleteFlag;
    private Object directorDept;
    private String endPage;
    private Object epName;
    private Object foundingTime;
    private String gch;
    private String huanhang;

    /**
     * id is one of fifty compared fields, not the sole key, so two articles with the same id but
     * any other differing field are unequal.
     */
    private Integer id;

    private Object intro;

    private Integer isRecom;
    private Object issn;
    private Object keywordC;
    private Object keywordE;
    private String num;
    private Object objectId;
    private String pdfUrl;
    private String picpath;
    private Object pubCycle;
    private Object publisher;
    private Object publisherAddress;
    private Object recomName;
    private Object resourceId;
    private String resourceType;
    private Integer saveTopId;

    private String showOrgan;
    private Object showWriter;
    private Integer sortId;
    private String source;
    /**
     * Typed as Object and, unlike title and titleE, has no getter, so its value is visible to
     * callers only through toString.
     */
    private Object subTitle;//副标题

    private String title;
    private String titleE;
    private Object topicMessageId;
    private Integer topicsId;
    private Object totalPrice;
    private Object unitPrice;

    private String urlLink;
    private Object vol;
    /**
     * Stored as text and handed back unchanged by getYears; a null here is passed through to
     * callers rather than replaced with a default.
     */
    private String years;
    private Object yfCode;

    /**
     * Getters return the stored reference directly; nothing here trims values, fills in defaults
     * or checks for null.
     */
    public final String getAffJournal() {
        return this.affJournal;
    }

    public final String getArticleId() {
        return this.articleId;
    }

    public final String getContents() {
        return this.contents;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getGch() {
        return this.gch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without throwing, and
        // because the class is final only this exact class can match.
        if (!(other instanceof PeriodicalArticle)) return false;
        PeriodicalArticle that = (PeriodicalArticle) other;
        // Comparison stops at the first differing field, so field order affects only how far the
        // walk goes, not the outcome; areEqual treats two nulls as equal.
        if (!areEqual(this.affJournal, that.affJournal)) return false;
        if (!areEqual(this.articleId, that.articleId)) return false;
        if (!areEqual(this.author, that.author)) return false;
        if (!areEqual(this.beginPage, that.beginPage)) return false;
        if (!areEqual(this.clazz, that.clazz)) return false;
        if (!areEqual(this.cnno, that.cnno)) return false;
        if (!areEqual(this.contents, that.contents)) return false;
        if (!areEqual(this.createDate, that.createDate)) return false;
        if (!areEqual(this.createDateVideo, that.createDateVideo)) return false;
        if (!areEqual(this.createTimeBegin, that.createTimeBegin)) return false;
        if (!areEqual(this.createTimeEnd, that.createTimeEnd)) return false;
        if (!areEqual(this.deleteFlag, that.deleteFlag)) return false;
        if (!areEqual(this.directorDept, that.directorDept)) return false;
        if (!areEqual(this.endPage, that.endPage)) return false;
        if (!areEqual(this.epName, that.epName)) return false;
        if (!areEqual(this.foundingTime, that.foundingTime)) return false;
        if (!areEqual(this.gch, that.gch)) return false;
        if (!areEqual(this.huanhang, that.huanhang)) return false;
        if (!areEqual(this.id, that.id)) return false;
        if (!areEqual(this.intro, that.intro)) return false;
        if (!areEqual(this.isRecom, that.isRecom)) return false;
        if (!areEqual(this.issn, that.issn)) return false;
        if (!areEqual(this.keywordC, that.keywordC)) return false;
        if (!areEqual(this.keywordE, that.keywordE)) return false;
        if (!areEqual(this.num, that.num)) return false;
        if (!areEqual(this.objectId, that.objectId)) return false;
        if (!areEqual(this.pdfUrl, that.pdfUrl)) return false;
        if (!areEqual(this.picpath, that.picpath)) return false;
        if (!areEqual(this.pubCycle, that.pubCycle)) return false;
        if (!areEqual(this.publisher, that.publisher)) return false;
        if (!areEqual(this.publisherAddress, that.publisherAddress)) return false;
        if (!areEqual(this.recomName, that.recomName)) return false;
        if (!areEqual(this.resourceId, that.resourceId)) return false;
        if (!areEqual(this.resourceType, that.resourceType)) return false;
        if (!areEqual(this.saveTopId, that.saveTopId)) return false;
        if (!areEqual(this.showOrgan, that.showOrgan)) return false;
        if (!areEqual(this.showWriter, that.showWriter)) return false;
        if (!areEqual(this.sortId, that.sortId)) return false;
        if (!areEqual(this.source, that.source)) return false;
        if (!areEqual(this.subTitle, that.subTitle)) return false;
        if (!areEqual(this.title, that.title)) return false;
        if (!areEqual(this.titleE, that.titleE)) return false;
        if (!areEqual(this.topicMessageId, that.topicMessageId)) return false;
        if (!areEqual(this.topicsId, that.topicsId)) return false;
        if (!areEqual(this.totalPrice, that.totalPrice)) return false;
        if (!areEqual(this.unitPrice, that.unitPrice)) return false;
        if (!areEqual(this.urlLink, that.urlLink)) return false;
        if (!areEqual(this.vol, that.vol)) return false;
        if (!areEqual(this.years, that.years)) return false;
        // This is the last compared field; any field folded into hashCode must also be compared
        // here, otherwise two articles that compare equal could hash differently.
        if (!areEqual(this.yfCode, that.yfCode)) return false;
        return true;
    }

    public final String getHuanhang() {
        return this.huanhang;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it to int gets a NullPointerException when
     * id is unset.
     */
    public final Integer getId() {
        return this.id;
    }

    public final String getNum() {
        return this.num;
    }

    @Override
    public int hashCode() {

        // The seed is 0, so an all-null article hashes to 0.
        int result = 0;
        // Each step multiplies the running value by 31 before adding the next field, so position
        // matters: two strings swapped between affJournal and articleId generally change the hash.
        result = result * 31;
        if (this.affJournal != null) result += this.affJournal.hashCode();
        result = result * 31;
        if (this.articleId != null) result += this.articleId.hashCode();
        result = result * 31;
        if (this.author != null) result += this.author.hashCode();
        result = result * 31;
        if (this.beginPage != null) result += this.beginPage.hashCode();
        result = result * 31;
        if (this.clazz != null) result += this.clazz.hashCode();
        result = result * 31;
        if (this.cnno != null) result += this.cnno.hashCode();
        result = result * 31;
        if (this.contents != null) result += this.contents.hashCode();
        result = result * 31;
        if (this.createDate != null) result += this.createDate.hashCode();
        result = result * 31;
        if (this.createDateVideo != null) result += this.createDateVideo.hashCode();
        result = result * 31;
        if (this.createTimeBegin != null) result += this.createTimeBegin.hashCode();
        result = result * 31;
        if (this.createTimeEnd != null) result += this.createTimeEnd.hashCode();
        result = result * 31;
        if (this.deleteFlag != null) result += this.deleteFlag.hashCode();
        result = result * 31;
        if (this.directorDept != null) result += this.directorDept.hashCode();
        result = result * 31;
        if (this.endPage != null) result += this.endPage.hashCode();
        result = result * 31;
        if (this.epName != null) result += this.epName.hashCode();
        result = result * 31;
        if (this.foundingTime != null) result += this.foundingTime.hashCode();
        result = result * 31;
        if (this.gch != null) result += this.gch.hashCode();
        result = result * 31;
        if (this.huanhang != null) result += this.huanhang.hashCode();
        result = result * 31;
        // Integer.hashCode is the value itself, so with only id = 5 set the sum here is 5, which
        // is then multiplied by 31 once for each of the 31 later fields.
        if (this.id != null) result += this.id.hashCode();
        result = result * 31;
        if (this.intro != null) result += this.intro.hashCode();
        result = result * 31;
        if (this.isRecom != null) result += this.isRecom.hashCode();
        result = result * 31;
        if (this.issn != null) result += this.issn.hashCode();
        result = result * 31;
        if (this.keywordC != null) result += this.keywordC.hashCode();
        result = result * 31;
        if (this.keywordE != null) result += this.keywordE.hashCode();
        result = result * 31;
        if (this.num != null) result += this.num.hashCode();
        result = result * 31;
        if (this.objectId != null) result += this.objectId.hashCode();
        result = result * 31;
        if (this.pdfUrl != null) result += this.pdfUrl.hashCode();
        result = result * 31;
        if (this.picpath != null) result += this.picpath.hashCode();
        result = result * 31;
        if (this.pubCycle != null) result += this.pubCycle.hashCode();
        result = result * 31;
        if (this.publisher != null) result += this.publisher.hashCode();
        result = result * 31;
        if (this.publisherAddress != null) result += this.publisherAddress.hashCode();
        result = result * 31;
        if (this.recomName != null) result += this.recomName.hashCode();
        result = result * 31;
        if (this.resourceId != null) result += this.resourceId.hashCode();
        result = result * 31;
        if (this.resourceType != null) result += this.resourceType.hashCode();
        // Repeated multiplication wraps around in int arithmetic without error, so large hashes
        // can turn negative; hash-based collections accept any int.
        result = result * 31;
        if (this.saveTopId != null) result += this.saveTopId.hashCode();
        result = result * 31;
        if (this.showOrgan != null) result += this.showOrgan.hashCode();
        result = result * 31;
        if (this.showWriter != null) result += this.showWriter.hashCode();
        result = result * 31;
        if (this.sortId != null) result += this.sortId.hashCode();
        result = result * 31;
        if (this.source != null) result += this.source.hashCode();
        result = result * 31;
        if (this.subTitle != null) result += this.subTitle.hashCode();
        result = result * 31;
        if (this.title != null) result += this.title.hashCode();
        result = result * 31;
        if (this.titleE != null) result += this.titleE.hashCode();
        result = result * 31;
        if (this.topicMessageId != null) result += this.topicMessageId.hashCode();
        result = result * 31;
        if (this.topicsId != null) result += this.topicsId.hashCode();
        result = result * 31;
        if (this.totalPrice != null) result += this.totalPrice.hashCode();
        result = result * 31;
        if (this.unitPrice != null) result += this.unitPrice.hashCode();
        result = result * 31;
        if (this.urlLink != null) result += this.urlLink.hashCode();
        result = result * 31;
        if (this.vol != null) result += this.vol.hashCode();
        // Like the other fields, years is guarded against null. A null years adds 0, so hashing
        // this object, for example as a set element or map key, does not require years to be set.
        result = result * 31;
        if (this.years != null) result += this.years.hashCode();
        result = result * 31;
        // If every earlier field is null, result is still 0 at this point, so an article with only
        // yfCode set hashes to yfCode's own hash, which is 97 for the string "a".
        if (this.yfCode != null) result += this.yfCode.hashCode();
        return result;
    }

    public final String getPicpath() {
        return this.picpath;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrlLink() {
        return this.urlLink;
    }

    public final String getYears() {
        return this.years;
    }

    @Override
    public String toString() {


        // Every field is listed, including those without getters, in declaration order after a
        // fixed label; null fields print as the text null and long values such as contents are not
        // shortened.
        return "SpeTwentyPeriodicals(affJournal=" + this.affJournal + ", articleId=" + this.articleId + ", author=" + this.author + ", beginPage=" + this.beginPage + ", clazz=" + this.clazz + ", cnno=" + this.cnno + ", contents=" + this.contents + ", createDate=" + this.createDate + ", createDateVideo=" + this.createDateVideo + ", createTimeBegin=" + this.createTimeBegin + ", createTimeEnd=" + this.createTimeEnd + ", deleteFlag=" + this.deleteFlag + ", directorDept=" + this.directorDept + ", endPage=" + this.endPage + ", epName=" + this.epName + ", foundingTime=" + this.foundingTime + ", gch=" + this.gch + ", huanhang=" + this.huanhang + ", id=" + this.id + ", intro=" + this.intro + ", isRecom=" + this.isRecom + ", issn=" + this.issn + ", keywordC=" + this.keywordC + ", keywordE=" + this.keywordE + ", num=" + this.num + ", objectId=" + this.objectId + ", pdfUrl=" + this.pdfUrl + ", picpath=" + this.picpath + ", pubCycle=" + this.pubCycle + ", publisher=" + this.publisher + ", publisherAddress=" + this.publisherAddress + ", recomName=" + this.recomName + ", resourceId=" + this.resourceId + ", resourceType=" + this.resourceType + ", saveTopId=" + this.saveTopId + ", showOrgan=" + this.showOrgan + ", showWriter=" + this.showWriter + ", sortId=" + this.sortId + ", source=" + this.source + ", subTitle=" + this.subTitle + ", title=" + this.title + ", titleE=" + this.titleE + ", topicMessageId=" + this.topicMessageId + ", topicsId=" + this.topicsId + ", totalPrice=" + this.totalPrice + ", unitPrice=" + this.unitPrice + ", urlLink=" + this.urlLink + ", vol=" + this.vol + ", years=" + this.years + ", yfCode=" + this.yfCode + ")";
    }
}
