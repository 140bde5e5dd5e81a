/*
 * Carries about two dozen article fields through plain getters and setters, with no logic or
 * validation. language is the only int, so it reads 0 when never set, while every String reads
 * null. Values are stored exactly as given; page numbers, dates and issue numbers stay text.
 */
package org.dalveren.lib.beans;

import java.io.Serializable;

/**
 * One article of a list (journal article, search hit or favourite); passed to the detail screen as a Serializable extra.
 */
public class ArticleInfoBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the fields. Changing any field
     * makes objects serialized under the old shape unreadable.
     */
    private String id;
    private String title;
    private String gch;
    private String years;
    /**
     * An int, not an Integer: a missing value cannot be told apart from 0.
     */
    private int language;
    private String pdfurl;
    private String creator;
    private String subject;
    private String htmlUrl;
    /**
     * The leading underscore is part of the name, and the accessors follow it exactly (get_Class,
     * set_Class). A mapper that matches field names would look for the key _Class.
     */
    private String _Class;
    private String remark;
    private String tspress;
    private String num;
    /**
     * Page bounds are held as Strings, so arithmetic or ordering needs parsing first: as strings,
     * "10" sorts before "9".
     */
    private String beginpage;
    private String endpage;
    /**
     * The underscores stay in the accessor names too: getIk_title_e, setIk_title_e.
     */
    private String ik_title_e;
    private String range;
    private String institutions;
    private String synUpdateType;
    private String barcodenum;
    private String linkurl;
    private String articleType;
    private String type;
    private String periodNum;
    /**
     * Kept as text, so sorting by this field compares characters, not dates.
     */
    private String publishDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGch() {
        return gch;
    }

    public void setGch(String gch) {
        this.gch = gch;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getPdfurl() {
        return pdfurl;
    }

    public void setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String get_Class() {
        return _Class;
    }

    public void set_Class(String _Class) {
        this._Class = _Class;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTspress() {
        return tspress;
    }

    public void setTspress(String tspress) {
        this.tspress = tspress;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getBeginpage() {
        return beginpage;
    }

    public void setBeginpage(String beginpage) {
        this.beginpage = beginpage;
    }

    public String getEndpage() {
        return endpage;
    }

    public void setEndpage(String endpage) {
        this.endpage = endpage;
    }

    public String getIk_title_e() {
        return ik_title_e;
    }

    public void setIk_title_e(String ik_title_e) {
        this.ik_title_e = ik_title_e;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getInstitutions() {
        return institutions;
    }

    public void setInstitutions(String institutions) {
        this.institutions = institutions;
    }

    public String getSynUpdateType() {
        return synUpdateType;
    }

    public void setSynUpdateType(String synUpdateType) {
        this.synUpdateType = synUpdateType;
    }

    public String getBarcodenum() {
        return barcodenum;
    }

    public void setBarcodenum(String barcodenum) {
        this.barcodenum = barcodenum;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPeriodNum() {
        return periodNum;
    }

    public void setPeriodNum(String periodNum) {
        this.periodNum = periodNum;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }
}
