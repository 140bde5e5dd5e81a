/*
 * Runs keyword searches over five kinds of records, picked by tab, and shows the results in one of
 * two lists. Tab selection, the search button and the keyboard action set type and reset page,
 * then psearch sends types 1 and 4 to qksearch/qksearch2, types 2 and 3 to search, and type 5 to
 * searchPriorityRelease. The three Volley requests all answer into searchListener, which picks a
 * parser by type; the parser fills journals, articles or ancientBooks and installs or refreshes
 * the DropDownListView adapter. Type 5 uses BookApi and the RecyclerView adapter instead. The
 * shared page counter is 1 for a new search and is raised by the load-more listeners before each
 * fetch.
 */
package org.dalveren.lib.Activity

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import toast.ToastUtil
import com.google.android.material.tabs.TabLayout

import org.json.JSONObject
import org.dalveren.lib.R
import org.dalveren.lib.adapter.Anc2Adapter
import org.dalveren.lib.adapter.ArticleListAdapter
import org.dalveren.lib.adapter.MGZ2Adapter4
import org.dalveren.lib.bean.MobileSearch
import org.dalveren.lib.beans.AncientBookBean
import org.dalveren.lib.beans.ArticleInfoBean
import org.dalveren.lib.beans.MgzInfoBean
import app.net.AppConfig
import org.dalveren.lib.constant.VolleyManager
import app.remote.BookApi
import org.dalveren.lib.net.NetCallback
import org.dalveren.lib.priority.PriorityReleaseArticleInfoActivity
import org.dalveren.lib.priority.adapter.MobileSearchAdapter
import org.dalveren.lib.room.RoomUtils
import app.common.AppHelper
import org.dalveren.lib.tools.DropDownListView
import org.dalveren.lib.track.TrackUtils

class SearchActivity : BasicActivity() {
    /**
     * Tab positions 0 to 4 map to type 2, 1, 4, 3 and 5, in that order; see onTabSelected.
     */
    private var sch_tabbar: TabLayout? = null
    private var search_btn1: View? = null
    private var search_btn2: View? = null
    private var search_btn3: View? = null
    private var search_edt: EditText? = null
    private var search_bar_txt: TextView? = null
    /**
     * Shows rows for types 1 to 4, while the rc_list RecyclerView shows type 5; psearch and
     * searchPriorityRelease each make one visible and hide the other.
     */
    private var search_list: DropDownListView? = null
    private var anc2Adapter: Anc2Adapter? = null
    private var mgz2Adapter: MGZ2Adapter4? = null
    private var articleListAdapter: ArticleListAdapter? = null
    /**
     * The three backing lists are handed to the adapters by reference, and the parsers change them
     * in place, so notifyDataSetChanged is enough to show appended pages.
     */
    private var articles: ArrayList<ArticleInfoBean>? = null
    private var journals: ArrayList<MgzInfoBean>? = null
    private var ancientBooks: ArrayList<AncientBookBean>? = null
    /**
     * 1-based page index shared by every search kind. Each new search sets it to 1, and each
     * load-more raises it before fetching; the parsers replace on 1 and append on anything higher.
     */
    private var page = 1
    /**
     * Search kind used by psearch and searchListener: 1 Chinese journals, 2 journal articles, 3
     * ancient books, 4 foreign journals, 5 priority-release articles. Starts at 2 to match tab 0.
     */
    private var type = 2
    // Type whose rows search_list currently shows; set when a parser installs a new adapter.
    private var listType = 2
    /**
     * Last keyword read from search_edt. It feeds the request parameters, the signature,
     * highlighting and tracking.
     */
    private var srchword = ""
    /**
     * Only search fills this map; qksearch and qksearch2 build local maps.
     */
    private var netgparams: MutableMap<String, String>? = null

    /**
     * Adapter for type 5 results. Its load-more hook fetches the next page through
     * loadMoreMobileSearch, and a row click opens the priority-release detail screen with that
     * row's id.
     */
    var _mobileSearchAdapter: MobileSearchAdapter = MobileSearchAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { loadMoreMobileSearch() }
        setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    this@SearchActivity,
                    PriorityReleaseArticleInfoActivity::class.java
                ).apply {
                    // position indexes the adapter's own rows.
                    putExtra("id", _mobileSearchAdapter.getItem(position).id)
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // The lists are created once here and reused; the parsers clear them rather than replacing
        // them, so the adapters stay bound to the same objects.
        articles = ArrayList()
        journals = ArrayList()
        ancientBooks = ArrayList()
        search_init()
        val rv = findViewById<RecyclerView>(R.id.rc_list)!!
        rv.layoutManager = LinearLayoutManager(this)
        // rc_list gets its adapter once; later results only replace or add rows inside it.
        rv.adapter = _mobileSearchAdapter
    }

    /**
     * Raises page before fetching; if the request fails, onError in searchPriorityRelease lowers
     * it again, so page 1→2→1 and the next load-more asks for page 2 again.
     */
    private fun loadMoreMobileSearch() {
        page++
        searchPriorityRelease()
    }


    private fun searchPriorityRelease() {

        // Reads the box on every call, including load-more calls.
        srchword = search_edt!!.text.toString()
        // An empty keyword shows a toast and sends no request.
        if (srchword.isEmpty()) {
            ToastUtil.show("请输入关键字")
            return
        }
        findViewById<RecyclerView>(R.id.rc_list)!!.visibility = View.VISIBLE
        search_list?.visibility = View.GONE
        //原始检索词
        val srchStrOri: String =
            "  (IKTE=\"" + srchword + "\" OR IKPYTE=\"" + srchword + "\" OR IKST=\"" + srchword + "\" OR IKET=\"" + srchword + "\" OR IKSE=\"" + srchword + "\")"
        // Tracking runs only for the first page, so loading more pages is not recorded as another
        // search.
        if (page == 1) {
            //检索埋点
            TrackUtils.trackSearch("search", srchword, "0", page.toString(), "18", srchword, srchword, srchStrOri, 2)
        }

        BookApi.searchForeignBooks(srchword, srchStrOri, page, 0, object : NetCallback<MobileSearch>() {
            override fun onError(errorCode: String, errorMessage: String) {
                super.onError(errorCode, errorMessage)
                // Only a later page is rolled back and marked failed; a failed first page leaves
                // page at 1 and the list as it was.
                if (page > 1) {
                    page--
                    _mobileSearchAdapter.loadMoreModule.loadMoreFail()
                }
            }

            override fun onSuccess(response: MobileSearch) {
                search_bar_txt!!.text = "为您找到 ${response.total} 相关记录"
                // Page 1 sets the adapter key to the keyword and replaces all rows; later pages
                // append.
                if (page == 1) {
                    _mobileSearchAdapter.key = srchword
                    _mobileSearchAdapter.setNewInstance(response.rows)
                } else {
                    _mobileSearchAdapter.addData(response.rows)
                }

                // A page with fewer than 10 rows is taken as the last one: 7 rows calls
                // loadMoreEnd and stops load-more, while 10 rows calls loadMoreComplete and allows
                // another page.
                if (response.rows.size < 10) {
                    _mobileSearchAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    _mobileSearchAdapter.loadMoreModule.loadMoreComplete()
                }

            }
        })
    }

    /**
     * Must run after setContentView, since every view here is looked up from activity_search.
     */
    private fun search_init() {
        sch_tabbar = findViewById(R.id.sch_tabbar)
        search_btn1 = findViewById(R.id.search_btn1)
        search_btn2 = findViewById(R.id.search_btn2)
        search_btn3 = findViewById(R.id.search_btn3)
        search_edt = findViewById(R.id.search_edt)
        search_bar_txt = findViewById(R.id.search_bar_txt)
        search_list = findViewById(R.id.search_list)
        sch_tabbar?.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each tab resets page to 1 so the new kind starts fresh. Positions 0 to 3 go
                // through psearch, which also checks the keyword.
                when (tab.position) {
                    0 -> {
                        page = 1
                        type = 2
                        psearch()
                    }

                    1 -> {
                        page = 1
                        type = 1
                        psearch()
                    }
                    2->{
                        page = 1
                        type = 4
                        psearch()
                    }
                    3->{
                        page = 1
                        type = 3
                        psearch()
                    }
                    4 -> {
                        page = 1
                        type = 5
                        // Tab 4 calls searchPriorityRelease directly; that method does its own
                        // empty-keyword check.
                        searchPriorityRelease()
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

        })

        search_btn1?.setOnClickListener {
            finish()
        }
        search_btn2?.setOnClickListener {
            // Every type resets page here, so a new search starts from its first page.
            if (type == 5) {
                page=1
                searchPriorityRelease()
            } else {
                page = 1
                psearch()
            }
        }

        // Both IME_NULL (hardware Enter) and IME_ACTION_SEARCH lead to psearch, which also
        // dispatches type 5 to searchPriorityRelease.
        search_edt?.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searches on an IME action, which may arrive with a null event, and on the
                // key-down of the hardware Enter key, so one press sends one request. Returning
                // false lets the default editor handling continue.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    hideKeybord()
                    page = 1
                    psearch()
                }
            }
            false
        }
        // Branches on listType, not type: selecting a tab changes type at once, but the list keeps
        // the previous rows until a parser installs a new adapter. This keeps index i pointing
        // into the array those rows came from.
        search_list?.setOnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
            when (listType) {
                1 -> {
                    val intent1 = Intent(this@SearchActivity, PeriodicalActivity::class.java)
                    val bundle1 = Bundle()
                    bundle1.putSerializable("item", journals!![i])
                    intent1.putExtra("info", bundle1)
                    intent1.putExtra(PeriodicalActivity.MODEL_TYPE,5)
                    startActivity(intent1)
                    // Records the opened journal through RoomUtils with the same 5 passed to
                    // PeriodicalActivity.MODEL_TYPE, and with its publisher.
                    RoomUtils.addPeriodical(journals!![i],5,journals!![i].getPublisher());
                }

                2 -> {
                    // An article whose synUpdateType is "2" opens the priority-release screen by
                    // id; any other value opens ArticleInfoActivity and is recorded in Room.
                    if ("2" == articles!![i].synUpdateType) {
                        startActivity(
                            Intent(
                                this@SearchActivity,
                                PriorityReleaseArticleInfoActivity::class.java
                            ).apply { putExtra("id", articles!![i].id) }
                        )
                    } else {
                        val bean = articles!![i]
                        ArticleInfoActivity.open(this@SearchActivity, articles!![i].id)
                        // A null or empty creator is recorded as "".
                        RoomUtils.addArticle(articles!![i], 5, if (bean.creator != null && bean.creator.isNotEmpty()) bean.creator else "")
                    }
                }
                3 -> {
                    val intent3 = Intent(this@SearchActivity, AncientBooksActivity::class.java)
                    val bundle3 = Bundle()
                    // The bundle takes the book from the adapter, while the Room record uses
                    // ancientBooks[i]. Both hold the same rows because Anc2Adapter is built on ancientBooks.
                    val book = anc2Adapter?.getItem(i) as AncientBookBean
                    bundle3.putSerializable("item", book)
                    intent3.putExtra("info", bundle3)
                    startActivity(intent3)
                    RoomUtils.addAncientBooks(
                        ancientBooks!![i],
                        5,
                        book.creator?.run { if ( !isEmpty()) this else null } ?: ""
                    )
                }
                // Foreign journals share the journals list and parseJournals, so this branch
                // matches case 1.
                4 -> {
                    val intent1 = Intent(
                        this@SearchActivity,
                        PeriodicalActivity::class.java
                    )
                    val bundle1 = Bundle()
                    bundle1.putSerializable("item", journals!![i])
                    intent1.putExtra("info", bundle1)
                    intent1.putExtra(PeriodicalActivity.MODEL_TYPE,5)
                    startActivity(intent1)
                    RoomUtils.addPeriodical(journals!![i],5,journals!![i].getPublisher());
                }
            }
        }
        // Raises page and repeats psearch for the current type; the parser then appends because
        // page is above 1.
        search_list?.setOnBottomListener {
            page++
            psearch()
        }
        // Opens the advanced search screen and closes this one.
        search_btn3?.setOnClickListener {
            startActivity(Intent(this@SearchActivity, SupSearchActivity::class.java))
            finish()
        }
    }

    private fun hideKeybord() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only when the input method manager reports it active.
        val isOpen = imm.isActive // isOpen若返回true，则表示输入法打开
        if (isOpen) {
            imm.hideSoftInputFromWindow(
                search_edt!!.windowToken,
                0
            )
        }
    }

    private fun showKeybord() {
        val imm = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
        imm.showSoftInput(search_edt, 0)
    }

    /**
     * Does nothing when the box is empty. Otherwise it shows search_list, hides rc_list, saves the
     * keyword in srchword and dispatches on type.
     */
    private fun psearch() {
        if (search_edt!!.text.toString().isNotEmpty()) {
            findViewById<RecyclerView>(R.id.rc_list)!!.visibility = View.GONE
            search_list?.visibility = View.VISIBLE
            srchword = search_edt!!.text.toString()
            when (type) {
                1 -> qksearch(
                    search_edt!!.text.toString()
                )
                // The expression limits TYPE to two values and ORs the keyword over four fields;
                // keyword x fills all four %s slots, giving IKTE="x" OR IKST="x" OR IKET="x" OR
                // IKSE="x".
                2 -> search(
                    String.format(
                        "(TYPE=\"中文期刊文章\" OR TYPE=\"外文期刊文章\") AND (IKTE=\"%s\" OR IKST=\"%s\" OR IKET=\"%s\" OR IKSE=\"%s\")",
                        search_edt!!.text.toString()
                        , search_edt!!.text.toString()
                        , search_edt!!.text.toString()
                        , search_edt!!.text.toString()
                    )
                )
                // Type 3 limits TYPE to a single value and matches the keyword on IKTE only.
                3 -> search(
                    "TYPE=\"古籍\" AND IKTE=\"" + search_edt!!.text + "\""
                )
                4 -> qksearch2(
                    search_edt!!.text.toString()
                )
                5->searchPriorityRelease()
            }
        }
    }

    /**
     * Searches Chinese journals (languageType "1"). The result is parsed by parseJournals through
     * searchListener.
     */
    private fun qksearch(str: String) {
        // The dialog shown here is dismissed in searchListener when the response comes back.
        customProgressDialog!!.show()
        val timespan: String =
            """${System.currentTimeMillis()}"""
        val params: MutableMap<String, String> =
            HashMap()
        params["token"] = AppConfig.apptoken
        params["searchname"] = """关键词=$srchword"""
        params["searchkeyword"] = srchword
        params["op"] = "journal_search"
        // psearch passes the box text, so periodName matches searchkeyword.
        params["periodName"] = str
        params["languageType"] = "1"
        params["pageindex"] = """$page"""
        params["pagesize"] = "18"
        params["timespan"] = timespan
        // The signature joins the op, timespan, token, searchname, keyword, periodName,
        // languageType, page and pagesize values in this fixed order, followed by a trailing
        // constant. Changing any parameter value means changing the matching piece here, or the
        // request and its sign stop agreeing. On page 2 the tail reads str + "1" + "2" + "18".
        val Str = ("journal_search" + timespan + AppConfig.apptoken + "关键词="
                + srchword + srchword + str + "1" + page + "18" + "YOUR_APP_KEY")
        val sign2: String = AppHelper.md5(Str)
        params["sign"] = sign2
        VolleyManager.requestVolley(
            params,
            "https://api.search.example/webapi/searchhandler.ashx",
            1,
            searchListener,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
        val srchStrOri = srchword


        //追踪中／外文期刊内搜索事件
        TrackUtils.trackJournalInfoSearch("", "中文期刊", "1", srchword, srchStrOri, 0);

    }

    /**
     * Same as qksearch, but searches foreign journals (languageType "2"). Its results also go
     * through parseJournals.
     */
    private fun qksearch2(str: String) {
        // Differs from qksearch only in languageType "2", both in the params and in the signed
        // string, and in the tracking label.
        customProgressDialog!!.show()
        val timespan: String =
            """${System.currentTimeMillis()}"""
        val params: MutableMap<String, String> =
            HashMap()
        params["token"] = AppConfig.apptoken
        params["searchname"] = """关键词=$srchword"""
        params["searchkeyword"] = srchword
        params["op"] = "journal_search"
        params["periodName"] = str
        params["languageType"] = "2"
        params["pageindex"] = """$page"""
        params["pagesize"] = "18"
        params["timespan"] = timespan
        val Str = ("journal_search" + timespan + AppConfig.apptoken + "关键词="
                + srchword + srchword + str + "2" + page + "18" + "YOUR_APP_KEY")
        val sign2: String = AppHelper.md5(Str)
        params["sign"] = sign2
        VolleyManager.requestVolley(
            params,
            "https://api.search.example/webapi/searchhandler.ashx",
            1,
            searchListener,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
        val srchStrOri = srchword
        //追踪中／外文期刊内搜索事件
        TrackUtils.trackJournalInfoSearch("", "外文期刊", "2", srchword, srchStrOri, 0);
    }

    /**
     * str is a full query expression built by psearch. It is sent Base64-encoded in the "search"
     * parameter, with op "search" and sort "1".
     */
    private fun search(str: String) {
        customProgressDialog!!.show()
        val timespan: String =
            """${System.currentTimeMillis()}"""
        val conditions = str.toByteArray(Charsets.UTF_8)
        // Base64.DEFAULT adds line breaks. The same encoded string, breaks included, goes both
        // into the parameter and into the signed string, so the two must stay identical.
        val base64Str = Base64.encodeToString(
            conditions,
            Base64.DEFAULT
        )
        netgparams = HashMap()

        netgparams!!["token"] = AppConfig.apptoken
        netgparams!!["searchname"] = """关键词=$srchword"""
        netgparams!!["searchkeyword"] = srchword
        netgparams!!["op"] = "search"
        netgparams!!["search"] = base64Str
        netgparams!!["sort"] = "1"
        netgparams!!["pageindex"] = """$page"""
        netgparams!!["pagesize"] = "18"
        netgparams!!["timespan"] = timespan
        // Signature order here is op, timespan, token, searchname, keyword, encoded query, sort,
        // page, pagesize and the trailing constant, matching the parameter values above.
        val Str = ("search" + timespan + AppConfig.apptoken + "关键词="
                + srchword + srchword + base64Str + "1" + page + "18" + "YOUR_APP_KEY")
        val sign2: String = AppHelper.md5(Str)
        netgparams!!["sign"] = sign2
        val srchStrOri = str

        // Tracked only on page 1; ancient-book searches (type 3) use the "search_journal" event
        // name, and articles use "search".
        if (page == 1) {
            if (type==3){
                TrackUtils.trackSearch("search_journal", srchword, "0", page.toString(), "18", srchword, srchword, srchStrOri, 1)
            }else{
                TrackUtils.trackSearch("search", srchword, "0", page.toString(), "18", srchword, srchword, srchStrOri, 1)

            }
        }

        VolleyManager.requestVolley(
            netgparams,
            "https://api.search.example/webapi/searchhandler.ashx",
            1,
            searchListener,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    /**
     * Parses journal results into journals for types 1 and 4. Page 1 clears journals and builds a new
     * adapter. Later pages append rows and notify the existing adapter. Any parse failure is
     * swallowed and leaves the list as it was.
     */
    private fun parseJournals(str: String) {
        try {
            val json = JSONObject(str)
            // Page 1 clears the old rows before this response is appended; later pages keep them.
            if (page == 1) {
                journals!!.clear()
            }
            // The total shown is the server's count of matches, not the number of rows loaded so
            // far.
            search_bar_txt!!.text = "为您找到 " + json.getString("total") + " 相关记录"
            val inarray = json.getJSONArray("data")
            val length = inarray.length()
            var i = 0
            while (i < length) {
                val js = inarray.getJSONObject(i)
                // optString returns "" and optInt returns 0 for missing keys, so a partial row
                // still becomes a bean.
                val item = MgzInfoBean().apply {
                    setGCH(js.optString("GCH"))
                    setGCH5(js.optString("GCH5"))
                    setLastestNum(js.optString("LastestNum"))
                    setLastYears(js.optString("LastYears"))
                    setLastestNum(js.optString("LastestNum"))
                    setLastYears(js.optString("LastYears"))
                    setPeriodName(js.optString("PeriodName"))
                    setEPName(js.optString("EPName"))
                    setBriefIntroduction(js.optString("BriefIntroduction"))
                    setPublisher(js.optString("Publisher"))
                    setPubCycle(js.optString("PubCycle"))
                    setCNNo(js.optString("CNNo"))
                    setISSN(js.optString("ISSN"))
                    setCoverPic(js.optString("CoverPic"))
                    setLanguageType(js.optInt("LanguageType"))
                }
                journals!!.add(item)
                i++
            }
            val listAdapter: MGZ2Adapter4
            // A new search builds a fresh adapter with the keyword for highlighting, records
            // listType, and turns load-more back on.
            if (page == 1) {
                listAdapter = MGZ2Adapter4(this@SearchActivity, journals, 1)
                listAdapter.hlstr(srchword)
                mgz2Adapter = listAdapter
                listType = type
                search_list!!.setAdapter(listAdapter)
                search_list!!.setHasMore(true)
            } else {
                // Later pages reuse the adapter already bound to journals and only notify it.
                listAdapter = mgz2Adapter!!
                listAdapter.notifyDataSetChanged()
            }
            // 18 is the requested page size, so a shorter page means no more results: 12 rows
            // turns load-more off, while 18 rows leaves it on.
            if (inarray.length() < 18) {
                search_list!!.setHasMore(false) //没有更多数据 不显示“加载更多”布局
            }
            search_list!!.onBottomComplete() //隐藏加载更多布局
        } catch (e: Exception) {
        }
    }

    /**
     * Parses article results into articles for type 2, with the same page-1 replace and later-page
     * append rule as parseJournals.
     */
    private fun parseArticles(str: String) {
        // A JSON error or a missing "total" or "data" key jumps to the empty catch, leaving the
        // list and its adapter unchanged.
        try {
            val json = JSONObject(str)
            if (page == 1) {
                articles!!.clear()
            }
            search_bar_txt!!.text = "为您找到 " + json.getString("total") + " 相关记录"
            val inarray = json.getJSONArray("data")
            if (page == 1) {
                if (articles != null) {
                    articles!!.clear()
                }
            }
            val leng = inarray.length()
            for (i in 0 until leng) {
                val js = inarray.getJSONObject(i)
                val item = ArticleInfoBean().apply {
                    setTitle(js.optString("title"))
                    setSynUpdateType(js.optString("synUpdateType"))
                    setId(js.optString("id"))
                    setGch(js.optString("gch"))
                    setCreator(js.optString("creator"))
                    setSubject(js.optString("subject"))
                    setRemark(js.optString("remark"))
                    setTspress(js.optString("tspress"))
                    setYears(js.optString("years"))
                    setNum(js.optString("num"))
                    setBeginpage(js.optString("beginpage"))
                    setEndpage(js.optString("endpage"))
                    set_Class(js.optString("_Class"))
                    setIk_title_e(js.optString("ik_title_e"))
                    setRange(js.optString("range"))
                    setPdfurl(js.optString("pdfurl"))
                    setInstitutions(js.optString("institutions"))
                    setLanguage(js.optInt("language"))
                }
                articles!!.add(item)
            }
            if (page == 1) {
                // A new adapter is built on articles with the keyword highlighted, and listType is
                // set to type for the click handler.
                articleListAdapter = ArticleListAdapter(this, articles, null, 1)
                articleListAdapter!!.showdhltxt(srchword)
                listType = type
                if (search_list != null) search_list!!.setAdapter(articleListAdapter)
                this.search_list!!.setHasMore(true) //是否有更多记录可加载
            } else {
                articleListAdapter!!.notifyDataSetChanged()
            }
            // Same 18-row end-of-results rule as parseJournals.
            if (inarray.length() < 18) {
                this.search_list!!.setHasMore(false) //没有更多数据 不显示“加载更多”布局
            }
            this.search_list!!.onBottomComplete() //隐藏加载更多布局
        } catch (e: Exception) {
        }
    }

    /**
     * Parses ancient-book results into ancientBooks for type 3. Paging works the same way as in parseJournals.
     */
    private fun parseAncientBooks(str: String) {
        // Missing keys or bad JSON go to the empty catch, so the previous rows stay on screen.
        try {
            val json = JSONObject(str)
            if (page == 1) {
                ancientBooks!!.clear()
            }
            search_bar_txt!!.text = "为您找到 " + json.getString("total") + " 相关记录"
            val inarray = json.getJSONArray("data")
            val length = inarray.length()
            var i = 0
            while (i < length) {
                val js = inarray.getJSONObject(i)
                val item = AncientBookBean().apply {
                    setId(js.optString("id"))
                    setTitle(js.optString("title"))
                    setCreator(js.optString("creator"))
                    setTspress(js.optString("tspress"))
                    setIsbn(js.optString("isbn"))
                    setNum(js.optString("num"))
                    setPubdatenote(js.optString("pubdatenote"))
                    setSection(js.optString("section"))
                    setClassname(js.optString("classname"))
                    setBarcodenum(js.optString("barcodenum"))
                    setPubdate(js.optString("pubdate"))
                    setCoverPic(js.optString("CoverPic"))
                    setPicpackagenum(js.optString("picpackagenum"))
                    setRemark(js.optString("remark"))
                    setFilesize(js.optString("filesize"))
                    setPdfurl(js.optString("pdfurl"))
                }
                ancientBooks!!.add(item)
                i++
            }
            val listAdapter: Anc2Adapter
            if (page == 1) {
                // Anc2Adapter is built on ancientBooks itself, which is why the click handler can
                // take a row either from the adapter or from the list.
                listAdapter = Anc2Adapter(this@SearchActivity, ancientBooks, 1)
                listAdapter.hlstr(srchword)
                anc2Adapter = listAdapter
                listType = type
                search_list!!.setAdapter(listAdapter)
                search_list!!.setHasMore(true)
            } else {
                listAdapter = anc2Adapter!!
                listAdapter.notifyDataSetChanged()
            }

            // Fewer than the 18 requested rows turns load-more off.
            if (inarray.length() < 18) {
                search_list!!.setHasMore(false) //没有更多数据 不显示“加载更多”布局
            }
            search_list!!.onBottomComplete() //隐藏加载更多布局
        } catch (e: Exception) {
        }
    }

    /**
     * One listener for all three Volley requests. It dismisses the progress dialog first, then
     * parses only when "success" is true.
     */
    var searchListener = Response.Listener<String> { response ->
        if (customProgressDialog != null && customProgressDialog!!.isShowing) {
            customProgressDialog!!.dismiss()
        }
        try {
            val json = JSONObject(response)
            val state = json.getBoolean("success")
            if (state) {
                // Chooses the parser by type as it is when the response arrives.
                when (type) {
                    1 -> parseJournals(response)
                    2 -> parseArticles(response)
                    3 -> parseAncientBooks(response)
                    // Foreign journals reuse the journal parser and journals.
                    4 -> parseJournals(response)
                }
                // Also hides the load-more footer after any of the parsers. When "success" is
                // false, no parser or footer call runs.
                search_list!!.onBottomComplete()
            }
        } catch (e: Exception) {
        }
    }

}
