/*
 * Shows a local PDF file whose path arrives in the "fp" intent extra, or closes at once when the
 * file is too small to load. The activity passes itself to the PDFView as both the page-change and
 * the load-complete listener, so `currentPage` and the table-of-contents walk follow the viewer's
 * callbacks. A toolbar button sends the same file to an external app through an ACTION_VIEW
 * intent. A separate path starts a system file picker for PDFs once the permission request with
 * code 42042 is granted.
 */
package org.dalveren.lib.Activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import app.storage.FileUtils
import com.easy.core.toolbar.DefToolBar
import com.easy.core.ui.base.BaseActivity
import com.easy.core.album.customize.FilterImageView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.shockwave.pdfium.PdfDocument
import core.DensityUtils
import logging.LiveLog
import org.dalveren.lib.R
import host.DialogContract as ActivityLayout
import listener.PdfPageListener
import java.io.File

class PdfActivity : BaseActivity(), ActivityLayout, PdfPageListener {
    private var pdfView: PDFView? = null
    /**
     * Taken from the "opentype" extra, and 0 when the extra is absent.
     */
    private var openType = 0
    /**
     * Read once in `initView`. The viewer and the toolbar button each build their own `File` from
     * it.
     */
    private var filePath: String? = null
    /**
     * Used as `defaultPage` when the file loads. Loading runs in `initView` before any page change
     * is reported, so a fresh activity opens at page 0.
     */
    private var currentPage = 0

    companion object {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pdf
    }

    override fun initView() {
        pdfView = findViewById<View>(R.id.pdfView) as PDFView

        openType = intent.getIntExtra("opentype", 0)
        filePath = intent.getStringExtra("fp")

        val pdfFile = File(filePath)
        // files of 1 KB or less are treated as broken
        if(pdfFile.length() > 1024)
        {
            // The size check puts a 1024-byte file in the else branch, while a 1025-byte file
            // reaches this loader. Load errors go to `onLoadError`, which also closes the screen.
            pdfView!!.fromFile(pdfFile)
                .defaultPage(currentPage)
                .onPageChange(this)
                .onError { cause: Throwable? -> onLoadError(cause) }
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(DefaultScrollHandle(this))
                .load()
        }
        else
        {
            // Shows a short toast and finishes, so the user never sees an empty viewer.
            Toast.makeText(this,"文件损坏",Toast.LENGTH_SHORT).show()
            finish()
        }

        (getManager() as DefToolBar).getRightLayout().addView(createToolbarButton(R.mipmap.ic_more, 0, 0, DensityUtils.getDimension(R.dimen.x20).toInt(), 0) { v ->  run {
            // Runs on each toolbar tap. The button is built with a right padding of the x20
            // dimension and hands the file's URI from `FileUtils` to `openPdf`.
            openPdf(FileUtils.getFileUri(File(filePath)))
        }
        })
    }

    /**
     * Logs the cause, shows a toast, then finishes the activity.
     */
    private fun onLoadError(cause: Throwable?) {
        LiveLog.log { "PDF打开 PDF 失败${cause}" }
        Toast.makeText(this,"PDF 文件已损坏或无法读取",Toast.LENGTH_SHORT).show()
        finish()
    }

    @Override
    override fun onPageChanged(page: Int, pageCount: Int) {
        // Keeps the page index last reported by the viewer.
        currentPage = page
    }

    @Override
    override fun onLoadComplete(nbPages: Int) {
        pdfView!!.getDocumentMeta()
        // Walks the document outline from the top level, starting with the prefix "-".
        printBookmarks(pdfView!!.getTableOfContents(), "-")
    }

    fun openFilePicker() {
        // A GET_CONTENT picker limited to "application/pdf" is started with request code 42. A
        // toast appears when no app can handle it.
        val target = Intent(Intent.ACTION_GET_CONTENT)
        target.type = "application/pdf"
        try { startActivityForResult(target, 42) }
        catch (e: ActivityNotFoundException) {
            Toast.makeText(this,"打开文件失败",Toast.LENGTH_SHORT).show()
        }
    }

    private fun createToolbarButton(resId: Int, left: Int, top: Int, right: Int, bottom: Int, listener: View.OnClickListener): View {
        // Builds an image button with the x80 dimension as its width and the full toolbar height
        // as its height, with the icon centred and the given padding.
        val view = FilterImageView(this)
        view.setAdjustViewBounds(true)
        view.setImageResource(resId)
        view.setScaleType(ImageView.ScaleType.CENTER)
        view.setLayoutParams(LinearLayout.LayoutParams(DensityUtils.getDimension(R.dimen.x80).toInt(), LinearLayout.LayoutParams.MATCH_PARENT))
        view.setPadding(left, top, right, bottom)
        view.setOnClickListener(listener)
        return view
    }


    fun openPdf(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        // Assigning `flags` replaces any earlier flags. The addFlags calls after it then add
        // NEW_TASK and a read grant, so the receiving app can open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try { startActivity(intent) }
        catch (e: ActivityNotFoundException) {
            Toast.makeText(this,"无法打开PDF，没有安装PDF阅读器",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Recurses only into bookmarks that have children, adding one dash per level. For example, "-"
     * at the top becomes "--" for children and "---" for grandchildren.
     */
    fun printBookmarks(tree: List<PdfDocument.Bookmark>, sep: String) {
        for (b in tree) {
            if (b.hasChildren()) {
                printBookmarks(b.getChildren(), "$sep-")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The picker opens only for request code 42042 when the first result is a grant. An empty
        // or denied result does nothing.
        if (requestCode == 42042 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openFilePicker()
        }
    }
}
