/*
 * Declares the www host's endpoints. Most take a single string of AES ciphertext built by BookApi
 * through AesUtils and parse the reply into an ApiResult. GET methods carry that string as the
 * CipherText query parameter, while form POSTs carry it as a CipherText field. Some paths are
 * declared more than once with different return types or call styles, so changing what a path
 * returns means checking every declaration that shares it.
 */
package app.remote;

import java.util.ArrayList;
import java.util.Map;

import org.dalveren.lib.bean.ApiResponse;
import org.dalveren.lib.bean.ApiResult;
import org.dalveren.lib.bean.BookItem;
import org.dalveren.lib.bean.CategoryLists;
import org.dalveren.lib.bean.ForeignBooks;
import org.dalveren.lib.bean.ForeignBooksPage;
import org.dalveren.lib.bean.IndexChangeBook;
import org.dalveren.lib.bean.ModifiedDetail;
import org.dalveren.lib.bean.ModifiedRows;
import org.dalveren.lib.bean.MobileSearch;
import org.dalveren.lib.bean.MobileShowData;
import org.dalveren.lib.bean.PagedList;
import org.dalveren.lib.bean.QueryNewsData;
import org.dalveren.lib.bean.SpeXiDetail;
import org.dalveren.lib.bean.SysTypeEntry;
import org.dalveren.lib.bean.PeriodicalArticle;

import retrofit2.Call;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ForeignBookService {

    /**
     * Callback form of /ForeignBooks/queryAll. BookApi.listBooksByLetter fills foreignBooksData
     * with ciphertext made under the date-derived key.
     */
    @POST("/ForeignBooks/queryAll")
    @FormUrlEncoded
    public abstract Call<ApiResult<ForeignBooksPage>> queryForeignBooks(
            @Field(value = "foreignBooksData") String mData);

    /**
     * BookApi.showDataByFirstPName sends encrypted JSON here. Retrofit URL-encodes the query
     * value, and each + was already rewritten as {{PLUS}} by AesUtils.
     */
    @GET(value = "/mobile/showData")
    public abstract Call<ApiResult<MobileShowData>> getShowData(
            @Query(value = "CipherText") String mData);

    @GET("/mobile/search")
    public abstract Call<ApiResult<MobileSearch>> searchMobile(
            @Query(value = "CipherText") String mData);

    @GET(value = "/mobile/modifiedDetail")
    public abstract Call<ApiResult<ModifiedDetail>> getModifiedDetail(
            @Query(value = "CipherText") String mData
    );

    /**
     * The reply's data is read as a plain String rather than a bean.
     */
    @GET(value = "/mobile/modifiedDownload")
    public abstract Call<ApiResult<String>> getModifiedDownload(
            @Query(value = "CipherText") String mData
    );

    /**
     * Uses CipherText as a form field, the same name the GET methods use as a query key. BookApi
     * posts encrypted sorted query text here, such as id=<id>.
     */
    @FormUrlEncoded
    @POST("/topics/getOriginalById")
    public abstract Call<ApiResult<SpeXiDetail>> getOriginalById(
            @Field(value = "CipherText") String mData);

    @GET(value = "/mobile/getModifiedByGch")
    public abstract Call<ApiResult<ModifiedRows>> getModifiedByGch(
            @Query(value = "CipherText") String mData);

    /**
     * BookApi.listNewsByType posts the ciphertext of its sorted newsType, pageindex, pagesize and
     * type string.
     */
    @FormUrlEncoded
    @POST("/topics/twentyCongress")
    public abstract Call<ApiResult<ArrayList<PeriodicalArticle>>> getTwentyCongress(
           @Field(value = "CipherText") String mData);


    @FormUrlEncoded
    @POST("/topics/originalAndResearch")
    public abstract Call<ApiResult<ArrayList<BookItem>>> getOriginalAndResearch(
            @Field(value = "CipherText") String mData
    );

    /**
     * Takes plain form fields, not ciphertext, and replies with ApiResponse rather than an
     * ApiResult. The header states the form Content-Type with a UTF-8 charset explicitly.
     */
    @FormUrlEncoded
    @POST("/user/behaviorDownloadRecord")
    @Headers({"Content-Type: application/x-www-form-urlencoded;charset=UTF-8"})
    public abstract Object recordBehaviorDownload(
            @FieldMap Map<String, String> options,
            Continuation<? super ApiResponse> mData
    );



    /**
     * Suspend twin of queryForeignBooks, using the same path and field. queryForeignBookList below
     * also hits /ForeignBooks/queryAll but parses the reply as a PagedList of IndexChangeBook.
     */
    @FormUrlEncoded
    @POST("/ForeignBooks/queryAll")
    public abstract Object queryAllForeignBooks(
            @Field(value = "foreignBooksData") String mData,
            Continuation<? super ApiResult<ForeignBooksPage>> mCall);

    @FormUrlEncoded
    @POST("/ForeignBooks/queryAll")
    public abstract Object queryForeignBookList(
            @Field(value = "foreignBooksData") String mData,
            Continuation<? super ApiResult<PagedList<IndexChangeBook>>> mCall);

    @FormUrlEncoded
    @POST("/ForeignBooks/detailById")
    public abstract Object getForeignBookDetail(
            @Field(value = "foreignBooksId") String mData,
            Continuation<? super ApiResult<ForeignBooks>> mCall);

    /**
     * GET that carries its value in the ScienceType query parameter rather than CipherText.
     */
    @GET("/topicsGd/getClassics")
    public abstract Object getClassics(
            @Query(value = "ScienceType") String mData,
            Continuation<? super ApiResult<CategoryLists>> mCall);

    /**
     * Each of these last three posts its argument under its own field name (content, contentNews,
     * sysType) instead of CipherText.
     */
    @FormUrlEncoded
    @POST("/ForeignBooks/indexChangeBook")
    public abstract Object getIndexChangeBook(
            @Field(value = "content") String mData,
            Continuation<? super ApiResult<PagedList<IndexChangeBook>>> mCall
    );
    @FormUrlEncoded
    @POST("/ForeignBooks/queryNewsData")
    public abstract Object queryNewsData(
            @Field(value = "contentNews") String mData,
            Continuation<? super ApiResult<QueryNewsData>> mCall
    );

    @FormUrlEncoded
    @POST("/ForeignBooks/findSysTypeByBook")
    public abstract Object findSysTypeByBook(
            @Field(value = "sysType") String mData,
            Continuation<? super ApiResult<ArrayList<SysTypeEntry>>> mCall
    );

}
