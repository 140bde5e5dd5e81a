/*
 * Carries one news item as String fields that are set and read through plain accessors with no
 * validation, and it is Serializable so it can pass through Java object streams.
 */
package org.dalveren.lib.beans;

import java.io.Serializable;

public  class  NewsBean implements Serializable {
    /**
     * Fixed stream version; changing it makes NewsBean instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = -5053412967314724078L;
    private String Id;
    private String Picpath;
    private String MainTitle;
    private String SubTitle;
    private String Source;
    /**
     * Createdate and SortID are raw text; nothing here parses or checks their format.
     */
    private String Createdate;
    private String DetailUrl;
    private String SortID;

    public String getCreatedate() {
        return Createdate;
    }

    public String getDetailUrl() {
        return DetailUrl;
    }

    public String getId() {
        return Id;
    }

    public String getMainTitle() {
        return MainTitle;
    }

    public String getPicpath() {
        return Picpath;
    }

    public String getSortID() {
        return SortID;
    }

    public String getSource() {
        return Source;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setCreatedate(String createdate) {
        Createdate = createdate;
    }

    public void setDetailUrl(String detailUrl) {
        DetailUrl = detailUrl;
    }

    /**
     * Parameter id and field Id differ only in case, so this assignment reaches the field without
     * this.
     */
    public void setId(String id) {
        Id = id;
    }

    public void setMainTitle(String mainTitle) {
        MainTitle = mainTitle;
    }

    public void setPicpath(String picpath) {
        Picpath = picpath;
    }

    public void setSortID(String sortID) {
        SortID = sortID;
    }

    public void setSource(String source) {
        Source = source;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }
}
