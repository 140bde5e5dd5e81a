package org.dalveren.lib.Activity.search

import app.adapter.ForeignBooksAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.easy.core.ui.base.BaseViewBindingActivity
import constant.AttentionType
import app.binding.SearchResultBinding
import extensions.isNotNullOrEmpty
import loadstate.PageLoadState
import app.remote.AesUtils
import app.remote.ApiClients
import net.launchActivity
import net.showNetError
import org.dalveren.lib.Activity.ForeignBooksDetailActivity
import org.dalveren.lib.bean.ForeignBooks
import org.dalveren.lib.utils.ListModel
import sign.toSortedString
import util.TimeHelper
import util.ToastUtil

/**
 * 高级搜索结果列表
 */
class SearchConditionResultActivity : BaseViewBindingActivity<SearchResultBinding>() {
    private val listModel by lazy {
        object : ListModel<ForeignBooks>(this) {
            override val adapter: BaseQuickAdapter<ForeignBooks, *> = ForeignBooksAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val id = getItem(position)?.id ?: ""
                    ForeignBooksDetailActivity.start(this@SearchConditionResultActivity, AttentionType.search, id)
                }
            }

            override fun onLoadMore() {
                getData()
            }
        }
    }
    private var searchCondition = ""
    private var startTimeHigh = ""
    private var endTimeHigh = ""
    private var languageHigh = ""


    override fun initData() {
        searchCondition = intent.getStringExtra("data") ?: ""
        endTimeHigh = intent.getStringExtra("endTimeHigh") ?: ""
        startTimeHigh = intent.getStringExtra("startTimeHigh") ?: ""
        languageHigh = intent.getStringExtra("languageHigh") ?: ""
        // Refresh resets paging before the first fetch, so getData starts from page one.
        listModel.refresh()
        getData()
    }

    private fun getData() {
        // The loading dialog shows only for the first page; later pages rely on the list's own
        // load-more indicator.
        if (listModel.pageNo == 1) {
            loading?.show()
        }
        // The date is part of the encryption key, so it is taken once per request; a request built
        // just before midnight still uses that day's key.
        val currDate = TimeHelper.format("yyyyMMdd")
        val map = hashMapOf<String, Any>(
            "pageNo" to listModel.pageNo,
            "pageSize" to listModel.pageSize
        )
        // A value of "[]" means no conditions were chosen, so the key is left out of the request
        // rather than sent as an empty list.
        if (searchCondition != "[]") {
            map["SearchCondition"] = searchCondition
        }
        if (startTimeHigh.isNotNullOrEmpty()) {
            map["startTimeHigh"] = startTimeHigh
        }
        if (endTimeHigh.isNotNullOrEmpty()) {
            map["endTimeHigh"] = endTimeHigh
        }
        if (languageHigh.isNotNullOrEmpty()) {
            map["languageHigh"] = languageHigh
        }
        // The parameters are sorted into one string before encryption so the same conditions
        // always give the same ciphertext.
        val url = map.toSortedString()
        // request parameters are encrypted with a key prefix plus the current date
        val params = AesUtils.encrypt(url, "YOUR_AES_KEY_16C" + currDate)
        launchActivity(
            this, {
                ApiClients.webService.queryAllForeignBooks(params)
            }, success = { data, _ ->
                binding.searchBarTxt.text = "为您找到 ${data?.total ?: 0} 相关记录"
                listModel.addPageData(data?.rows.orEmpty().toMutableList())
                loading?.dismiss()
            }, error = {
                showNetError(ToastUtil, it)
                listModel.loadMoreModule?.f(PageLoadState.Error(it))
                loading?.dismiss()
            })
    }
}
