/*
 * Builds analytics event payloads for journal articles, magazines, ancient and foreign books,
 * searches and network state, and sends them through SensorsDataAPI.sharedInstance().track. Each
 * tracking method fills a fresh JSONObject with item fields, then calls addUserInfo to append the
 * same user, IP, region and time keys read from UserSession. reportNetworkIp is the one method
 * here that writes the IP and region into UserSession, so other events carry whatever it last
 * stored. A JSONException while building a payload is caught and printed, and that event is not
 * sent.
 */
package app.tracking

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.util.Log
import com.easy.core.AppConfig
import org.dalveren.lib.track.TrackUserInfo as UserSession
import org.dalveren.lib.track.InetAddressUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import core.TimeHelper
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject
import org.dalveren.lib.bean.Article
import org.dalveren.lib.bean.ForeignBooks
import org.dalveren.lib.bean.ModifiedDetail
import org.dalveren.lib.beans.MgzInfoBean

object JournalTracker {
    /** The name PriorityReleaseArticleInfoActivity uses for this object. */
    val instance: JournalTracker get() = this

    /**
     * Both branches write the same eleven user keys plus currTime, so every event has one shape
     * whether or not a user is logged in. The logged-in branch is chosen when
     * UserSession.getUserInfo() returns a non-empty string, which is then parsed as JSON.
     */
    @Throws(JSONException::class)
    private fun addUserInfo(obj: JSONObject) {
        val userInfo = UserSession.getUserInfo()
        if (userInfo.length > 0) {
            // If the stored string is not valid JSON this throws JSONException, which each caller
            // catches, so the whole event is dropped.
            val user = JSONObject(userInfo)
            obj.put("userid", UserSession.getUserId())
            // optString yields an empty string for a missing or empty UserName, so the phone
            // number is used instead.
            obj.put("username", user.optString("UserName").takeIf { it.isNotEmpty() } ?: user.optString("Phone"))
            obj.put("usertypeid", user.optString("UserTypeID"))
            obj.put("usersex", user.optString("UserSEX"))
            obj.put("ip", UserSession.getIp())
            obj.put("regionName", UserSession.getRegionName())
            obj.put("email", user.optString("EMail"))
            obj.put("subject", "")
            obj.put("educational", "")
            obj.put("userStateID", UserSession.getUserStateID())
            obj.put("orgtype", UserSession.getOrgtype())
        } else {
            obj.put("userid", "anonymous")
            obj.put("username", "访客")
            // Here usertypeid is the number 10, while the logged-in branch sends the stored value
            // as a string.
            obj.put("usertypeid", 10)
            obj.put("usersex", "")
            obj.put("ip", UserSession.getIp())
            obj.put("regionName", UserSession.getRegionName())
            obj.put("email", "")
            obj.put("subject", "")
            obj.put("educational", "")
            obj.put("userStateID", "")
            obj.put("orgtype", "")
        }
        obj.put("currTime", TimeHelper.INSTANCE.nowDateTime())
    }

    @JvmStatic
    fun reportNetworkIp() {
        // Throws NullPointerException when there is no current activity, so this must run while an
        // activity is in the foreground.
        val activity = AppConfig.holder.instance.currentActivity!!
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val gprs = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // Mobile data is checked first, so if both networks report connected, the mobile address
        // wins. If neither is connected, UserSession keeps its previous IP and region.
        if (gprs != null && gprs.isConnected) {
            // This can be null when no non-loopback IPv4 address is found, and null is then stored
            // as the IP.
            val ip = getLocalIpAddress()
            println("本地ip-----$ip")
            UserSession.setIp(ip)
            UserSession.setRegionName("本地")
        } else if (wifi != null && wifi.isConnected) {
            val wim = AppConfig.holder.appContext.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            // WifiManager reports the address as an int with the first octet in the lowest byte,
            // which formatIpAddress unpacks.
            val ipAddress = wim.connectionInfo.ipAddress
            val ip = formatIpAddress(ipAddress)
            println("wifi_ip地址为------$ip")
            UserSession.setIp(ip)
            UserSession.setRegionName("wify")
        }
    }

    /**
     * Shared builder for article events: periodName is written under both "periodname" and
     * "nameC", and callers pass pageType and synUpdateType as 1 and 1 or 2 and 2 to mark which
     * source the article came from.
     */
    private fun trackJournalEvent(
        behavior: String,
        lngId: String, titleC: String, classId: String, showWriter: String,
        sharePlat: String, periodName: String, orgId: String,
        periodNum: String, publishDate: String, type: String, gch: String,
        pageType: Int, synUpdateType: Int
    ) {
        try {
            val obj = JSONObject()
            obj.put("lngId", lngId)
            obj.put("titleC", titleC)
            obj.put("classId", classId)
            obj.put("showWriter", showWriter)
            obj.put("sharePlat", sharePlat)
            obj.put("periodname", periodName)
            obj.put("nameC", periodName)
            obj.put("orgId", orgId)
            obj.put("periodNum", periodNum)
            obj.put("publishDate", publishDate)
            obj.put("type", type)
            obj.put("gch", gch)
            obj.put("pageType", pageType)
            obj.put("synUpdateType", synUpdateType)
            addUserInfo(obj)
            SensorsDataAPI.sharedInstance().track(behavior, obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun getLocalIpAddress(): String? {
        try {
            // This returns the first non-loopback address that passes InetAddressUtils.isIPv4Address, in
            // interface enumeration order. It returns null when none passes, and also after a
            // SocketException.
            for (en in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (enumIpAddr in Collections.list(en.inetAddresses)) {
                    if (!enumIpAddr.isLoopbackAddress) {
                        val address = enumIpAddr.hostAddress
                        if (InetAddressUtils.isIPv4Address(address)) {
                            return address
                        }
                    }
                }
            }
        } catch (ex: SocketException) {
            Log.e("localip", ex.toString())
        }
        return null
    }

    /**
     * Reads the octets from the low byte upward, so 0x0100A8C0 gives 192.168.0.1. Masking each
     * shift with 0xFF keeps negative ints correct despite the sign-extending shr.
     */
    fun formatIpAddress(ipAddress: Int): String {
        return "${ipAddress and 0xFF}.${ipAddress shr 8 and 0xFF}.${ipAddress shr 16 and 0xFF}.${ipAddress shr 24 and 0xFF}"
    }

    @JvmStatic
    fun trackAncientBook(event: String?, js: JSONObject) {
        try {
            val obj = JSONObject()
            obj.put("lngId", js.optString("bookid", ""))
            obj.put("titleC", js.optString("title_c", ""))
            obj.put("type", "古籍")
            obj.put("classId", js.optString("classname", ""))
            obj.put("showWriter", js.optString("author_c", ""))
            obj.put("showWriter", js.optString("author_c", ""))
            obj.put("orgId", "")
            obj.put("sharePlat", "")
            obj.put("periodname", "")
            obj.put("nameC", "")
            addUserInfo(obj)
            SensorsDataAPI.sharedInstance().track(event, obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackJournalArticle(behavior: String, js: JSONObject, sharePlat: String) {
        // A missing "language" defaults to 1 and gets the first label; any other value gets the
        // second.
        val type = if (js.optInt("language", 1) == 1) "中文期刊文章" else "外文期刊文章"
        trackJournalEvent(
            behavior,
            js.optString("lngid", ""), js.optString("title_c", ""),
            js.optString("class", ""), js.optString("showwriter", ""),
            sharePlat, js.optString("media_c", ""), js.optString("orgId", ""),
            js.optString("periodNum", ""), js.optString("publishDate", ""),
            type, js.optString("gch"), 1, 1
        )
    }

    @JvmStatic
    fun trackMagazineInfo(lngRangeId: String?, type: String?, pmb: MgzInfoBean, event: String?) {
        try {
            val obj = JSONObject()
            obj.put("gch", pmb.gch)
            obj.put("periodname", pmb.periodName)
            obj.put("firstClass", pmb.firstClass)
            obj.put("smallClass", pmb.smallClass)
            obj.put("lngRangeId", lngRangeId)
            obj.put("intHadZhiBiao", pmb.intHadZhiBiao)
            obj.put("languageType", pmb.languageType)
            obj.put("type", type)
            obj.put("lngcollectids", "")
            obj.put("postCode", "")
            addUserInfo(obj)
            SensorsDataAPI.sharedInstance().track(event, obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackSearch(lngRangeId: String?, type: String?, languageType: String?, periodName: String?, ajaxKeys: String, sType: Int) {
        try {
            val obj = JSONObject()
            obj.put("languageType", languageType)
            obj.put("type", type)
            obj.put("periodname", periodName)
            obj.put("intHadZhiBiao", "0")
            obj.put("gch", "")
            obj.put("firstClass", "")
            obj.put("smallClass", "")
            obj.put("lngcollectids", "")
            obj.put("lngRangeId", lngRangeId)
            obj.put("keywords", ajaxKeys)
            obj.put("ajaxKeys", ajaxKeys)
            obj.put("customShowCondition", ajaxKeys)
            obj.put("search", ajaxKeys)
            obj.put("postCode", "")
            obj.put("sType", sType)
            addUserInfo(obj)
            SensorsDataAPI.sharedInstance().track("search_journal", obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackSearchKeywords(
        event: String, search: String?, type: String?, pageNum: String?,
        pageSize: String?, keywords: String?, ajaxKeys: String?,
        customShowCondition: String?, pageType: Int
    ) {
        try {
            val keySet = StringBuilder()
            var newKey = ""
            if (keywords != null) {
                // Each AND clause contributes its quoted text, or else the value after its last '=' up to ')'
                for (item in keywords.split("AND")) {
                    // Only the last quoted run in a clause is kept, because each find() overwrites
                    // quoteText.
                    val quotes = Pattern.compile("\".+?\"").matcher(item)
                    if (item.contains("\"")) {
                        var quoteText = ""
                        while (quotes.find()) {
                            quoteText = quotes.group().replace("\"", "")
                        }
                        if (quoteText.isNotEmpty()) keySet.append(quoteText).append(",")
                    } else {
                        // With no '=' in the clause, keyIndex stays -1 and the value runs from the
                        // clause start to its first ')'.
                        var keyIndex = -1
                        for (i in item.indices.reversed()) {
                            if (item[i] == '=') { keyIndex = i; break }
                        }
                        // keyIndex is always below item.length, so only the ')' check filters
                        // here. The value ends at the first ')' after the last '=', and a clause
                        // with no ')' after it is skipped.
                        if (keyIndex < item.length && item.indexOf(")", keyIndex + 1) >= 0) {
                            var itemStr = item.substring(keyIndex + 1, item.indexOf(")", keyIndex + 1))
                            // A range value keeps only its lower bound. Example: for (Title="deep
                            // learning") AND (Year=2010~2020), the first clause yields deep
                            // learning from its quotes, the second yields 2010~2020 cut to 2010,
                            // giving "deep learning,2010".
                            if (itemStr.contains("~")) itemStr = itemStr.split("~")[0]
                            if (itemStr.isNotEmpty()) keySet.append(itemStr).append(",")
                        }
                    }
                }
                // The trailing comma is dropped; if no clause produced a value, the raw keywords
                // string is sent unchanged. A null keywords leaves newKey as an empty string.
                newKey = if (keySet.isNotEmpty()) keySet.substring(0, keySet.length - 1) else keywords
            }
            val obj = JSONObject()
            obj.put("search", search)
            obj.put("type", type)
            obj.put("pageNum", pageNum)
            obj.put("pageSize", pageSize)
            obj.put("keywords", newKey)
            obj.put("ajaxKeys", newKey)
            obj.put("customShowCondition", customShowCondition)
            obj.put("sType", type)
            obj.put("pageType", pageType)
            addUserInfo(obj)
            SensorsDataAPI.sharedInstance().track(event, obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackNetworkEvent(event: String?) {
        try {
            val obj = JSONObject()
            // Refreshing the IP first means addUserInfo reads the current address and region from
            // UserSession for this event.
            reportNetworkIp()
            addUserInfo(obj)
            SensorsDataAPI.sharedInstance().track(event, obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * A null modifiedDetail sends no event. These events use pageType and synUpdateType 2 and an
     * empty periodNum.
     */
    fun trackArticleBean(behavior: String, modifiedDetail: ModifiedDetail?, sharePlat: String) {
        modifiedDetail?.let {
            val type = if (it.language == 1) "中文期刊文章" else "外文期刊文章"
            trackJournalEvent(
                behavior, it.lngid, it.titlec, it.clazz, it.showwriter,
                sharePlat, it.mediac, it.gch, "", it.publishdate, type, it.gch, 2, 2
            )
        }
    }

    fun trackJournalBean(behavior: String, js: Article, periodname: String) {
        // Unlike trackJournalArticle, language is compared as the string "1", and a null title or
        // creator is sent as an empty string.
        val type = if (js.language == "1") "中文期刊文章" else "外文期刊文章"
        trackJournalEvent(
            behavior, js.id, js.title ?: "", js.className,
            js.creator ?: "", "", periodname, js.gch,
            js.periodNum, js.publishDate, type, js.gch, 1, 1
        )
    }

    /**
     * The book fields are added only when books is non-null.
     */
    fun trackForeignBookSearch(behavior: String, sType: String, keywords: String, books: ForeignBooks?) {
        try {
            val obj = JSONObject()
            obj.put("sType", sType)
            obj.put("keywords", keywords)
            // synUpdateType is sent as the string "4" here, whereas trackJournalEvent sends it as
            // a number.
            obj.put("synUpdateType", "4")
            books?.let {
                // Each nullable book field is replaced by an empty string, so when books is
                // present every book key appears in the payload.
                obj.put("lngId", it.id ?: "")
                obj.put("bookName", it.bookName ?: "")
                obj.put("writer", it.writer ?: "")
                obj.put("eISBN", it.eisbn ?: "")
                obj.put("press", it.press ?: "")
                obj.put("publishNewYears", it.publishNewYears ?: "")
                obj.put("language", it.language ?: "")
                obj.put("middleGroupNum", it.middleGroupNum ?: "")
                obj.put("middleGroupName", it.middleGroupName ?: "")
                obj.put("firstMiddleNum", it.firstMiddleNum ?: "")
                obj.put("firstMiddleName", it.firstMiddleName ?: "")
                obj.put("academicGroup", it.academicGroup ?: "")
            }
            addUserInfo(obj)
            SensorsDataAPI.sharedInstance().track(behavior, obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
