/*
 * Keeps per-user tracking values, such as the user id, IP and region, as string entries in the
 * application's SharedPreferences through SharedPreferencesUtil. The setters and getters work in
 * pairs on the same fixed key, using the application from AppConfig. The getters return the stored
 * value as a string, with an empty default. The account and password are written instead to a
 * separate preferences file named dalveren and have no getters here.
 */
package org.dalveren.lib.track;

import com.easy.core.AppConfig;
import com.easy.core.utils.sp.SharedPreferencesUtil;

public class TrackUserInfo {

    public static void setUserId(String userId) {
        SharedPreferencesUtil.INSTANCE.putObject(AppConfig.holder.getInstance().getApplication(), "userId", userId);
    }


    public static String getUserId() {
        // Returns an empty string when no userId has been stored.
        return SharedPreferencesUtil.INSTANCE.getObject(AppConfig.holder.getInstance().getApplication(), "userId", "").toString();
    }


    /**
     * Stores its argument under the UserInfo key, apart from the userId key.
     */
    public static void setUserInfo(String userId) {
        SharedPreferencesUtil.INSTANCE.putObject(AppConfig.holder.getInstance().getApplication(), "UserInfo", userId);
    }


    public static String getUserInfo() {
        return SharedPreferencesUtil.INSTANCE.getObject(AppConfig.holder.getInstance().getApplication(), "UserInfo", "").toString();
    }


    public static void setIp(String userId) {
        SharedPreferencesUtil.INSTANCE.putObject(AppConfig.holder.getInstance().getApplication(), "ip", userId);
    }


    public static String getIp() {
        return SharedPreferencesUtil.INSTANCE.getObject(AppConfig.holder.getInstance().getApplication(), "ip", "").toString();
    }


    /**
     * The region name lives under the key wify; getRegionName reads that same key, so the two must
     * change together.
     */
    public static void setRegionName(String regionName) {
        SharedPreferencesUtil.INSTANCE.putObject(AppConfig.holder.getInstance().getApplication(), "wify", regionName);
    }


    public static String getRegionName() {
        return SharedPreferencesUtil.INSTANCE.getObject(AppConfig.holder.getInstance().getApplication(), "wify", "").toString();
    }

    public static void setUserStateID(String userStateID) {
        SharedPreferencesUtil.INSTANCE.putObject(AppConfig.holder.getInstance().getApplication(), "userStateID", userStateID);
    }


    public static String getUserStateID() {
        return SharedPreferencesUtil.INSTANCE.getObject(AppConfig.holder.getInstance().getApplication(), "userStateID", "").toString();
    }

    public static void setOrgtype(String orgtype) {
        SharedPreferencesUtil.INSTANCE.putObject(AppConfig.holder.getInstance().getApplication(), "orgtype", orgtype);
    }


    public static String getOrgtype() {
        // Unlike the other getters, this one defaults to the literal string orgtype rather than an
        // empty string.
        return SharedPreferencesUtil.INSTANCE.getObject(AppConfig.holder.getInstance().getApplication(), "orgtype", "orgtype").toString();
    }

    public static void saveAccount(String account) {
        // Mode 0 is private to the app; commit() writes synchronously, so it blocks the calling
        // thread until the write finishes.
        AppConfig.holder.getInstance().getApplication().getSharedPreferences("dalveren", 0).edit().putString("un", account).commit();
    }

    public static void savePassword(String password) {
        AppConfig.holder.getInstance().getApplication().getSharedPreferences("dalveren", 0).edit().putString("pwd", password).commit();
    }
}
