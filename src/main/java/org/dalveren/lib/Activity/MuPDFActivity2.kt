/*
 * Shows a PDF in a MuPDF reader view with a top switcher bar and a bottom page slider that slide
 * in and out. It also lets the user select text and turn it into a note, and offers a toolbar
 * button that hands the file to another PDF app. Setup runs from initView: the path comes from the
 * "fp" extra, the control views are looked up and hidden, then setupDocument opens the MuPDFCore,
 * installs the page adapter and wires the slider and reader listeners. The mode field picks which
 * switcher child is shown, through its ordinal, and the reader callbacks and button handlers move
 * it between states. Code outside setupDocument that reads the page count returns early once the
 * core is null, which onDestroy makes it.
 */
package org.dalveren.lib.Activity

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewAnimator

import com.artifex.mupdfdemo.Hit
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.MuPDFPageAdapter
import com.artifex.mupdfdemo.MuPDFReaderView
import com.artifex.mupdfdemo.MuPDFReaderViewListener
import com.artifex.mupdfdemo.MuPDFView
import com.artifex.mupdfdemo.OutlineActivityData
import com.easy.core.ui.base.BaseActivity
import com.easy.core.album.customize.FilterImageView

import core.DensityUtils
import app.storage.FileUtils
import com.easy.core.toolbar.DefToolBar

import org.dalveren.lib.R

import java.io.File

class MuPDFActivity2 : BaseActivity() {

    companion object {
        private val TAG = MuPDFActivity2::class.java.simpleName
    }

    /**
     * Set by openFile, read for page counts, released and nulled in onDestroy.
     */
    private var core: MuPDFCore? = null
    private var documentTitle: String? = null
    private var filePath: String? = null
    private var readerView: MuPDFReaderView? = null
    private var switcher: ViewAnimator? = null
    private var pageNumberView: TextView? = null
    private var pageSlider: SeekBar? = null
    /**
     * Stays zero unless a document with pages opens; the slider listener divides by it, so it is
     * set before setupSeekBar installs that listener.
     */
    private var pageStep: Int = 0
    /**
     * Lets showControls and hideControls animate only on a real change; starts false to match
     * findControlViews hiding the bars.
     */
    private var controlsShown: Boolean = false
    private var dialogBuilder: AlertDialog.Builder? = null
    private var mode: ViewMode = ViewMode.Main
    /**
     * Set by OnCopyTextButtonClick and read by the accept and cancel handlers to choose what to do
     * with the selection and which mode to return to.
     */
    private var pendingAnnotType: AnnotType? = null
    private var annotTypeText: TextView? = null

    /**
     * Order matters: displayedChild is set from the ordinal, so each constant must sit at the
     * index of its child view in the switcher.
     */
    enum class ViewMode {
        Main,
        Search,
        Annot,
        Delete,
        Accept
    }

    enum class AnnotType {
        Highlight,
        Underline,
        StrikeOut,
        Ink,
        CopyText
    }

    override fun getLayoutId(): Int = R.layout.activity_mu_pdf2

    override fun initView() {
        // A missing "fp" extra leaves both filePath and documentTitle null.
        filePath = intent.getStringExtra("fp")
        filePath?.let {
            // The title is the text between the last '/' and the first ".pdf" after it. For
            // example, "/a/b/report.pdf" gives "report". When no ".pdf" follows the last slash,
            // the whole name after the slash is used.
            val pdfIndex = filePath!!.indexOf(".pdf", filePath!!.lastIndexOf("/") + 1)
            documentTitle = filePath?.run {
                val slashIndex = filePath!!.lastIndexOf("/")
                filePath!!.substring(slashIndex + 1, if (pdfIndex >= 0) pdfIndex else filePath!!.length)
            }
        }

        readerView = findViewById(R.id.mu_pdf_mupdfreaderview2) as MuPDFReaderView?
        readerView?.setHorizontalScrolling(false)

        (getManager() as DefToolBar).getRightLayout().addView(createToolbarButton(R.mipmap.ic_more, 0, 0,
            DensityUtils.getDimension(R.dimen.x20).toInt(), 0) {
            openExternalPdf(FileUtils.getFileUri(File(filePath)))
        })
        // Views are found first because setupDocument goes on to setupSeekBar, which dereferences
        // pageSlider with !!.
        findControlViews()
        setupDocument()
    }

    private fun setupDocument() {
        dialogBuilder = AlertDialog.Builder(this)
        // A null core means the file could not be opened, so the error dialog from the builder
        // above is shown.
        core = openFile(filePath)
        if (core == null) {
            showOpenError()
        } else {
            var pageNum = 0
            try {
                // Counting can still fail on a broken file, so both exceptions and
                // OutOfMemoryError end in the error dialog instead of a crash.
                pageNum = core!!.countPages()
            } catch (e: Exception) {
                Log.e(TAG, "countPages catch:$e", e)
                showOpenError()
                return
            } catch (e: OutOfMemoryError) {
                Log.e(TAG, "countPages catch: OutOfMemoryError $e", e)
                showOpenError()
                return
            }
            // A count of zero or less is treated as unopenable.
            if (pageNum > 0) {
                readerView!!.adapter = MuPDFPageAdapter(this, core)
                // pageStep is 2 * ceil(10 / max), which keeps the slider range near 20 units for
                // short files: 3 pages give max 2, step 10, range 20; 11 pages give step 2, range
                // 20; 100 pages give step 2, range 198. Clamping to 1 keeps a one-page file from
                // dividing by zero.
                val max = Math.max(pageNum - 1, 1)
                // Slider units per page
                pageStep = 2 * ((max + 10 - 1) / max)
                setupSeekBar()
            } else {
                Log.e(TAG, "countPages invalid: $pageNum")
                showOpenError()
            }
        }
    }


    private fun setupSeekBar() {
        // The reader listener is installed here, so it is only set for documents with pages.
        setupReaderListener()
        pageSlider!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Rounds to the nearest page: with step 10, progress 14 gives (14+5)/10 = 1 and 15
                // gives 2. Dragging changes only the label; the page moves on release.
                updatePageNumber((progress + pageStep / 2) / pageStep)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Same rounding as the label, so the page shown on release matches the number last
                // displayed.
                readerView!!.displayedViewIndex =
                    (seekBar.progress + pageStep / 2) / pageStep
            }

        })
    }

    private fun setupReaderListener() {
        readerView!!.setListener(object : MuPDFReaderViewListener {
            override fun onDocMotion() {
                hideControls()
            }

            override fun onHit(item: Hit) {
                // An annotation hit in Annot mode switches to Delete; any hit in Delete mode goes
                // back to Annot and deselects; in other modes a hit only deselects.
                when (mode) {
                    ViewMode.Annot -> {
                        if (item == Hit.Annotation) {
                            showControls()
                            mode = ViewMode.Delete
                            switcher!!.displayedChild = mode.ordinal
                        }
                    }
                    ViewMode.Delete -> {
                        mode = ViewMode.Annot
                        switcher!!.displayedChild = mode.ordinal
                        (readerView!!.displayedView as MuPDFView).deselectAnnotation()
                    }
                    else -> {
                        (readerView!!.displayedView as MuPDFView).deselectAnnotation()
                    }
                }
            }

            // 5 pages give step 6, so index 2 shows "3 / 5" with slider max 24 and progress 12.
            override fun onMoveToChild(pageIndex: Int) {
                if (core == null) return
                pageNumberView!!.text = String.format("%d / %d", pageIndex + 1, core!!.countPages())
                pageSlider!!.max = (core!!.countPages() - 1) * pageStep
                pageSlider!!.progress = pageIndex * pageStep
            }

            // Hides only in Main mode so the selection and annotation bars stay up during those
            // tasks.
            override fun onTapMainDocArea() {
                if (!controlsShown) showControls()
                else if (mode == ViewMode.Main) hideControls()
            }

        })
    }

    private fun findControlViews() {
        switcher = findViewById(R.id.switcher2) as ViewAnimator?
        pageNumberView = findViewById(R.id.pageNumber2) as TextView?
        pageSlider = findViewById(R.id.pageSlider2) as SeekBar?
        annotTypeText = findViewById(R.id.annotType2) as TextView?

        switcher?.visibility = View.INVISIBLE
        // INVISIBLE rather than GONE keeps the views' heights, which the slide animations use as
        // their travel distance.
        pageNumberView?.visibility = View.INVISIBLE
        pageSlider?.visibility = View.INVISIBLE
    }

    private fun startNoteFromClipboard() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData? = clipboard.primaryClip
        // Reads the first clipboard item, filled just before by copySelection, and passes it with
        // the document title to AddNoticeActivity.
        val clipboardText = clip?.getItemAt(0)?.text.toString()
        val intent = Intent(this, AddNoticeActivity::class.java)
        intent.putExtra("title", documentTitle)
        intent.putExtra("remark", clipboardText)
        startActivity(intent)
    }

    /**
     * For CopyText the selection is copied, the mode returns to Main and a note starts only when
     * copySelection reports something was marked. Any other pending type keeps the current mode,
     * but the switcher is refreshed and the reader returns to viewing either way.
     */
    fun OnAcceptButtonClick(v: View?) {
        val pageView = readerView!!.displayedView as MuPDFView
        when (pendingAnnotType) {
            AnnotType.CopyText -> {
                val marked = pageView.copySelection()
                mode = ViewMode.Main
                if (marked) startNoteFromClipboard()
            }
            else -> {
            }
        }

        switcher!!.displayedChild = mode.ordinal
        readerView!!.setMode(MuPDFReaderView.Mode.Viewing)
    }

    fun OnCancelAcceptButtonClick(v: View?) {
        // Discards both text selection and any drawing in progress, then returns to Main after a
        // copy, or to Annot for other types.
        val pageView = readerView!!.displayedView as MuPDFView
        pageView.deselectText()
        pageView.cancelDraw()
        readerView!!.setMode(MuPDFReaderView.Mode.Viewing)
        mode = if (pendingAnnotType == AnnotType.CopyText) ViewMode.Main else ViewMode.Annot
        switcher!!.displayedChild = mode.ordinal
    }

    fun OnCopyTextButtonClick(v: View?) {
        // Enters Accept and puts the reader into selection mode until accept or cancel resets it.
        mode = ViewMode.Accept
        switcher!!.displayedChild = mode.ordinal
        pendingAnnotType = AnnotType.CopyText
        readerView!!.setMode(MuPDFReaderView.Mode.Selecting)
        annotTypeText!!.text = "添加笔记"
    }

    private fun showControls() {
        // Without a document there is no page count, so the controls stay hidden.
        if (core == null) return
        if (!controlsShown) {
            controlsShown = true
            val index = readerView!!.displayedViewIndex
            updatePageNumber(index)
            pageSlider!!.max = (core!!.countPages() - 1) * pageStep
            pageSlider!!.progress = index * pageStep
            // The switcher slides down from one switcher height above its place, becoming visible
            // as the animation starts.
            var anim = TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, (-switcher!!.height).toFloat(),
                Animation.ABSOLUTE, 0f
            )
            anim.duration = 200;
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    switcher!!.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                }
            })
            switcher!!.startAnimation(anim)
            // The slider rises from one slider height below; the page number appears only after it
            // lands.
            anim = TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, pageSlider!!.height.toFloat(),
                Animation.ABSOLUTE, 0f
            )
            anim.duration = 200;
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    pageSlider!!.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    pageNumberView!!.visibility = View.VISIBLE
                }
            })
            pageSlider!!.startAnimation(anim)

        }
    }

    /**
     * Mirrors showControls: each bar slides out by its own height and turns INVISIBLE when done,
     * while the page number vanishes as the slide begins.
     */
    private fun hideControls() {
        if (controlsShown) {
            controlsShown = false
            var anim = TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -switcher!!.height.toFloat()
            )
            anim.duration = 200;
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    switcher!!.visibility = View.INVISIBLE
                }
            })
            switcher!!.startAnimation(anim)
            anim = TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, pageSlider!!.height.toFloat()
            )
            anim.duration = 200;
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    pageNumberView!!.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    pageSlider!!.visibility = View.INVISIBLE
                }
            })
            pageSlider!!.startAnimation(anim)

        }
    }

    /**
     * Turns the zero-based index into a one-based label, e.g. index 0 of 12 pages shows "1 / 12".
     */
    private fun updatePageNumber(index: Int) {
        if (core == null) return
        pageNumberView!!.text = String.format("%d / %d", index + 1, core!!.countPages())
    }

    private fun createToolbarButton(
        imageId: Int, paddingLeft: Int,
        paddingTop: Int, paddingRight: Int, paddingBottom: Int, listener: View.OnClickListener
    ): View {
        // Fixed x80 width, filling the toolbar's height.
        val button = FilterImageView(this)
        button.adjustViewBounds = true
        button.setImageResource(imageId)
        button.scaleType = ImageView.ScaleType.CENTER
        button.layoutParams = LinearLayout.LayoutParams(DensityUtils.getDimension(R.dimen.x80).toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
        button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        button.setOnClickListener(listener)
        return button
    }

    /**
     * Returns null on any exception or OutOfMemoryError so the caller shows the error dialog; on
     * success the core is also stored in the field.
     */
    private fun openFile(path: String?): MuPDFCore? {
        Log.e(TAG, "Trying to open $path")
        try {
            core = MuPDFCore(this, path)
            OutlineActivityData.set(null)
        } catch (e: Exception) {
            Log.e(TAG, "openFile catch:$e")
            return null
        } catch (e: OutOfMemoryError) {
            Log.e(TAG, "openFile catch: OutOfMemoryError $e")
            return null
        }

        return core

    }

    override fun onDestroy() {
        // Nulling the core makes later callbacks that check it return early.
        core?.onDestroy()
        core = null
        super.onDestroy()
    }

    private fun showOpenError() {
        // Relies on dialogBuilder, which setupDocument creates first. Both the dismiss button and
        // cancelling the dialog finish the activity.
        val alert = dialogBuilder!!.create()
        alert.setTitle(R.string.cannot_open_document)
        alert.setButton(
            AlertDialog.BUTTON_POSITIVE, getString(R.string.dismiss),
            DialogInterface.OnClickListener { _, _ ->
                finish()
            }
        )
        alert.setOnCancelListener { finish() }
        alert.show()
    }

    fun openExternalPdf(uri: Uri) {
        // Assigning flags replaces any earlier ones with CLEAR_TOP before NEW_TASK and the read
        // grant are added; the grant lets the receiving app read the URI. With no PDF handler
        // installed, a short toast is shown instead.
        var i = Intent(Intent.ACTION_VIEW)
        i.setDataAndType(uri, "application/pdf")
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        i.addCategory(Intent.CATEGORY_DEFAULT)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "无法打开PDF，没有安装PDF阅读器", Toast.LENGTH_SHORT).show();
        }
    }
}
