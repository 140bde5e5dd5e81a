/*
 * Serializable data holder for one ancient book. It has string fields for bibliographic data,
 * cover, PDF link and file size, read and written through plain accessors with no checks. Being
 * Serializable lets it travel whole as an Intent extra. Every field is a String, so counts and
 * sizes arrive as text, and any field never set reads null.
 */
package org.dalveren.lib.beans;

import java.io.Serializable;

/**
 * One ancient book of a list or search result.
 */
public class AncientBookBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing
     * or renaming a field makes objects serialized before the change fail to read back.
     */
    private String id;
    private String title;
    private String creator;
    private String tspress;
    private String isbn;
    private String num;
    private String pubdatenote;
    private String section;
    private String classname;
    private String barcodenum;
    private String pubdate;
    private String coverPic;
    private String picpackagenum;
    private String remark;
    private String pdfurl;
    private String filesize;

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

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

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getTspress() {
        return tspress;
    }

    public void setTspress(String tspress) {
        this.tspress = tspress;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPubdatenote() {
        return pubdatenote;
    }

    public void setPubdatenote(String pubdatenote) {
        this.pubdatenote = pubdatenote;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getBarcodenum() {
        return barcodenum;
    }

    public void setBarcodenum(String barcodenum) {
        this.barcodenum = barcodenum;
    }

    public String getPubdate() {
        return pubdate;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getPicpackagenum() {
        return picpackagenum;
    }

    public void setPicpackagenum(String picpackagenum) {
        this.picpackagenum = picpackagenum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPdfurl() {
        return pdfurl;
    }

    public void setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
    }
}
