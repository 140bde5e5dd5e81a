/*
 * Shows one journal article's details, fetched by the ID passed in the "data" extra, and lets the
 * user open its plain-text page, download and open its PDF, share it, and add it to or remove it
 * from collections. initView wires the buttons and calls loadDetail, whose success callback fills
 * the views, builds articleJson for tracking and enables the PDF button. The PDF path runs in a
 * loop. readArticle looks for a saved file, and when there is none it asks the server for a URL.
 * The download then runs on a worker thread, and message 8 on handler brings control back through
 * checkStoragePermission to readArticle, which now finds the file and opens it. The collect
 * requests and their callbacks keep collected, the icon and the label in step.
 */
package org.dalveren.lib.Activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import app.binding.ArticleInfoNewBinding

import app.net.AppConfig
import app.net.HttpRequest

import app.common.AppHelper
import app.common.FileDownloader
import app.common.PdfDownloads
import app.common.DateUtils.nullToEmpty

import app.remote.BookApi

import app.tracking.JournalTracker
import logging.LiveLog

import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.easy.core.ui.base.BaseActivity
import com.easy.core.ui.base.BaseViewBindingActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import host.DialogContract as ActivityContext

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import org.dalveren.lib.R
import org.dalveren.lib.bean.ArticleDetailBean
import org.dalveren.lib.net.NetCallback
import org.dalveren.lib.room.FootprintRecorder

import ui.countdown.PermissionRequester

import constant.AttentionType

import navigation.openPage

import com.jaeger.library.StatusBarUtil

import toast.ToastUtil

import com.android.volley.Response

class ArticleInfoActivity : BaseViewBindingActivity<ArticleInfoNewBinding>() {

    /** 文章类型: 1=中文, 2=外文 */
    private var articleType = 1

    /**
     * Set only in loadDetail's onSuccess and null until then, so readers use safe calls; the PDF
     * button stays disabled for that time.
     */
    private var articleDetail: ArticleDetailBean? = null

    /** 分享用文章 JSON，供埋点使用 */
    var articleJson: JSONObject? = null

    /** 当前文章 ID */
    var articleId: String = ""
        /**
         * Taken from the "data" extra in initView; if the extra is missing it stays empty and that
         * value is sent in every request.
         */
        private set

    /**
     * articleinfo_btn1 starts the PDF flow; it is disabled and half transparent until the detail
     * arrives, then relabeled by language and HTML availability.
     */
    private var btnDownload: Button? = null
    /**
     * articleinfo_btn11 opens the HTML page; loadDetail makes it visible only when the detail's
     * HTML URL is longer than four characters.
     */
    private var btnDownloadButton: Button? = null
    /**
     * Clicking articleinfo_btn2 adds the article to collections or removes it, depending on
     * collected.
     */
    private var btnShare: View? = null
    /**
     * Clicking articleinfo_btn3 opens the share dialog.
     */
    private var btnRead: View? = null
    /**
     * Label that refreshCollectState rewrites whenever collected changes.
     */
    private var btnCollect: TextView? = null
    private var collectIcon: ImageView? = null
    /**
     * True when the article is collected; seeded from the detail response and flipped only by a
     * successful add or delete reply.
     */
    private var collected = false

    /** 下载 URL，供 Handler 打开纯文本网页使用 */
    private var downloadUrl: String = ""

    companion object {
        /**
         * Puts the article ID under "data" and the enum name under "ModelType", the two extras
         * initView and loadDetail read back.
         */
        fun start(baseActivity: BaseActivity, modelType: AttentionType, id: String) {
            val bundle = Bundle().apply {
                putString("data", id)
                putString("ModelType", modelType.name)
            }
            baseActivity.openPage(ArticleInfoActivity::class.java, bundle)
        }

        /**
         * Same bundle as start, for a DialogContract host imported as ActivityContext.
         */
        fun startFromContext(baseActivity: ActivityContext, modelType: AttentionType, id: String) {
            val bundle = Bundle().apply {
                putString("data", id)
                putString("ModelType", modelType.name)
            }
            baseActivity.openPage(ArticleInfoActivity::class.java, bundle)
        }

        /** The other names the callers use for start (host: an activity, a fragment or a Context). */
        @JvmField val LAUNCHER = Launcher
        @JvmStatic fun start(host: Any, modelType: AttentionType, id: String) = Launcher.start(host, modelType, id)
        @JvmField val launcher = Launcher
        @JvmStatic fun launch(host: Any, modelType: AttentionType, id: String) = Launcher.start(host, modelType, id)
        @JvmStatic fun launchFromContext(host: Any, modelType: AttentionType, id: String) = Launcher.start(host, modelType, id)
        @JvmStatic fun launchFromHost(host: Any, modelType: AttentionType, id: String) = Launcher.start(host, modelType, id)
        @JvmStatic fun startFromActivity(host: Any, modelType: AttentionType, id: String) = Launcher.start(host, modelType, id)
        /**
         * Puts only "data"; with no "ModelType" extra, loadDetail skips the footprint record.
         */
        @JvmStatic fun open(host: Any, id: String) = host.openPage(ArticleInfoActivity::class.java, Bundle().apply { putString("data", id) })
    }

    /**
     * Each entry writes modelType.name, which loadDetail turns back into the enum with
     * AttentionType.valueOf.
     */
    object Launcher {
        @JvmStatic fun start(host: Any, modelType: AttentionType, id: String) = host.openPage(ArticleInfoActivity::class.java,
            Bundle().apply { putString("data", id); putString("ModelType", modelType.name) })
        @JvmStatic fun launch(host: Any, modelType: AttentionType, id: String) = start(host, modelType, id)
        @JvmStatic fun startFromFragment(host: Any, modelType: AttentionType, id: String) = start(host, modelType, id)
    }

    override fun initView() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.main_red))
        // Must run before loadDetail, which sends this ID.
        articleId = intent.getStringExtra("data") ?: articleId

        btnDownload = findViewById<Button>(R.id.articleinfo_btn1)
        btnShare = findViewById(R.id.articleinfo_btn2)
        btnRead = findViewById(R.id.articleinfo_btn3)
        btnCollect = findViewById<TextView>(R.id.articleinfo_btn4)
        btnDownloadButton = findViewById<Button>(R.id.articleinfo_btn11)

        // Re-enabled in loadDetail's onSuccess, so no download starts before articleDetail and
        // articleJson exist.
        btnDownload?.isEnabled = false
        btnDownload?.alpha = 0.5f
        btnDownload?.setOnClickListener {
            // A token longer than ten characters counts as logged in; anything shorter sends the
            // user to LoginActivity instead.
            if (AppConfig.apptoken.length > 10) {
                // When permission is granted, checkStoragePermission asks once more before
                // readArticle runs.
                PermissionRequester.requestStoragePermissions(supportFragmentManager, { if (it) checkStoragePermission() else ToastUtil.show("请同意权限,否则无法使用此功能") }, "")
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            // Reports the click to the analytics SDK on both branches.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        btnDownloadButton?.setOnClickListener {
            if (AppConfig.apptoken.length > 10) {
                // Same over-four-characters test that loadDetail uses to show this button; a null
                // URL counts as length 0, so the click does nothing.
                val len = articleDetail?.getHtmlUrl()?.length ?: 0
                if (len > 4) {
                    val intent = Intent(this, WebReadActivity::class.java)
                    intent.putExtra("urladd", articleDetail?.getHtmlUrl())
                    intent.putExtra("title", nullToEmpty(articleDetail?.getTitleC()))
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        btnShare?.setOnClickListener {
            if (AppConfig.apptoken.length > 10) {
                // The request is chosen from the current state; collected itself changes only in
                // the reply callbacks.
                if (collected)
                    delCollect()
                else addCollect()

            } else {
                startActivity(Intent(this@ArticleInfoActivity, LoginActivity::class.java))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        btnRead?.setOnClickListener {
            // The callback receives the chosen platform and only records analytics; the share
            // itself is left to AppHelper.
            AppHelper.showShareDialog(this@ArticleInfoActivity,
                nullToEmpty(articleDetail?.getTitleC()),
                articleDetail?.getLinkurl()
            ) { platform, params ->
                if (articleJson != null) when (platform.name) {
                    // Each known platform name maps to a channel label for the "share" event;
                    // other platforms, or a null articleJson, record nothing.
                    Wechat.NAME -> JournalTracker.trackJournalArticle(
                        "share",
                        articleJson!!,
                        "微信"
                    )

                    WechatMoments.NAME -> JournalTracker.trackJournalArticle(
                        "share",
                        articleJson!!,
                        "微信朋友圈"
                    )

                    QQ.NAME -> JournalTracker.trackJournalArticle("share", articleJson!!, "QQ")

                    QZone.NAME -> JournalTracker.trackJournalArticle(
                        "share",
                        articleJson!!,
                        "QQ空间"
                    )

                    SinaWeibo.NAME -> JournalTracker.trackJournalArticle(
                        "share",
                        articleJson!!,
                        "微博"
                    )
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Looked up before the request goes out, so refreshCollectState can use it with !! in the
        // success callback.
        collectIcon = findViewById<ImageView>(R.id.articleinfo_btn4_img)

        loadDetail()
    }

    private fun loadDetail() {
        BookApi.instance.getJournalArticleDetail(
            articleId,
            object : NetCallback<ArticleDetailBean>(this) {
                // Passes errors to the base callback unchanged; the views keep their layout
                // defaults.
                override fun onError(code: String?, msg: String?) {
                    super.onError(code, msg)
                }

                override fun onSuccess(response: ArticleDetailBean) {
                    // Start time for the staged LiveLog lines below, each reporting milliseconds
                    // elapsed since this point.
                    val dispatchStart = System.currentTimeMillis()
                    articleDetail = response

                    btnDownload?.isEnabled = true
                    btnDownload?.alpha = 1f

                    // 首次布局/绘制后自行移除的监听
                    binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removing a listener from a dead ViewTreeObserver throws
                            // IllegalStateException, hence the isAlive check.
                            if (binding.root.viewTreeObserver.isAlive) {
                                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    })
                    // Like the layout listener, this one removes itself on the first pre-draw;
                    // returning true lets that frame draw.
                    binding.root.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            if (binding.root.viewTreeObserver.isAlive) {
                                binding.root.viewTreeObserver.removeOnPreDrawListener(this)
                            }
                            return true
                        }
                    })

                    // 构建分享用文章 JSON（供埋点使用）
                    articleJson = JSONObject().apply {
                        // Fields copy the response, with class and media_c falling back to empty
                        // strings when null.
                        put("language", response.getLanguage())
                        put("lngid", response.getLngid())
                        put("title_c", response.getTitleC())
                        put("class", response.getClassName() ?: "")
                        put("showwriter", response.getShowwriter())
                        put("media_c", response.getMediaC() ?: "")
                        put("periodNum", response.getPeriodNum())
                        put("publishDate", response.getPublishDate())
                        put("gch", response.getGCH())
                    }
                    // Recorded on every successful load.
                    JournalTracker.trackJournalArticle("visit", articleJson!!, "")
                    // valueOf throws IllegalArgumentException for a string that is not an
                    // AttentionType name; the launchers write modelType.name, which matches.
                    intent.getStringExtra("ModelType")?.let { type ->
                        val attentionType = AttentionType.valueOf(type)
                        // The footprint write runs on the IO dispatcher, off the main thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            FootprintRecorder.recordArticle(attentionType, response)
                        }
                    }
                    // launch returns at once, so this number covers the work up to dispatch, not
                    // the footprint write.
                    LiveLog.info("ArticleInfoActivity stage room-dispatch: ${System.currentTimeMillis() - dispatchStart}ms")

                    // 文章标题
                    binding.tvTitle.text = response.getTitleC()
                    // All English views start hidden, and each is shown only when its text is
                    // non-empty, so a later load leaves no stale field visible.
                    binding.tvTitleE.visibility = View.GONE
                    binding.tvShowWriterE.visibility = View.GONE
                    binding.tvShowOrganE.visibility = View.GONE
                    binding.tvKeywordE.visibility = View.GONE
                    binding.tvRemarkE.visibility = View.GONE
                    if (!response.getTitleE().isNullOrEmpty()) {
                        binding.tvTitleE.visibility = View.VISIBLE
                        binding.tvTitleE.text = response.getTitleE()
                    }
                    // 收藏状态
                    collected = response.isCollect()
                    // Needs btnCollect and collectIcon, both set in initView.
                    refreshCollectState()

                    // The language value becomes articleType, which later decides the type sent in
                    // the download and collect requests.
                    articleType = response.getLanguage()
                    // If the HTML check below also passes, that label is overwritten, so a foreign
                    // article with an HTML URL ends up labeled 下载阅读PDF.
                    if (articleType == 2) {
                        btnDownload!!.text = "阅读"
                    }
                    // 作者
                    binding.tvShowWriter.text = response.getShowwriter()

                    if (!response.getAuthorE().isNullOrEmpty()) {
                        binding.tvShowWriterE.text = response.getAuthorE()
                        binding.tvShowWriterE.visibility = View.VISIBLE
                    }

                    // 机构
                    binding.tvShowOrgan.text = response.getShoworgan()
                    if (!response.getShoworganE().isNullOrEmpty()) {
                        binding.tvShowOrganE.text = response.getShoworganE()
                        binding.tvShowOrganE.visibility = View.VISIBLE
                    }

                    binding.tvMediaC.text = response.getMediaC() ?: ""

                    // For example, years 2020 and num "3" give "2020年 第3期"; with no issue number
                    // the text is cleared even when years is set.
                    if (!response.getNum().isNullOrEmpty()) {
                        binding.tvAnnualIssue.text = response.getYears().toString() + "年 第" +
                                response.getNum() + "期"
                    } else {
                        binding.tvAnnualIssue.text = ""
                    }

                    //页码
                    if (!response.getBeginpage().isNullOrEmpty() && !response.getEndpage()
                            .isNullOrEmpty()
                    ) {
                        // Needs both pages: begin "12" and end "18" give "12-18页"; if either is
                        // missing the field is blank.
                        binding.tvPageNumber.text =
                            response.getBeginpage() + "-" + response.getEndpage() + "页"
                    } else {
                        binding.tvPageNumber.text = ""
                    }
                    // 关键词
                    binding.tvKeywordC.text = response.getKeywordC()?: ""
                    if (!response.getKeywordE().isNullOrEmpty()) {
                        binding.tvKeywordE.text = response.getKeywordE()
                        binding.tvKeywordE.visibility = View.VISIBLE
                    }

                    // 分类号
                    binding.tvClass.text = response.getClassName()  ?: ""
                    // 中心期刊
                    binding.tvCoreCollection.text = response.getRange() ?: ""
                    // 摘要
                    binding.tvSummary.text = response.getRemarkC() ?: ""
                    if (!response.getRmarkE().isNullOrEmpty()) {
                        binding.tvRemarkE.text = response.getRmarkE()
                        binding.tvRemarkE.visibility = View.VISIBLE
                    }
                    LiveLog.info("ArticleInfoActivity stage bind-text: ${System.currentTimeMillis() - dispatchStart}ms")
                    // 阅读/下载按钮
                    if ((response.getHtmlUrl()?.length ?: 0) > 4) {
                        // Same length test as the btnDownloadButton click, so a visible button
                        // always has a URL to open.
                        btnDownloadButton!!.visibility = View.VISIBLE
                        btnDownload!!.text = "下载阅读PDF"
                        btnDownloadButton!!.text = "阅读纯文本"
                    }
                    LiveLog.info("ArticleInfoActivity stage button-state: ${System.currentTimeMillis() - dispatchStart}ms")

                    // The posted block runs only after this callback returns to the main loop, so
                    // the stage marks when that point is reached.
                    binding.root.post {
                        LiveLog.info("ArticleInfoActivity stage first-post: ${System.currentTimeMillis() - dispatchStart}ms")
                    }
                }

            })
    }

    // ==================== PDF 下载 ====================

    private val collectCallback = Response.Listener<String> { result ->
        try {
            // Reply to get_download_url. On success it stores data.url, records a download event
            // and starts the download; otherwise it toasts the server's msg. A reply that fails to
            // parse lands in the catch and shows nothing.
            val j = JSONObject(result)
            if (j.getBoolean("success")) {
                val js = j.getJSONObject("data")
                downloadUrl = js.optString("url")
                JournalTracker.trackJournalArticle("download", articleJson!!, "")
                startDownloadThread()
            } else {
                Toast.makeText(this, j.optString("msg"), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Creates and shows the shared loading dialog on the calling thread, then runs the download on
     * a new thread; handler messages 8 and 10 or showDownloadError dismiss it.
     */
    private fun startDownloadThread() {
        // the shared dialog is built for this screen before it is shown
        AppConfig.loadingDialog = app.net.LoadingDialog.show(this)
        AppConfig.loadingDialog.show()
        val t = Thread { runDownloadThread() }
        t.start()
    }

    /**
     * Both callers launch this on Dispatchers.Main; the lookup and copy switch to IO, while the
     * helper and startActivity stay on the main thread.
     */
    private suspend fun readArticle() {
        val fileName = PdfDownloads.buildFileName(articleDetail?.getTitleC(), articleId)
        val uri = withContext(Dispatchers.IO) { PdfDownloads.findDownloaded(this@ArticleInfoActivity, fileName) }
        // No saved PDF: ask for a download URL, and once the file is written, message 8 leads back
        // here.
        if (uri == null) {
            requestDownloadUrl()
            return
        }
        getHelper().show()
        // The PDF is opened from a temporary copy; a null path means the copy failed.
        val tempPath = withContext(Dispatchers.IO) { PdfDownloads.copyToTempFile(this@ArticleInfoActivity, uri) }
        getHelper().dismiss()
        if (tempPath == null) {
            ToastUtil.show("文件无法打开")
            return
        }
        // MuPDFActivity2 reads the file path from the "fp" extra.
        val i = Intent(this@ArticleInfoActivity, MuPDFActivity2::class.java)
        i.putExtra("fp", tempPath)
        startActivity(i)
    }

    /**
     * Runs on the worker thread started in startDownloadThread.
     */
    private fun runDownloadThread() {
        downloadPdf(downloadUrl)
    }

    /**
     * The sign is an MD5 over op, timespan, token, ID and the numeric type ("1" or "2") plus an
     * app key, in the same order and with the same values as the parameters. The millisecond
     * timespan makes it change on each call.
     */
    private fun requestDownloadUrl() {
        val timespan = "" + System.currentTimeMillis()
        val pMap = HashMap<String, String>()
        pMap.put("op", "get_download_url")
        pMap.put("token", AppConfig.apptoken)
        pMap.put("id", articleId)
        pMap.put("type", "" + articleType)
        pMap.put("timespan", timespan)
        pMap.put(
            "sign",
            AppHelper.md5("get_download_url" + timespan + AppConfig.apptoken + articleId + articleType + "YOUR_APP_KEY")
        )
        LiveLog.info(articleId + "          " + articleType)
        // Replies go to collectCallback and failures to AppConfig.errorListener.
        HttpRequest.addRequest(
            pMap,
            "https://api.library.example/webapi/articlehandler.ashx",
            1,
            collectCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    /**
     * Entered both from the btnDownload click, after its own permission request, and from handler
     * message 8, so a finished download passes the permission check again before the file opens.
     */
    private fun checkStoragePermission() {

        PermissionRequester.requestStoragePermissions(supportFragmentManager, {
            if (it) {
                // readArticle suspends, so it is launched on the main dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    readArticle()
                }
            } else showPermissionTip()
        }, "")

    }

    private fun showPermissionTip() {
        ToastUtil.show("请同意权限,否则无法使用此功能")
    }

    /**
     * Called on the worker thread, so showing the helper is moved to the main dispatcher. Listener
     * results go to the main thread: a ready file becomes message 8, text content becomes message
     * 10, and errors go to showDownloadError.
     */
    private fun downloadPdf(downloadUrl: String) {
        CoroutineScope(Dispatchers.Main).launch {
            getHelper()?.show()
        }
        JournalTracker.trackJournalArticle("download", articleJson!!, "")
        PdfDownloads.startDownload(
            this,
            downloadUrl,
            PdfDownloads.buildFileName(articleDetail?.getTitleC(), articleId),
            object : FileDownloader.DownloadListener {
                // Dismisses the helper on the UI thread, then message 8 dismisses the loading
                // dialog and continues to readArticle, which now finds the saved file.
                override fun onFileReady(file: File) {
                    runOnUiThread { getHelper().dismiss() }
                    handler.sendEmptyMessage(8)
                }

                // Progress is only logged; no view shows it.
                override fun onProgress(percent: Int) {
                    LiveLog.info("--------------   " + percent)
                }

                // A content type containing "text", such as "text/html", means the URL serves a
                // page rather than a PDF; message 10 opens downloadUrl in WebInfoActivity.
                override fun onContentType(stype: String) {
                    if (stype.indexOf("text") >= 0) {
                        handler.sendEmptyMessage(10)
                    }
                }

                // Posted to the main looper because the toast and the dialogs must be touched on
                // the UI thread.
                override fun onError(e: Exception, kind: Int) {
                    Handler(Looper.getMainLooper()).post {
                        showDownloadError(kind)
                        getHelper().dismiss()
                    }
                }
            }
        )
    }

    /**
     * Dismisses the shared loading dialog if it is showing, then maps kind 1 to an unusable
     * address, 2 to a failed download, and any other value to the generic server string.
     */
    private fun showDownloadError(kind: Int) {

        if (AppConfig.loadingDialog != null && AppConfig.loadingDialog.isShowing) {
            AppConfig.loadingDialog.dismiss()
        }
        val message = when (kind) {
            1 -> "当前地址不可以用"
            2 -> "下载失败,请稍后再试"
            else -> getString(R.string.generic_server_down)
        }
        ToastUtil.show(message)
    }

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * it takes the main looper, and messages sent from the worker thread are handled there.
     */
    private val handler = object : android.os.Handler() {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            // Download finished: close the dialog and go back through the permission check to open
            // the file.
            if (msg.what == 8) {
                if (AppConfig.loadingDialog != null && AppConfig.loadingDialog.isShowing) {
                    AppConfig.loadingDialog.dismiss()
                }
                checkStoragePermission()
            }
            if (msg.what == 9) {
                if (AppConfig.loadingDialog != null && AppConfig.loadingDialog.isShowing) {
                    AppConfig.loadingDialog.dismiss()
                }
                Toast.makeText(this@ArticleInfoActivity, "下载失败", Toast.LENGTH_SHORT).show()
            }
            // The URL served text, so it is opened as a web page instead of being read as a PDF.
            if (msg.what == 10) {
                if (AppConfig.loadingDialog != null && AppConfig.loadingDialog.isShowing) {
                    AppConfig.loadingDialog.dismiss()
                }
                var intent = Intent(this@ArticleInfoActivity, WebInfoActivity::class.java);
                intent.putExtra("urladd", downloadUrl);
                startActivity(intent);
            }
        }
    }

    // ==================== 收藏 ====================

    private fun refreshCollectState() {
        // Uses !! because initView assigns both views before any callback can call this.
        if (collected) {
            collectIcon!!.setImageResource(R.drawable.soucang)
            btnCollect!!.text = "已收藏"
        } else {
            collectIcon!!.setImageResource(R.drawable.notcl)
            btnCollect!!.text = "收藏"
        }
    }

    private fun addCollect() {
        // Shadows the field with a string, so the request and the sign carry eJournalArticle or
        // journalArticle instead of the numeric type used for downloads.
        val articleType = if (articleType == 2) "eJournalArticle" else "journalArticle"

        val timespan = "" + System.currentTimeMillis()
        val pMap = HashMap<String, String>()
        pMap.put("op", "add_collect")
        pMap.put("token", AppConfig.apptoken)
        pMap.put("id", articleId)
        pMap.put("type", "" + articleType)
        pMap.put("timespan", timespan)
        // Same sign scheme as requestDownloadUrl, with add_collect as op and the string type.
        pMap.put(
            "sign",
            AppHelper.md5("add_collect" + timespan + AppConfig.apptoken + articleId + articleType + "YOUR_APP_KEY")
        )
        // Goes to the collect endpoint; addCollectCallback handles the reply.
        HttpRequest.addRequest(
            pMap,
            "https://api.library.example/webapi/collecthandler.ashx",
            1,
            addCollectCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
        // Recorded when the request is queued, before any reply; skipped while articleJson is
        // null.
        articleJson?.let { JournalTracker.trackJournalArticle("collect", it, "") }
    }

    /**
     * Mirrors addCollect with op del_collect and delCollectCallback, using the same string type
     * and sign order.
     */
    private fun delCollect() {
        val articleType = if (articleType == 2) "eJournalArticle" else "journalArticle"
        val timespan = "" + System.currentTimeMillis()
        val pMap = HashMap<String, String>()
        pMap.put("op", "del_collect")
        pMap.put("token", AppConfig.apptoken)
        pMap.put("id", articleId)
        pMap.put("type", "" + articleType)
        pMap.put("timespan", timespan)
        pMap.put(
            "sign",
            AppHelper.md5("del_collect" + timespan + AppConfig.apptoken + articleId + articleType + "YOUR_APP_KEY")
        )
        HttpRequest.addRequest(
            pMap,
            "https://api.library.example/webapi/collecthandler.ashx",
            1,
            delCollectCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
        // Recorded when the request is queued, before the reply arrives.
        JournalTracker.trackJournalArticle("remove_collect", articleJson!!, "")
    }

    /**
     * A successful reply sets collected and refreshes the icon and label before the toast; a
     * failed one toasts the server's msg and leaves the state unchanged.
     */
    private val addCollectCallback = Response.Listener<String> { result ->
        try {
            val j = JSONObject(result)
            val msg = if (j.getBoolean("success")) {
                collected = true
                refreshCollectState()
                "收藏成功"
            } else {
                j.optString("msg")
            }
            Toast.makeText(this@ArticleInfoActivity, msg, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    /**
     * A successful reply clears collected and refreshes the view; otherwise the server's msg is
     * shown and the state is kept.
     */
    private val delCollectCallback = Response.Listener<String> { result ->
        try {
            val j = JSONObject(result)
            val msg = if (j.getBoolean("success")) {
                collected = false
                refreshCollectState()
                "取消收藏"
            } else j.optString("msg")

            Toast.makeText(this@ArticleInfoActivity, msg, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }

    }

}
