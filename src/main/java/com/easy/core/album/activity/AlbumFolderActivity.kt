/*
 * Shows one RecyclerView that switches between a 4-column image grid and a folder list, swapping
 * adapter, layout manager and decoration on each switch. Tapping the title shows the folders held
 * in folderList. Choosing one switches back to the grid with that folder's images, stores them in
 * SelectionManager.images and updates folderName, the title and selectedFolderIndex. Tapping an
 * image opens AlbumPreviewActivity with folderName, and the finish button completes the picker
 * through AlbumPicker. The finish label shows SelectionManager's selected count against
 * config.maxCount and is refreshed by adapter callbacks and on resume.
 */
package com.easy.core.album.activity

import app.picture.FolderAdapter
import app.picture.ImageGridAdapter
import album.AlbumConfig
import album.SelectionManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.layout.ActivityAlbumFolderBinding
import com.easy.core.R
import app.divider.DividerItemDecoration
import decoration.GridSpacingItemDecoration
import entity.LocalMedia
import entity.LocalMediaFolder
import app.permission.PermissionGroups
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import picker.AlbumPicker
import core.DensityUtils

class AlbumFolderActivity : BaseAlbumActivity<ActivityAlbumFolderBinding>(), ImageGridAdapter.PictureSelectListener,
    FolderAdapter.FolderSelectListener{

    private lateinit var finishButton: TextView
    private lateinit var listView: RecyclerView

    private lateinit var mediaAdapter: ImageGridAdapter
    private var folderAdapter: FolderAdapter? = null

    private var folderName: String? = null
    private lateinit var titleText: TextView

    private var folderList: ArrayList<LocalMediaFolder> = ArrayList()
    /**
     * Position in folderList of the last folder whose name matched a selection; the folder list
     * scrolls to it when opened, and it stays 0 until a name matches.
     */
    private var selectedFolderIndex: Int = 0

    companion object {

    }

    override fun initStatusBar() {
        super.initStatusBar()
        immersionBar().barConfig().statusBarDarkFont(false)
        immersionBar().barConfig().navigationBarDarkIcon(false)
    }

    override fun onImageClick(item: LocalMedia?, position: Int) {
        val intent = Intent(this@AlbumFolderActivity, AlbumPreviewActivity::class.java)
        intent.putExtra("position", position + 1)
        // folderName starts as config.defaultFolder and follows each folder selection.
        intent.putExtra("folderName", folderName)
        startActivityForResult(intent, 39184)
    }

    override fun onSelectionChanged(selectedItems: List<LocalMedia>?) {
        val selectedCount = selectedItems?.size
        val maxCount = AlbumConfig.holder.config.maxCount
        finishButton.text = "完成($selectedCount/$maxCount)"
    }

    override fun onFolderSelected(folderName: String?, images: List<LocalMedia>?) {
        // Switches the shared RecyclerView back to the 4-column grid with the chosen folder's
        // images, and also stores those images in SelectionManager for the preview.
        listView.scrollToPosition(0)
        // Earlier decorations are removed before the grid spacing is added, so only one applies.
        while (listView.itemDecorationCount > 0) listView.removeItemDecorationAt(0)
        listView.addItemDecoration(GridSpacingItemDecoration(4, DensityUtils.dpToPx(this, 2.0f), false))
        listView.layoutManager = GridLayoutManager(this, 4)
        mediaAdapter.setImages(images as List<LocalMedia>)
        listView.adapter = mediaAdapter
        SelectionManager.instance.images = images as ArrayList<LocalMedia>
        this.folderName = folderName

        // Looks the folder up by name: with folders A, B, C and B chosen, the title becomes B and
        // selectedFolderIndex becomes 1. With no match, neither changes.
        for (i in 0 until folderList.size) {
            if (folderList[i].getName() == folderName) {
                titleText.text = this.folderName
                selectedFolderIndex = i
                break
            }
        }

    }

    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.album_back) {
            // While the folder list is showing, back returns to the grid with the images it
            // already had instead of leaving. folderAdapter is null until the title is first
            // tapped, so before that back always leaves.
            if (listView.adapter == folderAdapter) {
                listView.scrollToPosition(0)
                while (listView.itemDecorationCount > 0) listView.removeItemDecorationAt(0)
                listView.addItemDecoration(GridSpacingItemDecoration(4, DensityUtils.dpToPx(this, 2.0f), false))
                listView.layoutManager = GridLayoutManager(this, 4)
                listView.adapter = mediaAdapter
                return
            } else {
                onBackPressed()
            }

        } else if (i == R.id.ll_title) {
            // A new FolderAdapter is built from folderList on each title tap. The divider takes
            // the place of the grid spacing because all decorations are removed first.
            val folderAdapter = FolderAdapter()
            this.folderAdapter = folderAdapter
            folderAdapter.setFolders(folderList)
            listView.scrollToPosition(0)
            while (listView.itemDecorationCount > 0) listView.removeItemDecorationAt(0)
            listView.addItemDecoration(DividerItemDecoration(this, 0, DensityUtils.dpToPx(this, 0.5f), ContextCompat.getColor(this, R.color.line_color)))
            listView.layoutManager = LinearLayoutManager(this)
            listView.adapter = folderAdapter
            folderAdapter.setListener(this)
            // Scrolls to the last selected folder so the current one is in view.
            listView.smoothScrollToPosition(selectedFolderIndex)
        } else if (i == R.id.album_finish) {
            AlbumPicker.getInstance()?.complete()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the label whenever the screen returns, so it matches SelectionManager.selected
        // at that moment.
        finishButton.text = "完成(" + SelectionManager.instance.selected.size + "/" + AlbumConfig.holder.config.maxCount + ")"
    }

    override fun initView() {
        finishButton = findViewById(R.id.album_finish)
        finishButton.setOnClickListener(this)
        listView = findViewById(R.id.rc_list)
        titleText = findViewById(R.id.album_title)
        findViewById<View>(R.id.album_back).setOnClickListener(this)
        findViewById<View>(R.id.ll_title).setOnClickListener(this)
        val config = AlbumConfig.holder.config
        folderName = config.defaultFolder
        requestStoragePermission()
        listView.setHasFixedSize(true)
        listView.addItemDecoration(GridSpacingItemDecoration(4, DensityUtils.dpToPx(this, 2.0f), false))
        listView.layoutManager = GridLayoutManager(this, 4)
        mediaAdapter = ImageGridAdapter(config.maxCount)
        listView.adapter = mediaAdapter
        mediaAdapter.setListener(this)
    }

    private fun requestStoragePermission() {
        PermissionRequester().requestPermissions(
            supportFragmentManager,
            PermissionGroups.groups.storage, object : PermissionCallback {
                override fun onResult(granted: Boolean) {
                }
            })
    }
}
