/*
 * Carries the detail of one article record: text fields such as fullText, titleC and showWriter,
 * links such as pdfUrl and webUrl, paging and bookkeeping fields, and a childList of Child nodes.
 * The only constructor takes no arguments and there are no setters, so nothing in this class
 * assigns a field and each holds null until it is set from outside. Callers read a subset of the
 * fields through the final getters. equals, hashCode and toString each cover every field in one
 * fixed order. The child list pulls in Child's own equality, hashing and string form for the whole
 * nested tree.
 */
package org.dalveren.lib.bean;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 特稀文章详情 bean
 */
public final class SpeXiDetail {
    /**
     * Typed as Object, like several fields below, so the class fixes no value type for it, and
     * equality on such fields uses whatever equals the runtime class provides.
     */
    private Object beginPage;

    /**
     * Root nodes of the nested Child tree; comparing or hashing a SpeXiDetail descends through
     * every Child and each of its children.
     */
    private List<Child> childList;

    private String clazz;

    private String coverUrl;

    private String createTime;

    private Object createTimeBegin;

    private Object createTimeEnd;

    private Integer deleteFlag;

    private Object endPage;

    private String fullText;

    private String huanhang;

    private Integer id;

    private Integer isCheck;

    private String isbn;

    private Object issn;

    private String jumpPage;

    private String keywordC;

    private String lngId;

    private String mediaC;

    private Object mediaE;

    private String num;

    /**
     * Held as a boxed Integer, like the other Integer fields, so it can be null rather than 0.
     */
    private Integer pageCount;

    private String pdfUrl;

    private String publisher;

    private String remark;

    private Integer resourceType;

    private Object saveTimeBegin;

    private Object saveTimeEnd;

    private String showOrgan;

    private String showWriter;

    private String skyType;

    private Integer sortId;

    private String sortTime;

    private String titleC;

    private Integer topicsId;

    private String tspubDate;

    private String typeId;

    private String webUrl;

    /**
     * Declared after webUrl, and equals, hashCode and toString all walk the fields in this
     * declared order.
     */
    private String webName;

    private Integer underCarriage;

    private Object vol;

    private Integer wfColumn;

    private Integer yearId;

    private Integer years;

    /**
     * Sets nothing, leaving every field null, including childList.
     */
    public SpeXiDetail(){};

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this object.
     */
    public final List<Child> getChildList(){
        return childList;
    }

    /**
     * Like the other getters here, returns the field exactly as stored, null included, with no
     * default put in its place.
     */
    public final String getCoverUrl(){
        return coverUrl;
    }

    public final String getFullText(){
        return fullText;
    }

    public final String getHuanhang(){
        return huanhang;
    }

    public final String getIsbn(){
        return isbn;
    }

    public final String getKeywordC(){
        return keywordC;
    }

    public final String getMediaC(){
        return mediaC;
    }

    public final String getNum(){
        return num;
    }

    public final String getPdfUrl(){
        return pdfUrl;
    }

    public final String getPublisher(){
        return publisher;
    }

    public final String getRemark(){
        return remark;
    }

    public final String getShowOrgan(){
        return showOrgan;
    }

    public final String getShowWriter(){
        return showWriter;
    }

    public final String getSortTime(){
        return sortTime;
    }

    public final String getTitleC(){
        return titleC;
    }

    public final String getTspubDate(){
        return tspubDate;
    }

    /**
     * Returned with its declared Object type, so callers get no guarantee that it is a number or a
     * string.
     */
    public final Object getVol(){
        return vol;
    }

    public final String getWebName(){
        return webName;
    }

    public final String getWebUrl(){
        return webUrl;
    }

    /**
     * A boxed Integer that may be null, so unboxing it to int without a check would throw.
     */
    public final Integer getYears(){
        return years;
    }

    @Override
    public final String toString(){
        // Lists every field in the same order as hashCode and equals. childList prints through
        // Child.toString, which recurses into nested children, and null fields appear as the text
        // null.
        return "SpeXiDetail(beginPage=" + beginPage + ", childList=" + childList + ", clazz=" + clazz + ", coverUrl=" + coverUrl + ", createTime=" + createTime + ", createTimeBegin=" + createTimeBegin + ", createTimeEnd=" + createTimeEnd + ", deleteFlag=" + deleteFlag + ", endPage=" + endPage + ", fullText=" + fullText + ", huanhang=" + huanhang + ", id=" + id + ", isCheck=" + isCheck + ", isbn=" + isbn + ", issn=" + issn + ", jumpPage=" + jumpPage + ", keywordC=" + keywordC + ", lngId=" + lngId + ", mediaC=" + mediaC + ", mediaE=" + mediaE + ", num=" + num + ", pageCount=" + pageCount + ", pdfUrl=" + pdfUrl + ", publisher=" + publisher + ", remark=" + remark + ", resourceType=" + resourceType + ", saveTimeBegin=" + saveTimeBegin + ", saveTimeEnd=" + saveTimeEnd + ", showOrgan=" + showOrgan + ", showWriter=" + showWriter + ", skyType=" + skyType + ", sortId=" + sortId + ", sortTime=" + sortTime + ", titleC=" + titleC + ", topicsId=" + topicsId + ", tspubDate=" + tspubDate + ", typeId=" + typeId + ", webUrl=" + webUrl + ", webName=" + webName + ", underCarriage=" + underCarriage + ", vol=" + vol + ", wfColumn=" + wfColumn + ", yearId=" + yearId + ", years=" + years + ")";
    }

    @Override
    public int hashCode(){
        // Starts from the first field's hash, then for each further field multiplies by 31 and
        // adds that field's hash, with null counting as 0 and int overflow wrapping. With only
        // years = 5 set and every other field null, each step keeps 0 and the result is 0 * 31 + 5
        // = 5. Objects that are equal under equals get the same hash because both methods use the
        // same fields, so any new field must be added to both.
        int result = Objects.hashCode(beginPage);
        // List.hashCode combines each Child's hashCode, and Child leaves itemType out, so the
        // children's view types never affect this value.
        result = result * 31 + Objects.hashCode(childList);
        result = result * 31 + Objects.hashCode(clazz);
        result = result * 31 + Objects.hashCode(coverUrl);
        result = result * 31 + Objects.hashCode(createTime);
        result = result * 31 + Objects.hashCode(createTimeBegin);
        result = result * 31 + Objects.hashCode(createTimeEnd);
        result = result * 31 + Objects.hashCode(deleteFlag);
        result = result * 31 + Objects.hashCode(endPage);
        result = result * 31 + Objects.hashCode(fullText);
        result = result * 31 + Objects.hashCode(huanhang);
        result = result * 31 + Objects.hashCode(id);
        result = result * 31 + Objects.hashCode(isCheck);
        result = result * 31 + Objects.hashCode(isbn);
        result = result * 31 + Objects.hashCode(issn);
        result = result * 31 + Objects.hashCode(jumpPage);
        result = result * 31 + Objects.hashCode(keywordC);
        result = result * 31 + Objects.hashCode(lngId);
        result = result * 31 + Objects.hashCode(mediaC);
        result = result * 31 + Objects.hashCode(mediaE);
        result = result * 31 + Objects.hashCode(num);
        result = result * 31 + Objects.hashCode(pageCount);
        result = result * 31 + Objects.hashCode(pdfUrl);
        result = result * 31 + Objects.hashCode(publisher);
        result = result * 31 + Objects.hashCode(remark);
        result = result * 31 + Objects.hashCode(resourceType);
        result = result * 31 + Objects.hashCode(saveTimeBegin);
        result = result * 31 + Objects.hashCode(saveTimeEnd);
        result = result * 31 + Objects.hashCode(showOrgan);
        result = result * 31 + Objects.hashCode(showWriter);
        result = result * 31 + Objects.hashCode(skyType);
        result = result * 31 + Objects.hashCode(sortId);
        result = result * 31 + Objects.hashCode(sortTime);
        result = result * 31 + Objects.hashCode(titleC);
        result = result * 31 + Objects.hashCode(topicsId);
        result = result * 31 + Objects.hashCode(tspubDate);
        result = result * 31 + Objects.hashCode(typeId);
        result = result * 31 + Objects.hashCode(webUrl);
        result = result * 31 + Objects.hashCode(webName);
        result = result * 31 + Objects.hashCode(underCarriage);
        result = result * 31 + Objects.hashCode(vol);
        result = result * 31 + Objects.hashCode(wfColumn);
        result = result * 31 + Objects.hashCode(yearId);
        return result * 31 + Objects.hashCode(years);
    }

    @Override
    public final boolean equals(Object other){
        // The same reference counts as equal without any fields being compared; null and objects
        // of other classes fail the instanceof test and return false.
        if (this != other) {
            if (!(other instanceof SpeXiDetail)) {
                return false;
            } else {
                SpeXiDetail detail = (SpeXiDetail) other;
                // Fields are compared one at a time in the hashCode order, and the first mismatch
                // returns false. Intrinsics.areEqual counts two nulls as equal and otherwise calls
                // equals on the first value.
                if (!Intrinsics.areEqual(beginPage, detail.beginPage)) {
                    return false;
                } else if (!Intrinsics.areEqual(childList, detail.childList)) {
                    return false;
                } else if (!Intrinsics.areEqual(clazz, detail.clazz)) {
                    return false;
                } else if (!Intrinsics.areEqual(coverUrl, detail.coverUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(createTime, detail.createTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(createTimeBegin, detail.createTimeBegin)) {
                    return false;
                } else if (!Intrinsics.areEqual(createTimeEnd, detail.createTimeEnd)) {
                    return false;
                } else if (!Intrinsics.areEqual(deleteFlag, detail.deleteFlag)) {
                    return false;
                } else if (!Intrinsics.areEqual(endPage, detail.endPage)) {
                    return false;
                } else if (!Intrinsics.areEqual(fullText, detail.fullText)) {
                    return false;
                } else if (!Intrinsics.areEqual(huanhang, detail.huanhang)) {
                    return false;
                } else if (!Intrinsics.areEqual(id, detail.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(isCheck, detail.isCheck)) {
                    return false;
                } else if (!Intrinsics.areEqual(isbn, detail.isbn)) {
                    return false;
                } else if (!Intrinsics.areEqual(issn, detail.issn)) {
                    return false;
                } else if (!Intrinsics.areEqual(jumpPage, detail.jumpPage)) {
                    return false;
                } else if (!Intrinsics.areEqual(keywordC, detail.keywordC)) {
                    return false;
                } else if (!Intrinsics.areEqual(lngId, detail.lngId)) {
                    return false;
                } else if (!Intrinsics.areEqual(mediaC, detail.mediaC)) {
                    return false;
                } else if (!Intrinsics.areEqual(mediaE, detail.mediaE)) {
                    return false;
                } else if (!Intrinsics.areEqual(num, detail.num)) {
                    return false;
                } else if (!Intrinsics.areEqual(pageCount, detail.pageCount)) {
                    return false;
                } else if (!Intrinsics.areEqual(pdfUrl, detail.pdfUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(publisher, detail.publisher)) {
                    return false;
                } else if (!Intrinsics.areEqual(remark, detail.remark)) {
                    return false;
                } else if (!Intrinsics.areEqual(resourceType, detail.resourceType)) {
                    return false;
                } else if (!Intrinsics.areEqual(saveTimeBegin, detail.saveTimeBegin)) {
                    return false;
                } else if (!Intrinsics.areEqual(saveTimeEnd, detail.saveTimeEnd)) {
                    return false;
                } else if (!Intrinsics.areEqual(showOrgan, detail.showOrgan)) {
                    return false;
                } else if (!Intrinsics.areEqual(showWriter, detail.showWriter)) {
                    return false;
                } else if (!Intrinsics.areEqual(skyType, detail.skyType)) {
                    return false;
                } else if (!Intrinsics.areEqual(sortId, detail.sortId)) {
                    return false;
                } else if (!Intrinsics.areEqual(sortTime, detail.sortTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(titleC, detail.titleC)) {
                    return false;
                } else if (!Intrinsics.areEqual(topicsId, detail.topicsId)) {
                    return false;
                } else if (!Intrinsics.areEqual(tspubDate, detail.tspubDate)) {
                    return false;
                } else if (!Intrinsics.areEqual(typeId, detail.typeId)) {
                    return false;
                } else if (!Intrinsics.areEqual(webUrl, detail.webUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(webName, detail.webName)) {
                    return false;
                } else if (!Intrinsics.areEqual(underCarriage, detail.underCarriage)) {
                    return false;
                } else if (!Intrinsics.areEqual(vol, detail.vol)) {
                    return false;
                } else if (!Intrinsics.areEqual(wfColumn, detail.wfColumn)) {
                    return false;
                } else if (!Intrinsics.areEqual(yearId, detail.yearId)) {
                    return false;
                } else {
                    // Reached only when every earlier field has matched, so this last field
                    // decides the result.
                    return Intrinsics.areEqual(years, detail.years);
                }
            }
        } else {
            return true;
        }
    }

}
