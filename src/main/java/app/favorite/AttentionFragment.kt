/*
 * Builds a screen of horizontal journal lists, a topic banner and a row of foreign books, each
 * filled from its own network request. initView wires the views and buttons and sends the one
 * encrypted foreign-book request, whose reply goes to BooksResultHandler and, on taps, to
 * ItemClickListener. Each onResume sends four signed form requests through the shared request
 * queue and posts a fifth 500 ms later. Every form reply is parsed from JSON, refills one of the
 * three lists and gets a freshly built MagazineGridAdapter. The lists and views set in initView
 * are shared state that the reply callbacks need before they run.
 */
package app.favorite

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MAttFragmentBinding
import app.adapter.IndexChangeBookAdapter
import app.adapter.MagazineGridAdapter
import app.common.AppHelper
import app.remote.AesUtils
import app.remote.ApiClients
import app.remote.launchCommonWithOwner
import app.remote.showNetError
import com.bumptech.glide.Priority
import com.chad.library.adapter4.BaseQuickAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.net.AppConfig
import app.net.HttpRequest
import ui.base.BaseFragment
import core.TimeHelper
import toast.ToastUtil
import json.JsonUtils
import constant.AttentionType
import logging.LiveLog
import org.json.JSONException
import org.json.JSONObject
import org.dalveren.lib.Activity.AttmoreActivity
import org.dalveren.lib.Activity.ForeignBooksDetailActivity
import org.dalveren.lib.Activity.MainActivity
import org.dalveren.lib.Activity.MoreForeignBooksActivity
import org.dalveren.lib.R
import org.dalveren.lib.bean.ApiResult
import org.dalveren.lib.bean.IndexChangeBook
import org.dalveren.lib.bean.PagedList
import org.dalveren.lib.beans.MgzInfoBean
import org.dalveren.lib.room.FootprintRecorder
import com.android.volley.Response
import image.glide.ImageDecodeHelper
import navigation.ActivityNavigator

/**
 * Each of the three sections pairs a RecyclerView, a backing list of MgzInfoBean and the adapter
 * last built over that list.
 */
class AttentionFragment : BaseFragment<MAttFragmentBinding>() {

    private var topRecycler: RecyclerView? = null
    /**
     * Must be set by initView before any reply callback calls clear() or add() on it.
     */
    private lateinit var topicItems: ArrayList<MgzInfoBean>
    private var topicAdapter: MagazineGridAdapter? = null

    private var journalRecycler: RecyclerView? = null
    private lateinit var journalItems: ArrayList<MgzInfoBean>
    private var journalAdapter: MagazineGridAdapter? = null

    private var recommendRecycler: RecyclerView? = null
    private lateinit var recommendItems: ArrayList<MgzInfoBean>
    private var recommendAdapter: MagazineGridAdapter? = null

    /**
     * These open the "more" screen with type 1, 2 and 3 respectively.
     */
    private var moreButton1: View? = null
    private var moreButton2: View? = null
    private var moreButton3: View? = null
    /**
     * Shows a fixed image first and is reloaded later from the URL that requestTopicImage returns.
     */
    private var topicImage: ImageView? = null

    /**
     * Only the top list gets its layout manager here; the journal and recommend lists get theirs
     * each time their data arrives.
     */
    override fun initView() {
        topRecycler = requireView().findViewById(R.id.att_p1_rl1)
        val top = LinearLayoutManager(activity)
        top.orientation = RecyclerView.HORIZONTAL
        topRecycler?.layoutManager = top

        LiveLog.i(" ---------  onCreateView")
        journalRecycler = requireView().findViewById(R.id.att_p1_rl2)
        recommendRecycler = requireView().findViewById(R.id.att_p1_rl3)
        topicItems = ArrayList()
        journalItems = ArrayList()
        recommendItems = ArrayList()

        moreButton1 = requireView().findViewById(R.id.matt1_btn1)
        moreButton2 = requireView().findViewById(R.id.matt1_btn2)
        moreButton3 = requireView().findViewById(R.id.matt1_btn3)

        moreButton1?.setOnClickListener(this::onTypeOneClick)
        moreButton2?.setOnClickListener(this::onTypeTwoClick)
        moreButton3?.setOnClickListener(this::onTypeThreeClick)

        topicImage = requireView().findViewById(R.id.m_topic_img)
        // Puts a fixed image into the banner so it shows something until the topic reply replaces
        // it.
        ImageDecodeHelper.loadImage("https://img.example/image/get/topic?url=img/1664433813202.jpg", topicImage!!, Priority.NORMAL, -1, -1)
        topicImage?.setOnClickListener(this::onMainClick)
        // The foreign-book request is sent from initView, not from onResume, so resuming does not
        // refresh that row.
        initForeignBooks()
    }

    private fun initForeignBooks() {
        val view = binding.tvMoreForeign
        view.setOnClickListener(this::onMoreForeignClick)

        // Today's date in the yyyyMMdd pattern, eight digits, which forms the tail of the AES key
        // below.
        val sp = TimeHelper.format2Default(TimeHelper.INSTANCE, "yyyyMMdd", null, null, 6, null)
        val ps = HashMap<String, String>()
        ps.put("pageNo", "1")
        ps.put("pageSize", "10")
        // Paging is fixed to the first page of ten items, serialized to a JSON object string
        // before encryption.
        val params = JsonUtils.toJson(ps)

        // The encryption key is a fixed prefix followed by the current date
        val pm = "YOUR_AES_KEY_16B$sp"
        // The whole JSON body is encrypted, and the resulting string is the only argument of the
        // service call.
        val p = AesUtils.encrypt(params, pm)
        // Runs the call with this fragment as owner, hands the decoded page to BooksResultHandler,
        // and shows a network-error toast on failure.
        launchCommonWithOwner(block = { ApiClients.instance.webService.queryForeignBookList(p) }, BooksResultHandler(), { ToastUtil.showNetError(it) })
    }

    /**
     * Navigates first and records the click with the analytics helper afterwards; the other click
     * handlers keep the same order.
     */
    @SensorsDataInstrumented
    private fun onMoreForeignClick(v: View) {
        ActivityNavigator.start(this, MoreForeignBooksActivity::class.java)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Success handler for the foreign-book request. When data is null nothing changes; otherwise
     * it sets a horizontal layout manager and a new IndexChangeBookAdapter holding the page's
     * rows, so each reply replaces the whole row rather than appending.
     */
    private inner class BooksResultHandler : (PagedList<IndexChangeBook>?, ApiResult<PagedList<IndexChangeBook>>) -> Unit {
        override fun invoke(data: PagedList<IndexChangeBook>?, result: ApiResult<PagedList<IndexChangeBook>>) {
            val d = data
            if (d != null) {
                val rc = binding.rcForeign
                val lm = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                rc.layoutManager = lm
                val adapter = IndexChangeBookAdapter()
                adapter.submitList(d.rows)
                val listener = ItemClickListener(adapter)
                // The listener keeps its own reference to this adapter and resolves the tapped
                // position against it.
                adapter.setOnItemClickListener(listener::invoke)
                rc.adapter = adapter
            }
        }
    }

    /**
     * Opens the detail screen for the tapped book, passing the attention type and the book's
     * lngid.
     */
    private inner class ItemClickListener(val adapter: IndexChangeBookAdapter) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
        override fun invoke(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val book = adapter.getItem(position)
            // A missing item or a null lngid gives an empty id instead of skipping the launch.
            val lnId = book?.lngid ?: ""
            ForeignBooksDetailActivity.launcher.start(this@AttentionFragment, AttentionType.attention, lnId)
        }
    }

    /**
     * Each resume re-requests the new, recommended and search lists and the banner image; the
     * requests are independent, so their replies may arrive in any order.
     */
    override fun onResume() {
        super.onResume()
        requestNewJournals()
        requestRecommend()
        AppHelper.postUserLogin("推荐")
        requestTopicImage()

        // Handler() binds to the current thread's looper, so the search request is sent 500 ms
        // after the other requests.
        val h = Handler()
        h.postDelayed({ requestSearch() }, 500)
    }

    /**
     * Created once per fragment and reused for every request; each just forwards the body string
     * to its parser.
     */
    private val searchCallback = Response.Listener<String> { v -> onSearchLoaded(v) }
    private val newJournalCallback = Response.Listener<String> {v -> onNewJournalsLoaded(v) }
    private val recommendCallback = Response.Listener<String> {v -> onRecommendLoaded(v) }

    /**
     * Form parameters go with method code 1 to the search handler; success goes to searchCallback
     * and errors to the shared AppConfig.errorListener.
     */
    private fun requestSearch() {
        val timestamp = System.currentTimeMillis().toString()
        val params = HashMap<String, String>()
        params["op"] = "journal_search"
        params["intHadZhiBiao"] = "1"
        params["pageindex"] = "1"
        params["pagesize"] = "10"
        // The same timestamp string is sent as timespan and used in the sign, so both must come
        // from one value.
        params["timespan"] = timestamp.toString()
        // sign = md5(op + timestamp + request values + app key)
        val sign = AppHelper.md5("journal_search" + timestamp + "1110YOUR_APP_KEY")
        // The digits after the timestamp in the signed literal are the request values in order:
        // intHadZhiBiao "1", pageindex "1", pagesize "10", giving "1110"; changing any of these
        // values means changing the signed string too.
        params["sign"] = sign
        HttpRequest.addRequest(
                params,
                "https://api.example/webapi/searchhandler.ashx",
                1,
                searchCallback,
                AppConfig.errorListener,
                AppConfig.requestQueue
        )
    }

    /**
     * A missing or false success leaves topicItems and the adapter untouched and any parse error
     * is swallowed; because clear() runs before data is read, a true success without a data array
     * leaves topicItems empty.
     */
    private fun onSearchLoaded(response: String) {
        try {
            val jsonRes = JSONObject(response)
            val success = jsonRes.getBoolean("success")
            if (success) {
                topicItems.clear()
                val jsonItems = jsonRes.getJSONArray("data")
                for (i in 0 until jsonItems.length()) {
                    val jsonItem = jsonItems.getJSONObject(i)
                    val item = MgzInfoBean()
                    // optString yields an empty string for absent keys, so a sparse record still
                    // produces an item.
                    item.setGCH(jsonItem.optString("GCH"))
                    item.setGCH5(jsonItem.optString("GCH5"))
                    item.setLastestNum(jsonItem.optString("LastestNum"))
                    item.setLastYears(jsonItem.optString("LastYears"))
                    item.setPeriodName(jsonItem.optString("PeriodName"))
                    item.setEPName(jsonItem.optString("EPName"))
                    item.setBriefIntroduction(jsonItem.optString("BriefIntroduction"))
                    item.setPublisher(jsonItem.optString("Publisher"))
                    item.setPubCycle(jsonItem.optString("PubCycle"))
                    item.setCNNo(jsonItem.optString("CNNo"))
                    item.setISSN(jsonItem.optString("ISSN"))
                    item.setCoverPic(jsonItem.optString("CoverPic"))
                    topicItems.add(item)
                }
                // A new adapter is built and attached on each reply rather than notifying the old
                // one.
                topicAdapter = MagazineGridAdapter(activity, topicItems, FootprintRecorder.version, "关注")
                topRecycler!!.adapter = topicAdapter
            }
        } catch (ignore: Exception) {
        }
    }

    private fun requestNewJournals() {
        val timestamp = System.currentTimeMillis().toString()
        val params = HashMap<String, String>()
        params["op"] = "get_journal_new"
        params["pageindex"] = "1"
        params["pagesize"] = "10"
        params["timespan"] = timestamp.toString()
        // The signed string is op, timestamp, then "1" for pageindex and "10" for pagesize, giving
        // "110" ahead of the key.
        val sign = AppHelper.md5("get_journal_new" + timestamp + "110YOUR_APP_KEY")
        params["sign"] = sign
        HttpRequest.addRequest(
            params,
            "https://api.example/webapi/articlehandler.ashx",
            1,
            newJournalCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    /**
     * Same flow as onSearchLoaded, but this reply uses lower-case gch and periodName keys, puts
     * the cover in img, and fills only five fields.
     */
    private fun onNewJournalsLoaded(response: String) {
        try {
            val jsonRes = JSONObject(response)
            val success = jsonRes.getBoolean("success")
            if (success) {
                journalItems.clear()
                val jsonItems = jsonRes.getJSONArray("data")
                for (i in 0 until jsonItems.length()) {
                    val jsonItem = jsonItems.getJSONObject(i)
                    val item = MgzInfoBean()
                    item.setGCH(jsonItem.optString("gch"))
                    item.setLastestNum(jsonItem.optString("LastestNum"))
                    item.setLastYears(jsonItem.optString("LastYears"))
                    item.setPeriodName(jsonItem.optString("periodName"))
                    item.setCoverPic(jsonItem.optString("img"))
                    journalItems.add(item)
                }
                journalAdapter = MagazineGridAdapter(activity, journalItems, FootprintRecorder.version, "关注")
                journalRecycler!!.adapter = journalAdapter
                // The layout manager is replaced on every successful reply, after the adapter is
                // set.
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                journalRecycler!!.layoutManager = layoutManager
            }
        } catch (ignore: Exception) {
        }
    }

    private fun requestRecommend() {
        val timestamp = System.currentTimeMillis().toString()
        val params = HashMap<String, String>()
        params["op"] = "get_recommend_jurnal_list"
        params["timespan"] = timestamp.toString()
        // This op sends no paging values, so nothing sits between the timestamp and the key.
        val sign = AppHelper.md5("get_recommend_jurnal_list" + timestamp + "YOUR_APP_KEY")
        params["sign"] = sign
        HttpRequest.addRequest(
            params,
            "https://api.example/webapi/articlehandler.ashx",
            1,
            recommendCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    private fun onRecommendLoaded(response: String) {
        try {
            val jsonRes = JSONObject(response)
            val success = jsonRes.getBoolean("success")
            if (success) {
                recommendItems.clear()
                val jsonItems = jsonRes.getJSONArray("data")
                for (i in 0 until jsonItems.length()) {
                    val jsonItem = jsonItems.getJSONObject(i)
                    val item = MgzInfoBean()
                    item.setGCH(jsonItem.optString("gch"))
                    item.setLastestNum(jsonItem.optString("LastestNum"))
                    item.setLastYears(jsonItem.optString("LastYears"))
                    // In this reply the period name is taken from MainTitle.
                    item.setPeriodName(jsonItem.optString("MainTitle"))
                    item.setCoverPic(jsonItem.optString("img"))
                    recommendItems.add(item)
                }
                recommendAdapter = MagazineGridAdapter(activity, recommendItems, FootprintRecorder.version, "关注")
                recommendRecycler!!.adapter = recommendAdapter
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                recommendRecycler!!.layoutManager = layoutManager
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * The three "more" handlers differ only in the type extra, 1, 2 or 3, given to
     * AttmoreActivity.
     */
    @SensorsDataInstrumented
    private fun onTypeOneClick(v: View) {
        val intent = Intent(activity, AttmoreActivity::class.java)
        intent.putExtra("type", 1)
        startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onTypeTwoClick(v: View) {
        val intent = Intent(activity, AttmoreActivity::class.java)
        intent.putExtra("type", 2)
        startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onTypeThreeClick(v: View) {
        val intent = Intent(activity, AttmoreActivity::class.java)
        intent.putExtra("type", 3)
        startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Switches the host to its special fragment only when the host is a MainActivity; otherwise
     * the click is only tracked.
     */
    @SensorsDataInstrumented
    private fun onMainClick(v: View) {
        (activity as? MainActivity)?.showSpecialFragment()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun requestTopicImage() {
        val timestamp = System.currentTimeMillis().toString()
        val params = HashMap<String, String>()
        params["op"] = "get_gz_topics_imgurl"
        params["timespan"] = timestamp
        // Joins op and timespan, so "get_gz_topics_imgurl" comes first and the millisecond digits
        // follow, the same order the other requests sign with.
        val ap = (params["op"] + params["timespan"]).toString()
        val sign = AppHelper.md5(ap + "YOUR_APP_KEY")
        params["sign"] = sign
        HttpRequest.addRequest(
            params,
            "https://api.example/webapi/topicshandler.ashx",
            1,
            { it -> onTopicImageLoaded(it) },
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    /**
     * The reply's msg field is taken as the image URL and replaces the banner image; a missing msg
     * throws JSONException, which is caught, so the banner keeps its previous image.
     */
    private fun onTopicImageLoaded(response: String) {
        try {
            val jRes = JSONObject(response)
            val url = jRes.getString("msg")
            ImageDecodeHelper.loadImage(url, topicImage!!, Priority.NORMAL, -1, -1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
