/*
 * Shows the downloaded files as a list and opens a tapped one in a PDF reader. onCreate sets up
 * the header and the list click, shows the download path and calls showfile. showfile fills uris
 * and chooses between the list and an empty-state image. The click handler indexes uris by list
 * position, so uris must hold the same items, in the same order, that the adapter was given.
 */
package org.dalveren.lib.Activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import app.storage.PathUtils
import app.storage.FileUtils
import com.jaeger.library.StatusBarUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.io.File
import org.dalveren.lib.R
import org.dalveren.lib.adapter.DownloadListAdapter2
import app.net.AppConfig
import org.dalveren.lib.tools.AppUtils
import org.dalveren.lib.tools.FileData

class MyDownloadActivity : Activity() {

    var uris = ArrayList<FileData>()

    private var mydllist: ListView? = null
    private var nodataimg: ImageView? = null

    private var downloadAdapter: DownloadListAdapter2? = null
    private var head2_txt: TextView? = null
    private var downlandpath_txt: TextView? = null

    private var head2_left_img: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_download)

        StatusBarUtil.setColor(this, resources.getColor(R.color.main_red))

        head2_txt = findViewById<TextView>(R.id.head2_txt)
        head2_txt?.text = "我的下载"

        head2_left_img = findViewById<ImageView>(R.id.head2_left_img)
        head2_left_img?.setImageResource(R.drawable.btn_back_detail_normal)

        head2_left_img?.setOnClickListener { v: View? ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v) }

        mydllist = findViewById<ListView>(R.id.mydllist)
        mydllist?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val TMP_DOWNLOAD_PDF_NAME =  PathUtils.getCacheDirPath(this) + File.separator + "temp.pdf"

            // Every tap reuses one fixed cache file. The previous copy is deleted first. When the
            // chosen item has a uri, its content is then copied in, so the reader always receives
            // the same path.
            val file: File = File(TMP_DOWNLOAD_PDF_NAME)
            file.delete()
            val aimuri = uris.get(position).uri
            if (aimuri != null) {
                FileUtils.copyToPrivateDir(this, aimuri, TMP_DOWNLOAD_PDF_NAME)
            }

            val intent = Intent(this, MuPDFActivity2::class.java)
            // The reader gets a file path under the key fp, not the content uri.
            intent.putExtra("fp", TMP_DOWNLOAD_PDF_NAME)
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
        }

        nodataimg = findViewById(R.id.nodataimg) as ImageView?
        downlandpath_txt = findViewById<TextView>(R.id.downlandpath_txt)
        downlandpath_txt?.setText("下载路径: " + PathUtils.getDownloadDirPath() + "/" + AppConfig.getDownloadDirName() )
        showfile()
    }

    private fun showfile() {

        // The folder is listed only on Android 10 (API 29) and above, using the configured
        // download folder name. On older devices the list stays empty, so they always show the
        // empty image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uris = AppUtils.listFiles(this, AppConfig.getDownloadDirName())!!
        } else {
            uris = ArrayList<FileData>()
        }


        if (uris.size == 0) {
            nodataimg!!.visibility = View.VISIBLE
            mydllist!!.visibility = View.GONE
        } else {
            nodataimg!!.visibility = View.GONE
            mydllist!!.visibility = View.VISIBLE
            // The adapter is built over the same uris list the click handler reads, and
            // showcc(true) is applied before it is attached.
            downloadAdapter =  DownloadListAdapter2(this, uris)
            downloadAdapter!!.showcc(true)
            mydllist!!.adapter = downloadAdapter
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Forwards the new intent to the push tracking helper after the normal handling.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
