/*
 * Shows one foreign book. initView sets up the catalogue list and requests the detail for the id
 * extra. showBook fills the header, the property rows and the flattened catalogue, and records a
 * footprint. The download button needs the loaded book: it opens an existing PDF, or downloads it
 * first, and PdfActivity gets a temporary copy. Screens start this page through Launcher, which
 * writes the id and module extras.
 */
package org.dalveren.lib.Activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ForeignBooksBinding
import app.common.FileDownloader
import app.common.PdfDownloads
import app.net.AppConfig
import app.remote.ApiClients
import app.remote.launchActivity
import app.remote.showNetError
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.easy.core.ui.base.BaseViewBindingActivity
import constant.AttentionType
import navigation.openPage
import org.dalveren.lib.R
import org.dalveren.lib.bean.CatalogueNode
import org.dalveren.lib.bean.ForeignBooks
import org.dalveren.lib.room.FootprintRecorder
import toast.ToastUtil
import java.io.File

/** Detail of one foreign book (POST /ForeignBooks/detailById): cover, properties, catalogue and its PDF. */
class ForeignBooksDetailActivity : BaseViewBindingActivity<ForeignBooksBinding>() {
    /**
     * Null until the detail arrives; the download button does nothing until then.
     */
    private var book: ForeignBooks? = null
    private val catalogueAdapter = CatalogueAdapter()

    override fun initView() {
        // A missing id extra becomes the empty string and is still requested.
        val id = intent.getStringExtra(ARG_ID).orEmpty()
        binding.rcList.layoutManager = LinearLayoutManager(this)
        binding.rcList.adapter = catalogueAdapter
        binding.tvDown.setOnClickListener { onDownloadClick() }
        // Shown before the request and dismissed on both success and error.
        getHelper().show()
        launchActivity({ ApiClients.instance.webService.getForeignBookDetail(id) }, { data, _ ->
            getHelper().dismiss()
            // A null body only dismisses the loading and leaves the page empty.
            data?.let { showBook(it) }
        }, {
            getHelper().dismiss()
            ToastUtil.showNetError(it)
        })
    }

    private fun showBook(data: ForeignBooks) {
        book = data
        // Recorded only when the ModelType extra exists; valueOf accepts the name Launcher wrote
        // and throws for any other text.
        intent.getStringExtra(ARG_MODEL_TYPE)?.let { FootprintRecorder.INSTANCE.recordForeignBook(AttentionType.valueOf(it), data) }
        binding.tvBookName.text = data.bookName
        binding.tvSubtitle.text = data.subtitle
        binding.tvSynopsis.text = data.synopsis
        Glide.with(this).load(data.picpath).placeholder(R.drawable.empbook).error(R.drawable.empbook).into(binding.ivPic)
        // Cleared first, so a second showBook does not repeat the rows.
        binding.llProperty.removeAllViews()
        // A null or empty field gets no row: with press null and writer set, only the 作者 row
        // appears among those two.
        listOf<Pair<String, Any?>>("作者" to data.writer, "出版社" to data.press, "ISBN" to data.isbn, "出版时间" to data.publishDate,
            "语种" to data.language).forEach { (label, value) ->
            if (value != null && value.toString().isNotEmpty()) {
                binding.llProperty.addView(TextView(this).apply { text = "$label：$value" })
            }
        }
        binding.tvDirectory.text = "目录"
        catalogueAdapter.submitList(flatten(data.fbcList ?: arrayListOf()))
    }

    /**
     * Depth-first, each parent before its children: [A(children A1, A2), B] becomes A, A1, A2, B,
     * and null children count as none.
     */
    private fun flatten(nodes: List<CatalogueNode>): List<CatalogueNode> =
        nodes.flatMap { listOf(it) + flatten(it.children ?: arrayListOf()) }

    /** Signed-in users get the book's PDF (urlLink) downloaded once and opened in PdfActivity. */
    private fun onDownloadClick() {
        val data = book ?: return
        // A token of 10 characters or fewer sends the user to LoginActivity instead of
        // downloading.
        if (AppConfig.apptoken.length <= 10) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // The name depends only on bookName and id, so later clicks find the earlier download.
        val fileName = PdfDownloads.buildFileName(data.bookName, data.id)
        // An existing file is opened without downloading again.
        if (PdfDownloads.findDownloaded(this, fileName) != null) {
            openPdf(fileName)
            return
        }
        getHelper().show()
        PdfDownloads.startDownload(this, data.urlLink, fileName, object : FileDownloader.DownloadListener {
            override fun onContentType(contentType: String) {}

            override fun onProgress(percent: Int) {}

            override fun onFileReady(file: File) {
                // The downloader's callbacks are moved to the UI thread before they touch views.
                runOnUiThread {
                    getHelper().dismiss()
                    openPdf(fileName)
                }
            }

            override fun onError(e: Exception, stage: Int) {
                runOnUiThread {
                    getHelper().dismiss()
                    ToastUtil.show("下载失败,请稍后再试")
                }
            }
        })
    }

    private fun openPdf(fileName: String) {
        // PdfActivity receives the path of a temporary copy, not the downloaded file; null from
        // either the lookup or the copy ends in the toast.
        val path = PdfDownloads.findDownloaded(this, fileName)?.let { PdfDownloads.copyToTempFile(this, it) }
        if (path == null) {
            ToastUtil.show("文件无法打开")
            return
        }
        startActivity(Intent(this, PdfActivity::class.java).putExtra("fp", path))
    }

    class CatalogueAdapter : BaseQuickAdapter<CatalogueNode, QuickViewHolder>() {
        /**
         * One TextView per node: all levels look the same because the depth is not kept, and the
         * padding is in pixels.
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
            QuickViewHolder(TextView(context).apply { setPadding(0, 8, 0, 8) })

        /**
         * A null item shows empty text.
         */
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CatalogueNode?) {
            (holder.itemView as TextView).text = item?.catalogueTitle.orEmpty()
        }
    }

    /**
     * start and launch do the same; the extras carry the id and the module name.
     */
    object Launcher {
        /** host: an activity, a fragment or a Context (navigation.openPage). */
        @JvmStatic
        fun start(host: Any, modelType: AttentionType, id: String) {
            host.openPage(ForeignBooksDetailActivity::class.java, Bundle().apply {
                putString(ARG_ID, id)
                putString(ARG_MODEL_TYPE, modelType.name)
            })
        }

        @JvmStatic
        fun launch(host: Any, modelType: AttentionType, id: String) = start(host, modelType, id)
    }

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_MODEL_TYPE = "ModelType"

        @JvmField
        val launcher = Launcher

        @JvmStatic
        fun start(host: Any, modelType: AttentionType, id: String) = Launcher.start(host, modelType, id)
    }
}
