/*
 * A plain mutable holder for one message record. It has eight String fields, each with a getter
 * and a setter that store or return the value unchanged. There is no validation and no default
 * value, so any field read before its setter is called returns null, and callers must handle that.
 */
package org.dalveren.lib.beans;

public class MsgBean {
	private String Id;
	private String MainTitle;
	private String SubTitle;
	private String Source;
	private String Createdate;
	private String SortID;
	private String Picpath;
	private String DetailUrl;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getMainTitle() {
		return MainTitle;
	}

	public void setMainTitle(String mainTitle) {
		MainTitle = mainTitle;
	}

	public String getSubTitle() {
		return SubTitle;
	}

	public void setSubTitle(String subTitle) {
		SubTitle = subTitle;
	}

	public String getSource() {
		return Source;
	}

	public void setSource(String source) {
		Source = source;
	}

	public String getCreatedate() {
		return Createdate;
	}

	public void setCreatedate(String createdate) {
		Createdate = createdate;
	}

	public String getSortID() {
		return SortID;
	}

	public void setSortID(String sortID) {
		SortID = sortID;
	}

	public String getPicpath() {
		return Picpath;
	}

	public void setPicpath(String picpath) {
		Picpath = picpath;
	}

	public String getDetailUrl() {
		return DetailUrl;
	}

	public void setDetailUrl(String detailUrl) {
		DetailUrl = detailUrl;
	}
}
