/*
 * Shows one article's details, fetched by id, and lets the user read it as HTML full text or as a
 * PDF. initView reads the "title" and "xi_id" extras, requests the detail and fills the binding.
 * The success callback stores fullText and pdfUrl in fields that the read button's listener checks
 * later, so the button only works once the response has arrived. Reading prefers full text, then a
 * PDF already downloaded or stored locally; otherwise it asks for storage permission and downloads
 * on an IO coroutine, returning to the main dispatcher to open the viewer through openPdf.
 */
package org.dalveren.lib.Activity.spe

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import app.remote.BookApi
import com.easy.core.ui.base.BaseViewBindingActivity
import app.binding.ArticleDetailBinding
import ui.countdown.PermissionRequester
import app.common.FileDownloader
import app.common.PdfDownloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import org.dalveren.lib.Activity.MuPDFActivity2
import org.dalveren.lib.Activity.WebInfoActivity
import org.dalveren.lib.R
import org.dalveren.lib.bean.SpeXiDetail
import org.dalveren.lib.net.NetCallback
import app.permission.PermissionCallback
import text.StringUtils
import toast.ToastUtil
import java.io.File

class SpeXiArticleDetailActivity : BaseViewBindingActivity<ArticleDetailBinding>() {

  /**
   * Set to true when the response has no issue number and the page uses the title, media and time
   * layout; false for the journal layout.
   */
  var loadFailed=false
    /**
     * Both start empty and are only filled by the success callback, so a tap on the read button
     * before then shows the "resource unavailable" toast.
     */
    var pdfUrl: String? = ""
    var contents: String? = ""
    private var subtitle: String? = ""

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val title = intent.getStringExtra("title")
        var huanhang: String
        if (!title.isNullOrEmpty()) {
            getManager()?.setTitle(title)
        }
        // A missing extra becomes an empty string, which is used both for the request and for the
        // PDF file name.
        val id = intent.getStringExtra("xi_id") ?: ""
        BookApi.instance.getOriginalById(id, object : NetCallback<SpeXiDetail>(this) {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: SpeXiDetail) {
                binding.apply {

                    // A null or empty num selects the fallback layout. Otherwise the journal
                    // layout shows remark, keywords, journal name and a years/volume/issue line.
                    if (response.num == null || StringUtils.isEmpty(response.num)) {
                        loadFailed=true
                        tvHuanhang.text = response.titleC
                        huanhang = response.titleC.toString()

                        if (StringUtils.isEmpty(response.mediaC)) {
                            llMediaC.visibility = View.GONE
                        } else {
                            tvMediaC.text = response.mediaC
                        }
                        if (StringUtils.isEmpty(response.sortTime)) {
                            llSortTime.visibility = View.GONE
                        } else {
                            tvSortTime.text = response.sortTime
                        }
                    } else {
                        loadFailed=false
                        tvHuanhang.text = response.huanhang?.replace("#", "")
                        tvRemark.text = response.remark
                        llRemark.visibility = View.VISIBLE

                        tvKeywordC.text = response.keywordC
                        llKeywordC.visibility = View.VISIBLE

                        // Example: years 2020, vol 5, num 3 gives "2020年5卷3期". A null years or vol
                        // is left out, and num is never null in this branch.
                        var list = ""
                        if (response.years != null)
                            list += "" + response.years + "年"
                        if (response.vol != null)
                            list += "" + response.vol + "卷"
                        if (response.num != null)
                            list += response.num + "期"

                        tvSortTime.text = list
                        tvSortTimeName.text = "年 卷 期："
                        tvMediaCName.text = "刊名："
                        tvMediaC.text = response.mediaC
                    }



                    huanhang = response.huanhang.toString()
                    // An empty huanhang falls back to titleC.
                    if (StringUtils.isEmpty(huanhang)) {
                        huanhang = response.titleC.toString()
                    }

                    // Example: writer "A" and organ "B" give "A(B)". An empty writer uses the
                    // organ alone, and if both are empty the row is hidden.
                    var writer = response.showWriter
                    if (writer.isNullOrEmpty()) {
                        writer = response.showOrgan
                    } else if (!response.showOrgan.isNullOrEmpty()) {
                        writer = "$writer(${response.showOrgan})"
                    }

                    if (StringUtils.isEmpty(writer)) {
                        llShowWriter.visibility = View.GONE
                    } else {
                        llShowWriter.visibility = View.VISIBLE
                        tvShowWriter.text = writer
                    }
                    // These two fields are the only link between the response and the read button.
                    contents = response.fullText


                    pdfUrl = response.pdfUrl
                    huanhang = response.huanhang.toString()

                }
            }
        })

        binding.tvRead.setOnClickListener {
            // A null or empty full text falls through to the PDF; full text wins over the PDF
            // when both are present.
            if (!StringUtils.isEmpty(contents)) {
                val bundle = android.os.Bundle()
                bundle.putInt("type", 1)
                // The full text is wrapped in a div with a fixed font size and passed to
                // WebInfoActivity as type 1.
                bundle.putString(
                    "contents",
                    "<div style=\"font-size:40px;line-height:normal;\">\n $contents\n</div>"
                )
                bundle.putString("title", "文章详情")
                ActivityNavigator.start(this, WebInfoActivity::class.java, bundle)
            } else if (!StringUtils.isEmpty("" + pdfUrl)) {
                val url = pdfUrl ?: return@setOnClickListener
                // Local file name is built from the PDF's base name and the article id
                val base = url.substringAfterLast('/').replace(".pdf", "")
                val fileName = PdfDownloads.buildFileName(base, id)
                val downloaded = PdfDownloads.findDownloaded(this, fileName)
                val local = PdfDownloads.localFile(fileName)
                // A download is started only when neither findDownloaded nor localFile finds the
                // file; the permission result decides whether it runs.
                if (downloaded == null && local == null) {
                    PermissionRequester.requestStoragePermissions(supportFragmentManager, object : PermissionCallback {
                        override fun onResult(granted: Boolean) {
                            if (granted) {
                                downloadPdf(url, fileName)
                            } else {
                                ToastUtil.show("请同意权限,否者无法使用此功能")
                            }
                        }
                    }, "")
                } else {
                    // A file found by findDownloaded is copied to a temp file, and that path is
                    // preferred over the local file's path. A null result reaches openPdf, which
                    // shows a toast.
                    val tempPath = downloaded?.let { PdfDownloads.copyToTempFile(this, it) }
                    openPdf(tempPath ?: local?.path)
                }
            } else {
                ToastUtil.show("当前资源不可用")
            }
        }
    }

    private fun downloadPdf(url: String, fileName: String) {
        // The progress helper is shown before the download, and both onFileReady and onError
        // dismiss it on the main dispatcher.
        helper.show()
        // The download runs on the IO dispatcher, so the listener callbacks move UI work onto
        // Dispatchers.Main.
        CoroutineScope(Dispatchers.IO).launch {
            PdfDownloads.startDownload(this@SpeXiArticleDetailActivity, url, fileName,
                object : FileDownloader.DownloadListener {
                    override fun onContentType(stype: String) {
                    }

                    override fun onProgress(progress: Int) {
                    }

                    override fun onFileReady(file: File) {
                        // The file is located again by name instead of using the callback's file
                        // argument, and it is copied before switching to the main thread.
                        val uri = PdfDownloads.findDownloaded(this@SpeXiArticleDetailActivity, fileName)
                        val tempPath = uri?.let { PdfDownloads.copyToTempFile(this@SpeXiArticleDetailActivity, it) }
                        CoroutineScope(Dispatchers.Main).launch {
                            helper.dismiss()
                            openPdf(tempPath)
                        }
                    }

                    override fun onError(e: Exception, code: Int) {
                        CoroutineScope(Dispatchers.Main).launch {
                            var msg: String
                            helper.dismiss()
                            // Code 1 means the address is unusable, code 2 means the download
                            // failed, and any other code shows the generic server-down string.
                            msg = if (code == 1) {
                                "当前地址不可以用"
                            } else if (code == 2) {
                                "下载失败,请稍后再试"
                            } else {
                                getString(R.string.generic_server_down)
                            }
                            ToastUtil.show(msg)
                        }
                    }
                })
        }
    }

    /**
     * A null path shows a toast instead of starting the viewer; otherwise the path goes to
     * MuPDFActivity2 as the "fp" extra.
     */
    private fun openPdf(path: String?) {
        if (path == null) {
            ToastUtil.show("文件无法打开")
            return
        }
        val intent = Intent(activity, MuPDFActivity2::class.java)
        intent.putExtra("fp", path)
        startActivity(intent)
    }
}
