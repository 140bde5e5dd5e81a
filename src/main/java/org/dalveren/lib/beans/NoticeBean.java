/*
 * Six String fields with plain accessors and no checks; any field not set reads null. createTime
 * is kept as text, so ordering notes by time needs parsing first.
 */
package org.dalveren.lib.beans;

import java.io.Serializable;

/**
 * One note the user wrote on an article.
 */
public class NoticeBean implements Serializable {
    /**
     * id and lngid are separate values; nothing in this class links them.
     */
    private String id;
    private String lngid;
    private String title;
    private String createTime;
    private String content;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLngid() {
        return lngid;
    }

    public void setLngid(String lngid) {
        this.lngid = lngid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
