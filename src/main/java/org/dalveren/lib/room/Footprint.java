/*
 * Plain record of one footprint row. The fragment groups rows by time, routes clicks by itemType,
 * parses data as JSON and opens screens by dataId. Several fields are also exposed under
 * column-style names whose setters write straight into them.
 */
package org.dalveren.lib.room;

/**
 * 足迹表
 */
public class Footprint {
    int contentId;
    /**
     * Grouping key for the history headers, compared as a string when the groups are sorted.
     */
    String time;
    /**
     * Chooses the click target in FootPrintFragment and decides which search records are filtered
     * out.
     */
    int itemType;
    int sourceId;
    /**
     * JSON text parsed with Gson into the bean type implied by itemType.
     */
    String data;
    /**
     * Id used to open typed content directly; an empty value keeps a search record from being
     * filtered out.
     */
    String dataId;
    String title;
    String typeName;
    String extra;
    String remark;

    public String getData() {
        return data;
    }

    public String getDataId() {
        return dataId;
    }

    public int getContentId() {
        return contentId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getExtra() {
        return extra;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getItemType() {
        return itemType;
    }

    /** The column names RoomUtils writes: type = itemType, moduleType = sourceId, subtitle = typeName, eMail = remark, phone = extra. */
    public int getType() {
        return itemType;
    }

    public void setType(int type) {
        itemType = type;
    }

    public int getModuleType() {
        return sourceId;
    }

    public void setModuleType(int moduleType) {
        sourceId = moduleType;
    }

    public String getSubtitle() {
        return typeName;
    }

    public void setSubtitle(String subtitle) {
        typeName = subtitle;
    }

    public String getEMail() {
        return remark;
    }

    public void setEMail(String eMail) {
        remark = eMail;
    }

    public String getPhone() {
        return extra;
    }

    public void setPhone(String phone) {
        extra = phone;
    }

}
