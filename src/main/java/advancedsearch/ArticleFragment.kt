/*
 * Lists article search results for a keyword with endless paging; a tap opens the article by its
 * id. initView stores the keyword, shares it with the adapter, attaches the helper-wrapped list
 * and requests page 1. getData builds a query matching the keyword in any of four fields across
 * two article types, then Base64-encodes and md5-signs the parameters before calling the search
 * service. The result handler replaces or appends rows and sets the trailing state. The footer's
 * onLoad raises page and re-enters getData.
 */
package advancedsearch

import android.content.Context
import android.util.Base64
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchFragmentBinding
import app.net.AppConfig
import app.common.AppHelper
import app.common.SpanHighlighter
import app.remote.ApiClients
import app.remote.launchCommonWithOwner
import app.tracking.JournalTracker
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import constant.AttentionType
import org.dalveren.lib.Activity.ArticleInfoActivity
import org.dalveren.lib.beans.MgzInfoBean
import ui.base.BaseFragment
import toast.ToastUtil

class ArticleFragment : BaseFragment<SearchFragmentBinding>() {

    /**
     * It is built during fragment construction, since the adapterHelper initializer touches it.
     */
    private val adapter by lazy {
        ArticleAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.run {
                    // Items without an id ignore the tap.
                    id?.let {
                        ArticleInfoActivity.launcher.startFromFragment(
                            this@ArticleFragment,
                            AttentionType.search,
                            it
                        )
                    }
                }

            }
        }
    }

    /**
     * The footer only appears because initView gives the list the helper's adapter, not the bare
     * one.
     */
    private val adapterHelper = QuickAdapterHelper.Builder(adapter)
        .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // The increment comes before the request, so onFailRetry re-requests the page that
                // just failed.
                page++
                getData()
            }

            override fun onFailRetry() {
                getData()
            }
        }).build()

    private var keyword: String = "1"

    /**
     * One-based page number, used both as pageindex and inside the md5 input.
     */
    var page = 1

    private fun getData() {
        // The keyword fills all four %s slots, so a row matches if any of IKTE, IKST, IKET or IKSE
        // equals it. It is not escaped, so quotes in the keyword change the query.
        val search = String.format(
            "(TYPE=\"中文期刊文章\" OR TYPE=\"外文期刊文章\") " +
                    "AND (IKTE=\"%s\" OR IKST=\"%s\" OR IKET=\"%s\" OR IKSE=\"%s\")",
            keyword, keyword, keyword, keyword
        )
        val timespan = System.currentTimeMillis().toString()
        val bytes: ByteArray = search.toByteArray(charset = Charsets.UTF_8)
        // The default flag wraps long output with line breaks. The same string is sent as search
        // and hashed into sign.
        val encode: String = Base64.encodeToString(bytes, Base64.DEFAULT)
        val paramsMap = HashMap<String, String>()
        paramsMap["token"] = AppConfig.apptoken
        paramsMap["searchname"] = "关键词=" + keyword
        paramsMap["searchkeyword"] = keyword
        paramsMap["op"] = "search"
        paramsMap["search"] = encode
        paramsMap["sort"] = 1.toString()
        paramsMap["pageindex"] = page.toString()
        paramsMap["pagesize"] = 18.toString()
        // The signature concatenates values in the order op, timespan, token, searchname,
        // searchkeyword, search, sort, pageindex, pagesize. Page 3 therefore ends encode + "1" +
        // "3" + "18", and the sort and size literals there must match the parameters above.
        paramsMap["timespan"] = timespan
        // Request signature: md5 over the request values followed by the app key
        paramsMap["sign"] =
            AppHelper.md5("search" + timespan + AppConfig.apptoken + "关键词=$keyword$keyword" + encode + 1 + page + 18 + "YOUR_APP_KEY")

        // It is logged under "search" with the raw query, not the encoded one.
        JournalTracker.trackSearchKeywords(
            "search",
            keyword,
            "0",
            page.toString(),
            "18",
            keyword,
            keyword,
            search,
            1
        )

        // The first page uses the blocking dialog. Later pages show the footer, and both callbacks
        // dismiss the dialog.
        if (page == 1) loadingDialog()?.show()

        launchCommonWithOwner(block = { ApiClients.instance.napiService.searchMagazines(paramsMap) },
            success = { plist, r ->
                loadingDialog()?.dismiss()
                binding.searchBarTxt.text = "为您找到 ${r.total} 相关记录"
                if (page == 1) {
                    // A fresh first page drops earlier rows, while later pages append any non-null
                    // result.
                    adapter.submitList(plist)
                } else if (plist != null) {
                    adapter.addAll(plist)
                }
                if ((plist?.size ?: 0) < 18) {
                    adapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    adapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            },
            error = {
                adapterHelper.trailingLoadState = LoadState.Error(Throwable("网络连接失败"))
                ToastUtil.show(getString(org.dalveren.lib.R.string.generic_server_down))
                loadingDialog()?.dismiss()
            })
    }

    override fun initView() {
        // If no "data" argument is given, the search runs with an empty keyword.
        keyword = arguments?.getString("data") ?: ""
        adapter.searchKeyword = keyword

        binding.rcList.layoutManager = LinearLayoutManager(requireContext())
        binding.rcList.adapter = adapterHelper.adapter
        this.getData()
    }

    /**
     * Binds an article's title, creator and subject into item_content, highlighting searchKeyword
     * in red in each.
     */
    class ArticleAdapter : BaseQuickAdapter<MgzInfoBean, QuickViewHolder>() {

        var searchKeyword = ""

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(org.dalveren.lib.R.layout.item_content, parent)

        override fun onBindViewHolder(
            holder: QuickViewHolder, position: Int, bean: MgzInfoBean?
        ) {
            // A null bean skips binding and leaves the recycled row's old text in place.
            bean?.run {
                val title = this.title
                val writer = this.creator
                // Both a null subject and the literal text "null" display as empty.
                val keywords = if (subject == null || subject == "null") "" else subject

                holder.setText(
                    org.dalveren.lib.R.id.tv_topic_title,
                    SpanHighlighter.highlight(
                        title,
                        arrayOf(searchKeyword),
                        intArrayOf(0xffff0000.toInt())
                    )
                )
                holder.setText(
                    org.dalveren.lib.R.id.tv_topic_writer,
                    SpanHighlighter.highlight(
                        writer,
                        arrayOf(searchKeyword),
                        intArrayOf(0xffff0000.toInt())
                    )
                )
                holder.setText(
                    org.dalveren.lib.R.id.tv_topic_keyword,
                    SpanHighlighter.highlight(
                        keywords,
                        arrayOf(searchKeyword),
                        intArrayOf(0xffff0000.toInt())
                    )
                )
                // tv_topic_dl is hidden on every row.
                holder.setGone(org.dalveren.lib.R.id.tv_topic_dl, true)
            }


        }
    }

}
