/*
 * Declares the napi host's endpoints, all under /webapi/ and all parsed into an ApiResult wrapper.
 * Methods that end in a Continuation parameter and return Object are Kotlin suspend functions as
 * Java sees them, so they are called from a coroutine or with an explicit Continuation.
 * Call-returning methods are enqueued with a callback, as BookApi does. Several methods hit the
 * same handler and differ mainly in result type, so the op field the caller puts in the map picks
 * the operation.
 */
package app.remote;

import java.util.ArrayList;
import java.util.Map;

import com.google.gson.JsonElement;

import org.dalveren.lib.bean.ApiResult;
import org.dalveren.lib.bean.Article;
import org.dalveren.lib.bean.ArticleDetailBean;
import org.dalveren.lib.beans.ArticleInfoBean;
import org.dalveren.lib.bean.CollectList;
import org.dalveren.lib.bean.JournalInfo;
import org.dalveren.lib.bean.LastVersion;
import org.dalveren.lib.bean.LoginResult;
import org.dalveren.lib.bean.DownloadUrl;
import org.dalveren.lib.bean.Qici;
import org.dalveren.lib.bean.TopicDetail;
import org.dalveren.lib.bean.TopicsListItem;
import org.dalveren.lib.beans.AncientBookBean;
import org.dalveren.lib.beans.MgzInfoBean;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import retrofit2.Call;

import kotlin.coroutines.Continuation;

public interface ArticleService {
    /**
     * login and refreshLogin share loginhandler.ashx. login's map takes Object values, while
     * refreshLogin's takes Strings and returns a raw JsonElement.
     */
    @POST("/webapi/loginhandler.ashx")
    @FormUrlEncoded
    Object login(@FieldMap Map<String, Object> options, Continuation<? super ApiResult<LoginResult>> mCall);

    @POST("/webapi/otherhandler.ashx")
    @FormUrlEncoded
    Object fetchOtherData(@FieldMap Map<String, String> options,
            Continuation<? super ApiResult<LastVersion>> mCall);

    /**
     * articlehandler.ashx backs six methods here, each parsing the reply into a different bean.
     * The map must therefore ask for the operation whose reply has that shape.
     */
    @POST("/webapi/articlehandler.ashx")
    @FormUrlEncoded
    Object fetchArticles(@FieldMap Map<String, String> options,
            Continuation<? super ApiResult<ArrayList<Article>>> mCall);

    /**
     * searchhandler.ashx serves this suspend search as well as the Call-based searchAncientBooks
     * and searchJournals. BookApi sends op search or journal_search in the map.
     */
    @POST("/webapi/searchhandler.ashx")
    @FormUrlEncoded
    Object searchMagazines(@FieldMap Map<String, String> options,
            Continuation<? super ApiResult<ArrayList<MgzInfoBean>>> mCall);

    @POST("/webapi/articlehandler.ashx")
    @FormUrlEncoded
    Object fetchArticleDetail(@FieldMap Map<String, Object> options,
            Continuation<? super ApiResult<JournalInfo>> mCall);

    @POST("/webapi/articlehandler.ashx")
    @FormUrlEncoded
    Object fetchArticleList(@FieldMap Map<String, String> options,
                            Continuation<? super ApiResult<ArrayList<Qici>>> mCall);

    @POST("/webapi/topicshandler.ashx")
    @FormUrlEncoded
    Object fetchTopics(@FieldMap Map<String, Object> options,
                       Continuation<? super ApiResult<ArrayList<TopicsListItem>>> mCall);

    /**
     * BookApi sends op, search (Base64 text), sort, pageindex, pagesize, timespan and an md5 sign
     * as form fields.
     */
    @POST("/webapi/searchhandler.ashx")
    @FormUrlEncoded
    Call<ApiResult<ArrayList<AncientBookBean>>> searchAncientBooks(@FieldMap Map<String, Object> options);

    @POST("/webapi/searchhandler.ashx")
    @FormUrlEncoded
    Call<ApiResult<ArrayList<MgzInfoBean>>> searchJournals(@FieldMap Map<String, Object> options);

    @POST("/webapi/collecthandler.ashx")
    @FormUrlEncoded
    Object fetchCollections(@FieldMap Map<String, String> options,
                            Continuation<? super ApiResult<ArrayList<CollectList>>> mCall);

    @POST("/webapi/articlehandler.ashx")
    @FormUrlEncoded
    Object fetchArticleInfo(@FieldMap Map<String, Object> options,
                            Continuation<? super ApiResult<ArticleInfoBean>> mCall);

    /**
     * GET rather than form POST: QueryMap puts every map entry into the URL query. BookApi fills
     * it with op get_topics_detail, id, timespan and sign.
     */
    @GET("/webapi/topicshandler.ashx")
    Call<ApiResult<TopicDetail>> fetchTopicInfo(@QueryMap Map<String, Object> options);

    @POST("/webapi/otherhandler.ashx")
    @FormUrlEncoded
    Object fetchOtherStatus(@FieldMap Map<String, String> options,
                            Continuation<? super ApiResult<JsonElement>> mCall);

    @POST("/webapi/loginhandler.ashx")
    @FormUrlEncoded
    Object refreshLogin(@FieldMap Map<String, String> options,
                            Continuation<? super ApiResult<JsonElement>> mCall);

    @POST("/webapi/collecthandler.ashx")
    @FormUrlEncoded
    Object updateCollection(@FieldMap Map<String, String> options,
                            Continuation<? super ApiResult<TopicDetail>> mCall);

    @POST("/webapi/articlehandler.ashx")
    @FormUrlEncoded
    Object fetchDownloadUrl(@FieldMap Map<String, String> options,
                            Continuation<? super ApiResult<DownloadUrl>> mCall);

    /**
     * BookApi queries this with op get_journal_article_detail, token, lngid, timespan and sign as
     * URL parameters.
     */
    @GET("/webapi/articlehandler.ashx")
    Call<ApiResult<ArticleDetailBean>> fetchArticleById(@QueryMap Map<String, Object> options);

}
