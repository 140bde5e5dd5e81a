/*
 * Shows the images of one folder in a four-column grid, taking the images from
 * SelectionManager.images and the title from the folderName extra. Tapping an image opens
 * AlbumPreviewActivity for a result, and when that returns RESULT_OK this screen finishes too. The
 * finish button label tracks the selected count against AlbumConfig's maxCount, both from adapter
 * callbacks and on every resume, and tapping the button completes the picker through AlbumPicker.
 */
package com.easy.core.album.activity

import app.picture.ImageGridAdapter
import album.AlbumConfig
import album.SelectionManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.layout.ActivityAlbumDetailBinding
import com.easy.core.R
import decoration.GridSpacingItemDecoration
import entity.LocalMedia
import picker.AlbumPicker
import core.DensityUtils

class AlbumDetailActivity : BaseAlbumActivity<ActivityAlbumDetailBinding>(),
    ImageGridAdapter.PictureSelectListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ImageGridAdapter
    private lateinit var finishButton: TextView
    private lateinit var titleView: TextView

    companion object {
    }

    override fun onImageClick(item: LocalMedia?, position: Int) {
        // The preview receives the tapped index plus one, so the first cell (position 0) is sent
        // as 1, together with the folderName this screen was opened with.
        val intent = Intent(this@AlbumDetailActivity, AlbumPreviewActivity::class.java).putExtra("position", position + 1).putExtra("folderName", getIntent().getStringExtra("folderName"))
        startActivityForResult(intent, 39184)
    }

    override fun onSelectionChanged(selectedItems: List<LocalMedia>?) {
        val selectedCount = selectedItems?.size
        val maxCount = AlbumConfig.holder.config.maxCount
        finishButton.text = "完成($selectedCount/$maxCount)"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the preview request started in onImageClick closes this screen;
        // any other result leaves the grid open.
        if (requestCode == 39184 && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.album_back) {
            onBackPressed()
        }

        if (i == R.id.album_finish) {
            AlbumPicker.getInstance()?.complete()
        }
    }

    /**
     * Reloads the grid from the shared SelectionManager each time the screen comes back and
     * rebuilds the label from SelectionManager.selected; with 3 selected and maxCount 9 it reads
     * 完成(3/9).
     */
    override fun onResume() {
        super.onResume()
        val selectionManager = SelectionManager.instance
        val media = selectionManager.images
        adapter.setImages(media)
        val selected = selectionManager.selected
        val message = "完成(" + selected.size + "/" + AlbumConfig.holder.config.maxCount + ")"
        finishButton.text = message
    }

    override fun initView() {
        recyclerView = findViewById(R.id.rcv_album_detail)
        recyclerView.setHasFixedSize(true)
        // Cells get 2dp spacing for 4 columns, which matches the span of the GridLayoutManager set
        // next.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(4, DensityUtils.dpToPx(this, 2.0f), false))
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        // The adapter receives maxCount. Both adapter and finishButton are lateinit and onResume
        // uses them, so they must be assigned here before the first resume.
        adapter = ImageGridAdapter(AlbumConfig.holder.config.maxCount)
        recyclerView.adapter = adapter
        adapter.setListener(this)
        findViewById<View>(R.id.album_back).setOnClickListener(this)
        findViewById<View>(R.id.album_finish).setOnClickListener(this)
        finishButton = findViewById(R.id.album_finish)
        titleView = findViewById(R.id.album_title)

        titleView.text = intent.getStringExtra("folderName")
    }

    override fun initStatusBar() {
        super.initStatusBar()
        immersionBar().barConfig().statusBarDarkFont(false)
        immersionBar().barConfig().navigationBarDarkIcon(false)
    }
}
