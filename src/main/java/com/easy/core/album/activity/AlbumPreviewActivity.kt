/*
 * current is the zero-based index of the page on screen and moves when a scroll settles.
 * showSelection recomputes the check mark, matched by path, and the count label from it. The check
 * button edits SelectionManager's selected list in place instead of returning data, and completing
 * only sets RESULT_OK before handing over to AlbumPicker.
 */
package com.easy.core.album.activity

import album.AlbumConfig
import album.SelectionManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.layout.ActivityAlbumPreviewV2Binding
import app.picture.PreviewAdapter
import com.easy.core.R
import picker.AlbumPicker
import toast.ToastUtil

/**
 * Pages through the open folder's media (SelectionManager's images) from the one-based "position"
 * extra, titled with the "folderName" extra. The check picks or drops the page shown; finishing
 * sets RESULT_OK and completes the pick.
 */
class AlbumPreviewActivity : BaseAlbumActivity<ActivityAlbumPreviewV2Binding>() {

    private val adapter = PreviewAdapter()
    private val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }
    private var current = 0

    override fun initStatusBar() {
        super.initStatusBar()
        immersionBar().barConfig().statusBarDarkFont(false)
        immersionBar().barConfig().navigationBarDarkIcon(false)
    }

    override fun initView() {
        // The extra is one-based, so position 1, also the default, opens index 0.
        current = intent.getIntExtra("position", 1) - 1
        binding.titleText.text = intent.getStringExtra("folderName")
        binding.albumList.layoutManager = layoutManager
        // The snap helper settles each fling on one page, so a single item is fully visible once
        // scrolling stops.
        PagerSnapHelper().attachToRecyclerView(binding.albumList)
        // The shared list itself is submitted, so the pages index the same images that
        // showSelection and onClick read through current.
        adapter.submitList(SelectionManager.instance.images)
        binding.albumList.adapter = adapter
        binding.albumList.scrollToPosition(current)
        binding.albumList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val shown = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Only an idle list with a fully visible item moves current; mid-scroll states and
                // NO_POSITION keep the last page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && shown != RecyclerView.NO_POSITION) {
                    current = shown
                    showSelection()
                }
            }
        })
        binding.backButton.setOnClickListener(this)
        binding.checkLayout.setOnClickListener(this)
        binding.completeLayout.setOnClickListener(this)
        showSelection()
    }

    private fun showSelection() {
        val selected = SelectionManager.instance.selected
        val path = SelectionManager.instance.images.getOrNull(current)?.getPath()
        // Matched by path, so a different LocalMedia object with the same path counts as picked.
        binding.checkIcon.isSelected = selected.any { it.getPath() == path }
        // With 3 picked and the default maxCount of 9, the label reads 完成(3/9).
        binding.finishText.text = "完成(" + selected.size + "/" + AlbumConfig.holder.config.maxCount + ")"
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.album_back) {
            finish()
        } else if (id == R.id.ll_check) {
            val media = SelectionManager.instance.images.getOrNull(current) ?: return
            val selected = SelectionManager.instance.selected
            val maxCount = AlbumConfig.holder.config.maxCount
            // As in the grid: dropping always works, adding stops at the maximum.
            if (!selected.removeAll { it.getPath() == media.getPath() }) {
                if (selected.size >= maxCount) {
                    ToastUtil.show(getString(R.string.picture_message_max_num, maxCount.toString()))
                    return
                }
                selected.add(media)
            }
            showSelection()
        } else if (id == R.id.ll_complete) {
            setResult(RESULT_OK)
            // getInstance may return null; then only the result is set and this screen stays open.
            AlbumPicker.getInstance()?.complete()
        }
    }
}
