/*
 * Builds analytics event payloads and sends them through the SensorsData SDK. Each public track
 * method fills a JSONObject with fields for its event. addUserInfo then appends the user's
 * identity, or a guest profile, plus the stored IP, region and current time, before
 * SensorsDataAPI.track sends the event. The three article methods turn their different inputs into
 * one argument list for extracted. checkIp refreshes the IP and region held in TrackUserInfo, and
 * every later payload reads those values; when building a payload throws a JSONException, it is
 * printed and that event is not sent.
 */
package org.dalveren.lib.track

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.util.Log
import com.easy.core.AppConfig as CoreConfig
import core.TimeHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject
import org.dalveren.lib.bean.ModifiedDetail
import org.dalveren.lib.beans.ArticleInfoBean
import org.dalveren.lib.beans.MgzInfoBean

object TrackUtils {

    /**
     * 登录注册退出
     * @param type      事件类型
     */
    @JvmStatic
    fun trackUserInfo(type: String?) {
        try {
            val properties = JSONObject()
            // Runs before addUserInfo so that the ip and regionName in this event come from the
            // current connection, not from an earlier call.
            checkIp()
            addUserInfo(properties)
            SensorsDataAPI.sharedInstance().track(type, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     *  检索
     * @param sType           检索方式
     */
    @JvmStatic
    fun trackJournalInfoSearch(
        ingRangeId: String?,
        type: String?,
        languageType: String?,
        srchword: String?,
        ajaxKeys: String,
        sType: Int
    ) {
        try {
            val properties = JSONObject()
            properties.put("languageType", languageType)
            properties.put("type", type)
            properties.put("periodname", srchword)
            // The journal-only fields are sent as fixed empty or "0" values, so this event has the
            // same keys as trackJournalInfo's events.
            properties.put("intHadZhiBiao", "0")
            properties.put("gch", "")
            properties.put("firstClass", "")
            properties.put("smallClass", "")
            properties.put("lngcollectids", "")
            properties.put("lngRangeId", ingRangeId)
            // The raw ajaxKeys string is written under four keys without being parsed, unlike
            // trackSearch, which pulls the values out of the query first.
            properties.put("keywords", ajaxKeys)
            properties.put("ajaxKeys", ajaxKeys)
            properties.put("customShowCondition", ajaxKeys)
            properties.put("search", ajaxKeys)
            properties.put("postCode", "")
            properties.put("sType", sType)
            addUserInfo(properties)
            SensorsDataAPI.sharedInstance().track("search_journal", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     *  检索
     * @param event event-behavior-key
     * @param search  检索方式
     * @param type    期刊名称/中文期刊文章
     * @param pageNum         开始页面
     * @param pageSize        页面结束
     * @param keywords        检索值填入的关键词
     * @param ajaxKeys        检索
     * @param customShowCondition 检索值
     * @param pageType        统计分类(2-古籍，1-非古籍,3-学位）
     */
    @JvmStatic
    fun trackSearch(
        event: String = "search",
        search: String?,
        type: String?,
        pageNum: String?,
        pageSize: String?,
        keywords: String?,
        ajaxKeys: String?,
        customShowCondition: String?,
        pageType: Int
    ) {
        try {
            // Turns a query string into a comma-separated list of the values searched for. For
            // example, "(IKTE=1 OR IKPYTE=1) AND (IKTE=2~2 OR IKET=2~2)" becomes "1,2". If
            // keywords is null, last stays "".
            val builder = StringBuilder()
            var last = ""
            if (keywords != null) {
                // Splits on every occurrence of the text "AND", and each piece is handled on its
                // own.
                val strs = keywords.split("AND".toRegex()).toTypedArray()
                for (str in strs) {
                    val pattern = Pattern.compile("\".+?\"")
                    val matcher = pattern.matcher(str)
                    // For a quoted piece such as (K="foo" OR T="bar"), the loop keeps only the
                    // last quoted value with its quotes removed, which gives "bar". The pattern
                    // needs at least one character between the quotes.
                    if (str.contains("\"")) { // 存在引号的情况
                        last = ""
                        while (matcher.find()) {
                            last = matcher.group()
                            last = last.replace("\"", "")
                        }
                        if (last.isNotEmpty()) {
                            builder.append(last)
                            builder.append(",")
                        }
                    } else { // 不存在引号的情况
                        // 取最后一个 = 与最后一个 ) 之间的值
                        var beginIndex = -1
                        // Scans backwards to find the last '='. If there is none, beginIndex stays
                        // -1, and the substring below then starts at 0.
                        for (i in str.length - 1 downTo 0) {
                            if (str[i] == '=') {
                                beginIndex = i
                                break
                            }
                        }
                        // The first test always holds. A value is taken only when the last '='
                        // comes before the last ')'. A piece with no ')', such as "LNGE=1", gets
                        // lastIndexOf = -1 and is skipped.
                        if (beginIndex < str.length && beginIndex < str.lastIndexOf(")")) {
                            last = str.substring(beginIndex + 1, str.lastIndexOf(")"))
                            // Range values keep only their lower bound: "2~2" becomes "2".
                            if (last.contains("~")) {
                                last = last.split("~".toRegex()).toTypedArray()[0]
                            }
                            if (last.isNotEmpty()) {
                                builder.append(last)
                                builder.append(",")
                            }
                        }
                    }
                }
                // Drops the trailing comma. If no piece gave a value, the unchanged keywords
                // string is sent instead.
                last = if (builder.isNotEmpty()) {
                    builder.substring(0, builder.length - 1)
                } else {
                    keywords
                }
            }

            val properties = JSONObject()
            properties.put("search", search)
            properties.put("type", type)
            properties.put("pageNum", pageNum)
            properties.put("pageSize", pageSize)
            // keywords and ajaxKeys both get the parsed list. The ajaxKeys parameter is not read.
            properties.put("keywords", last)
            properties.put("ajaxKeys", last)
            properties.put("customShowCondition", customShowCondition)
            // sType is given the same value as type.
            properties.put("sType", type)
            properties.put("pageType", pageType)

            addUserInfo(properties)
            SensorsDataAPI.sharedInstance().track(event, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 杂志期刊跟踪
     * @param ingRangeId   id
     * @param pmb       期刊对象
     * @param behavior  动作
     */
    @JvmStatic
    fun trackJournalInfo(
        ingRangeId: String?,
        type: String?,
        pmb: MgzInfoBean,
        behavior: String?
    ) {
        try {
            // Copies the journal's identifying fields from the bean. lngcollectids and postCode
            // are always empty here.
            val properties = JSONObject()
            properties.put("gch", pmb.gch)
            properties.put("periodname", pmb.periodName)
            properties.put("firstClass", pmb.firstClass)
            properties.put("smallClass", pmb.smallClass)
            properties.put("lngRangeId", ingRangeId)
            properties.put("intHadZhiBiao", pmb.intHadZhiBiao)
            properties.put("languageType", pmb.languageType)
            properties.put("type", type)
            properties.put("lngcollectids", "")
            properties.put("postCode", "")
            addUserInfo(properties)
            SensorsDataAPI.sharedInstance().track(behavior, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 论文获取ID
     * @param sharePlat  分享平台
     * @param js      文章内容
     * @param behavior  动作
     */
    fun trackArticleInfo(behavior: String, js: ModifiedDetail?, sharePlat: String) {
        // A null article sends no event at all.
        if (js == null) {
            return
        }
        // Any language other than 1, including 0 or unknown codes, is labelled as a
        // foreign-language article.
        val type =
            if (js.language == 1) {
                "中文期刊文章"
            } else {
                "外文期刊文章"
            }
        // gch is passed twice, as orgId and as gch. periodNum is empty, and pageType and
        // synUpdateType are both 2, while the other two callers pass 1.
        extracted(
            behavior,
            js.lngid,
            js.titlec,
            js.clazz,
            js.showwriter,
            sharePlat,
            js.mediac,
            js.gch,
            "",
            js.publishdate,
            type,
            js.gch,
            2,
            2
        )
    }

    /**
     *  期刊-用户进入到期刊详情
     */
    @JvmStatic
    fun trackArticleInfo4Periodical(behavior: String, js: ArticleInfoBean, periodname: String) {
        val type =
            if (js.language == 1) {
                "中文期刊文章"
            } else {
                "外文期刊文章"
            }
        // This event has no share platform. The journal name passed in goes into media_c, so it is
        // written to both periodname and nameC, and orgId comes from the article's gch.
        extracted(
            behavior, js.id, js.title, js._Class, js.creator,
            "", periodname, js.gch, js.periodNum, js.publishDate, type, js.gch, 1, 1
        )
    }

    /**
     * 检索进入到期刊文章，再进入期刊文章详情-分享到站外同步到数据库
     * @param sharePlat  分享平台
     * @param js      文章内容
     * @param behavior  动作
     */
    @JvmStatic
    fun trackArticleInfo(behavior: String, js: JSONObject, sharePlat: String) {
        // If "language" is missing, it is treated as 1, so the event is labelled as a Chinese
        // article.
        val language: Int = js.optInt("language", 1)
        val type =
            if (language == 1) {
                "中文期刊文章"
            } else {
                "外文期刊文章"
            }
        // Every missing field becomes "". The keys read here (lngid, title_c, class, media_c)
        // differ from the keys the payload is written under.
        val lngId: String = js.optString("lngid", "")
        val title_c: String = js.optString("title_c", "")
        val classId: String = js.optString("class", "")
        val showWriter: String = js.optString("showwriter", "")
        val media_c: String = js.optString("media_c", "")
        val orgId: String = js.optString("orgId", "")
        val periodNum: String = js.optString("periodNum", "")
        val publishDate: String = js.optString("publishDate", "")
        val gch: String = js.optString("gch")
        extracted(
            behavior, lngId, title_c, classId, showWriter, sharePlat, media_c,
            orgId, periodNum, publishDate, type, gch, 1, 1
        )
    }

    /**
     * Shared payload builder for all three trackArticleInfo variants. The search parameter is sent
     * as sharePlat, and media_c is written under both periodname and nameC.
     */
    private fun extracted(
        behavior: String,
        lngId: String,
        title_c: String,
        classId: String,
        showWriter: String,
        search: String,
        media_c: String,
        orgId: String,
        periodNum: String,
        publishDate: String,
        type: String,
        gch: String,
        pageType: Int,
        synUpdateType: Int
    ) {
        try {
            val properties = JSONObject()
            properties.put("lngId", lngId)
            properties.put("titleC", title_c)
            properties.put("classId", classId)
            properties.put("showWriter", showWriter)
            properties.put("sharePlat", search)
            properties.put("periodname", media_c)
            properties.put("nameC", media_c)
            properties.put("orgId", orgId)
            properties.put("periodNum", periodNum)
            properties.put("publishDate", publishDate)
            properties.put("type", type)
            properties.put("gch", gch)
            properties.put("pageType", pageType)
            properties.put("synUpdateType", synUpdateType)
            addUserInfo(properties)
            SensorsDataAPI.sharedInstance().track(behavior, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * @param behavior  监听动作
     * @param js 检索结果字段
     */
    @JvmStatic
    fun trackAncientBooks(behavior: String?, js: JSONObject) {
        try {
            // Maps the ancient-book result fields onto the same keys used by article events, with
            // type fixed to the ancient-books label. The article-only fields are sent empty, and
            // no pageType is added.
            val properties = JSONObject()
            properties.put("lngId", js.optString("bookid", ""))
            properties.put("titleC", js.optString("title_c", ""))
            properties.put("type", "古籍")
            properties.put("classId", js.optString("classname", ""))
            properties.put("showWriter", js.optString("author_c", ""))
            properties.put("showWriter", js.optString("author_c", ""))
            properties.put("orgId", "")
            properties.put("sharePlat", "")
            properties.put("periodname", "")
            properties.put("nameC", "")
            addUserInfo(properties)
            SensorsDataAPI.sharedInstance().track(behavior, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Mobile data is checked before Wi-Fi, so when both report a connection the mobile branch
     * wins. If neither is connected, TrackUserInfo keeps whatever IP and region were stored
     * before.
     */
    @JvmStatic
    fun checkIp() {
        // Needs a current activity to get the ConnectivityManager. The !! throws if none is set.
        val currentActivity = CoreConfig.holder.instance.currentActivity!!
        val mConnectivityManager =
            currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val mNetworkInfo2 = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
            // Reads the address from the network interfaces. The result may be null, and null is
            // stored as the IP.
            val ipAddress = getLocalIpAddress()
            println("本地ip-----$ipAddress")
            TrackUserInfo.setIp(ipAddress)
            TrackUserInfo.setRegionName("本地")
        } else if (mNetworkInfo2 != null && mNetworkInfo2.isConnected()) {
            // Uses the application context for WifiManager rather than the activity.
            val wifiManager = CoreConfig.holder.instance.application.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.getConnectionInfo()
            // WifiInfo.getIpAddress gives the IPv4 address as an int with the first octet in the
            // lowest byte, which is why intToIp is needed.
            val ip = intToIp(wifiInfo.getIpAddress())
            println("wifi_ip地址为------$ip")
            TrackUserInfo.setIp(ip)
            TrackUserInfo.setRegionName("wify")
        }
    }

    /**
     * 获取IP地址
     */
    fun getLocalIpAddress(): String? {
        // Returns the first address that is not loopback and is IPv4. Non-loopback IPv6 addresses
        // reach the continue and go on to the next address. The result is null when nothing
        // matches or when listing the interfaces throws a SocketException.
        try {
            val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            var intf: NetworkInterface
            var enumIpAddr: Enumeration<InetAddress>
            while (en.hasMoreElements()) {
                intf = en.nextElement()
                enumIpAddr = intf.getInetAddresses()
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress: InetAddress = enumIpAddr.nextElement()
                    //如果不是回环地址
                    if (!inetAddress.isLoopbackAddress()) {
                        //是IPv4地址则直接返回
                        val ipaddress: String = inetAddress.getHostAddress()
                        return if (InetAddressUtils.isIPv4Address(ipaddress)) {
                            ipaddress
                        } else {
                            continue
                        }
                    }
                }
            }
        } catch (ex: SocketException) {
            Log.e("localip", ex.toString())
        }
        return null
    }

    fun intToIp(ipInt: Int): String {
        val sb = StringBuilder()
        sb.append(ipInt and 0xFF).append(".")
        sb.append(ipInt shr 8 and 0xFF).append(".")
        sb.append(ipInt shr 16 and 0xFF).append(".")
        sb.append(ipInt shr 24 and 0xFF)
        return sb.toString()
    }

    /**
     * 附加用户信息
     *
     * @param properties
     */
    @Throws(JSONException::class)
    private fun addUserInfo(properties: JSONObject) {
        // A non-empty user-info string is parsed as JSON. A malformed string throws a
        // JSONException, which the calling track method catches, so the event is dropped.
        val userInfo = TrackUserInfo.getUserInfo()
        if (userInfo.isNotEmpty()) {
            val obj = JSONObject(userInfo)
            // userid comes from TrackUserInfo, not from the parsed JSON.
            properties.put("userid", TrackUserInfo.getUserId())
            val name = obj.optString("UserName")
            // Falls back to the phone number when UserName is missing or empty.
            if (name.isEmpty()) {
                properties.put("username", obj.optString("Phone"))
            } else {
                properties.put("username", obj.optString("UserName"))
            }
            properties.put("usertypeid", obj.optString("UserTypeID"))
            properties.put("usersex", obj.optString("UserSEX"))
            properties.put("ip", TrackUserInfo.getIp())
            properties.put("regionName", TrackUserInfo.getRegionName())
            properties.put("email", obj.optString("EMail"))
            properties.put("subject", "")
            properties.put("educational", "")
            properties.put("userStateID", TrackUserInfo.getUserStateID())
            properties.put("orgtype", TrackUserInfo.getOrgtype())
        } else {
            // Guest profile: usertypeid is the Int 10 here, while in the logged-in branch it is
            // the string from the JSON.
            properties.put("userid", "anonymous")
            properties.put("username", "访客")
            properties.put("usertypeid", 10)
            properties.put("usersex", "")
            properties.put("ip", TrackUserInfo.getIp())
            properties.put("regionName", TrackUserInfo.getRegionName())
            properties.put("email", "")
            properties.put("subject", "")
            properties.put("educational", "")
            properties.put("userStateID", "")
            properties.put("orgtype", "")
        }
        // Added in both branches, so every tracked event carries a timestamp.
        properties.put("currTime", TimeHelper.INSTANCE.nowDateTime())
    }


    /**
     * Stand-alone check of the keyword extraction on a fixed query. It prints the builder without
     * trimming it, so the output is "1,2,3,", and "LNGE=1" is skipped because it has no ')'.
     */
    @JvmStatic
    fun main(args: Array<String>) {
        var s = "(IKTE=1 OR  IKPYTE=1 OR  IKST=1 OR IKET=1 OR IKSE=1) AND (IKTE=2~2 OR IKET=2~2) AND (IKCR=3 OR IKCE=3) AND   LNGE=1"
        // Unlike trackSearch, this uses String.split with literal text rather than a Regex.
        val split = s.split("AND")
        val builder = StringBuilder()
        var last = ""
        for (str in split) {
            val pattern = Pattern.compile("\".+?\"")
            val matcher = pattern.matcher(str)
            if (str.contains("\"")) { // 存在引号的情况
                last = ""
                while (matcher.find()) {
                    last = matcher.group()
                    last = last.replace("\"", "")
                }
                if (last.isNotEmpty()) {
                    builder.append(last)
                    builder.append(",")
                }
            } else { // 不存在引号的情况
                // 取最后一个 = 与最后一个 ) 之间的值
                var beginIndex = -1
                for (i in str.length - 1 downTo 0) {
                    if (str[i] == '=') {
                        beginIndex = i
                        break
                    }
                }
                // Checks only that a ')' exists, while trackSearch also needs the last '=' to come
                // before the last ')'.
                if (beginIndex < str.length && str.contains(")")) {
                    last = str.substring(beginIndex + 1, str.lastIndexOf(")"))
                    if (last.contains("~")) {
                        last = last.split("~".toRegex()).toTypedArray()[0]
                    }
                    if (last.isNotEmpty()) {
                        builder.append(last)
                        builder.append(",")
                    }
                }
            }
        }
        println(builder)
    }



}
