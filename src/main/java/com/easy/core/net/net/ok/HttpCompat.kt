/*
 * Contract for HTTP operations that report through OkNetCallback or DownloadListener and mostly
 * return okhttp3 Call handles. It covers GET and POST, each with an execute variant, plus upload
 * and download.
 */
package com.easy.core.net.net.ok

import com.easy.core.net.net.DownloadListener
import java.io.File
import okhttp3.Call

interface HttpCompat{
    //构建对象
    fun create():HttpCompat

    /**
     * This is the only request method that returns no Call, so callers cannot cancel it through
     * this interface.
     */
    fun get(
        url: String,
        params: ParamsCompat,
        callback: OkNetCallback
    )

    fun getExecute(
        url: String,
        params: ParamsCompat,
        callback: OkNetCallback
    ):Call

    fun post(
        url: String,
        params: ParamsCompat,
        callback: OkNetCallback
    ):Call

    fun postExecute(
        url: String,
        params: ParamsCompat,
        callback: OkNetCallback
    ):Call

    fun preUpload(
        url: String,
        bodyParams: Map<String, String>,
        fileKey: String,
        files: List<File>
    ): Call

    fun downloadFile(
        url: String,
        startsPoint: Long,
        fileName: String,
        downloadPath: String,
        downloadListener: DownloadListener
    ): Call
}
