/*
 * Holds the details of one article in thirty-one private fields, mostly strings plus the ints
 * language, pagecount and years and the boolean iscollect, and exposes some of them through
 * read-only getters. equals compares every field in one fixed order with null-safe checks, and
 * hashCode folds the same fields in the same order with the multiplier 31, so two equal objects
 * always get the same hash. toString writes out every field by name. No constructor or setter is
 * declared, so the field values must be set by code outside these methods.
 */
package org.dalveren.lib.bean;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;


public final class ArticleDetailBean {
    /**
     * Fields without an initializer keep their Java defaults (null, 0 or false) until set, and
     * every one of them, including those without a getter, takes part in equals, hashCode and
     * toString.
     */
    private String CoverPic;
    private String GCH;
    private String HtmlUrl;
    private String author_e;
    private String beginpage;
    /**
     * Read through getClassName and labelled "class=" in toString.
     */
    private String class_;
    private String endpage;
    private String imburse;
    /**
     * Read through isCollect; hashCode counts it as 1 when true and 0 when false.
     */
    private boolean iscollect;
    private String keyword_c;
    private String keyword_e;
    private int language;
    private String linkurl;
    private String lngCollectIDs;
    private String lngid;
    private String media_c;
    private String media_e;
    private String num;
    private int pagecount;
    private String pdfurl;
    private String periodNum;
    private String publishDate;
    private String range;
    private String remark_c;
    private String rmark_e;
    private String showorgan;
    private String showorgan_e;
    private String showwriter;
    private String title_c;
    private String title_e;
    private int years;

    /**
     * Each getter returns its field as stored, so a field that was never set comes back as null
     * for strings or 0 for ints.
     */
    public final String getAuthorE() {
        return author_e;
    }

    public final String getBeginpage() {
        return beginpage;
    }

    public final String getClassName() {
        return class_;
    }

    public final String getEndpage() {
        return endpage;
    }

    public final String getGCH() {
        return GCH;
    }

    /**
     * Returns false at the first field that differs, checking fields in the same order hashCode
     * uses, so the two methods stay consistent as long as both cover the same fields.
     */
    @Override
    public boolean equals(Object obj) {
        // Same reference: skips all thirty-one comparisons.
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof and returns false here; because the class is final,
        // only another ArticleDetailBean can get past this check.
        if (!(obj instanceof ArticleDetailBean)) {
            return false;
        }
        ArticleDetailBean other = (ArticleDetailBean) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so null string fields never throw here.
        if (!Intrinsics.areEqual(this.CoverPic, other.CoverPic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.GCH, other.GCH)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.HtmlUrl, other.HtmlUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author_e, other.author_e)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beginpage, other.beginpage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.class_, other.class_)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpage, other.endpage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imburse, other.imburse)) {
            return false;
        }
        // Primitive fields (iscollect, language, pagecount, years) are compared with != rather
        // than through Intrinsics.
        if (this.iscollect != other.iscollect) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyword_c, other.keyword_c)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyword_e, other.keyword_e)) {
            return false;
        }
        if (this.language != other.language) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkurl, other.linkurl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lngCollectIDs, other.lngCollectIDs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lngid, other.lngid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media_c, other.media_c)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media_e, other.media_e)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.num, other.num)) {
            return false;
        }
        if (this.pagecount != other.pagecount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.periodNum, other.periodNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishDate, other.publishDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark_c, other.remark_c)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rmark_e, other.rmark_e)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showorgan_e, other.showorgan_e)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showorgan, other.showorgan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showwriter, other.showwriter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title_c, other.title_c)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title_e, other.title_e)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pdfurl, other.pdfurl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.range, other.range)) {
            return false;
        }
        // years is checked last, and its result is the method's result once every other field has
        // matched.
        return this.years == other.years;
    }

    public final String getHtmlUrl() {
        return HtmlUrl;
    }

    public final boolean isCollect() {
        return iscollect;
    }

    public final String getKeywordC() {
        return keyword_c;
    }

    /**
     * Folds each field into a running value with the multiplier 31. For example, when every string
     * is null, every int is 0 and iscollect is false, each step adds 0, so the result is just
     * years: years = 2020 gives 2020.
     */
    @Override
    public int hashCode() {
        // Each nullable string counts as 0 when null, matching equals, where two nulls count as
        // equal.
        String str = CoverPic;
        // GCH and HtmlUrl are hashed through Objects.hashCode, which gives 0 for null, as equals
        // also handles null through Intrinsics.areEqual.
        int iHashCode = ((((str == null ? 0 : str.hashCode()) * 31) + Objects.hashCode(this.GCH)) * 31 + Objects.hashCode(this.HtmlUrl)) * 31;
        String str2 = this.author_e;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.beginpage;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.class_;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.endpage;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.imburse;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        // Counts true as 1. Fields folded in after this one multiply it by 31 again at each step,
        // so its position changes the final value.
        int i = this.iscollect ? 1 : 0;
        int i2 = (iHashCode6 + i) * 31;
        String str7 = this.keyword_c;
        int iHashCode7 = (i2 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.keyword_e;
        // linkurl, lngCollectIDs and lngid are hashed through Objects.hashCode, and language adds its
        // int value directly.
        int iHashCode8 = ((((((iHashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31) + this.language) * 31 + Objects.hashCode(this.linkurl)) * 31 + Objects.hashCode(this.lngCollectIDs)) * 31 + Objects.hashCode(this.lngid)) * 31;
        String str9 = this.media_c;
        // media_e, num, periodNum and publishDate are hashed through Objects.hashCode; pagecount adds
        // its int value directly.
        int iHashCode9 = ((((((iHashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31 + Objects.hashCode(this.media_e)) * 31 + Objects.hashCode(this.num)) * 31 + this.pagecount) * 31 + Objects.hashCode(this.periodNum)) * 31 + Objects.hashCode(this.publishDate)) * 31;
        String str10 = this.remark_c;
        int iHashCode10 = (iHashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.rmark_e;
        int iHashCode11 = (iHashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.showorgan_e;
        // showorgan, showwriter and title_c are hashed through Objects.hashCode, while showorgan_e is
        // guarded.
        int iHashCode12 = ((((iHashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31 + Objects.hashCode(this.showorgan)) * 31 + Objects.hashCode(this.showwriter)) * 31 + Objects.hashCode(this.title_c)) * 31;
        String str13 = this.title_e;
        // pdfurl is hashed through Objects.hashCode; title_e is guarded.
        int iHashCode13 = ((iHashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31 + Objects.hashCode(this.pdfurl)) * 31;
        String str14 = this.range;
        // years is added last with no multiplication after it, so changing only years changes the
        // hash by exactly the same amount.
        return (iHashCode13 + (str14 != null ? str14.hashCode() : 0)) * 31 + this.years;
    }

    public final String getKeywordE() {
        return keyword_e;
    }

    /**
     * Defaults to 0 when the field was never set; it is compared and hashed by value.
     */
    public final int getLanguage() {
        return language;
    }

    public final String getLinkurl() {
        return linkurl;
    }

    public final String getLngid() {
        return lngid;
    }

    public final String getMediaC() {
        return media_c;
    }

    public final String getNum() {
        return num;
    }

    public final String getPeriodNum() {
        return periodNum;
    }

    public final String getPublishDate() {
        return publishDate;
    }

    public final String getRange() {
        return range;
    }

    public final String getRemarkC() {
        return remark_c;
    }

    public final String getRmarkE() {
        return rmark_e;
    }

    public final String getShoworgan() {
        return showorgan;
    }

    /**
     * Builds a one-line dump of every field in the same order as equals; null fields print as
     * "null".
     */
    @Override
    public String toString() {
        // The output begins with "ArticleDetail(", not the class's full name, and class_ appears
        // as "class=".
        return "ArticleDetail(CoverPic=" + this.CoverPic + ", GCH=" + this.GCH + ", HtmlUrl=" + this.HtmlUrl + ", author_e=" + this.author_e + ", beginpage=" + this.beginpage + ", class=" + this.class_ + ", endpage=" + this.endpage + ", imburse=" + this.imburse + ", iscollect=" + this.iscollect + ", keyword_c=" + this.keyword_c + ", keyword_e=" + this.keyword_e + ", language=" + this.language + ", linkurl=" + this.linkurl + ", lngCollectIDs=" + this.lngCollectIDs + ", lngid=" + this.lngid + ", media_c=" + this.media_c + ", media_e=" + this.media_e + ", num=" + this.num + ", pagecount=" + this.pagecount + ", periodNum=" + this.periodNum + ", publishDate=" + this.publishDate + ", remark_c=" + this.remark_c + ", rmark_e=" + this.rmark_e + ", showorgan_e=" + this.showorgan_e + ", showorgan=" + this.showorgan + ", showwriter=" + this.showwriter + ", title_c=" + this.title_c + ", title_e=" + this.title_e + ", pdfurl=" + this.pdfurl + ", range=" + this.range + ", years=" + this.years + ')';
    }

    public final String getShoworganE() {
        return showorgan_e;
    }

    public final String getShowwriter() {
        return showwriter;
    }

    public final String getTitleC() {
        return title_c;
    }

    public final String getTitleE() {
        return title_e;
    }

    /**
     * Defaults to 0 when unset; hashCode adds this value directly at its last step.
     */
    public final int getYears() {
        return years;
    }
}
