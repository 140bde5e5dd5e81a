/*
 * Declares the Retrofit endpoints from which both ApiManager proxies are built; the paths start
 * with "/", so they resolve against the root of whichever host a proxy uses. ApiResult is imported
 * under the name ResponseBody, so each Call here yields ApiResult<T> rather than OkHttp's body
 * type. The .ashx endpoints take a free-form query map, the /topics endpoints post the ciphertext
 * as a form field, and the /mobile endpoints send it as a query parameter. behaviorDownloadRecord
 * is the only suspend method: it returns the parsed body directly and takes a plain field map.
 */
package org.dalveren.lib.net

import org.dalveren.lib.bean.ArticleDetail
import org.dalveren.lib.bean.BehaviorDownloadRecord
import org.dalveren.lib.bean.MobileSearch
import org.dalveren.lib.bean.MobileShowData
import org.dalveren.lib.bean.ModifiedDetail
import org.dalveren.lib.bean.ModifiedRows
import org.dalveren.lib.bean.ApiResult as ResponseBody
import org.dalveren.lib.bean.SpeTwentyPeriodicals
import org.dalveren.lib.bean.SpeXiDetail
import org.dalveren.lib.bean.SpeXiItem
import org.dalveren.lib.bean.TopicDetail

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface NetOldInterface {
    //获取专题文献信息 op=get_topics_detail
    @GET("/webapi/topicshandler.ashx")
    fun topicshandler(
        @QueryMap map: Map<String, Any?>?
    ): Call<ResponseBody<TopicDetail>>

    /**
     * Uses the same free query map style as topicshandler; HttpManager fills it with the op name,
     * token, timestamp and sign fields.
     */
    @GET("/webapi/articlehandler.ashx")
    fun articlehandler(
        @QueryMap map: Map<String, Any?>?
    ): Call<ResponseBody<ArticleDetail>>

    @FormUrlEncoded
    @POST("/topics/originalAndResearch")
    fun originalAndResearch(
        @Field("CipherText") cipherText: String): Call<ResponseBody<ArrayList<SpeXiItem>>>

    @FormUrlEncoded
    @POST("/topics/twentyCongress")
    fun twentyCongress(
        @Field("CipherText") cipherText: String): Call<ResponseBody<ArrayList<SpeTwentyPeriodicals>>>

    @FormUrlEncoded
    @POST("/topics/getOriginalById")
    fun getOriginalById(@Field("CipherText") cipherText: String): Call<ResponseBody<SpeXiDetail>>
    @FormUrlEncoded
    @POST("/topics/getCongressById")
    fun getCongressById(@Field("CipherText") cipherText: String): Call<ResponseBody<SpeTwentyPeriodicals>>

    /**
     * Here the ciphertext travels in the query string, so Retrofit URL-encodes it and its length
     * adds directly to the URL.
     */
    @GET("/mobile/showData")
    fun mobileShowData(@Query("CipherText") cipherText: String): Call<ResponseBody<MobileShowData>>

    @GET("/mobile/getModifiedByGch")
    fun getModifiedByGch(@Query("CipherText") cipherText: String): Call<ResponseBody<ModifiedRows>>

    /**
     * 修订文件下载
     */
    @GET("/mobile/modifiedDownload")
    fun modifiedDownload(@Query("CipherText") cipherText: String): Call<ResponseBody<String>>

    /**
     * 修订详情
     */
    @GET("/mobile/modifiedDetail")
    fun modifiedDetail(@Query("CipherText") cipherText: String): Call<ResponseBody<ModifiedDetail>>

    /**
     * 搜索
     */
    @GET("/mobile/search")
    fun mobileSearch(@Query("CipherText") cipherText: String): Call<ResponseBody<MobileSearch>>

    /**
     * 收藏 取消收藏
     */
    @GET("/mobile/modifiedTitleCollect")
    fun modifiedTitleCollect(@Query("CipherText") cipherText: String): Call<ResponseBody<String>>

    /**
     * 行为下载接口
     */
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @FormUrlEncoded
    @POST("/user/behaviorDownloadRecord")
    suspend fun behaviorDownloadRecord(@FieldMap map: Map<String, String>): BehaviorDownloadRecord

}
