/*
 * Shows the signed-in user's download records as a paged list that supports pull-to-refresh and
 * load-more, with rows shown by the nested adapter. initView wires the list and the refresh
 * header, then loads page 1. A pull-down resets pageNo to 1 and load-more increments it, and both
 * requests go through loadData. pageNo is the shared state: loadData replaces the rows on page 1,
 * appends them on later pages, and steps pageNo back when a later page fails so the next load-more
 * asks for that same page again.
 */
package app.download.log

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.view.View
import app.binding.DownloadLogFragmentBinding
import app.common.DateUtils
import app.remote.ApiClients
import app.remote.launchWithOwner
import app.remote.showNetError
import constant.AttentionType
import org.dalveren.lib.track.TrackUserInfo as UserSession
import toast.ToastUtil
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import org.dalveren.lib.Activity.AncientBooksActivity
import org.dalveren.lib.Activity.ArticleInfoActivity
import org.dalveren.lib.Activity.ForeignBooksDetailActivity
import org.dalveren.lib.R
import org.dalveren.lib.bean.BehaviorDownloadRecordRow as BehaviorDownloadRecord
import org.dalveren.lib.priority.PriorityReleaseArticleInfoActivity
import ui.base.BaseFragment
import ui.countdown.StringUtilsKt.removeNullLiteral
import util.collection.CollectionUtils
import logging.LiveLog

class DownloadLogFragment : BaseFragment<DownloadLogFragmentBinding>() {

    val sysType by lazy {
        // The fallback of 1 applies only when the fragment has no arguments bundle; a bundle
        // without the "contents" key gives Bundle.getInt's default of 0.
        arguments?.getInt("contents") ?: 1
    }
    /**
     * One-based page index sent with every request; only this fragment changes it.
     */
    var pageNo = 1
        private set
    val pageSize = 20
    val adapter by lazy {
        DownloadLogAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                this@DownloadLogFragment.loadMore()
            }
            // The branches are tried in order, so a row with a non-empty barcodenum opens
            // AncientBooksActivity whatever its synUpdateType is.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (!item.barcodenum.isNullOrEmpty()) {
                    AncientBooksActivity.launcher.launch(
                        this@DownloadLogFragment,
                        AttentionType.download,
                        item.barcodenum
                    )
                } else if  (item.synUpdateType == "4"){
                    ForeignBooksDetailActivity.launcher.launch(
                        this@DownloadLogFragment,
                        AttentionType.download,
                        this.getItem(position).lngId!!
                    )
                }else if  (item.synUpdateType == "2"){
                    PriorityReleaseArticleInfoActivity.launchFromHost(this@DownloadLogFragment,this.getItem(position)?.lngId?:"" , AttentionType.download)
                }else {
                    ArticleInfoActivity.launch(
                        this@DownloadLogFragment,
                        AttentionType.download,
                        this.getItem(position).lngId!!
                    )
                }
            }
        }
    }

    private fun refresh() {
        loadData()
    }

    private fun loadMore() {
        // The page is incremented before the request is sent, so the failure paths in loadData
        // undo it.
        pageNo++
        loadData()
    }

    private fun initPtr() {
        binding.pullDownLayout.setPullToRefresh(false)
        binding.pullDownLayout.setKeepHeaderWhenRefresh(true)
        binding.pullDownLayout.setLastUpdateTimeRelateObject(this)
        binding.pullDownLayout.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                LiveLog.i("onRefreshBegin")
                pageNo = 1
                refresh()
            }

            override fun checkCanDoRefresh(
                frame: PtrFrameLayout,
                content: View,
                header: View
            ): Boolean {
                // This tests the recycler view rather than the content view passed in, so a pull
                // starts a refresh only when the list is scrolled to its top.
                val d1 = PtrDefaultHandler.checkContentCanBePulledDown(
                    frame,
                    binding.recyclerList,
                    header
                )

                LiveLog.i(" checkCanDoRefresh      $d1")
                return d1
            }
        })
    }

    private fun loadData() {
        launchWithOwner({
            val map: MutableMap<String, String> = HashMap()
            map["userid"] = UserSession.getUserId()
            map["event"] = "download"
            map["sysType"] = sysType.toString()
            map["pageNo"] = pageNo.toString()
            map["pageSize"] = pageSize.toString()
            ApiClients.instance.webService.recordBehaviorDownload(map)
        }, {
            if (it.isSuccee) {
                // The rows are cleared only on page 1, so a refresh replaces the list while later
                // pages append to it.
                if (pageNo == 1) {
                    adapter.setNewData(ArrayList())
                }
                adapter.addData(
                    CollectionUtils.safeList(
                        it.data?.rows ?: CollectionUtils.emptyList()
                    )
                )
                // For example, with total 45 and pageSize 20, page 2 leaves 40 rows (40 < 45, so
                // more can load), and page 3 brings 45, which ends paging.
                if (adapter.data.size < (it.data?.total ?: 0)) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // The empty view is set only when the loaded pages hold no rows at all.
                if (adapter.itemCount == 0) {
                    adapter.setEmptyView(R.layout.view_empty)
                }
            } else {
                // For example, a failed page 3 puts pageNo back to 2, so the next load-more asks
                // for page 3 again; page 1 is never lowered.
                if (pageNo > 1) pageNo--
                adapter.loadMoreModule.loadMoreFail()
                ToastUtil.show("下载记录加载失败，请重试")
            }
            // The refresh header is closed on both success and server failure, so it does not stay
            // open after a rejected request.
            binding.pullDownLayout.refreshComplete()
        }, {
            if (pageNo > 1) pageNo--
            adapter.loadMoreModule.loadMoreFail()
            binding.pullDownLayout.refreshComplete()
            ToastUtil.showNetError(it)
        })
    }

    override fun initView() {
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = adapter
        initPtr()
        // The first load uses pageNo's starting value of 1.
        loadData()
    }

    class DownloadLogAdapter :
        BaseQuickAdapter<BehaviorDownloadRecord, BaseViewHolder>(R.layout.item_net_download),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: BehaviorDownloadRecord) {

            holder.setText(R.id.tv_title, item.titleC)
            holder.setText(R.id.tv_other, DateUtils.getDatePrefix(item.timestamp))
            // Type-"4" records show the writer with null literals removed; all other records show
            // periodname.
            holder.setText(
                R.id.tv_type,
                if (item.synUpdateType == "4") item.writer?.let { removeNullLiteral(it) } else item.periodname
            )
        }

    }
}
