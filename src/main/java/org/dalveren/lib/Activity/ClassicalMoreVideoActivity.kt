/*
 * Shows a two-column grid of video banner items loaded page by page, and opens an item's target
 * URL when it is tapped. The lazy listModel owns the grid layout and adapter and calls back into
 * getData whenever it needs a page. getData reads the page number and size from listModel, sends
 * an encrypted request, and hands the result list or the error back to listModel. initView starts
 * the first load.
 */
package org.dalveren.lib.Activity

import app.adapter.VideoAdapter
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.easy.core.ui.base.BaseViewBindingActivity
import json.JsonUtils
import com.chad.library.adapter4.loadState.LoadState
import org.dalveren.lib.bean.BannerItem
import com.easy.core.ui.list2.ListModel
import app.remote.AesUtils
import app.remote.ApiClients
import app.remote.launchActivity
import app.remote.showNetError
import toast.ToastUtil

class ClassicalMoreVideoActivity : BaseViewBindingActivity<ListViewBinding>() {
    val listModel: ListModel<BannerItem> by lazy {
        object : ListModel<BannerItem>(this) {
            private var layoutManager: RecyclerView.LayoutManager = QuickGridLayoutManager(activity, 2)

            override fun getLayoutManager(): RecyclerView.LayoutManager = layoutManager

            override fun getAdapter(): BaseQuickAdapter<BannerItem, *> = adapter

            /**
             * Tapping an item hands its targetUrl to whichever app handles ACTION_VIEW for that
             * URI.
             */
            private val adapter: BaseQuickAdapter<BannerItem, *> = VideoAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val item = getItem(position)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item?.targetUrl)))
                }
            }

            override fun onLoadData() {
                getData()
            }
        }
    }

    fun getData() {
        // The blocking helper dialog appears only for the first page, while later pages rely on
        // the list's trailing load indicator.
        if (listModel.getPageNo() == 1) helper.show()
        launchActivity({
            val service = ApiClients.instance.getWebService()
            // The parameters are serialized to JSON and encrypted with AesUtils.encryptWithDateKey
            // before they are sent, and type is always 5 for this screen.
            service.getClassics(
                    AesUtils.encryptWithDateKey(
                            JsonUtils.toJson(hashMapOf<String, Any>().apply {
                                put("type", 5)
                                put("pageNo", listModel.getPageNo())
                                put("pageNumber", listModel.getPageSize())
                            })
                    )
            )
        }, { it, _ ->
            helper?.dismiss()
            // A null list becomes an empty list, so listModel still receives a page result and can
            // finish its loading state.
            listModel.setData(it?.list ?: arrayListOf())
        }, { it ->
            ToastUtil.showNetError(it)
            helper?.dismiss()
            // The trailing load state is set to Error so the list can offer a retry for the failed
            // page.
            listModel.getHelper()?.trailingLoadState = LoadState.Error(it)
        })
    }

    override fun initView() {
        getData()
    }
}
