/*
 * Shows featured foreign books in a paged grid and opens a book's detail screen when it is tapped.
 * BaseListActivity drives loading by calling loadData or onRefreshed, and both go to loadBooks.
 * loadBooks encrypts the current page parameters, requests that page from the web service and
 * appends the returned rows to listModel. The adapter and grid layout manager are created once and
 * handed to the base class through the overrides.
 */
package org.dalveren.lib.Activity

import app.adapter.IndexChangeBookAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.easy.core.ui.list.BaseListActivity
import constant.AttentionType
import com.chad.library.adapter4.viewholder.QuickViewHolder
import json.JsonUtils
import org.dalveren.lib.App
import org.dalveren.lib.bean.IndexChangeBook
import app.remote.AesUtils
import app.remote.ApiClients
import app.remote.launchActivity
import app.remote.showNetError
import toast.ToastUtil

class MoreForeignBooksActivity : BaseListActivity() {
    private val adapter = IndexChangeBookAdapter().apply {
        // Taps on a position without an item, or on an item whose lngid is null, do nothing.
        setOnItemClickListener { adapter, view, position ->
            getItem(position)?.run {
                lngid?.let {
                    ForeignBooksDetailActivity.launcher.launch(
                        this@MoreForeignBooksActivity,
                        AttentionType.Featured,
                        it
                    )
                }
            }
        }
    }
    /**
     * The column count is chosen once, when the activity is constructed, from App.isTablet(), so
     * it does not follow later configuration changes: tablets get 5 columns and phones 3.
     */
    private var layoutManager2: RecyclerView.LayoutManager = if (App.isTablet()) {
        QuickGridLayoutManager(this, 5)
    } else {
        QuickGridLayoutManager(this, 3)
    }

    private fun loadBooks() {

        // pageIndex and pageSize come from BaseListActivity, which advances them between loads.
        val map = hashMapOf<String, Any?>(
            "pageNo" to pageIndex,
            "pageSize" to pageSize,
        )

        // The request parameters are sent as encrypted JSON
        val str = JsonUtils.toJson(map)
        // The encrypted string is the only argument passed to getIndexChangeBook.
        val heightStr = AesUtils.encryptWithDateKey(str)
        launchActivity(
            { ApiClients.instance.webService.getIndexChangeBook(heightStr) },
            { result, e ->
                result?.run {
                    // Appends this page's rows after those already loaded.
                    listModel.addData(rows)
                }
            },
            { ToastUtil.showNetError(it) },
        )

    }


    override fun loadData() {
        loadBooks()

    }

    override fun onRefreshed() {
        // Runs the base refresh handling first, then loads with whatever pageIndex it leaves.
        super.onRefreshed()
        loadBooks()
    }

    override fun getAdapter(): BaseQuickAdapter<IndexChangeBook, QuickViewHolder> {
        // Returns the same adapter instance on every call, so click handling stays attached.
        return adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return layoutManager2
    }


}
