/*
 * Shows a paged grid of classical book items of one type and opens a detail screen for the tapped
 * item. The type comes from the launch bundle and defaults to "1". The lazily built list model
 * owns the grid adapter and the layout manager, and it calls getData whenever it needs a page.
 * getData sends the model's current page number and page size to the classics service and gives
 * the returned list back to the model.
 */
package org.dalveren.lib.Activity

import app.adapter.BookAdapter
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.easy.core.ui.base.BaseViewBindingActivity
import constant.AttentionType
import json.toJson
import com.chad.library.adapter4.loadState.LoadState
import org.dalveren.lib.App
import org.dalveren.lib.bean.BannerItem
import com.easy.core.ui.list2.ListModel
import app.remote.AesUtils
import app.remote.ApiClients
import app.remote.launchActivity
import app.remote.showNetError
import text.StringUtils
import toast.ToastUtil

class ClassicalMoreActivity : BaseViewBindingActivity<ListViewBinding>() {
    /**
     * Read once on first use. A missing bundle and a missing key both give "1". The value also
     * sets the adapter's mode and is sent as the request's type.
     */
    val type: String by lazy {
        getBundle()?.getString("type", "1") ?: "1"
    }
    val listModel: ListModel<BannerItem> by lazy {
        object : ListModel<BannerItem>(this) {
            /**
             * Tablets get 5 grid columns and phones 3, as on the classical studies page.
             */
            private var layoutManager: RecyclerView.LayoutManager = if (App.isTablet())
                QuickGridLayoutManager(this@ClassicalMoreActivity, 5) else
                QuickGridLayoutManager(this@ClassicalMoreActivity, 3)

            private var adapter: BaseQuickAdapter<BannerItem, *> =
                BookAdapter(type == "1").apply {
                    // The kind of link in the item's URL decides which screen opens
                    setOnItemClickListener { sa, view, i ->
                        val item = this.getItem(i)
                        val url = item?.targetUrl
                        // Order matters because the first matching marker wins, so a URL holding
                        // both id= and gch= opens the foreign book detail. A null URL, or one with
                        // none of the markers, does nothing.
                        when {
                            url?.contains("barcodenum=") == true -> {
                                // Takes all the text after the first marker, so "?barcodenum=A12"
                                // gives "A12".
                                val value = url.substringAfter("barcodenum=")
                                AncientBooksActivity.launcher.start(this@ClassicalMoreActivity,AttentionType.Featured,value)
                            }

                            url?.contains("id=") == true -> {
                                val value = url.substringAfter("id=")
                                ForeignBooksDetailActivity.launcher.start(this@ClassicalMoreActivity,AttentionType.Featured,value)
                            }

                            url?.contains("gch=") == true -> {
                                // Unlike the two branches above, this reads only the gch query
                                // parameter, and it uses "" when gch= appears outside the query
                                // string.
                                val value = Uri.parse(url).getQueryParameter("gch") ?: ""
                                NewPeriodicalActivity.launchFromContext(this@ClassicalMoreActivity,AttentionType.Featured,value)
                            }
                        }
                    }
                }

            override fun getAdapter(): BaseQuickAdapter<BannerItem, *> = adapter

            override fun getLayoutManager(): RecyclerView.LayoutManager = layoutManager

            override fun setLayoutManager(manager: RecyclerView.LayoutManager) {
                this.layoutManager = manager
            }

            override fun onLoadData() {
                getData()
            }

        }
    }

    /**
     * The title from the intent replaces the screen title only when it is not empty, and then the
     * first page is requested directly.
     */
    override fun initView() {
        intent?.getStringExtra("title")?.let {
            if(StringUtils.isNotEmpty(it))
                getManager()?.setTitle(it)
        }
        getData()
    }

    fun getData() {
        listModel.apply {
            // Only the first page shows the blocking dialog, so loading later pages leaves the
            // grid uncovered.
            if (getPageNo() == 1) getLoadingDialog().show()
            launchActivity({
                ApiClients.instance.webService.getClassics(AesUtils.encryptWithDateKey(HashMap<String, Any>().apply {
                    put("type", type)
                    put("pageNo", getPageNo())
                    // The page size goes under the key pageNumber, next to pageNo for the page
                    // index.
                    put("pageNumber", getPageSize())
                }.toJson()))
            }, { it, _ ->
                getLoadingDialog()?.dismiss()
                // A null body or a null list is passed on as an empty list, so the model always
                // receives a list.
                setData(it?.list?: arrayListOf())
            }, { e ->
                ToastUtil.showNetError(e)
                getLoadingDialog()?.dismiss()
                // Sets the trailing load state to the error so that the list's footer shows the
                // failed load.
                getHelper()?.trailingLoadState = LoadState.Error(e)
            })
        }
    }
}
