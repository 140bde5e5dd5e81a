/*
 * Shows one ancient book's details, identified by the "contents" intent extra, and lets a
 * signed-in user collect or uncollect it and open its PDF. initViews binds the views and sends the
 * detail request; the Volley callback then fills the screen and sets isCollected, book and
 * detailJson, which later actions read. Each server call sends op, token, an id, a timespan and an
 * MD5 sign built from those values plus the app key. Opening the PDF takes this path: storage
 * permission, then openPdf looks for a local copy; if there is none it fetches a URL, downloads on
 * a worker thread, and the handler calls openPdf again on the main thread, which now finds the
 * file and starts PdfActivity.
 */
package org.dalveren.lib.Activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.common.FileDownloader
import app.common.PdfDownloads
import org.dalveren.lib.beans.AncientBookDetail
import app.common.AppHelper
import app.tracking.JournalTracker
import com.android.volley.toolbox.NetworkImageView
import com.easy.core.ui.base.BaseActivity
import com.jaeger.library.StatusBarUtil
import app.net.AppConfig
import app.net.HttpRequest
import ui.base.BaseVisibleFragment as BaseFragment
import toast.ToastUtil
import json.JsonUtils
import constant.AttentionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.dalveren.lib.R
import org.dalveren.lib.beans.AncientBookBean
import org.dalveren.lib.room.FootprintRecorder
import ui.countdown.PermissionRequester
import com.android.volley.Response
import navigation.openPage
import java.io.File

class AncientBooksActivity : BasicActivity() {
    private var headerTitleText: TextView? = null
    private var summaryText: TextView? = null
    private var authorText: TextView? = null
    private var publisherText: TextView? = null
    private var originTextAlt: TextView? = null
    private var dynastyText: TextView? = null
    private var editionText: TextView? = null
    private var sizeText: TextView? = null
    private var pagesText: TextView? = null
    private var languageText: TextView? = null
    private var originText: TextView? = null

    private var headerLeftImage: ImageView? = null

    private var headerRightImage: ImageView? = null

    private var coverImage: NetworkImageView? = null

    /**
     * Built only from a successful detail response; until then it is null, and the download file
     * name gets "null" where the title and number would go.
     */
    private var book: AncientBookBean? = null

    private var actionButton: View? = null

    //是否收藏
    private var isCollected: Boolean = false
    /**
     * Read from "pdfsize" as a long and widened to Double; a missing key gives 0.0.
     */
    private var pdfSize: Double = 0.0
    /**
     * Written by handleDownloadUrlResponse on the main thread just before startDownload, then read
     * by the worker thread in runDownload.
     */
    private var downloadUrl = ""
    /**
     * Set once in initViews from the "contents" extra, or "" if that is absent; every request and
     * the PDF file name use it, so nothing may call them before initViews.
     */
    lateinit var _barcodenum:String



    /**
     * Created while the activity is constructed on the main thread, so messages from the download
     * thread are handled there; both messages first close the loading dialog that startDownload
     * opened.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            loadingDialog?.dismiss()
            // 8: 下载完成，9: 下载失败
            if (msg.what == 8) {
                // By now the download has finished, so openPdf finds the file under the same name
                // and opens it instead of asking for a URL again.
                openPdf()
            }
            if (msg.what == 9) {
                Toast.makeText(this@AncientBooksActivity, "下载失败!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private val downloadUrlCallback = Response.Listener<String> { result ->
        handleDownloadUrlResponse(result)
    }

    private val detailCallback = Response.Listener<String> { result ->
        handleDetailResponse(result)
    }

    private val addCollectCallback = Response.Listener<String> { result ->
        handleAddCollectResponse(result)
    }

    private val removeCollectCallback = Response.Listener<String> { result ->
        handleRemoveCollectResponse(result)
    }

    /**
     * Holds the raw "data" object of the last successful detail response; the tracking calls are
     * skipped while it is null.
     */
    private var detailJson: JSONObject? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_ancient_books
    }

    override fun initViews() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.main_red))

        headerTitleText = findViewById<View>(R.id.head2_txt) as TextView?
        headerTitleText?.text = "古籍详情"

        headerLeftImage = findViewById<View>(R.id.head2_left_img) as ImageView?
        headerLeftImage?.setImageResource(R.drawable.btn_back_detail_normal)
        headerLeftImage?.setOnClickListener { view ->
            onBackClick(view)
        }
        headerRightImage = findViewById<View>(R.id.head2_right_img) as ImageView?
        headerRightImage?.setImageResource(R.drawable.notcl)
        headerRightImage?.visibility = View.VISIBLE

        headerRightImage?.setOnClickListener { view -> onCollectClick(view)}

        coverImage = findViewById<View>(R.id.anbook_img) as NetworkImageView?
        summaryText = findViewById<View>(R.id.anbook_txt1) as TextView?
        authorText = findViewById<View>(R.id.anbook_txt2) as TextView?
        publisherText = findViewById<View>(R.id.anbook_txt3) as TextView?
        originTextAlt = findViewById<View>(R.id.anbook_txt4) as TextView?
        dynastyText = findViewById<View>(R.id.anbook_txt5) as TextView?
        editionText = findViewById<View>(R.id.anbook_txt6) as TextView?
        sizeText = findViewById<View>(R.id.anbook_txt7) as TextView?
        pagesText = findViewById<View>(R.id.anbook_txt8) as TextView?
        languageText = findViewById<View>(R.id.anbook_txt9) as TextView?
        originText = findViewById<View>(R.id.anbook_txt10) as TextView?

        actionButton = findViewById(R.id.anbook_btn)

        // Falls back to "" so the lateinit property is always initialised before requestDetail
        // reads it.
        _barcodenum = intent.getStringExtra("contents") ?: ""
        actionButton?.setOnClickListener { view ->
            onDownloadClick(view)
        }
        requestDetail()
    }



    private fun handleDetailResponse(result: String) {
        try {
            val json = JSONObject(result)
            // When "success" is false the server's "msg" is shown; a body that is not JSON, or
            // lacks "success" or "data", throws and is caught below, so the screen keeps its empty
            // views.
            if (json.getBoolean("success")) {
                val detailObj = json.getJSONObject("data")
                val detail = JsonUtils.fromJson(detailObj.toString(), AncientBookDetail::class.java)

                // 记录到“我的足迹”
                intent.getStringExtra("ModelType")?.let {
                    FootprintRecorder.INSTANCE.recordAncientBook(
                        AttentionType.valueOf(it), detail
                    )
                }

                isCollected = detailObj.optBoolean("iscollect")
                pdfSize = detailObj.optLong("pdfsize").toDouble()
                detailJson = detailObj
                updateCollectIcon()

                // Only the title and number are kept, because openPdf and get build the PDF file
                // name from them.
                book = AncientBookBean()
                book!!.title = detail?.title_c
                book!!.num = detail?.num

                coverImage?.setImageUrl(detail?.coverPic, AppConfig.imageLoader)

                // Any "null" text produced by a missing part is removed, e.g. title null and num
                // "A12" gives "null A12", which is shown as " A12".
                summaryText?.text = "${detail?.title_c} ${detail?.num}".replace("null", "")

                // The same author value is shown in two views; this and each block below treat
                // both a real null and the literal text "null" as empty.
                if (detail?.author_c == null || detail.author_c == "null") {
                    originText?.text = ""
                    originTextAlt?.text = ""
                } else {
                    originText?.text = detail.author_c
                    originTextAlt?.text = detail.author_c
                }

                // The views are filled from the fields as coded, not as the view names suggest:
                // classname goes to authorText, picpackagenum to publisherText, press to
                // dynastyText, pubdatenote to editionText, section to sizeText, isbn to pagesText
                // and remark_c to languageText.
                if (detail?.classname == null || detail.classname == "null") {
                    authorText?.text = ""
                } else {
                    authorText?.text = detail.classname
                }

                if (detail?.picpackagenum == null || detail.picpackagenum == "null") {
                    publisherText?.text = ""
                } else {
                    publisherText?.text = detail.picpackagenum
                }

                if (detail?.press == null || detail.press == "null") {
                    dynastyText?.text = ""
                } else {
                    dynastyText?.text = detail.press
                }

                if (detail?.pubdatenote == null || detail.pubdatenote == "null") {
                    editionText?.text = ""
                } else {
                    editionText?.text = detail.pubdatenote
                }

                if (detail?.section == null || detail.section == "null") {
                    sizeText?.text = ""
                } else {
                    sizeText?.text = detail.section
                }

                if (detail?.isbn == null || detail.isbn == "null") {
                    pagesText?.text = ""
                } else {
                    pagesText?.text = detail.isbn
                }

                if (detail?.remark_c == null || detail.remark_c == "null") {
                    languageText?.text = ""
                } else {
                    languageText?.text = detail.remark_c
                }
            } else {
                Toast.makeText(this, json.optString("msg"), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        }
    }

    private fun handleAddCollectResponse(result: String) {
        try {
            val json = JSONObject(result)
            var message: String
            // The icon and flag change only on success; a failure shows the server's "msg" and
            // leaves isCollected as it was, so the next tap tries the add again.
            if (json.getBoolean("success")) {
                isCollected = true
                updateCollectIcon()
                message = "收藏成功"
            } else {
                message = json.optString("msg")
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    private fun handleRemoveCollectResponse(result: String) {
        try {
            val json = JSONObject(result)
            var message: String
            if (json.getBoolean("success")) {
                // Mirrors handleAddCollectResponse: only a successful reply clears the flag and
                // swaps the icon back.
                isCollected = false
                updateCollectIcon()
                message = "取消收藏"
            } else {
                message = json.optString("msg")
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    private fun handleDownloadUrlResponse(result: String) {
        try {
            val json = JSONObject(result)
            // On failure nothing is shown and the loading dialog is not opened, since
            // startDownload is reached only on success.
            if (json.getBoolean("success")) {
                val dataObj = json.getJSONObject("data")
                downloadUrl = dataObj.optString("url")
                startDownload()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the add request and returns at once; the result arrives later through
     * addCollectCallback.
     */
    private fun addCollect() {
        val timespan = System.currentTimeMillis().toString() + ""
        val params1 = HashMap<String, String>()
        params1["op"] = "add_collect"
        params1["token"] = AppConfig.apptoken
        params1["id"] = _barcodenum
        params1["type"] = "Ancient"
        params1["timespan"] = timespan
        // The sign string joins op, timespan, token, id, type and app key in exactly this order
        // without separators; changing any part or the order here without changing params1 to
        // match produces a different hash.
        val base1 = "add_collect" + timespan + AppConfig.apptoken + _barcodenum + "Ancient" + AppConfig.appkey
        val sign1 = AppHelper.md5(base1)
        params1["sign"] = sign1
        HttpRequest.addRequest(
            params1,
            "https://api.portal.example/webapi/collecthandler.ashx",
            1,
            addCollectCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )

        // Tracking runs as soon as the request is queued, before the server answers, and only
        // after the detail has loaded.
        val trackData = detailJson
        if (trackData != null) {
            JournalTracker.trackAncientBook("collect", trackData)
        }

    }

    /**
     * Same signed request as addCollect with op "del_collect"; its reply goes to
     * removeCollectCallback.
     */
    private fun removeCollect() {
        val timespan = System.currentTimeMillis().toString() + ""
        val params1 = HashMap<String, String>()
        params1["op"] = "del_collect"
        params1["token"] = AppConfig.apptoken
        params1["id"] = _barcodenum
        params1["type"] = "Ancient"
        params1["timespan"] = timespan
        val base1 = "del_collect" + timespan + AppConfig.apptoken + _barcodenum + "Ancient" + AppConfig.appkey
        val sign1 = AppHelper.md5(base1)
        params1["sign"] = sign1
        HttpRequest.addRequest(
            params1,
            "https://api.portal.example/webapi/collecthandler.ashx",
            1,
            removeCollectCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )

        val trackData = detailJson
        if (trackData != null) {
            JournalTracker.trackAncientBook("remove_collect", trackData)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCollectClick(view: View) {
        // A token longer than 10 characters is taken as signed in; otherwise the login screen
        // opens and nothing else is sent.
        if (AppConfig.apptoken.length > 10) {
            if (isCollected) {
                removeCollect();
            } else {
                addCollect();
            }
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * The "download" event below is tracked in both branches, including when the user is sent to
     * log in, as long as the detail has loaded.
     */
    private fun onDownloadClick(view: View) {
        if (AppConfig.apptoken.length > 10) {
            requestStoragePermission()
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        detailJson?.let { JournalTracker.trackAncientBook("download", it) }
    }

    private fun updateCollectIcon() {
        // "soucang" marks a collected book and "notcl" an uncollected one; initViews starts with
        // "notcl" until the detail reply sets the real state.
        val resId = if (isCollected) R.drawable.soucang else R.drawable.notcl;
        headerRightImage!!.setImageResource(resId)
    }

    /**
     * The dialog is closed later either by the handler or by the onError coroutine, whichever the
     * download ends with.
     */
    private fun startDownload() {
        loadingDialog.show()
        // The download is started off the main thread; results return through the handler or a
        // main-dispatcher coroutine.
        Thread { runDownload() }.start()
    }

    private fun runDownload() {
        get(downloadUrl)
    }

    private fun requestStoragePermission() {
        PermissionRequester.requestStoragePermissions(
            supportFragmentManager,
            { isGranted -> onPermissionResult(isGranted) },
            ""
        )
    }

    /**
     * When permission is granted, openPdf opens a cached copy if one exists and otherwise starts
     * fetching the download URL.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            openPdf()
        } else {
            ToastUtil.show("请同意权限,否则无法使用此功能")
        }
    }

    private fun requestDownloadUrl() {
        val timespan = System.currentTimeMillis().toString() + ""
        val params1 = HashMap<String, String>()
        params1["op"] = "get_download_url"
        params1["token"] = AppConfig.apptoken
        params1["id"] = _barcodenum
        // This op uses type "3" where the collect calls use "Ancient"; the sign below must contain
        // the same "3".
        params1["type"] = "3"
        params1["timespan"] = timespan
        val base1 = "get_download_url" + timespan + AppConfig.apptoken + _barcodenum + "3" + AppConfig.appkey
        val sign1 = AppHelper.md5(base1)
        params1["sign"] = sign1

        HttpRequest.addRequest(
            params1,
            "https://api.portal.example/webapi/articlehandler.ashx",
            1,
            downloadUrlCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    private fun openPdf() {
        // The name passed here must match the one get uses for downloading, otherwise a finished
        // download would not be found and another URL request would follow.
        val uri =
            PdfDownloads.findDownloaded(this, PdfDownloads.buildFileName(book?.title, _barcodenum, " " + book?.num))
        if (uri == null) {
            requestDownloadUrl()
            return
        }
        // Copies the stored file to a temporary path that PdfActivity reads from the "fp" extra; a
        // null path means the copy failed.
        val path = PdfDownloads.copyToTempFile(this, uri)
        if (path == null) {
            ToastUtil.show("文件无法打开")
            return
        }
        val intent = Intent(this, PdfActivity::class.java)
        intent.putExtra("fp", path)
        startActivity(intent)
    }

    /**
     * The detail call signs op, timespan, token and barcode number with no type part, e.g.
     * "get_ancient_book_detail" + timespan + token + barcode + app key.
     */
    private fun requestDetail() {
        val timespan = System.currentTimeMillis().toString() + ""
        val params1 = HashMap<String, String>()
        params1["op"] = "get_ancient_book_detail"
        params1["token"] = AppConfig.apptoken
        params1["barcodenum"] = _barcodenum
        params1["timespan"] = timespan
        val base1 = "get_ancient_book_detail" + timespan + AppConfig.apptoken + _barcodenum + AppConfig.appkey
        val sign1 = AppHelper.md5(base1)
        params1["sign"] = sign1

        HttpRequest.addRequest(
            params1,
            "https://api.portal.example/webapi/articlehandler.ashx",
            1,
            detailCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    private fun get(url: String) {
        // Saves under the same file name that openPdf searches for; progress and content type are
        // ignored, and only completion or failure affects the screen.
        PdfDownloads.startDownload(this, url, PdfDownloads.buildFileName(book?.title, _barcodenum, " " + book?.num), object : FileDownloader.DownloadListener {
            override fun onContentType(contentType: String) {
            }

            override fun onProgress(progress: Int) {
            }

            override fun onFileReady(file: File) {
                // Message 8 makes the handler close the dialog and call openPdf on the main
                // thread.
                handler.sendEmptyMessage(8)
            }

            override fun onError(error: Exception, errorType: Int) {
                // The listener may run off the main thread, so the dialog and toast are moved to
                // Dispatchers.Main; type 1 and 2 have their own messages, any other type uses the
                // generic server-down string.
                CoroutineScope(Dispatchers.Main).launch {
                    loadingDialog.dismiss()
                    val msg = when (errorType) {
                        1 -> "当前地址不可以用"
                        2 -> "下载失败,请稍后再试"
                        else -> {
                            getString(R.string.generic_server_down)
                        }
                    }
                    ToastUtil.show(msg)
                }
            }
        })
    }

    companion object {
        /**
         * Puts the id under "contents" and the enum name under "ModelType", the keys initViews and
         * handleDetailResponse read back.
         */
        fun startFromFragment(baseActivity: BaseFragment, modelType: AttentionType, id: String) {
            val params1 = Bundle()
            params1.putString("contents", id)
            params1.putString("ModelType", modelType.name)
            baseActivity.openPage(AncientBooksActivity::class.java, params1)
        }
        fun startFromActivity(baseActivity: BaseActivity, modelType: AttentionType, id: String) {
            val params1 = Bundle()
            params1.putString("contents", id)
            params1.putString("ModelType", modelType.name)
            baseActivity.openPage(AncientBooksActivity::class.java, params1)
        }

        /** The other names the callers use for the two starts (host: an activity, a fragment or a Context). */
        @JvmField val launcher = Launcher
    }

    /**
     * All four entry points funnel into start, which builds the same two extras as the companion
     * starters for any host that openPage accepts.
     */
    object Launcher {
        @JvmStatic fun start(host: Any, modelType: AttentionType, id: String) = host.openPage(AncientBooksActivity::class.java,
            Bundle().apply { putString("contents", id); putString("ModelType", modelType.name) })
        @JvmStatic fun launch(host: Any, modelType: AttentionType, id: String) = start(host, modelType, id)
        @JvmStatic fun startFromActivity(host: Any, modelType: AttentionType, id: String) = start(host, modelType, id)
        @JvmStatic fun startFromFragment(host: Any, modelType: AttentionType, id: String) = start(host, modelType, id)
    }
}
