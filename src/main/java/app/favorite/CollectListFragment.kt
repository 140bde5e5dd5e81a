/*
 * Shows a paged list of the signed-in user's collected items and opens a detail screen when one is
 * tapped. loadCollectList is the only request path. It is called from initView, pull-to-refresh,
 * load-more (through loadNextPage) and onResume, and each caller first sets the shared pageIndex:
 * 1 for a fresh list, or incremented for the next page. The success handler replaces or appends
 * adapter data depending on that index, and the error handler steps the index back. Without a
 * token longer than ten characters, the login prompt layout is shown instead of the list.
 */
package app.favorite

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseFragment
import app.binding.MAtt3NewBinding
import app.net.AppConfig
import constant.AttentionType
import app.remote.ApiClients
import app.remote.launchCommonWithOwner
import app.common.AppHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import `in`.srain.cube.views.ptr.PtrFrameLayout
import org.dalveren.lib.Activity.AncientBooksActivity
import org.dalveren.lib.Activity.ArticleInfoActivity
import org.dalveren.lib.Activity.LoginActivity
import org.dalveren.lib.R
import org.dalveren.lib.bean.CollectList
import org.dalveren.lib.priority.PriorityReleaseArticleInfoActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrHandler
class CollectListFragment : BaseFragment<MAtt3NewBinding>() {
    /**
     * This is the 1-based page number sent as pageindex; a value of 1 means the result replaces
     * the list rather than being appended.
     */
    private var pageIndex = 1

    /**
     * The adapter is built at construction so initView can attach it to the RecyclerView; reaching
     * the end of the list triggers loadNextPage.
     */
    val adapter: CollectAdapter = CollectAdapter().apply {
        setOnItemClickListener { baseAdapter, _, position ->
            onItemClick(baseAdapter, position)
        }
        loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
    }
    /**
     * An item whose type equals the fixed label opens AncientBooksActivity by barcodenum, and any
     * exception from that launch is ignored. Other items open PriorityReleaseArticleInfoActivity
     * when synUpdateType is "2", or ArticleInfoActivity otherwise, both by id.
     */
    private fun onItemClick(baseAdapter:BaseQuickAdapter<*,*>,  position: Int) {
        // Returns early when the fragment has no host activity to launch from.
        if (activity == null) {
            return
        }
        if ("古籍" == adapter.getItem(position).type) {
            try {
                AncientBooksActivity.launcher.start(this, AttentionType.attention, adapter.getItem(position).barcodenum)
            } catch (_: Exception) {
            }
        } else {
            val item = adapter.getItem(position)
            if (item.synUpdateType == "2") {
                PriorityReleaseArticleInfoActivity.start(this, item.id, AttentionType.attention)
            } else {
                ArticleInfoActivity.start(this, AttentionType.attention, item.id)
            }
        }
    }

    private fun onLoginClick() {
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    private fun loadCollectList() {
        // A token of ten characters or fewer counts as signed out and leads to the login prompt in
        // the else branch.
        if (AppConfig.apptoken.length > 10) {
            binding.matt3Layout.visibility = View.GONE
            binding.pullDown.visibility = View.VISIBLE

            val timestamp = System.currentTimeMillis().toString()
            val params = HashMap<String, String>()
            params["op"] = "get_collect_list"
            params["token"] = AppConfig.apptoken
            params["pageindex"] = pageIndex.toString()
            // The page size is fixed at 5 and must match both the "5" in the signature string and
            // the size check in the success handler.
            params["pagesize"] = "5"
            params["timespan"] = timestamp
            // Request signature: md5 over op, timestamp, token, page index, page size and app key
            val sign = AppHelper.md5(
                "get_collect_list" + timestamp + AppConfig.apptoken +
                        pageIndex.toString() + "5" +  "YOUR_APP_KEY")
            params["sign"] = sign
            launchCommonWithOwner(block = {
                ApiClients.instance.napiService.fetchCollections(params)
            }, success = { list, _ ->
                if (pageIndex == 1) {
                    // For the first page, setList replaces the data, so a refresh drops earlier
                    // pages; later pages are appended, and a null list adds nothing.
                    adapter.setList(list)
                } else {
                    if (list != null) {
                        adapter.addData(list)
                    }
                }
                val size = list?.size ?: 0
                if (size < 5) {
                    // A page shorter than 5 means there are no more pages, so load-more is ended;
                    // for example, 3 items, or a null list counted as 0. A full page of 5 allows
                    // another load.
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                if (adapter.itemCount==0){
                    // With no items, the list is hidden and the no-data image is shown; otherwise
                    // the reverse.
                    binding.pullDown.visibility = View.GONE
                    binding.noDataImage.visibility = View.VISIBLE
                }else{
                    binding.pullDown.visibility = View.VISIBLE
                    binding.noDataImage.visibility = View.GONE
                }
                binding.pullDown.refreshComplete()
            }, error = {
                // A failed later page gives its number back, so the retry asks for it again.
                if (pageIndex > 1) pageIndex--
                if (adapter.itemCount==0){
                    // If the adapter is still empty after a failure, it shows the empty view; if
                    // items are already present, the load-more footer shows the failure so the
                    // user can retry.
                    adapter.setEmptyView(R.layout.view_empty)
                }else {
                    adapter.loadMoreModule.loadMoreFail()
                }

                binding.pullDown.refreshComplete()
            })
        } else {
            // In the signed-out state, the login prompt is visible and the list is hidden.
            binding.matt3Layout.visibility = View.VISIBLE
            binding.pullDown.visibility = View.GONE
        }
    }

    private fun loadNextPage() {
        // The page index is advanced before the request; the error branch rolls it back, so a
        // retry after an error asks for the same page.
        pageIndex++
        loadCollectList()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the login prompt is still showing but a valid token now exists, such
        // as after returning from LoginActivity; pageIndex is left as it was.
        if (binding.matt3Layout.visibility == View.VISIBLE && AppConfig.apptoken.length > 10) {
            loadCollectList()
        }
    }

    override fun initView() {
        binding.recyclerList.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@CollectListFragment.adapter
        }
        binding.matt3Layout.setOnClickListener {
            onLoginClick()
        }

        binding.pullDown?.run {
            // Refresh starts on release rather than while pulling, and the header stays visible
            // until refreshComplete runs in either handler.
            setPullToRefresh(false)
            setKeepHeaderWhenRefresh(true)
            setLastUpdateTimeRelateObject(this@CollectListFragment)
            setPtrHandler(object : PtrHandler {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    // Resets to the first page so the success handler replaces the list.
                    pageIndex = 1
                    loadCollectList()
                }

                override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                    // Tests the RecyclerView instead of the content view passed in, so a refresh
                    // is allowed only when the list is scrolled to its top.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.recyclerList, header)
                }
            })
        }
        loadCollectList()
    }

    /**
     * Binds each CollectList into item_content; implementing LoadMoreModule provides the
     * loadMoreModule that the fragment drives.
     */
    class CollectAdapter : BaseQuickAdapter<CollectList, BaseViewHolder>(R.layout.item_content), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: CollectList) {
            holder.setGone(R.id.view_line,false)
            var tempWriter: String?
            var tempPrice: String?
            val tempName = item.title
            // A null creator becomes empty, and a literal "null" string leaves only the prefix;
            // subject is cleaned the same way but gets no prefix.
            tempWriter = if (item.creator == null) "" else item.creator
            tempWriter = if (tempWriter == "null") "作者：" else "作者：$tempWriter"
            tempPrice = if (item.subject == null) "" else item.subject
            tempPrice = if (tempPrice == "null") "" else tempPrice
            val num = item.num
            val numText = if (num == null || num == "null") "" else num
            // When language is above zero, the keyword line shows subject; otherwise the title has
            // the num text appended after a space, and the keyword line is blanked.
            if (item.language > 0) {
                holder.setText(  R.id.tv_topic_title, tempName)
                holder.setText(  R.id.tv_topic_writer, tempWriter)
                holder.setText(  R.id.tv_topic_keyword, tempPrice)

            } else {
                holder.setText(  R.id.tv_topic_writer, tempWriter)
                holder.setText(  R.id.tv_topic_title, tempName + " " + numText)
                holder.setText(  R.id.tv_topic_keyword, "")
            }
            // The separator line is shown and tv_topic_dl is hidden for every row.
            holder.setGone(  R.id.tv_topic_dl, true)

        }
    }
}
