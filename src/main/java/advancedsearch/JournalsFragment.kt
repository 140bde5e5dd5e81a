/*
 * Shows paged journal search results for a keyword, filtered by a language type taken from the
 * fragment arguments. initView passes the keyword and type to the nested adapter, attaches the
 * list with a trailing load-more footer and fetches page 1. The footer's callbacks advance pageNo
 * and fetch again. Each fetch sends signed parameters and records a tracking event, then replaces
 * the list on page 1 or appends later pages. The nested adapter binds each magazine's name,
 * publisher, introduction and cover, and highlights the keyword in red only for type 1.
 */
package advancedsearch

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseFragment
import app.binding.SearchFragmentBinding
import app.common.AppHelper.md5
import app.common.QiciUtils
import app.common.SpanHighlighter
import app.net.AppConfig
import constant.AttentionType
import app.remote.ApiClients
import app.remote.launchCommonWithOwner
import app.tracking.JournalTracker
import toast.ToastUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import org.dalveren.lib.Activity.NewPeriodicalActivity
import org.dalveren.lib.R
import org.dalveren.lib.beans.MgzInfoBean
import org.dalveren.lib.view.MyNetworkImageView
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class JournalsFragment : BaseFragment<SearchFragmentBinding>() {
    private var keyword = ""
    private var languageType: Int = 1
    var pageNo = 1
    val journalsAdapter by lazy {
        JournalsAdapter().apply {
            // A tapped row opens its journal by gch and language type. Null fields fall back to an
            // empty gch and type 1.
            setOnItemClickListener { _, _, position ->
                NewPeriodicalActivity.start(this@JournalsFragment, AttentionType.search, getItem(position)?.gch ?: "", getItem(position)?.languageType ?: 1)
            }
        }
    }
    /**
     * Built during construction, this forces journalsAdapter's lazy value at that moment.
     */
    val loadMoreAdapter = QuickAdapterHelper.Builder(journalsAdapter)
        .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun isAllowLoading(): Boolean {
                return super.isAllowLoading()
            }

            // pageNo moves before the fetch. onFailRetry leaves it unchanged, so a retry repeats
            // the failed page.
            override fun onLoad() {
                pageNo++
                getData()
            }

            override fun onFailRetry() {
                getData()
            }
        }).build()

    private fun getData() {
        // Milliseconds since the epoch, sent as a parameter and also mixed into the signature.
        val timespan = System.currentTimeMillis().toString()
        val para = hashMapOf<String, String>()
        val token = AppConfig.apptoken
        para["token"] = token
        para["searchname"] = "关键词=$keyword"
        para["searchkeyword"] = keyword
        para["op"] = "journal_search"
        para["periodName"] = keyword
        para["languageType"] = languageType.toString()
        para["pageindex"] = pageNo.toString()
        // The page size of 18 is fixed here. It must stay equal to the 18 in the signature and in
        // the end-of-list check below.
        para["pagesize"] = "18"
        para["timespan"] = timespan
        // Request signature: MD5 over the parameter values followed by the app key
        val sign = md5("journal_search$timespan${token}关键词=${keyword}${keyword}${keyword}${languageType}${pageNo}18APP_KEY_PLACEHOLDER")
        para["sign"] = sign
        // A tracking event goes out on every fetch, load-more pages included. Any type other than
        // 1 is reported as foreign journals.
        if (languageType == 1) {
            JournalTracker.trackSearch("", "中文期刊", "1", keyword, keyword, 0)
        } else {
            JournalTracker.trackSearch("", "外文期刊", "2", keyword, keyword, 0)
        }
        if (pageNo == 1) {
            loadingDialog()?.show()
        }
        // The success callback gets the item list plus a second value that carries the overall
        // total shown in the header.
        launchCommonWithOwner<ArrayList<MgzInfoBean>>({
            ApiClients.instance.napiService.searchMagazines(para)
        }, success = { list, all ->
            loadingDialog()?.dismiss()
            list?.let {
                binding.searchBarTxt.text = "为您找到 ${all.total} 相关记录"
                if (pageNo == 1) {
                    journalsAdapter.submitList(it)
                } else {
                    journalsAdapter.addAll(it)
                }
                // Fewer than 18 items marks the end. For example, 12 items stop further loads,
                // while 18 allow another page.
                if (it.size < 18) {
                    loadMoreAdapter.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    loadMoreAdapter.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        }, error = {
            loadMoreAdapter.trailingLoadState = LoadState.Error(Throwable("网络连接失败"))
            ToastUtil.show(getString(R.string.generic_server_down))
            loadingDialog()?.dismiss()
        })
    }

    override fun initView() {
        keyword = arguments?.getString("data") ?: ""
        // Bundle.getInt gives 0 for a missing key, so the fallback of 1 applies only when there
        // are no arguments at all. A type of 0 then turns highlighting off.
        languageType = arguments?.getInt("type") ?: 1
        journalsAdapter.setHighlightKeyword(keyword)
        journalsAdapter.setListType(languageType)
        binding.rcList.layoutManager = LinearLayoutManager(requireContext())
        binding.rcList.adapter = loadMoreAdapter.adapter
        getData()
    }

    /**
     * Magazine row adapter. listType and highlightKeyword are read at bind time, so initView sets
     * both before the first fetch fills the list.
     */
    class JournalsAdapter : BaseQuickAdapter<MgzInfoBean, QuickViewHolder>() {
        private var highlightKeyword = ""
        private var listType = 1
        fun setListType(type: Int) {
            listType = type
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MgzInfoBean?) {
            // Rows always force the item container visible when they are bound.
            holder.setVisible(R.id.mag_item, true)
            item?.let {
                val periodName = normalize(it.periodName)
                val publisher = normalize(it.publisher)
                val briefIntroduction = normalize(it.briefIntroduction)
                // Only list type 1 highlights the search keyword
                if (listType == 1) {
                    holder.setText(R.id.list_news_txt1, SpanHighlighter.highlight(periodName, arrayOf(highlightKeyword), intArrayOf(Color.RED)))
                    holder.setText(R.id.list_news_txt2, SpanHighlighter.highlight(publisher, arrayOf(highlightKeyword), intArrayOf(Color.RED)))
                    holder.setText(R.id.list_news_txt3, SpanHighlighter.highlight(briefIntroduction, arrayOf(highlightKeyword), intArrayOf(Color.RED)))
                } else {
                    holder.setText(R.id.list_news_txt1, periodName)
                    holder.setText(R.id.list_news_txt2, publisher)
                    holder.setText(R.id.list_news_txt3, briefIntroduction)
                }
                // The cover view also gets the title and an issue label built from the latest year
                // and number.
                val niv = holder.getView<MyNetworkImageView>(R.id.list_news_img)
                niv.setTitle(periodName)
                niv.setPeriodicals(QiciUtils.formatQici(it.lastYears, it.lastestNum))
                niv.setDefaultImageResId(R.drawable.empbook)
                niv.setErrorImageResId(R.drawable.empbook)
                var url = normalize(it.coverPic)
                // Cover values of five characters or fewer are treated as no cover and passed on
                // as an empty URL.
                if (url.isNullOrEmpty() || url.length <= 5) {
                    url = ""
                }
                niv.setImageUrl(url, AppConfig.imageLoader)
            }
        }

        /**
         * Turns null, empty or the literal text "null" into an empty string, so rows never show
         * the word null.
         */
        private fun normalize(value: String?): String {
            if (value.isNullOrEmpty() || value == "null") return ""
            return value
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.list_mgz_item4, parent)
        }

        fun setHighlightKeyword(keyword: String) {
            highlightKeyword = keyword
        }
    }
}
