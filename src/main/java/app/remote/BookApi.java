/*
 * Builds each book and journal request, signs or encrypts it, and hands the Retrofit Call to a
 * NetCallback through enqueue, so results arrive asynchronously. napi requests go as plain fields
 * plus a timespan of current milliseconds. They also carry an md5 sign over op, timespan, selected
 * values and the app key, joined with no separators in an order fixed by each method's
 * concatenation rather than by the map. www requests instead pack their parameters into JSON or a
 * key-sorted query string, encrypt it with AesUtils and send it as one field.
 */
package app.remote;

import android.util.Base64;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.dalveren.lib.bean.ArticleDetailBean;
import org.dalveren.lib.bean.BookItem;
import org.dalveren.lib.bean.ForeignBooksPage;
import org.dalveren.lib.bean.ModifiedDetail;
import org.dalveren.lib.bean.ModifiedRows;
import org.dalveren.lib.bean.MobileSearch;
import org.dalveren.lib.bean.MobileShowData;
import org.dalveren.lib.bean.PeriodicalArticle;
import org.dalveren.lib.bean.SpeXiDetail;
import org.dalveren.lib.bean.TopicDetail;
import org.dalveren.lib.beans.AncientBookBean;
import org.dalveren.lib.beans.MgzInfoBean;
import org.dalveren.lib.net.NetCallback;

import json.JsonUtils;

import logging.LiveLog;

import org.dalveren.lib.track.TrackUserInfo;

import kotlin.text.Charsets;

import app.common.AppHelper;

import app.net.AppConfig;

public final class BookApi {
    public static final BookApi instance = new BookApi();

    private BookApi() {
    }

    public final void getJournalArticleDetail(String lngid, NetCallback<ArticleDetailBean> netCallback) {
        // The raw Map accepts values of any type; every value here is a String. The same timespan
        // string goes both into the field and into the sign, so the two always match.
        Map map = new HashMap();
        String timespan = System.currentTimeMillis() + "";
        map.put("op", "get_journal_article_detail");
        map.put("token", AppConfig.apptoken);
        map.put("lngid", lngid);
        map.put("timespan", timespan);
        // The sign input is op, timespan, token, lngid and the app key in that order. For example,
        // lngid "42" gives get_journal_article_detail + T + token + "42" + key.
        String sign = AppHelper.md5("get_journal_article_detail" + timespan + AppConfig.apptoken + lngid + "YOUR_APP_KEY");
        map.put("sign", sign);
        ApiClients.instance.getNapiService().fetchArticleById(map).enqueue(netCallback);
    }

    public final void showDataByFirstPName(String firstPName, int intPageNo, int intModifiedPageNo, NetCallback<MobileShowData> netCallback) {
        JsonObject js = new JsonObject();
        js.addProperty("firstPName", firstPName);
        js.addProperty("pageNo", intPageNo);
        // Page size is fixed at 6 and modified page size at 10; only the two page numbers come
        // from the caller.
        js.addProperty("pageSize", 6);
        js.addProperty("modifiedPageNo", intModifiedPageNo);
        js.addProperty("modifiedPageSize", 10);
        String s = js.toString();
        // Flag 2 makes encrypt$default ignore the null key and use the built-in key. If encryption
        // fails, the request still goes out with an empty CipherText.
        String str = AesUtils.encrypt$default(s, null, 2, null);
        ApiClients.instance.getWebService().getShowData(str).enqueue(netCallback);
    }

    public final void fetchTopicsDetail(int id, NetCallback<TopicDetail> netCallback) {
        Map map = new HashMap();
        String timespan = System.currentTimeMillis() + "";
        map.put("op", "get_topics_detail");
        // This sign has no token, only op, timespan and id. For example, id 7 gives
        // get_topics_detail + T + "7" + app key.
        map.put("id", id + "");
        map.put("timespan", timespan);
        String sign = AppHelper.md5("get_topics_detail" + timespan + id + "YOUR_APP_KEY");
        map.put("sign", sign);
        ApiClients.instance.getNapiService().fetchTopicInfo(map).enqueue(netCallback);
    }

    public final void searchJournals(int pageIndex, int pageSize, String firstPName, int languageType, NetCallback<ArrayList<MgzInfoBean>> netCallback) {
        String timespan = System.currentTimeMillis() + "";
        Map map = new HashMap();
        map.put("op", "journal_search");
        map.put("languageType", String.valueOf(languageType));
        map.put("pageindex", pageIndex + "");
        map.put("pagesize", String.valueOf(pageSize));
        map.put("firstPName", firstPName);
        map.put("timespan", timespan);
        // The sign order (languageType, pageIndex, pageSize, firstPName) differs from the order
        // the fields go into the map. For languageType 2, page 1, size 20 and firstPName "A", the
        // part after the timespan is "2120A", followed by the app key.
        String sign = AppHelper.md5("journal_search" + timespan + languageType + pageIndex + pageSize + firstPName + "YOUR_APP_KEY");
        map.put("sign", sign);
        ApiClients.instance.getNapiService().searchJournals(map).enqueue(netCallback);
    }

    public final void searchZhiBiaoJournals(int pageIndex, int pageSize, String fpn, NetCallback<ArrayList<MgzInfoBean>> netCallback) {
        String time = System.currentTimeMillis() + "";
        Map map = new HashMap();
        map.put("op", "journal_search");
        // Same journal_search op as searchJournals, but the fixed intHadZhiBiao value 1 takes
        // languageType's place, both in the fields and at the same spot in the sign.
        map.put("intHadZhiBiao", "1");
        map.put("pageindex", pageIndex + "");
        map.put("pagesize", String.valueOf(pageSize));
        map.put("firstPName", fpn);
        map.put("timespan", time);
        String sign = AppHelper.md5("journal_search" + time + "1" + pageIndex + pageSize + fpn + "YOUR_APP_KEY");
        map.put("sign", sign);
        ApiClients.instance.getNapiService().searchJournals(map).enqueue(netCallback);
    }

    public final void listBooksByLetter(int intPageNo, String letter, int intPageSize, NetCallback<ForeignBooksPage> netCallback) {
        HashMap map = new HashMap();
        map.put("pageNo", String.valueOf(intPageNo));
        // pageNo goes in as a String while pageSize stays an int. HashMap order is unspecified, so
        // the JSON field order is whatever JsonUtils produces.
        map.put("pageSize", intPageSize);
        map.put("letter", letter);
        // The only request here that uses the date-derived key. It travels in the foreignBooksData
        // form field rather than CipherText.
        String str = AesUtils.encryptWithDateKey(JsonUtils.toJson(map));
        ApiClients.instance.getWebService().queryForeignBooks(str).enqueue(netCallback);
    }

    /**
     * Static unlike the other methods, so it is called as BookApi.searchForeignBooks. Page size is
     * fixed at 10, and the sort is always the literal date|DESC.
     */
    public static final void searchForeignBooks(String ajaxKeys, String search, int intPageNo, int sType, NetCallback<MobileSearch> netCallback) {
        JsonObject js = new JsonObject();
        js.addProperty("ajaxKeys", ajaxKeys);
        js.addProperty("pageNum", intPageNo);
        js.addProperty("pageSize", 10);
        js.addProperty("sType", sType);
        js.addProperty("search", search);
        js.addProperty("sort", "date|DESC");
        LiveLog.log(search);
        LiveLog.log(js.toString());
        String s = js.toString();
        String str = AesUtils.encrypt$default(s, null, 2, null);
        ApiClients.instance.getWebService().searchMobile(str).enqueue(netCallback);
    }

    public final void getModifiedDetail(String id, NetCallback<ModifiedDetail> netCallback)  {
        JsonObject js = new JsonObject();
        js.addProperty("id", id);
        // The user id is read from TrackUserInfo at call time, so the request carries whichever
        // user is tracked at that moment.
        js.addProperty("userId",TrackUserInfo.getUserId());
        String s = js.toString();
        String str = AesUtils.encrypt$default(s, null, 2, null);
        ApiClients.instance.getWebService().getModifiedDetail(str).enqueue(netCallback);
    }

    public final void getModifiedDownload(String id, NetCallback<String> netCallback) {
        JsonObject js = new JsonObject();
        js.addProperty("id", id);
        String s = js.toString();
        String str = AesUtils.encrypt$default(s, null, 2, null);
        ApiClients.instance.getWebService().getModifiedDownload(str).enqueue(netCallback);
    }

    public final void searchAncientBooks(int pageIndex, int pageSize, String search, NetCallback<ArrayList<AncientBookBean>> netCallback) {
        String t2 = System.currentTimeMillis() + "";

        byte[] byteArray = search.getBytes(Charsets.UTF_8);
        // Flag 0 is Base64.DEFAULT, which wraps long output and ends it with a newline. That exact
        // text is both sent and signed. A null search throws here, to the caller, before anything
        // is enqueued.
        String t1 = Base64.encodeToString(byteArray, 0);
        Map map = new HashMap();
        map.put("op", "search");
        map.put("search", t1);
        map.put("sort", "1");
        map.put("pageindex", String.valueOf(pageIndex));
        map.put("pagesize", String.valueOf(pageSize));
        map.put("timespan", t2);
        // '1' is a char appended to a String, so it adds the digit 1, not the number 49. The sort
        // value is thus signed between the encoded search and the page values.
        String sign = AppHelper.md5("search" + t2 + t1 + '1' + pageIndex + pageSize + "YOUR_APP_KEY");
        map.put("sign", sign);
        ApiClients.instance.getNapiService().searchAncientBooks(map).enqueue(netCallback);
    }

    public final void listNewsByType(int intPageNo, int intPageSize, int type, int newsTypeId, NetCallback<ArrayList<PeriodicalArticle>> netCallback) {
        HashMap<String, Object> map = new HashMap();
        map.put("pageindex", intPageNo);
        map.put("pagesize", intPageSize);
        map.put("type", type);
        map.put("newsType", newsTypeId);
        // QueryBuilder sorts the keys, so listNewsByType(2, 10, 1, 5) encrypts
        // "newsType=5&pageindex=2&pagesize=10&type=1".
        String str = QueryBuilder.buildQueryString(map);
        String cipherText = AesUtils.encrypt$default(str, null, 2, null);
        ApiClients.instance.getWebService().getTwentyCongress(cipherText).enqueue(netCallback);
    }

    public final void getOriginalById(String id, NetCallback<SpeXiDetail> netCallback)  {
        HashMap<String, Object> map = new HashMap();
        map.put("id", id);
        // A single key gives "id=" followed by the id. A null id is appended as the text null.
        String str = QueryBuilder.buildQueryString(map);
        String cipherText = AesUtils.encrypt$default(str, null, 2, null);
        ApiClients.instance.getWebService().getOriginalById(cipherText).enqueue(netCallback);
    }

    public final void fetchModifiedByGch(String gch, int modifiedPageNo, NetCallback<ModifiedRows> netCallback) {
        JsonObject js = new JsonObject();
        js.addProperty("gch", gch);
        js.addProperty("modifiedPageNo", modifiedPageNo);
        // Modified page size is fixed at 10, as in showDataByFirstPName.
        js.addProperty("modifiedPageSize", 10);
        String s = js.toString();
        ApiClients.instance.getWebService().getModifiedByGch(AesUtils.encrypt$default(s, null, 2, null)).enqueue(netCallback);
    }

    public final void listOriginalAndResearch(int intPageNo, int intPageSize, int intWfColumn, int intSkyType, NetCallback<ArrayList<BookItem>> netCallback)  {
        HashMap<String, Object> map = new HashMap();
        map.put("pageindex", intPageNo);
        map.put("pagesize", intPageSize);
        map.put("wfColumn", intWfColumn);
        map.put("skyType", intSkyType);
        // For arguments (1, 20, 3, 4), the sorted text is
        // "pageindex=1&pagesize=20&skyType=4&wfColumn=3".
        String str = QueryBuilder.buildQueryString(map);
        String cipherText = AesUtils.encrypt$default(str, null, 2, null);
        ApiClients.instance.getWebService().getOriginalAndResearch(cipherText).enqueue(netCallback);
    }

}
