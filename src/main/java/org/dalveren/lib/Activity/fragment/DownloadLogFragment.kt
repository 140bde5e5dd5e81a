/*
 * Lists the user's download records from a paged server endpoint, with pull-down refresh and
 * load-more on scroll. pageNo and pageSize are the shared paging state. Initial load and refresh
 * use page 1, and load-more moves to the next page. loadData sends the paging values with the user
 * id and sysType, then replaces the list for page 1 or appends to it for later pages. Tapping a
 * row opens AncientBooksActivity when the record has a barcodenum, otherwise one of two article
 * screens.
 */
package org.dalveren.lib.Activity.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.core.kt.open
import ui.base.BaseFragment as BaseViewBindingFragment
import text.isNotNullOrEmpty
import logging.LiveLog
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import org.dalveren.lib.Activity.AncientBooksActivity
import org.dalveren.lib.Activity.ArticleInfoActivity
import org.dalveren.lib.R
import org.dalveren.lib.bean.BehaviorDownloadRecordRow
import org.dalveren.lib.databinding.FragmentDownloadLogBinding
import org.dalveren.lib.net.ApiManager
import org.dalveren.lib.net.launch
import org.dalveren.lib.priority.PriorityReleaseArticleInfoActivity
import org.dalveren.lib.tools.Keys
import org.dalveren.lib.track.TrackUserInfo

class DownloadLogFragment : BaseViewBindingFragment<FragmentDownloadLogBinding>() {

    var pageSize = 20
    var pageNo = 1

    class Adapter :
        BaseQuickAdapter<BehaviorDownloadRecordRow, BaseViewHolder>(R.layout.item_net_download),
        LoadMoreModule {

        /**
         * A record with a barcodenum but an empty periodname gets the label 古籍. The label is
         * written back onto the item, so later binds of the same item show it too.
         */
        override fun convert(holder: BaseViewHolder, item: BehaviorDownloadRecordRow) {
            holder.setText(R.id.tv_title, item.titleC)
            val category = item.barcodenum
            if (category?.isNotNullOrEmpty() == true && item.periodname.isEmpty())
                item.periodname = "古籍"
            holder.setText(R.id.tv_type, item.periodname)
            // A timestamp longer than nine characters shows only its first ten (indices 0 to 9). A
            // 19-character value is cut to 10, while a shorter value is shown whole.
            if (item.timestamp.length > 9)
                holder.setText(R.id.tv_other, item.timestamp.slice(0..9))
            else
                holder.setText(R.id.tv_other, item.timestamp)
        }
    }

    /**
     * Built on first access, with the load-more listener and row clicks attached once, so every
     * use shares this configured instance.
     */
    val _adapter: Adapter by lazy {
        Adapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                loadMore()
            }
            setOnItemClickListener { _, _, i ->
                val barcodenum = getItem(i).barcodenum
                if (barcodenum.isNullOrEmpty()) {
                    // synUpdateType "2" opens PriorityReleaseArticleInfoActivity with lngId under
                    // "id". Any other value opens ArticleInfoActivity.
                    if (getItem(i).synUpdateType == "2") {
                        val bundle = Bundle()
                        bundle.putString("id", getItem(i).lngId)
                        open(PriorityReleaseArticleInfoActivity::class.java, bundle)
                    } else {
                        ArticleInfoActivity.open(requireActivity(), getItem(i).lngId)
                    }
                } else {
                    open(
                        AncientBooksActivity::class.java,
                        Bundle().apply { putString(Keys.contents, getItem(i).barcodenum) }
                    )
                }
            }
        }
    }

    /**
     * Read once from the Keys.contents argument. Falls back to 1 only when the fragment has no
     * arguments at all; a bundle without that key gives 0.
     */
    val sysType: Int by lazy {
        arguments?.getInt(Keys.contents) ?: 1
    }

    private fun loadMore() {
        // The page number goes up before the request. A failed request steps it back, so a retry
        // asks for the same page again.
        ++pageNo
        loadData()
    }

    private fun loadData() {
        launch({
            val map = HashMap<String, String?>()
            map["userid"] = TrackUserInfo.getUserId()
            map["event"] = "download"
            map["sysType"] = sysType.toString()
            map["pageNo"] = pageNo.toString()
            map["pageSize"] = pageSize.toString()
            ApiManager.netInterface.behaviorDownloadRecord(map)
        }, {
            // A page-1 result clears the list before appending, so a refresh replaces old rows
            // instead of adding to them.
            if (it.succee) {
                if (pageNo == 1)
                    _adapter.setNewInstance(ArrayList())
                _adapter.addData(it.data.rows)
                // Loading stays open while fewer rows are held than the server total. With total
                // 45 and pageSize 20, the list holds 20, then 40, then 45, and loadMoreEnd stops
                // further requests at 45.
                if (_adapter.data.size < it.data.total) {
                    _adapter.loadMoreModule.loadMoreComplete()
                } else {
                    _adapter.loadMoreModule.loadMoreEnd()
                }
                if (_adapter.itemCount == 0) {
                    _adapter.setEmptyView(R.layout.view_empty)
                }
                binding.ptrPullDown.refreshComplete()
            }
        }, {
            // In the failure handler the page steps back but never below 1, and both the load-more
            // footer and the refresh header are closed so either gesture can run again.
            if (pageNo > 1)
                --pageNo
            _adapter.loadMoreModule.loadMoreFail()
            binding.ptrPullDown.refreshComplete()
        })
    }

    /**
     * Attaches the layout manager and adapter, installs the refresh handler, then requests the
     * first page.
     */
    override fun initView() {
        binding.rcList.layoutManager = LinearLayoutManager(requireContext())
        binding.rcList.adapter = _adapter
        initPtrPullDown()
        loadData()
    }

    private fun initPtrPullDown() {
        // Refresh starts when the pull is released, not as soon as the header is pulled far
        // enough.
        binding.ptrPullDown.setPullToRefresh(false)
        binding.ptrPullDown.keepHeaderWhenRefresh = true
        binding.ptrPullDown.setLastUpdateTimeRelateObject(this) //设置更新时间
        //下拉刷新回调
        binding.ptrPullDown.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(
                frame: PtrFrameLayout,
                content: View,
                header: View
            ): Boolean {
                // Refresh is allowed only when rcList is at its top. The check uses the list
                // itself rather than the content view passed in.
                val checkContentCanBePulledDown = PtrDefaultHandler.checkContentCanBePulledDown(
                    frame, binding.rcList, header
                )
                LiveLog.e(" checkCanDoRefresh      $checkContentCanBePulledDown")
                return checkContentCanBePulledDown
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                LiveLog.e("onRefreshBegin")
                // Resetting to page 1 makes loadData replace the list rather than append to it.
                pageNo = 1
                loadData()
            }
        })
    }
}
