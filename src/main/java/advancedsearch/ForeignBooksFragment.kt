/*
 * Shows paged search results for foreign books that match a keyword passed in the fragment
 * arguments. initView reads the keyword, attaches the list with its trailing load-more footer and
 * requests page 1. The footer's callbacks then advance pageNo and call getData again. getData
 * builds the page parameters and encrypts them. It replaces the list on page 1 or appends on later
 * pages, then sets the footer state from the size of the page.
 */
package advancedsearch

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ForeignBooksAdapter
import ui.base.BaseFragment
import app.binding.SearchFragmentBinding
import json.JsonUtils
import constant.AttentionType
import app.remote.ApiClients
import app.remote.AesUtils
import app.remote.launchCommonWithOwner
import app.remote.showNetError
import app.tracking.JournalTracker
import core.TimeHelper
import toast.ToastUtil
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import org.dalveren.lib.Activity.ForeignBooksDetailActivity
import org.dalveren.lib.bean.ForeignBooksPage
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
class ForeignBooksFragment : BaseFragment<SearchFragmentBinding>() {
    private var keyword = ""
    var pageNo = 1
    var pageSize = 10
    val booksAdapter by lazy {
        ForeignBooksAdapter().apply {
            // A tapped row opens the detail screen with the item's id, or an empty id when the
            // item or its id is null.
            setOnItemClickListener { _, _, position ->
                val fb = getItem(position)?.id ?: ""
                ForeignBooksDetailActivity.start(this@ForeignBooksFragment, AttentionType.search, fb)
            }
        }
    }
    /**
     * This is built during construction, so it forces booksAdapter's lazy value at that moment.
     * The RecyclerView gets this helper's adapter, not booksAdapter.
     */
    val loadMoreAdapter = QuickAdapterHelper.Builder(booksAdapter)
        .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun isAllowLoading(): Boolean {
                return super.isAllowLoading()
            }

            override fun onLoad() {
                // pageNo moves forward before the request. onFailRetry below leaves it as it is,
                // so a retry after a failed page 3 fetches page 3 again.
                pageNo++
                getData()
            }

            override fun onFailRetry() {
                getData()
            }
        }).build()

    private fun getData() {
        // The date as yyyyMMdd is worked out on every request, so the key changes when the day
        // changes.
        val timespan = TimeHelper.format2Default(TimeHelper.INSTANCE, "yyyyMMdd", null, null, 6, null)
        val param = hashMapOf<String, Any>()
        param["pageNo"] = pageNo
        param["pageSize"] = pageSize
        param["general"] = keyword
        val paramJson = JsonUtils.toJson(param)
        // The request carries the JSON parameters encrypted with a key that ends in today's date
        val encryptedParam = AesUtils.encrypt(paramJson, "YOUR_AES_KEY_16B" + timespan)
        // Later pages show progress through the footer's load state instead of the dialog.
        if (pageNo == 1) {
            loadingDialog()?.show()
        }
        launchCommonWithOwner<ForeignBooksPage>({
            ApiClients.instance.webService.queryAllForeignBooks(encryptedParam)
        }, success = { foreignBooks, _ ->
            loadingDialog()?.dismiss()
            val list = (foreignBooks?.rows ?: emptyList()).toMutableList()
            binding.searchBarTxt.text = "为您找到 ${foreignBooks?.total ?: 0} 相关记录"
            if (pageNo == 1) {
                booksAdapter.submitList(list)
            } else {
                booksAdapter.addAll(list)
            }
            loadMoreAdapter.trailingLoadState = LoadState.NotLoading(list.size < pageSize)
        }, error = {
            loadMoreAdapter.trailingLoadState = LoadState.Error(Throwable("网络连接失败"))
            ToastUtil.showNetError(it)
            loadingDialog()?.dismiss()
        })
    }

    override fun initView() {
        // A missing "data" argument leaves the keyword empty.
        keyword = arguments?.getString("data") ?: ""
        booksAdapter.setKeyword(keyword)
        binding.rcList.layoutManager = LinearLayoutManager(requireContext())
        binding.rcList.adapter = loadMoreAdapter.adapter
        getData()
        JournalTracker.trackForeignBookSearch("search_journal", "0", keyword, null)
    }
}
