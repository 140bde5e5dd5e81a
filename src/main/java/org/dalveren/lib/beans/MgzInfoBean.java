/*
 * Holds one periodical record as plain mutable fields that callers fill through setters and read
 * back through getters. There is no validation, no conversion and no default beyond Java's own.
 * Every field is a String except LanguageType, so an unset field reads as null while LanguageType
 * reads as 0. Serializable lets instances pass through Java object streams, and toString renders a
 * subset of the fields for logging.
 */
package org.dalveren.lib.beans;

import java.io.Serializable;

public class MgzInfoBean  implements Serializable {
    /**
     * Fixed stream version: an instance written by one build reads back in another only while this
     * value matches, otherwise deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = -5053412967314724078L;
    private String GCH;

    private String GCH5;
    private String PeriodName;
    private String EPName;
    private String BriefIntroduction;
    private String Publisher;
    private String PubCycle;
    private String CNNo;
    private String ISSN;
    private String CoverPic;
    /**
     * The only primitive field, so it can't be null and starts at 0; any int is accepted because
     * the setter does no range check.
     */
    private int LanguageType;
    private String FirstClass;
    private String SmallClass;
    private String IntHadZhiBiao;
    private String postCode;//邮发代码
    private String lngRangeld;
    private String LngCollectIDs;
    /**
     * LastestNum and LastYears are kept as strings, so any numeric meaning has to be parsed by the
     * caller.
     */
    private String LastestNum;
    private String LastYears;
    private String barcodenum;
    private String title;//文章名
    private String pubdate;//出刊日期
    private String type;
    private String creator;//创作者
    private String writer;
    private String subject;//主题词
    private String press;
    /**
     * Held as a String; nothing here enforces that it is present or unique.
     */
    private String id;
    private String OldPeriodName;

    /**
     * Static, so it returns the class constant without needing an instance; there is no setter
     * counterpart because the constant is final.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getBarcodenum() {
        return barcodenum;
    }

    public String getBriefIntroduction() {
        return BriefIntroduction;
    }

    public String getCNNo() {
        return CNNo;
    }

    public String getCoverPic() {
        return CoverPic;
    }

    public String getCreator() {
        return creator;
    }

    public String getEPName() {
        return EPName;
    }

    public String getFirstClass() {
        return FirstClass;
    }

    public String getGCH() {
        return GCH;
    }

    public String getGCH5() {
        return GCH5;
    }

    public String getISSN() {
        return ISSN;
    }

    public String getId() {
        return id;
    }

    public String getIntHadZhiBiao() {
        return IntHadZhiBiao;
    }

    public int getLanguageType() {
        return LanguageType;
    }

    public String getLastYears() {
        return LastYears;
    }

    public String getLastestNum() {
        return LastestNum;
    }

    public String getLngCollectIDs() {
        return LngCollectIDs;
    }

    public String getLngRangeld() {
        return lngRangeld;
    }

    public String getOldPeriodName() {
        return OldPeriodName;
    }

    public String getPeriodName() {
        return PeriodName;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getPress() {
        return press;
    }

    public String getPubCycle() {
        return PubCycle;
    }

    public String getPubdate() {
        return pubdate;
    }

    public String getPublisher() {
        return Publisher;
    }

    public String getSmallClass() {
        return SmallClass;
    }

    public String getSubject() {
        return subject;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWriter() {
        return writer;
    }

    public void setBarcodenum(String barcodenum) {
        this.barcodenum = barcodenum;
    }

    /**
     * Field and parameter differ only in letter case, so the bare name on the left is the field;
     * renaming the parameter to BriefIntroduction would turn this into a self-assignment that
     * leaves the field null.
     */
    public void setBriefIntroduction(String briefIntroduction) {
        BriefIntroduction = briefIntroduction;
    }

    /**
     * Here parameter and field share the exact same name, so this. is needed to reach the field;
     * the setters that assign without this. rely on the case difference instead.
     */
    public void setCNNo(String CNNo) {
        this.CNNo = CNNo;
    }

    public void setCoverPic(String coverPic) {
        CoverPic = coverPic;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setEPName(String EPName) {
        this.EPName = EPName;
    }

    public void setFirstClass(String firstClass) {
        FirstClass = firstClass;
    }

    public void setGCH(String GCH) {
        this.GCH = GCH;
    }

    public void setGCH5(String GCH5) {
        this.GCH5 = GCH5;
    }

    public void setISSN(String ISSN) {
        this.ISSN = ISSN;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntHadZhiBiao(String intHadZhiBiao) {
        IntHadZhiBiao = intHadZhiBiao;
    }

    public void setLanguageType(int languageType) {
        LanguageType = languageType;
    }

    public void setLastYears(String lastYears) {
        LastYears = lastYears;
    }

    public void setLastestNum(String lastestNum) {
        LastestNum = lastestNum;
    }

    public void setLngCollectIDs(String lngCollectIDs) {
        LngCollectIDs = lngCollectIDs;
    }

    public void setLngRangeld(String lngRangeld) {
        this.lngRangeld = lngRangeld;
    }

    public void setOldPeriodName(String oldPeriodName) {
        OldPeriodName = oldPeriodName;
    }

    public void setPeriodName(String periodName) {
        PeriodName = periodName;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public void setPubCycle(String pubCycle) {
        PubCycle = pubCycle;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public void setPublisher(String publisher) {
        Publisher = publisher;
    }

    public void setSmallClass(String smallClass) {
        SmallClass = smallClass;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    @Override
    public String toString() {
        // Prints only the fields from GCH through LngCollectIDs. LastestNum, LastYears,
        // barcodenum, title, pubdate, type, creator, writer, subject, press, id and OldPeriodName
        // never appear, so a log line can't show them. Unset strings print as null inside the
        // quotes, and LanguageType prints bare without quotes.
        return "MgzInfoBean{" +
                "GCH='" + GCH + '\'' +
                ", GCH5='" + GCH5 + '\'' +
                ", PeriodName='" + PeriodName + '\'' +
                ", EPName='" + EPName + '\'' +
                ", BriefIntroduction='" + BriefIntroduction + '\'' +
                ", Publisher='" + Publisher + '\'' +
                ", PubCycle='" + PubCycle + '\'' +
                ", CNNo='" + CNNo + '\'' +
                ", ISSN='" + ISSN + '\'' +
                ", CoverPic='" + CoverPic + '\'' +
                ", LanguageType=" + LanguageType +
                ", FirstClass='" + FirstClass + '\'' +
                ", SmallClass='" + SmallClass + '\'' +
                ", IntHadZhiBiao='" + IntHadZhiBiao + '\'' +
                ", postCode='" + postCode + '\'' +
                ", lngRangeld='" + lngRangeld + '\'' +
                ", LngCollectIDs='" + LngCollectIDs + '\'' +
                '}';
    }
}
