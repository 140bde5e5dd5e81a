/*
 * Shows the user's collected articles as a paged list that can load more. The list is fetched only
 * while AppConfig.apptoken is longer than 10 characters; otherwise a prompt appears that opens
 * LoginActivity. Each request asks for 10 items and is signed with an MD5 over its parameters and
 * AppConfig.appkey. One shared Volley listener parses every reply: page 1 replaces the list and
 * later pages are appended. A failed request moves page back, so the next load-more retries the
 * same page.
 */
package org.dalveren.lib.Frames

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.base.BaseFragment as BaseViewBindingFragment
import toast.ToastUtil
import java.util.HashMap
import org.json.JSONObject
import org.dalveren.lib.Activity.ArticleInfoActivity
import org.dalveren.lib.Activity.LoginActivity
import org.dalveren.lib.R
import org.dalveren.lib.beans.ArticleInfoBean
import app.net.AppConfig
import org.dalveren.lib.constant.VolleyManager
import org.dalveren.lib.databinding.FragmentMAtt3NewBinding
import app.common.AppHelper

class M_att3NewFragment : BaseViewBindingFragment<FragmentMAtt3NewBinding>() {
    /**
     * Built in init, so the click and load-more listeners are attached before initView sets it on
     * the list.
     */
    lateinit var _adapter: M_att3NewAdapter
    /**
     * Page numbers start at 1; loadMore raises the value and onLoadFailed lowers it.
     */
    private var page = 0
    /**
     * The same listener handles the first page, load-more pages and refreshes from onResume.
     */
    lateinit var backlistener1: Response.Listener<String>

    init {
        _adapter = M_att3NewAdapter()
        _adapter.setOnItemClickListener { _, _, position ->
            activity?.let {
                val id = _adapter.getItem(position).id
                ArticleInfoActivity.open(it, id)
            }
        }
        _adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }



        page = 1
        backlistener1 = Response.Listener<String> { response ->
            val newlist: MutableList<ArticleInfoBean> = java.util.ArrayList()
            try {
                val o = JSONObject(response)
                val b = o.getBoolean("success")
                // When success is false, onLoadFailed runs and the server's msg is shown as a
                // toast.
                if (b) {
                    newlist.clear()
                    val list = o.getJSONArray("data")
                    for (i in 0 until list.length()) {
                        val dataitem = list.getJSONObject(i)
                        val info = ArticleInfoBean()
                        info.title = dataitem.optString("title")
                        info.id = dataitem.optString("id")
                        info.gch = dataitem.optString("gch")
                        info.creator = dataitem.optString("creator")
                        info.subject = dataitem.optString("subject")
                        info.remark = dataitem.optString("remark")
                        info.tspress = dataitem.optString("tspress")
                        info.years = dataitem.optString("years")
                        info.num = dataitem.optString("num")
                        info.beginpage = dataitem.optString("beginpage")
                        info.endpage = dataitem.optString("endpage")
                        info._Class = dataitem.optString("_Class")
                        info.ik_title_e = dataitem.optString("ik_title_e")
                        info.range = dataitem.optString("range")
                        info.pdfurl = dataitem.optString("pdfurl")
                        info.institutions = dataitem.optString("institutions")
                        info.language = dataitem.optInt("language")
                        newlist.add(info)
                    }
                    // Page 1 replaces the adapter data; any later page is appended.
                    if (page == 1) {
                        _adapter.setNewInstance(newlist)
                    } else {
                        _adapter.addData(newlist)
                    }
                    // The request asks for 10 per page, so a page shorter than that ends loading
                    // more.
                    if (newlist.size < 10) {
                        _adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        _adapter.loadMoreModule.loadMoreComplete()
                    }
                    // Checks the adapter's total after the update, so an empty later page does not
                    // hide items already shown.
                    if (_adapter.getItemCount() == 0) {
                        binding.rcList.visibility = View.GONE
                        binding.nodataimg.visibility = View.VISIBLE
                    } else {
                        binding.rcList.visibility = View.VISIBLE
                        binding.nodataimg.visibility = View.GONE
                    }
                } else {
                    onLoadFailed()
                    // getString throws when msg is missing, and the catch below swallows that
                    // along with any JSON error.
                    val str = o.getString("msg")
                    if (str != null && str.isNotEmpty()) {
                        ToastUtil.show(str);
                    }
                }
            } catch (ignored: Exception) {
            }
        }

    }

    /**
     * Implementing LoadMoreModule is what makes loadMoreModule available on this adapter.
     */
    class M_att3NewAdapter :
        BaseQuickAdapter<ArticleInfoBean, BaseViewHolder>(R.layout.item_content), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ArticleInfoBean) {
            holder.setGone(R.id.view_line, false);
            val title = item.title
            var author = item.creator
            // The literal text "null" is treated as empty for author, subject and num.
            val authorText = if (author == "null") "" else author
            author = "作者：$authorText"
            var subject = item.subject
            if (subject == "null") subject = ""
            var peri = item.num
            if (peri == "null") peri = ""
            // language above 0 shows title, author and subject. Otherwise num is appended to the
            // title and the other two fields are blank; for example, title "X" and num "3" give "X
            // 3".
            if (item.language > 0) {
                holder.setText(R.id.tv_topic_title, title)
                holder.setText(R.id.tv_topic_writer, author)
                holder.setText(R.id.tv_topic_keyword, subject)
            } else {
                holder.setText(R.id.tv_topic_title, title + " " + peri)
                holder.setText(R.id.tv_topic_writer, "")
                holder.setText(R.id.tv_topic_keyword, "")
            }
            // The download view is hidden on every row.
            holder.setGone(R.id.tv_topic_dl, true)
        }
    }

    /**
     * Only pages after the first roll back. For example, a failed page 3 resets page to 2, so the
     * next load-more asks for 3 again.
     */
    private fun onLoadFailed() {
        if (page > 1) {
            page--
            _adapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun loadMore() {
        // The page is raised before the request is sent; onLoadFailed undoes it on failure.
        page = page + 1
        getlist();
    }

    override fun onResume() {
        super.onResume()
        // The prompt is only visible when getlist last found no token, so this refetches once a
        // token has appeared, for example after returning from login.
        if (binding.matt3Ly.visibility == View.VISIBLE && AppConfig.apptoken.length > 10) {
            getlist()
        }
    }

    override fun initView() {
        binding.rcList.layoutManager = LinearLayoutManager(activity)
        binding.rcList.adapter = _adapter
        binding.matt3Ly.setOnClickListener {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
        getlist()
    }

    private fun getlist() {
        // A token longer than 10 characters counts as logged in.
        if (AppConfig.apptoken.length > 10) {
            binding.matt3Ly.visibility = View.GONE
            binding.rcList.visibility = View.VISIBLE
            // Millisecond timestamp, sent as a field and also included in the signature.
            val timespan = System.currentTimeMillis().toString() + ""
            val values: MutableMap<String, String> = HashMap()
            values["op"] = "get_collect_list"
            values["token"] = AppConfig.apptoken
            values["pageindex"] = page.toString() + ""
            values["pagesize"] = "10"
            values["timespan"] = timespan
            // The signed text joins op, timespan, token, page, the page size and appkey in that
            // order; page 2 contributes "2" then "10". Changing any of these fields requires
            // changing the signed text too.
            val sign = AppHelper.md5(
                "get_collect_list" + timespan + AppConfig.apptoken + page + "10" + AppConfig.appkey
            )
            values["sign"] = sign
            // A network error runs onLoadFailed, just as an unsuccessful reply does.
            VolleyManager.requestVolley(
                values,
                "https://api.example/webapi/collecthandler.ashx",
                1,
                backlistener1,
                { onLoadFailed() }, AppConfig.requestQueue
            )
        } else {
            // With no token, the login prompt replaces the list.
            binding.matt3Ly.visibility = View.VISIBLE
            binding.rcList.visibility = View.GONE
        }
    }
}
