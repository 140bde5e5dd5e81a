/*
 * Carries one user's profile as mutable fields, each with a getter and setter that store values
 * unchanged. Most fields are Strings that read as null until set. UserSEX and VisitMax are ints
 * that start at 0, and EnableLoginServices is a boolean that starts false. Because of this, an
 * unset profile cannot be told apart from one explicitly set to those values.
 */
package org.dalveren.lib.beans;

public class UserInfoBean {

	private String UserName;
	private String TrueName;
	private String HeadPic;
	private int UserSEX;
	private String IntCn;
	private String Phone;
	private String EMail;
	private String Fax;
	private String Address;
	private String Postcode;
	/**
	 * Held as text, like ReadDayLimited and DownLoadDayLimited, so a caller comparing it with a
	 * count must parse it first and handle null or non-numeric values.
	 */
	private String AllDayLimited;
	private String ReadDayLimited;
	private String DownLoadDayLimited;
	private String NickName;
	private boolean EnableLoginServices;
	private int VisitMax;
	
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String un) {
		this.UserName = un;
	}

	public String getAddress() {
		return Address;
	}
	public void setAddress(String un) {
		this.Address = un;
	}
	
	public String getAllDayLimited() {
		return AllDayLimited;
	}
	public void setAllDayLimited(String un) {
		this.AllDayLimited = un;
	}
	
	public String getDownLoadDayLimited() {
		return DownLoadDayLimited;
	}
	public void setDownLoadDayLimited(String un) {
		this.DownLoadDayLimited = un;
	}
	
	public String getEMail() {
		return EMail;
	}
	public void setEMail(String un) {
		this.EMail = un;
	}
	
	/**
	 * Follows the JavaBeans convention of an is prefix for boolean getters, so tools that follow
	 * it find this property as enableLoginServices.
	 */
	public boolean isEnableLoginServices() {
		return EnableLoginServices;
	}
	public void setEnableLoginServices(boolean un) {
		this.EnableLoginServices = un;
	}
	
	public String getFax() {
		return Fax;
	}
	public void setFax(String un) {
		this.Fax = un;
	}
	
	public String getHeadPic() {
		return HeadPic;
	}
	public void setHeadPic(String un) {
		this.HeadPic = un;
	}
	
	public String getIntCn() {
		return IntCn;
	}
	public void setIntCn(String un) {
		this.IntCn = un;
	}
	
	public String getNickName() {
		return NickName;
	}
	public void setNickName(String un) {
		this.NickName = un;
	}
	
	public String getPhone() {
		return Phone;
	}
	public void setPhone(String un) {
		this.Phone = un;
	}
	
	public String getPostcode() {
		return Postcode;
	}
	public void setPostcode(String un) {
		this.Postcode = un;
	}
	
	public String getReadDayLimited() {
		return ReadDayLimited;
	}
	public void setReadDayLimited(String un) {
		this.ReadDayLimited = un;
	}
	
	public String getTrueName() {
		return TrueName;
	}
	public void setTrueName(String un) {
		this.TrueName = un;
	}
	/**
	 * An int rather than a String, so a missing value reads as 0 instead of null.
	 */
	public int getUserSEX() {
		return UserSEX;
	}
	public void setUserSEX(int un) {
		this.UserSEX = un;
	}
	
	/**
	 * Also an int starting at 0. Callers cannot use 0 to tell "not set" from a real limit of zero.
	 */
	public int getVisitMax() {
		return VisitMax;
	}
	public void setVisitMax(int un) {
		this.VisitMax = un;
	}
	
}
