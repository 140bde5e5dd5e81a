/*
 * Lists news articles page by page and shows a tapped article's title and body as HTML in a web
 * page screen. The lazily built list model owns the article adapter and calls getData for each
 * page. getData sends the model's page number and page size to the news service and gives the
 * returned rows to the model.
 */
package org.dalveren.lib.Activity

import app.adapter.ArticleAdapter
import android.os.Bundle
import app.binding.ListViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.easy.core.ui.base.BaseViewBindingActivity
import json.toJson
import navigation.ActivityNavigator
import org.dalveren.lib.bean.NewsItemBean
import com.easy.core.ui.list2.ListModel
import app.remote.AesUtils
import app.remote.ApiClients
import app.remote.launchActivity
import app.remote.showNetError
import toast.ToastUtil

class ClassicalMoreNewsActivity : BaseViewBindingActivity<ListViewBinding>() {
    val listModel: ListModel<NewsItemBean> by lazy {
        object : ListModel<NewsItemBean>(this) {
            private var adapter: BaseQuickAdapter<NewsItemBean, *> =
                ArticleAdapter().apply newsAdapter@{
                    setOnItemClickListener { sa, view, i ->
                        val bundle = Bundle().apply {
                            putInt("type", 2)
                            // The title is wrapped in a centered heading and the article body
                            // follows it directly, so the web screen shows both from one HTML
                            // string. Type 2 is passed along with it.
                            putString("contents", "<h1  style=\"margin-top: 20px; text-align: center;\">${this@newsAdapter.getItem(i)?.title}</h1>" + "${this@newsAdapter.getItem(i)?.content}")
                            putString("title", "文章详情")
                        }
                        ActivityNavigator.start(this@ClassicalMoreNewsActivity, WebInfoActivity::class.java, bundle)
                    }
                }

            override fun getAdapter(): BaseQuickAdapter<NewsItemBean, *> = adapter

            override fun onLoadData() {
                getData()
            }

        }
    }

    /**
     * Unlike the grid screen, this shows no loading dialog and sets no error load state, and a
     * failure only shows a toast.
     */
    private fun getData() {
        launchActivity({
            ApiClients.instance.webService.queryNewsData(
                AesUtils.encryptWithDateKey(HashMap<String, Any>().apply {
                    put("type", 1)
                    put("pageNo", listModel.getPageNo())
                    put("pageSize", listModel.getPageSize())
                    put("type", "")
                }.toJson())
            )
        }, { it, _ ->
            it?.let {
                // A null response leaves the list untouched, and the rows are passed on as they
                // are.
                listModel.setData(it.rows)
            }
        }, { e ->
            ToastUtil.showNetError(e)
        })
    }

    override fun initView() {
        // The list model adds its lifecycle observer when built, so it is built here on the main
        // thread, not first inside the request block.
        listModel.refresh()
        getData()
    }

}
