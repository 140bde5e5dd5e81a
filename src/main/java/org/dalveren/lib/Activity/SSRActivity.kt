/*
 * Runs a paged search for one of three result kinds, chosen by the "typeid" intent extra, and
 * shows the hits in a bottom-loading list. initViews reads the extras, creates the empty lists and
 * calls loadData. loadData sends a signed request through searchJournals or searchArticles. Every
 * reply comes back through responseListener to onSearchResponse, which passes it to the parser for
 * the current typeId. pageIndex links these steps: page 1 clears the list and installs a new
 * adapter, while later pages, raised by onLoadMore, append to the list and refresh the adapter.
 */
package org.dalveren.lib.Activity

import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import com.easy.core.ui.base.BaseActivity

import org.dalveren.lib.adapter.Anc2Adapter
import org.dalveren.lib.adapter.ArticleListAdapter
import app.adapter.MagazineFollowAdapter

import app.common.AppHelper

import app.tracking.JournalTracker

import app.net.AppConfig
import app.net.HttpRequest

import java.util.ArrayList
import java.util.HashMap

import text.StringUtils

import constant.AttentionType

import org.json.JSONObject
import org.dalveren.lib.R
import org.dalveren.lib.beans.AncientBookBean
import org.dalveren.lib.beans.ArticleInfoBean
import org.dalveren.lib.beans.MgzInfoBean
import org.dalveren.lib.priority.PriorityReleaseArticleInfoActivity
import org.dalveren.lib.tools.DropDownListView

import com.android.volley.Response

class SSRActivity : BasicActivity() {
    private var titleView: TextView? = null
    private var resultCountView: TextView? = null
    private var backView: ImageView? = null
    private var listView: DropDownListView? = null
    /**
     * Selects the search mode: 1 parses articles, 2 journals, 3 ancient books; any other value
     * makes loadData send nothing.
     */
    private var typeId = 0
    /**
     * For typeId 2 this holds a JSON object of journal search fields; for 1 and 3 it is query
     * text.
     */
    private var keyword: String? = null
    private var articles: ArrayList<ArticleInfoBean>? = null
    private var magazines: ArrayList<MgzInfoBean>? = null
    private var ancientBooks: ArrayList<AncientBookBean>? = null
    private var articleAdapter: ArticleListAdapter? = null
    private var magazineAdapter: MagazineFollowAdapter? = null
    private var ancientBookAdapter: Anc2Adapter? = null
    /**
     * heading1 and heading2 come from the "h1" and "h2" extras and are passed only to the article
     * adapter.
     */
    private var heading1: String? = null
    private var heading2: String? = null
    /**
     * One-based page number; it is sent with each request and decides whether a reply replaces the
     * list or is appended to it.
     */
    private var pageIndex = 1
    /**
     * Rebuilt by every searchArticles call, so it holds only the parameters of the latest article
     * or ancient-book request.
     */
    private var netgparams = HashMap<String, String>()
    /**
     * Shared by both request paths, so every reply lands in onSearchResponse whatever the search
     * mode.
     */
    private val responseListener = Response.Listener<String> { response -> onSearchResponse(response) }

    override fun getLayoutId(): Int = R.layout.activity_ssr

    /**
     * Dismisses the loading dialog before parsing, so it closes even when the reply is unusable. A
     * reply without "success" true is dropped, and the list's bottom-loading state is then not
     * completed. The chosen parser parses the raw string again.
     */
    private fun onSearchResponse(s: String?) {
        loadingDialog.dismiss()
        try {
            val json = JSONObject(s!!)
            if (json.getBoolean("success")) {
                when (typeId) {
                    1 -> parseArticles(s)
                    2 -> parseJournals(s)
                    3 -> parseAncientBooks(s)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun parseJournals(response: String) {
        try {
            val json = JSONObject(response)
            // Clearing only on page 1 lets later pages add to the results already shown.
            if (pageIndex == 1) {
                magazines!!.clear()
            }
            // Shows the server's "total" field, the full hit count, not the number of rows loaded
            // so far.
            resultCountView!!.text = "为您找到 " + json.getString("total") + " 相关记录"
            val data = json.getJSONArray("data")
            val length = data.length()
            for (index in 0 until length) {
                val item = data.getJSONObject(index)
                val mgzInfoBean = MgzInfoBean()
                mgzInfoBean.setGCH(item.optString("GCH"))
                mgzInfoBean.setLastestNum(item.optString("LastestNum"))
                mgzInfoBean.setLastYears(item.optString("LastYears"))
                mgzInfoBean.setGCH5(item.optString("GCH5"))
                mgzInfoBean.setPeriodName(item.optString("PeriodName"))
                mgzInfoBean.setEPName(item.optString("EPName"))
                mgzInfoBean.setBriefIntroduction(item.optString("BriefIntroduction"))
                mgzInfoBean.setPublisher(item.optString("Publisher"))
                mgzInfoBean.setPubCycle(item.optString("PubCycle"))
                mgzInfoBean.setCNNo(item.optString("CNNo"))
                mgzInfoBean.setISSN(item.optString("ISSN"))
                mgzInfoBean.setCoverPic(item.optString("CoverPic"))
                mgzInfoBean.setLanguageType(item.optInt("LanguageType"))
                magazines!!.add(mgzInfoBean)
            }
            // The adapter is created once per new search on page 1. Later pages only notify it,
            // because it wraps the same magazines list that was just added to.
            if (pageIndex == 1) {
                magazineAdapter = MagazineFollowAdapter(this, magazines, 0)
                listView!!.setAdapter(magazineAdapter)
            } else {
                magazineAdapter!!.notifyDataSetChanged()
            }
            // Pages hold 18 rows, the size every request asks for, so a short page marks the end.
            // For example, 40 hits load as 18, 18 and then 4; the third page is under 18 and turns
            // off further loading.
            if (data.length() < 18) {
                listView!!.setHasMore(false)
            }
            // Resets the list's loading-in-progress state so a later scroll to the bottom can call
            // onLoadMore again.
            listView!!.onBottomComplete()
        } catch (e: Exception) {
        }
    }

    private fun parseArticles(response: String) {
        try {
            val json = JSONObject(response)
            if (pageIndex == 1) {
                articles!!.clear()
            }
            val textView = resultCountView
            textView!!.text = "为您找到 " + json.getString("total") + " 相关记录"
            val data = json.getJSONArray("data")
            val length = data.length()
            for (index in 0 until length) {
                val item = data.getJSONObject(index)
                val articleInfoBean = ArticleInfoBean()
                articleInfoBean.setTitle(item.optString("title"))
                articleInfoBean.setId(item.optString("id"))
                articleInfoBean.setSynUpdateType(item.optString("synUpdateType"))
                articleInfoBean.setId(item.optString("id"))
                articleInfoBean.setGch(item.optString("gch"))
                articleInfoBean.setCreator(item.optString("creator"))
                articleInfoBean.setSubject(item.optString("subject"))
                articleInfoBean.setRemark(item.optString("remark"))
                articleInfoBean.setTspress(item.optString("tspress"))
                articleInfoBean.setYears(item.optString("years"))
                articleInfoBean.setNum(item.optString("num"))
                articleInfoBean.setBeginpage(item.optString("beginpage"))
                articleInfoBean.setEndpage(item.optString("endpage"))
                articleInfoBean.set_Class(item.optString("_Class"))
                articleInfoBean.setIk_title_e(item.optString("ik_title_e"))
                articleInfoBean.setRange(item.optString("range"))
                articleInfoBean.setPdfurl(item.optString("pdfurl"))
                articleInfoBean.setInstitutions(item.optString("institutions"))
                articleInfoBean.setLanguage(item.optInt("language"))
                articles!!.add(articleInfoBean)
            }
            if (pageIndex == 1) {
                // The article adapter also gets the two headings from the intent, which the
                // journal and ancient-book adapters do not.
                articleAdapter = ArticleListAdapter(this, articles, null, 2)
                articleAdapter!!.showdhltxt(heading1)
                articleAdapter!!.showdhltxt2(heading2)
                listView!!.setAdapter(articleAdapter)
            } else {
                articleAdapter!!.notifyDataSetChanged()
            }
            if (data.length() < 18) {
                listView!!.setHasMore(false)
            }
            listView!!.onBottomComplete()
        } catch (e: Exception) {
        }
    }

    /**
     * Fills ancientBooks from the reply, following the same page-1 clear, adapter and short-page
     * rules as parseJournals. It is used for typeId 3, whose query is sent through searchArticles.
     */
    private fun parseAncientBooks(response: String) {
        try {
            val json = JSONObject(response)
            if (pageIndex == 1) {
                ancientBooks!!.clear()
            }
            resultCountView!!.text = "为您找到 " + json.getString("total") + " 相关记录"
            val data = json.getJSONArray("data")
            val length = data.length()
            for (index in 0 until length) {
                val item = data.getJSONObject(index)
                val ancientBookBean = AncientBookBean()
                ancientBookBean.setId(item.optString("id"))
                ancientBookBean.setTitle(item.optString("title"))
                ancientBookBean.setCreator(item.optString("creator"))
                ancientBookBean.setTspress(item.optString("tspress"))
                ancientBookBean.setIsbn(item.optString("isbn"))
                ancientBookBean.setNum(item.optString("num"))
                ancientBookBean.setPubdatenote(item.optString("pubdatenote"))
                ancientBookBean.setSection(item.optString("section"))
                ancientBookBean.setClassname(item.optString("classname"))
                ancientBookBean.setBarcodenum(item.optString("barcodenum"))
                ancientBookBean.setPubdate(item.optString("pubdate"))
                ancientBookBean.setCoverPic(item.optString("CoverPic"))
                ancientBookBean.setPicpackagenum(item.optString("picpackagenum"))
                ancientBookBean.setRemark(item.optString("remark"))
                ancientBookBean.setFilesize(item.optString("filesize"))
                ancientBookBean.setPdfurl(item.optString("pdfurl"))
                ancientBooks!!.add(ancientBookBean)
            }
            if (pageIndex == 1) {
                ancientBookAdapter = Anc2Adapter(this, ancientBooks, 0)
                listView!!.setAdapter(ancientBookAdapter)
            } else {
                ancientBookAdapter!!.notifyDataSetChanged()
            }
            if (data.length() < 18) {
                listView!!.setHasMore(false)
            }
            listView!!.onBottomComplete()
        } catch (e: Exception) {
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * The page number is raised before loadData so the request asks for the next page. The parser
     * then sees pageIndex above 1 and appends the rows.
     */
    private fun onLoadMore(v: View) {
        pageIndex += 1
        loadData()
    }

    /**
     * position indexes the list that belongs to the current typeId, which is the list the
     * installed adapter shows.
     */
    private fun onResultItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when (typeId) {
            1 -> {
                // Articles whose synUpdateType is "2" open the priority-release screen; all others
                // open the normal article screen.
                if ("2" == articles!![position].getSynUpdateType()) {
                    PriorityReleaseArticleInfoActivity.start(this, articles!![position].getId(), AttentionType.search)
                } else {
                    ArticleInfoActivity.launcher.launch(this, AttentionType.search, articles!![position].getId())
                }
            }
            2 -> NewPeriodicalActivity.launch(this, AttentionType.search,
                magazines!![position].getGCH(), magazines!![position].getLanguageType())
            // Ancient books are opened by their barcode number rather than by id.
            3 -> AncientBooksActivity.launcher.startFromActivity(this, AttentionType.collect, ancientBooks!![position].getBarcodenum())
        }
    }

    /**
     * Journals use their own field-based request. Articles and ancient books share searchArticles,
     * and ancient books differ only in the query text.
     */
    private fun loadData() {
        val str: String?
        when (typeId) {
            1 -> {
                str = keyword
            }
            2 -> {
                searchJournals(keyword)
                return
            }
            3 -> {
                // Adds a type condition in front of the user's keyword. For example, keyword X
                // becomes TYPE="古籍" AND X.
                str = "TYPE=\"古籍\" AND $keyword"
            }
            else -> return
        }
        searchArticles(str)
    }

    /**
     * The input must be JSON text: a null or non-JSON keyword throws inside the try, so no request
     * is sent. The loading dialog has already been shown by then.
     */
    private fun searchJournals(s: String?) {
        loadingDialog.show()
        try {
            val json = JSONObject(s!!)
            val timestamp = System.currentTimeMillis().toString() + ""
            val params: MutableMap<String, String> = HashMap()
            params["op"] = "journal_search"
            params["core"] = json.optString("core", "")
            params["class"] = json.optString("class", "")
            params["periodName"] = json.optString("periodName", "")
            params["publisher"] = json.optString("publisher", "")
            params["address"] = json.optString("address", "")
            params["issn"] = json.optString("issn", "")
            params["chiefEditor"] = json.optString("chiefEditor", "")
            params["semYFCode"] = json.optString("semYFCode", "")
            params["languageType"] = json.optString("languageType", "")
            // Missing JSON fields are sent as empty strings, and the signature below joins the
            // same values in a fixed order.
            params["pageindex"] = pageIndex.toString() + ""
            params["pagesize"] = "18"
            params["timespan"] = timestamp
            // request signature: md5 over the parameters, page, page size and the app key
            params["sign"] = AppHelper.md5(
                    "journal_search" + timestamp + json.optString("core", "") + json.optString("class", "") + json.optString("periodName", "") + json.optString("publisher", "") + json.optString("address", "") + json.optString("issn", "") + json.optString("chiefEditor", "") + json.optString("semYFCode", "") + json.optString("languageType", "") + pageIndex + "18YOUR_APP_KEY")
            // Builds a tracking summary by joining the non-empty display fields with commas. For
            // example, periodName A and issn B give "A,B" once the last comma is removed. The
            // fields core and languageType are never part of the summary.
            val summary = StringBuilder()
            if (StringUtils.isNotEmpty(params["periodName"])) {
                summary.append(params["periodName"]).append(",")
            }
            if (StringUtils.isNotEmpty(params["publisher"])) {
                summary.append(params["publisher"]).append(",")
            }
            if (StringUtils.isNotEmpty(params["address"])) {
                summary.append(params["address"]).append(",")
            }
            if (StringUtils.isNotEmpty(params["issn"])) {
                summary.append(params["issn"]).append(",")
            }
            if (StringUtils.isNotEmpty(params["chiefEditor"])) {
                summary.append(params["chiefEditor"]).append(",")
            }
            if (StringUtils.isNotEmpty(params["semYFCode"])) {
                summary.append(params["semYFCode"]).append(",")
            }
            if (StringUtils.isNotEmpty(params["class"])) {
                summary.append(params["class"]).append(",")
            }
            // The summary only affects the tracking call; both branches send the same request.
            if (summary.isNotEmpty()) {
                val substring = summary.substring(0, summary.length - 1)
                // A languageType of "1" is tracked with one label and code "1". Any other value,
                // including an empty one, uses the other label and code "2".
                if (json.optString("languageType", "") == "1") {
                    JournalTracker.trackSearch(
                        json.optString("core", ""), "中文期刊", "1",
                        json.optString("PeriodName"), substring, 1
                    )
                } else {
                    JournalTracker.trackSearch(
                        json.optString("core", ""), "外文期刊", "2",
                        json.optString("PeriodName"), substring, 1
                    )
                }
                HttpRequest.addRequest(params, "https://api.library.example/webapi/searchhandler.ashx", 1, responseListener, AppConfig.errorListener, AppConfig.requestQueue)
            } else {
                if (json.optString("languageType", "") == "1") {
                    JournalTracker.trackSearch(json.optString("core", ""), "中文期刊", "1", json.optString("PeriodName"), s, 1)
                } else {
                    JournalTracker.trackSearch(json.optString("core", ""), "外文期刊", "2", json.optString("PeriodName"), s, 1)
                }
                HttpRequest.addRequest(params, "https://api.library.example/webapi/searchhandler.ashx", 1, responseListener, AppConfig.errorListener, AppConfig.requestQueue)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the query Base64-encoded from UTF-8. Base64.DEFAULT inserts line breaks into long
     * output, and that same encoded text goes into both the parameter and the signature.
     */
    private fun searchArticles(s: String?) {
        loadingDialog.show()
        val timestamp = System.currentTimeMillis().toString() + ""
        val encodedSearch = Base64.encodeToString(s!!.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        netgparams = HashMap()
        netgparams["op"] = "search"
        netgparams["search"] = encodedSearch
        netgparams["sort"] = "1"
        netgparams["pageindex"] = "$pageIndex"
        netgparams["pagesize"] = "18"
        netgparams["timespan"] = timestamp
        // The signature joins the op name, timestamp, encoded query, sort value 1, page number and
        // page size 18 in that order, matching the parameters sent above.
        netgparams["sign"] = AppHelper.md5("search$timestamp$encodedSearch" + 1 + pageIndex + "18YOUR_APP_KEY")
        val ajaxKeys = intent.getStringExtra("ajaxKeys")
        // The same query text is passed for several of the tracking arguments, along with the
        // "ajaxKeys" extra.
        JournalTracker.trackSearchKeywords("search_journal", s, "1", pageIndex.toString(), "18", ajaxKeys, s, s, 1)
        HttpRequest.addRequest(netgparams, "https://api.library.example/webapi/searchhandler.ashx", 1, responseListener, AppConfig.errorListener, AppConfig.requestQueue)
    }

    override fun initViews() {
        titleView = findViewById(R.id.head2_txt)
        val textView = titleView
        textView?.text = ""
        backView = findViewById(R.id.head2_left_img)
        val imageView = backView
        imageView?.setImageResource(R.drawable.btn_back_detail_normal)
        backView?.setOnClickListener { v -> onBackClick(v) }
        // The three lists must exist before loadData, because the parsers dereference them with !!
        // and the adapters wrap these same instances.
        articles = ArrayList()
        magazines = ArrayList()
        ancientBooks = ArrayList()
        resultCountView = findViewById(R.id.search_bar_txt)
        listView = findViewById(R.id.search_list)
        typeId = intent.getIntExtra("typeid", 0)
        keyword = intent.getStringExtra("keystr")
        heading1 = intent.getStringExtra("h1")
        heading2 = intent.getStringExtra("h2")
        // Bottom scrolling loads the next page through onLoadMore. It is set before the first load
        // so paging works as soon as page 1 arrives.
        listView?.setOnBottomListener { v -> onLoadMore(v) }
        listView?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            onResultItemClick(parent, view, position, id)
        }
        // Starts page 1; pageIndex is still at its initial value of 1.
        loadData()
    }
}
