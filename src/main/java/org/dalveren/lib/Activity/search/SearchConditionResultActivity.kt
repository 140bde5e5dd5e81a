/*
 * Shows paged results of an advanced foreign-book search. initView reads the criteria from intent
 * extras, and getData turns them, plus the list model's page number and size, into a sorted JSON
 * map. It encrypts that map with a date-suffixed key and calls queryAllForeignBooks, then passes
 * the rows to the list model and the total to the header text. Paging state lives in listModel,
 * which calls back into getData, while the criteria stay in the activity fields.
 */
package org.dalveren.lib.Activity.search

import app.adapter.ForeignBooksAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.easy.core.ui.base.BaseViewBindingActivity
import constant.AttentionType
import app.binding.SearchResultBinding
import text.isNotNullOrEmpty
import com.chad.library.adapter4.loadState.LoadState
import app.remote.AesUtils
import app.remote.ApiClients
import app.remote.launchActivity
import app.remote.showNetError
import org.dalveren.lib.Activity.ForeignBooksDetailActivity
import org.dalveren.lib.bean.ForeignBooks
import com.easy.core.ui.list2.ListModel
import json.JsonUtils
import core.TimeHelper
import toast.ToastUtil

/**
 * 高级搜索结果列表
 */
class SearchConditionResultActivity : BaseViewBindingActivity<SearchResultBinding>() {
    /**
     * Lazy, so it is built on first use in initView.
     */
    private val listModel by lazy {
        object : ListModel<ForeignBooks>(this) {
            override fun getAdapter(): BaseQuickAdapter<ForeignBooks, *> = adapter

            private val adapter: BaseQuickAdapter<ForeignBooks, *> = ForeignBooksAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val id = getItem(position)?.id ?: ""
                    ForeignBooksDetailActivity.start(this@SearchConditionResultActivity, AttentionType.search, id)
                }
            }

            override fun onLoadData() {
                getData()
            }
        }
    }
    /**
     * An empty string means "not set", and getData then leaves that key out of the request.
     */
    private var searchCondition = ""
    private var startTimeHigh = ""
    private var endTimeHigh = ""
    private var languageHigh = ""


    override fun initView() {
        // The extras must be read before the first getData, because getData reads these fields.
        searchCondition = intent.getStringExtra("data") ?: ""
        endTimeHigh = intent.getStringExtra("endTimeHigh") ?: ""
        startTimeHigh = intent.getStringExtra("startTimeHigh") ?: ""
        languageHigh = intent.getStringExtra("languageHigh") ?: ""
        listModel.refresh()
        getData()
    }

    private fun getData() {
        // Only the first page shows the blocking helper; later pages use the list's trailing load
        // state.
        if (listModel.pageNo == 1) {
            helper.show()
        }
        // The current date as eight digits (yyyyMMdd), so the key changes daily.
        val currDate = TimeHelper.format2Default(TimeHelper.INSTANCE, "yyyyMMdd", null, null, 6, null)
        val map = hashMapOf<String, Any>(
            "pageNo" to listModel.pageNo,
            "pageSize" to listModel.pageSize
        )
        // "[]" is treated as no conditions, so the key is omitted.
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
        // Sorting fixes the key order: SearchCondition first (uppercase sorts before lowercase),
        // then endTimeHigh, languageHigh, pageNo, pageSize, startTimeHigh.
        val url = JsonUtils.toJson(map.toSortedMap())
        // request parameters are encrypted with a key prefix plus the current date
        val params = AesUtils.encrypt(url, "YOUR_AES_KEY_16C" + currDate)
        launchActivity(
            {
                ApiClients.instance.webService.queryAllForeignBooks(params)
            }, success = { data, _ ->
                binding.searchBarTxt.text = "为您找到 ${data?.total ?: 0} 相关记录"
                listModel.setData(data?.rows.orEmpty().toMutableList())
                helper.dismiss()
            }, error = {
                ToastUtil.showNetError(it)
                listModel.helper?.trailingLoadState = LoadState.Error(it)
                helper.dismiss()
            })
    }
}
