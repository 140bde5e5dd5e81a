/*
 * Shows one priority-release article fetched by id, and lets the user share it, add it to or
 * remove it from their collection, and download and open its PDF. initView stores the id and calls
 * loadArticle, whose success fills `article`, `collected` and the views; every action handler does
 * nothing useful until `article` is set. Download runs openArticle first; if no local copy exists
 * it fetches a URL through BookApi, downloads it with PdfDownloads, and on completion calls
 * openArticle again to hand a temp copy to MuPDFActivity2. Collect and uncollect send signed form
 * requests and only flip `collected` when the server reports success.
 */
package org.dalveren.lib.priority

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import cn.sharesdk.framework.Platform
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import app.binding.ArticleInfoPriorityReleaseBinding
import app.common.AppHelper
import app.common.FileDownloader
import app.common.PdfDownloads
import app.common.DateUtils
import app.net.AppConfig
import app.net.HttpRequest
import org.dalveren.lib.constant.CustomProgressDialog as ProgressDialog
import constant.AttentionType
import navigation.ActivityNavigator
import com.android.volley.Response
import app.remote.BookApi
import app.tracking.JournalTracker
import ui.countdown.PermissionRequester
import host.DialogContract as ActivityHost
import toast.ToastUtil

import com.easy.core.ui.base.BaseActivity
import com.easy.core.ui.base.BaseViewBindingActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File

import org.json.JSONObject
import org.dalveren.lib.Activity.LoginActivity
import org.dalveren.lib.Activity.MuPDFActivity2
import org.dalveren.lib.Activity.WebInfoActivity
import org.dalveren.lib.R
import org.dalveren.lib.bean.ModifiedDetail
import org.dalveren.lib.net.NetCallback
import org.dalveren.lib.room.FootprintRecorder

class PriorityReleaseArticleInfoActivity : BaseViewBindingActivity<ArticleInfoPriorityReleaseBinding>() {
    /**
     * Created in initView but only ever dismissed here; its setter is private, so only this class
     * replaces it.
     */
    var progressDialog: ProgressDialog?=null
        private set


    /**
     * The three entry points build the same extras, "id" and "ModelType", which initView and
     * loadArticle read back by those keys, so a key renamed here must be renamed there too.
     */
    companion object {
        fun launch(baseActivity: BaseActivity, id: String, modelType: AttentionType) {
            val bundle =
                Bundle().apply {
                    putString("id", id)
                    // The enum is passed by name, so loadArticle can turn it back with
                    // AttentionType.valueOf.
                    putString("ModelType", modelType.name)
                }
            ActivityNavigator.start(baseActivity, PriorityReleaseArticleInfoActivity::class.java, bundle)
        }

        /** The other name the callers use for launch (host: an activity, a fragment or a Context). */
        @JvmStatic
        fun start(host: Any, id: String, modelType: AttentionType) {
            ActivityNavigator.start(host, PriorityReleaseArticleInfoActivity::class.java, Bundle().apply {
                putString("id", id)
                putString("ModelType", modelType.name)
            })
        }

        fun launchFromHost(baseActivity: ActivityHost, id: String, modelType: AttentionType) {
            val bundle = Bundle().apply {
                putString("id", id)
                putString("ModelType", modelType.name)
            }
            ActivityNavigator.start(baseActivity, PriorityReleaseArticleInfoActivity::class.java, bundle)
        }
    }
    /**
     * Read from the "id" extra; it may be null, in which case the detail request is sent with an
     * empty id.
     */
    private var articleId: String? = null
    var article: ModifiedDetail? = null
    /**
     * Mirrors the server's collect flag and picks whether a collect click adds or removes.
     */
    private var collected = false


    override fun initView() {
        progressDialog = ProgressDialog.createDialog(this)
        articleId = intent.getStringExtra("id")
        loadArticle()
        binding.llShare.setOnClickListener { v -> onShareClick(v) }
        binding.llCollect.setOnClickListener { v -> onCollectClick(v) }
        binding.btnDown.setOnClickListener { v -> onDownloadClick(v) }
    }


    @SensorsDataInstrumented
    private fun onShareClick(v: View?) {
        // The share dialog opens only after the article has loaded, but the click is tracked
        // either way.
        if (article != null) {
            val shareContent: String = DateUtils.nullToEmpty(article?.titlec)
            AppHelper.showShareDialog(
                activity,
                shareContent,
                article?.linkUrl
            ) { platform: Platform, shareParams: Platform.ShareParams -> onShareResult(platform, shareParams) }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onShareResult(platform: Platform, shareParams: Platform.ShareParams) {
        // Maps the chosen share platform to the channel label sent with the "share" event;
        // platforms not listed here are not tracked.
        when (platform.name) {
            Wechat.NAME -> JournalTracker.instance.trackArticleBean("share", article, "微信")
            WechatMoments.NAME -> JournalTracker.instance.trackArticleBean(
                "share",
                article,
                "微信朋友圈"
            )

            QQ.NAME -> JournalTracker.instance.trackArticleBean("share", article, "QQ")
            QZone.NAME -> JournalTracker.instance.trackArticleBean(
                "share",
                article,
                "QQ空间"
            )

            SinaWeibo.NAME -> JournalTracker.instance.trackArticleBean("share", article, "微博")
        }
    }

    @SensorsDataInstrumented
    private fun onCollectClick(v: View?) {
        // A token of 10 characters or fewer counts as logged out and sends the user to log in.
        // Otherwise the click toggles based on `collected`, which changes only in the result
        // handlers.
        if (AppConfig.apptoken.length > 10) {
            if (article != null) {
                if (collected) {
                    removeCollect()
                } else {
                    addCollect()
                }
            }
        } else {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onDownloadClick(v: View?) {
        // A token shorter than 10 characters counts as logged out; the click is still tracked
        // before the early return.
        if (AppConfig.apptoken.length < 10) {
            startActivity(Intent(activity, LoginActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (article != null) {
            // Opening or downloading waits for storage permission. The result comes back through
            // onPermissionResult, and a refusal only shows a toast.
            PermissionRequester.requestStoragePermissions(
                supportFragmentManager,
                { granted -> onPermissionResult(granted) }, ""
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            openArticle()
        } else {
            ToastUtil.show("请同意权限,否则无法使用此功能")
        }
    }

    private fun openArticle() {
        // The name is built from the title and lngid, falling back to the launch id when lngid is
        // null. downloadFromUrl builds it from the same inputs, so the lookup after a download
        // uses the name the file was saved under.
        val fileName = PdfDownloads.buildFileName(
            article?.titlec,
            article?.lngid ?: articleId
        )
        val uri =
            PdfDownloads.findDownloaded(activity, fileName)
        // No local copy yet: show the loading UI and fetch a download URL. The retry of this
        // method happens in onFileReady.
        if (uri == null) {
            helper.show()
            downloadArticle()
            return
        }
        // The stored file is copied to a temp path because MuPDFActivity2 takes a file path in
        // "fp", not a URI. A null path means the copy failed.
        val localPath = PdfDownloads.copyToTempFile(activity, uri)
        if (localPath == null) {
            ToastUtil.show("文件无法打开")
            return
        }
        val intent = Intent(activity, MuPDFActivity2::class.java)
        intent.putExtra("fp", localPath)
        startActivity(intent)
    }

    private fun downloadArticle() {
        JournalTracker.instance.trackArticleBean("download", article, "")
        // The server answers with a download URL rather than the file itself. On error only the
        // loading UI is closed and no retry is made.
        BookApi.instance
            .getModifiedDownload(article?.lngid ?: "", object : NetCallback<String>() {
                override fun onError(errMsg: String?, code: String?) {
                    super.onError(errMsg, code)
                    if (helper != null) {
                        helper.dismiss()
                    }
                }

                override fun onSuccess(response: String) {
                    downloadFromUrl(response)
                }
            })
    }


    /**
     * Starts the file download. The listener decides between showing a web page, opening the
     * finished file and reporting an error.
     */
    fun downloadFromUrl(url: String) {
        val fileName = PdfDownloads.buildFileName(
            article?.titlec,
            article?.lngid ?: articleId
        )

            PdfDownloads.startDownload(activity,url,fileName,object : FileDownloader.DownloadListener{
                override fun onContentType(stype: String) {
                    // a text response is shown as a web page instead of a file
                    if (stype.contains("text")) {
                        val intent = Intent(activity, WebInfoActivity::class.java)
                        intent.putExtra("urladd", url)
                        startActivity(intent)
                    }
                }

                override fun onProgress(progressValue: Int) {
                }

                override fun onFileReady(file: File) {
                    // UI work is moved to the main dispatcher before dismissing dialogs and
                    // calling openArticle, which now looks up the file just saved.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (progressDialog != null && progressDialog!!.isShowing) {
                            progressDialog!!.dismiss()
                        }
                        openArticle()
                        if (helper != null) {
                            helper.dismiss()
                        }
                    }

                }

                override fun onError(e: Exception, errorId: Int) {
                    // Errors are posted to the main looper so the toast and dialog calls run on
                    // the UI thread.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post { showDownloadError(errorId) }
                }

            })
    }

    /**
     * Maps the downloader's error id to a message. For example, errorId 2 gives the "try again
     * later" toast, and 3 or any other unlisted id falls back to the generic_server_down string.
     */
    private fun showDownloadError(id: Int) {
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        var errorMessage: String
        when (id) {
            1 -> errorMessage = "当前地址不可以用"
            2 -> errorMessage = "下载失败,请稍后再试"
            else -> errorMessage = getString(R.string.generic_server_down)
        }

        ToastUtil.show(errorMessage)
        if (helper != null) {
            helper.dismiss()
        }
    }


    /**
     * Shows the loading UI and requests the article detail. It is called once from initView, and
     * every other feature depends on its success.
     */
    fun loadArticle() {
        helper.show()
        BookApi.instance.getModifiedDetail(
            articleId ?: "",
            object : NetCallback<ModifiedDetail>() {
                override fun onError(errMsg: String?, code: String?) {
                    super.onError(errMsg, code)
                    helper.dismiss()
                }

                override fun onSuccess(response: ModifiedDetail) {
                    helper.dismiss()
                    article = response
                    // Only the value 1 counts as collected; any other value leaves the item
                    // uncollected.
                    collected = response.iscollect == 1
                    JournalTracker.instance.trackArticleBean("visit", article, "")
                    // The type is recorded in the footprint history only when the "ModelType"
                    // extra is present. valueOf throws for a name not in AttentionType, which the
                    // launch helpers avoid by passing modelType.name.
                    val modelTypeStr = intent.getStringExtra("ModelType")
                    if (modelTypeStr != null) {
                        val modelType = AttentionType.valueOf(modelTypeStr)
                        FootprintRecorder.INSTANCE.recordPriorityRelease(modelType, response)
                    }
                    binding.apply {
                        tvIkTitle.text = article?.titlec
                        tvIkCreator.text=article?.showwriter
                        tvInstitutions.text=article?.showorgan
                        tvCbwName.text=article?.mediac
                        tvIkSubject.text=article?.keywordc
                        tvClass.text=article?.clazz
                        // A null or empty range shows a placeholder text instead of a blank field.
                        tvRange.text=if (article?.range.isNullOrEmpty()) "暂无"else article?.range
                        tvRemark.text=article?.remarkc
                    }
                    updateCollectView()
                }
            }
        )
    }
    /**
     * Keeps the icon and label in step with `collected`; call it after every change to that flag.
     */
    fun updateCollectView() {
        if (collected) {
            binding.ivCollect.setImageResource(R.drawable.soucang)
            binding.tvCollect.text = "已收藏"
        } else {
            binding.ivCollect.setImageResource(R.drawable.notcl)
            binding.tvCollect.text = "收藏"
        }
    }

    /**
     * Created with the activity so every add request shares one listener. Volley delivers its
     * result on the main thread.
     */
    private val collectCallback = Response.Listener<String ?>{ data -> onAddCollectResult(data) }
    private fun addCollect() {
        // The timestamp goes both into "timespan" and into the signed string, so each request's
        // sign depends on when it was sent.
        val timespan = System.currentTimeMillis().toString() + ""
        val params: MutableMap<String, String?> = HashMap()
        params["op"] = "add_collect"
        params["token"] = AppConfig.apptoken
        params["id"] = if (article?.lngid != null) article?.lngid else ""
        params["type"] = "journalArticle" + ""
        params["timespan"] = timespan
        // The sign is the MD5 of op, timespan, token, id, type and a fixed key, concatenated in
        // that order. Any change to these params must be mirrored in this string.
        params["sign"] = AppHelper.md5(
            "add_collect" + timespan + AppConfig.apptoken + (if (article?.lngid != null) article?.lngid else "") + "journalArticle" + "APP_KEY_PLACEHOLDER"
        )
        HttpRequest.addRequest(
            params, "https://napi.archive.example/webapi/collecthandler.ashx", 1,
            collectCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
        // Tracked when the request is queued, before the server has answered.
        JournalTracker.instance.trackArticleBean("collect", article, "")
    }
    /**
     * On success, `collected` is set and the view refreshed. On a false flag, the server's "msg"
     * is shown. A null body, bad JSON or a missing "success" key throws and is swallowed, leaving
     * the state unchanged and showing no message.
     */
    private fun onAddCollectResult(data: String?) {
        try {
            val obj = JSONObject(data)
            if (obj.getBoolean("success")) {
                collected = true
                updateCollectView()
                Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(
                    activity,
                    obj.optString("msg"), Toast.LENGTH_SHORT
                )
                    .show()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Same pattern as collectCallback, for removal results.
     */
    private val removeCollectCallback = Response.Listener<String ?> { data -> onRemoveCollectResult(data) }
    /**
     * Mirrors addCollect with op "del_collect". The sign is built the same way, so the two
     * builders must change together.
     */
    private fun removeCollect() {
        val timespan = System.currentTimeMillis().toString() + ""
        val params: MutableMap<String, String?> = HashMap()
        params["op"] = "del_collect"
        params["token"] = AppConfig.apptoken
        params["id"] = if (article?.lngid != null) article?.lngid else ""
        params["type"] = "journalArticle" + ""
        params["timespan"] = timespan
        params["sign"] = AppHelper.md5(
            "del_collect" + timespan + AppConfig.apptoken + (if (article?.lngid != null) article?.lngid else "") + "journalArticle" + "APP_KEY_PLACEHOLDER"
        )
        HttpRequest.addRequest(
            params, "https://napi.archive.example/webapi/collecthandler.ashx", 1,
            removeCollectCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
        JournalTracker.instance.trackArticleBean("remove_collect", article, "")
    }

    /**
     * The opposite of onAddCollectResult: success clears `collected`. Parse failures are swallowed
     * silently in the same way.
     */
    private fun onRemoveCollectResult(data: String?) {
        try {
            val obj = JSONObject(data)
            if (obj.getBoolean("success")) {
                collected = false
                updateCollectView()
                Toast.makeText(activity, "取消收藏", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(
                    activity,
                    obj.optString("msg"), Toast.LENGTH_SHORT
                )
                    .show()
            }
        } catch (ignored: Exception) {
        }
    }



}
