/*
 * Builds the parameters for each remote call and passes the caller's NetCallback to the Retrofit
 * call's enqueue, so every method returns at once and the result arrives through that callback.
 * There are two request styles. getTopicsDetail and getArticleInfo send a plain query map through
 * netOldInterface, with a millisecond timestamp and an MD5 sign over the op name, that timestamp,
 * the id fields and AppConfig.appkey. Every other method encrypts a payload with AESUtils and
 * passes the single ciphertext to netInterface. Nothing is kept between calls.
 */
package org.dalveren.lib.net

import logging.LiveLog
import com.google.gson.JsonObject

import kotlin.jvm.JvmStatic

import org.dalveren.lib.bean.ArticleDetail
import org.dalveren.lib.bean.MobileSearch
import org.dalveren.lib.bean.MobileShowData
import org.dalveren.lib.bean.ModifiedDetail
import org.dalveren.lib.bean.ModifiedRows
import org.dalveren.lib.bean.SpeTwentyPeriodicals
import org.dalveren.lib.bean.SpeXiDetail
import org.dalveren.lib.bean.SpeXiItem
import org.dalveren.lib.bean.TopicDetail
import app.net.AppConfig
import app.common.AppHelper
import org.dalveren.lib.track.TrackUserInfo

object HttpManager {

    fun getTopicsDetail(mid: Int, netCallback: NetCallback<TopicDetail>) {
        val map: HashMap<String, Any> = HashMap()
        // The timestamp is taken once and reused in both the map and the sign, so the two always
        // agree.
        val timespan = System.currentTimeMillis().toString() + ""
        map["op"] = "get_topics_detail"
        map["id"] = mid.toString() + ""
        map["timespan"] = timespan
        // The sign input is op, timestamp, id and appkey joined with no separators; with timespan
        // "123" and mid 7 it is the MD5 of "get_topics_detail1237" followed by the appkey.
        map["sign"] = AppHelper.md5("get_topics_detail" + timespan + mid + AppConfig.appkey)
        ApiManager.netOldInterface.topicshandler(map).enqueue(netCallback)
    }

    fun getArticleInfo(lngid: String, netCallback: NetCallback<ArticleDetail>) {
        val map: HashMap<String, Any> = HashMap()
        val timespan = System.currentTimeMillis().toString() + ""
        map["op"] = "get_journal_article_detail"
        map["token"] = AppConfig.apptoken
        map["lngid"] = lngid
        map["timespan"] = timespan
        // Here the token sits between the timestamp and lngid in the signed string, and it is also
        // sent as its own parameter; any change to this order changes the digest.
        map["sign"] = AppHelper.md5(
            "get_journal_article_detail" + timespan + AppConfig.apptoken + lngid + AppConfig.appkey
        )
        ApiManager.netOldInterface.articlehandler(map).enqueue(netCallback)
    }

    fun getOriginalAndResearch(pageIndex: Int, pageSize: Int, wfColumn: Int, skyType: Int, netCallback: NetCallback<ArrayList<SpeXiItem>>) {
        val result: HashMap<String, Any> = HashMap()
        result["pageindex"] = pageIndex
        result["pagesize"] = pageSize
        result["wfColumn"] = wfColumn
        result["skyType"] = skyType

        // The map goes through SingleUtils.getSign before AES encryption, unlike the
        // JsonObject-based methods below, which encrypt the JSON text directly.
        val value = AESUtils.encrypt(SingleUtils.getSign(result))
        ApiManager.netInterface.originalAndResearch(value).enqueue(netCallback)
    }

    /**
     * Because newsType has a default value and comes before netCallback, Kotlin callers that skip
     * it must pass netCallback by name.
     */
    fun twentyCongress(pageIndex: Int, pageSize: Int, type: Int, newsType: Int = 1, netCallback: NetCallback<ArrayList<SpeTwentyPeriodicals>>) {
        val result: HashMap<String, Any> = HashMap()
        result["pageindex"] = pageIndex
        result["pagesize"] = pageSize
        result["type"] = type
        result["newsType"] = newsType

        val value = AESUtils.encrypt(SingleUtils.getSign(result))
        ApiManager.netInterface.twentyCongress(value).enqueue(netCallback)
    }
    fun getOriginalById(id: String, netCallback: NetCallback<SpeXiDetail>) {
        val result: HashMap<String, Any> = HashMap()
        result["id"] = id
        val value = AESUtils.encrypt(SingleUtils.getSign(result))
        ApiManager.netInterface.getOriginalById(value).enqueue(netCallback)
    }
    fun getCongressById(id: Int, netCallback: NetCallback<SpeTwentyPeriodicals>) {
        val result: HashMap<String, Any> = HashMap()
        // The id is an Int here but a String in getOriginalById, so this map holds a number rather
        // than text.
        result["id"] = id
        val value = AESUtils.encrypt(SingleUtils.getSign(result))
        ApiManager.netInterface.getCongressById(value).enqueue(netCallback)
    }

    fun mobileShowData(firstPName: String, pageNo: Int, modifiedPageNo: Int, netCallback: NetCallback<MobileShowData>) {
        val result = JsonObject()
        result.addProperty("firstPName", firstPName)
        result.addProperty("pageNo", pageNo)
        // Page sizes are fixed at 6 for the main list and 10 for the modified list; for firstPName
        // "A", pageNo 1 and modifiedPageNo 2, the encrypted text is
        // {"firstPName":"A","pageNo":1,"pageSize":6,"modifiedPageNo":2,"modifiedPageSize":10},
        // with keys in insertion order.
        result.addProperty("pageSize", 6)
        result.addProperty("modifiedPageNo", modifiedPageNo)
        result.addProperty("modifiedPageSize", 10)
        val value = AESUtils.encrypt(result.toString())
        ApiManager.netInterface.mobileShowData(value).enqueue(netCallback)
    }

    fun getModifiedByGch(gch: String, modifiedPageNo: Int, netCallback: NetCallback<ModifiedRows>) {
        val result = JsonObject()
        result.addProperty("gch", gch)
        result.addProperty("modifiedPageNo", modifiedPageNo)
        result.addProperty("modifiedPageSize", 10)
        val value = AESUtils.encrypt(result.toString())
        ApiManager.netInterface.getModifiedByGch(value).enqueue(netCallback)
    }

    fun modifiedDownload(id: String, netCallback: NetCallback<String>) {
        val result = JsonObject()
        result.addProperty("id", id)
        val value = AESUtils.encrypt(result.toString())
        ApiManager.netInterface.modifiedDownload(value).enqueue(netCallback)
    }

    fun modifiedDetail(id: String, netCallback: NetCallback<ModifiedDetail>) {
        val result = JsonObject()
        result.addProperty("id", id)
        // The user id is read from TrackUserInfo at call time and is not passed in by the caller.
        result.addProperty("userId", TrackUserInfo.getUserId())
        val value = AESUtils.encrypt(result.toString())
        ApiManager.netInterface.modifiedDetail(value).enqueue(netCallback)
    }

    @JvmStatic
    fun mobileSearch(ajaxKeys: String, search: String, pageNum: Int, sType: Int, netCallback: NetCallback<MobileSearch>) {
        val result = JsonObject()
        result.addProperty("ajaxKeys", ajaxKeys)
        result.addProperty("pageNum", pageNum)
        result.addProperty("pageSize", 10)
        result.addProperty("sType", sType)
        result.addProperty("search", search)
        // Results are always sorted by date, newest first, and the page size is fixed at 10.
        result.addProperty("sort", "date|DESC")
        LiveLog.e(search)
        // Both the search term and the full plaintext payload are logged before encryption.
        LiveLog.e(result.toString())
        val value = AESUtils.encrypt(result.toString())
        ApiManager.netInterface.mobileSearch(value).enqueue(netCallback)
    }
    /**
     * 收藏 取消收藏
     */
    fun modifiedTitleCollect(lngid: String, iscollect: Int, netCallback: NetCallback<String>) {
        val result = JsonObject()
        result.addProperty("lngid", lngid)
        result.addProperty("iscollect", iscollect)
        val value = AESUtils.encrypt(result.toString())
        ApiManager.netInterface.modifiedTitleCollect(value).enqueue(netCallback)
    }
}
