/*
 * Shows keyword search results for one fixed record type as a paged, endlessly scrolling list.
 * initView reads the keyword from the arguments, gives it to the adapter for highlighting,
 * attaches the list and loads page 1. getData Base64-encodes a query, signs the parameters with
 * md5 and calls the search service. Its success callback replaces the rows on page 1, appends them
 * on later pages, then sets the trailing load state from the row count. The trailing footer raises
 * page and calls getData again, so page is the state shared between those callbacks.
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
import app.common.DateUtils.nullToEmpty
import app.remote.ApiClients
import app.remote.launchCommonWithOwner
import app.tracking.JournalTracker
import com.android.volley.toolbox.NetworkImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import constant.AttentionType
import org.dalveren.lib.Activity.AncientBooksActivity
import org.dalveren.lib.beans.MgzInfoBean
import ui.base.BaseFragment
import toast.ToastUtil

class AncientBooksFragment : BaseFragment<SearchFragmentBinding>() {

    /**
     * Although lazy, this is created while the fragment is constructed, because the adapterHelper
     * initializer below reads it.
     */
    private val adapter by lazy {
        AncientBooksAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val barcodenum = getItem(position)?.barcodenum
                AncientBooksActivity.launcher.startFromFragment(
                    this@AncientBooksFragment,
                    AttentionType.search,
                    barcodenum.orEmpty()
                )
            }
        }
    }

    /**
     * The load-more footer only appears because initView gives rcList the helper's adapter rather
     * than the bare adapter.
     */
    private val adapterHelper = QuickAdapterHelper.Builder(adapter)
        .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // page is raised before the request, so after a failure it still names the failed
                // page and onFailRetry asks for that same page again.
                page++
                getData()
            }

            override fun onFailRetry() {
                getData()
            }
        }).build()

    private var keyword: String = "1"

    /**
     * One-based index sent as pageindex and also folded into the signature.
     */
    var page = 1

    private fun getData() {
        // The keyword is inserted between the quotes as is, with no escaping.
        val search = "TYPE=\"古籍\" AND IKTE=\"$keyword\""
        val timespan = System.currentTimeMillis().toString()
        val bytes: ByteArray = search.toByteArray(charset = Charsets.UTF_8)
        // Base64.DEFAULT inserts line breaks into long output; the same encoded string goes into
        // both the search parameter and the signature, so the two stay consistent.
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
        // The md5 input follows the parameter order op, timespan, token, searchname,
        // searchkeyword, search, sort, pageindex, pagesize. For page 2 it ends encode + "1" + "2"
        // + "18". If sort or page size changes, the literals in the md5 input must change too.
        paramsMap["timespan"] = timespan
        // Request signature: md5 over the request values followed by the app key
        paramsMap["sign"] =
            AppHelper.md5("search" + timespan + AppConfig.apptoken + "关键词=$keyword$keyword" + encode + 1 + page + 18 + "YOUR_APP_KEY")

        JournalTracker.trackSearchKeywords(
            "search_journal",
            keyword,
            "0",
            page.toString(),
            "18",
            keyword,
            keyword,
            search,
            1
        )

        // Only the first page shows the dialog. Later pages rely on the footer, and both callbacks
        // dismiss the dialog either way.
        if (page == 1) loadingDialog()?.show()

        launchCommonWithOwner(block = { ApiClients.instance.napiService.searchMagazines(paramsMap) },
            success = { plist, r ->
                loadingDialog()?.dismiss()
                binding.searchBarTxt.text = "为您找到 ${r.total} 相关记录"
                if (page == 1) {
                    // Page 1 replaces every earlier row. Later pages append, and a null list is
                    // skipped.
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
        // A missing argument leaves an empty keyword, which is still searched and used for
        // highlighting.
        keyword = arguments?.getString("data") ?: ""
        adapter.searchKeyword = keyword

        binding.rcList.layoutManager = LinearLayoutManager(requireContext())
        binding.rcList.adapter = adapterHelper.adapter
        this.getData()
    }

    /**
     * Binds each result to a row of the list_mgz_item2 layout. Titles are highlighted in red
     * wherever searchKeyword appears.
     */
    class AncientBooksAdapter : BaseQuickAdapter<MgzInfoBean, QuickViewHolder>() {

        var searchKeyword = ""

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(org.dalveren.lib.R.layout.list_mgz_item2, parent)

        protected override fun onBindViewHolder(
            holder: QuickViewHolder, position: Int, bean: MgzInfoBean?
        ) {
            // Null items leave the recycled row exactly as it was last bound.
            if (bean == null) return

            // mag_item is hidden on every row.
            holder.setGone(org.dalveren.lib.R.id.mag_item, true)
            holder.setText(
                org.dalveren.lib.R.id.list_news_txt1,
                SpanHighlighter.highlight(nullToEmpty(bean.title), arrayOf(searchKeyword), intArrayOf(0xffff0000.toInt())),
            )
            holder.setText(
                org.dalveren.lib.R.id.list_news_txt2,
                nullToEmpty(bean.creator)
            )
            holder.setText(
                org.dalveren.lib.R.id.list_news_txt3,
                nullToEmpty(bean.pubdate)
            )

            val imageNet: NetworkImageView =
                holder.getView<NetworkImageView>(org.dalveren.lib.R.id.list_news_img)
            val url = nullToEmpty(bean.coverPic)
            imageNet.setDefaultImageResId(org.dalveren.lib.R.drawable.empbook)
            imageNet.setErrorImageResId(org.dalveren.lib.R.drawable.empbook)
            // A URL of five characters or fewer is treated as absent. For example, an empty
            // coverPic becomes null, so the empbook drawable is shown instead of a network load.
            imageNet.setImageUrl(if (url.length <= 5) null else url, AppConfig.imageLoader)
        }
    }

}
