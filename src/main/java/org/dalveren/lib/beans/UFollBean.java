/*
 * Holds one custom column entry as seven String fields with plain getters and setters.
 * UFollListAdapter shows ShowStr as the row text and sends ID in its signed delete request. The
 * shown adapter reads no other field, and every field is null until set.
 */
package org.dalveren.lib.beans;

/**
 * 自定义栏目结构
 */
public class UFollBean {


	private String UserID ;
	private String ID;
	private String ShowStr;
	private String CreateTime;
	private String Show;
	private String Rules;
	private String Link;

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		this.ID = id;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String ct) {
		this.CreateTime = ct;
	}
	
	public String getLink() {
		return Link;
	}

	public void setLink(String l) {
		this.Link = l;
	}

	public String getRules() {
		return Rules;
	}

	public void setRules(String r) {
		this.Rules = r;
	}

	public String getShow() {
		return Show;
	}

	public void setShow(String s) {
		this.Show = s;
	}

	public String getShowStr() {
		return ShowStr;
	}

	public void setShowStr(String ss) {
		this.ShowStr = ss;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String ss) {
		this.UserID = ss;
	}

}
