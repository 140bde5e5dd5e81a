/*
 * Shows the app's downloaded files in a list where each row can be deleted or tapped to open. On
 * Android Q and above the rows come from AppUtils.listFiles for the download folder. On older
 * versions the list stays empty, so only the empty view appears. Tapping a row copies that file to
 * a fixed cache path and starts MuPDFActivity2 with that path.
 */
package org.dalveren.lib.Activity.fragment

import android.content.Intent
import android.os.Build
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.core.AppConfig as CoreConfig
import ui.base.BaseFragment as BaseViewBindingFragment
import app.storage.PathUtils
import app.storage.FileUtils
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.File
import org.dalveren.lib.Activity.MuPDFActivity2
import org.dalveren.lib.R
import app.net.AppConfig
import org.dalveren.lib.databinding.FragmentMyDownloadBinding
import org.dalveren.lib.tools.AppUtils
import app.common.AppHelper
import org.dalveren.lib.tools.FileData

class MyDownloadFragment : BaseViewBindingFragment<FragmentMyDownloadBinding>() {
    override fun initView() {
        binding.tvDownloadTip.text =
            "下载路径: " + PathUtils.getDownloadDirPath() + "/" + AppConfig.getDownloadDirName()
        showfile()
    }

    private fun showfile() {
        // Starts empty rather than null, so versions below Q reach the empty-view branch at the
        // end of showfile.
        var uris: ArrayList<FileData>? = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uris =
                AppUtils.listFiles(requireContext(), AppConfig.getDownloadDirName())
        }

        binding.rcList.layoutManager = LinearLayoutManager(requireContext())
        val adapter = MyAdapter()
        // Only views registered through addChildClickViewIds in MyAdapter fire this, so here it is
        // only the delete button.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.filedel) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Q and above the file is deleted through its content uri; below Q it is
                    // deleted by its name.
                    FileUtils.deleteFile(
                        CoreConfig.holder.appContext,
                        adapter.getItem(position).uri
                    )
                } else {
                    AppHelper.delfile(adapter.getItem(position).name)
                }
                // The row is removed from the adapter straight after the delete call.
                adapter.removeAt(position)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val tfp =
                PathUtils.getCacheDirPath(requireContext()) + File.separator + "temp.pdf"
            var f = File(tfp)
            // Removing the earlier copy first means a row with no uri leaves no older file at this
            // path.
            f.delete()
            // The position is looked up in uris, the list that was handed to the adapter.
            val data = uris?.get(position)
            var uri = data?.uri
            if (uri != null) {
                FileUtils.copyToPrivateDir(requireContext(), uri, tfp)
            }
            val intent = Intent(requireContext(), MuPDFActivity2::class.java)
            // The viewer reads the file path from the "fp" extra.
            intent.putExtra("fp", tfp)
            startActivity(intent)

        }
        binding.rcList.adapter = adapter
        if (uris != null && uris.isEmpty()) {
            adapter.setEmptyView(R.layout.view_empty)
        } else {
            adapter.setNewInstance(uris)
        }
    }

    /**
     * Each row shows only the file name, and its delete button is registered for child clicks.
     */
    class MyAdapter() :
        BaseQuickAdapter<FileData, BaseViewHolder>(R.layout.item_download) {
        init {
            this.addChildClickViewIds(R.id.filedel)
        }

        override fun convert(holder: BaseViewHolder, item: FileData) {
            holder.setText(R.id.tv_fileName, item.name);
        }
    }
}
