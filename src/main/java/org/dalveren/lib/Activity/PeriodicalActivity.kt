/*
 * Shows one journal's detail screen and lets the user browse its issues, follow or unfollow it,
 * and open or download its articles. onCreate fills the header from the MgzInfoBean passed in the
 * intent and queues two signed Volley requests: the issue list (whose response then requests the
 * article list of the first issue) and the journal detail. Each request's reply lands in one of
 * the backlistener fields, which update the shared fields periodicalBean, qiciList,
 * articleInfoList, isfollow and downurl. Tapping an article's download control goes through
 * periodicalItemHandler, which stores the row index in id, and getfileurl, backlistener6, get and
 * downloadHandler all read that same id later.
 */
package org.dalveren.lib.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import com.android.volley.Response
import ui.countdown.PermissionRequester
import toast.ToastUtil
import app.storage.PathUtils
import app.storage.FileUtils
import com.jaeger.library.StatusBarUtil
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject
import org.dalveren.lib.R
import org.dalveren.lib.adapter.ArticleListAdapter
import org.dalveren.lib.beans.ArticleInfoBean
import org.dalveren.lib.beans.MgzInfoBean
import org.dalveren.lib.beans.QiciListBean
import app.net.AppConfig
import org.dalveren.lib.constant.VolleyManager
import org.dalveren.lib.room.RoomUtils
import org.dalveren.lib.tools.AppUtils
import app.common.AppHelper
import org.dalveren.lib.tools.DownloadUtil
import app.common.FileNames
import org.dalveren.lib.track.TrackUtils
import org.dalveren.lib.view.MyNetworkImageView

class PeriodicalActivity : BasicActivity() {

    /**
     * Header views, filled in onCreate from the bean; pd_txt2 and pd_txt3 are written again when
     * the detail response arrives.
     */
    private var pd_txt1: TextView? = null
    private var pd_img: MyNetworkImageView? = null
    private var pd_txt4: TextView? = null
    private var pd_txt3: TextView? = null
    private var pd_txt2: TextView? = null

    private var head2_left_img: ImageView? = null
    private var head2_right_img: ImageView? = null
    private var head2_txt: TextView? = null
    /**
     * Article list; its rows map one to one onto articleInfoList indices.
     */
    private var pflist: ListView? = null
    /**
     * The issue picker button and the two labels that show the year and issue number currently
     * listed.
     */
    private var qiciButton: ImageView? = null
    private var qiciYearView: TextView? = null
    private var qiciNumView: TextView? = null

    /**
     * Comes from the "item" serializable inside the "info" bundle extra; gch is sent with every
     * journal request, and backlistener4 overwrites several fields with server values.
     */
    private lateinit var periodicalBean: MgzInfoBean
    /**
     * Filled by backlistener1 and handed whole to the issue picker; nothing in this class clears
     * it.
     */
    private lateinit var qiciList: ArrayList<QiciListBean>

    /**
     * Cleared and refilled for each issue by backlistener2; the click listener, the item handler,
     * getfileurl and get all index into it, so those indices are only valid against the latest
     * list.
     */
    private lateinit var articleInfoList: ArrayList<ArticleInfoBean>
    private var articleListAdapter: ArticleListAdapter? = null

    private var lastDownloadId: Long = 0

    /**
     * Starts false, is set from the detail response, and is flipped by the follow and unfollow
     * responses; the header button picks add or delete from it.
     */
    private var isfollow = false

    /**
     * Row index of the last article sent to periodicalItemHandler; stays -1 until then, and the
     * handler skips all work while it is negative.
     */
    private var id = -1

    /**
     * Receives the tapped row index as msg.what; a row with an HTML address opens in the web
     * reader, otherwise storage permission is requested and the download URL fetched.
     */
    private val periodicalItemHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            id = msg.what
            // Only a token longer than 10 characters is treated as signed in; anything shorter
            // sends the user to LoginActivity instead.
            if (AppConfig.apptoken.length > 10) {

                if (id >= 0) {
                    // An htmlUrl longer than 4 characters counts as readable online; shorter
                    // values fall through to the PDF download path.
                    if (articleInfoList[id].htmlUrl.length > 4) {
                        val intent = Intent(this@PeriodicalActivity, WebReadActivity::class.java)
                        intent.putExtra("urladd", articleInfoList[id].htmlUrl)
                        intent.putExtra("title", articleInfoList[id].title)
                        startActivity(intent)
                    } else {
                        // getfileurl runs only from the granted callback, but the recent-view
                        // record below is written right away, whatever the user answers.
                        PermissionRequester.requestStoragePermissions(
                            supportFragmentManager,
                            { t ->
                                if (t) {
                                    getfileurl()
                                } else {
                                    ToastUtil.show("请同意权限,否则无法使用此功能")
                                }
                            },
                            "")

                        //加入最近浏览
                        val modelId = intent.getIntExtra(MODEL_TYPE, 4)


                        // org.json's optString returns the text "null" for a JSON null, so that
                        // text is mapped to empty before building the description.
                        var creator = articleInfoList[id].creator
                        if (creator == "null") {
                            creator = ""
                        }
                        // For creator "Li", dw ends up as the author label "Li", a newline, then
                        // the journal-article label.
                        var dw = """作者：$creator"""

                        dw = "$dw\n 期刊文章"

                        RoomUtils.addArticle(articleInfoList[id], modelId, dw)
                    }
                }
            } else {
                // Unsigned users are sent to log in; the row index is still stored in id above.
                val intent = Intent(this@PeriodicalActivity, LoginActivity::class.java)
                startActivity(intent)
            }

        }
    }

    /**
     * Download address from the get_download_url reply; downloadPdfInBackground passes it to get,
     * and message 10 opens it in a web view.
     */
    private var downurl = ""
    /**
     * Handler created on the UI thread during construction; download callbacks send it message 8
     * (file saved) or 10 (server returned a text type) so the dialog and activity starts run on
     * that thread.
     */
    private val downloadHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Message 8 arrives after onDownloadSuccess has copied the file into the public
            // download folder.
            if (msg.what == 8) {

                if (customProgressDialog != null && customProgressDialog!!.isShowing) {
                    customProgressDialog!!.dismiss()
                }

                // Uses the current id, so it names the article whose row was tapped last.
                val fileName = FileNames.sanitize(this@PeriodicalActivity.articleInfoList[id].title) + ".pdf"
                // The file is looked up again by the same name the download used, title through
                // getFileName plus ".pdf"; if it is not found, a download failure is shown.
                val uris = AppUtils.findDownloadsFile(this@PeriodicalActivity, fileName)

                // A null or empty result from the lookup is shown as a failed download.
                if (uris == null || uris.isEmpty()) {
                    ToastUtil.show("下载失败,请稍后再试")
                } else {
                    //复制到私有目录
                    val dir = PathUtils.getCacheDirPath(this@PeriodicalActivity) + File.separator + "temp.pdf"

                    //删除原来的文件
                    File(dir).delete()

                    // Every opened PDF is copied to the same cache path, which is deleted first so
                    // the reader never gets a leftover file.
                    FileUtils.copyToPrivateDir(this@PeriodicalActivity, uris[0], dir)

                    val intent = Intent(this@PeriodicalActivity, MuPDFActivity2::class.java)
                    intent.putExtra("fp", dir)
                    startActivity(intent)
                }
            }


            // Message 10 skips the PDF reader and shows the download address as a web page.
            if (msg.what == 10) {
                if (customProgressDialog != null && customProgressDialog!!.isShowing) {
                    customProgressDialog!!.dismiss()
                }
                val intent = Intent(this@PeriodicalActivity, WebInfoActivity::class.java)
                intent.putExtra("urladd", downurl)
                startActivity(intent)
            }
        }
    }

    /**
     * 获取期卷期列表
     */
    var backlistener1: Response.Listener<String> = Response.Listener { response ->
        try {
            // Parses the issue list: each data entry holds a year and a qici array of issue
            // strings, which become one QiciListBean.
            val `object` = JSONObject(response)
            if (`object`.getBoolean("success")) {
                val array = `object`.getJSONArray("data")
                val len = array.length()
                for (i in 0 until len) {
                    val object1 = array.getJSONObject(i)
                    val qlb = QiciListBean()
                    qlb.year = object1.optString("year")
                    val tl = ArrayList<String>()
                    val array1 = object1.getJSONArray("qici")
                    val len1 = array1.length()
                    for (j in 0 until len1) {
                        tl.add(array1.getString(j))
                    }
                    qlb.qcnum = tl
                    qiciList.add(qlb)
                }
                // Picks the last issue string of the first year; for three entries ps goes from 3
                // to 2. With no entries ps stays 0, qcnum[0] throws and the catch ends the
                // listener silently.
                var ps = qiciList[0].qcnum.size
                if (ps > 0) {
                    ps--
                }
                // An issue string such as "ABC-2020-05" splits into three parts, giving mn "05"
                // and mgch "ABC"; a string without two dashes leaves mn empty.
                var mgch = qiciList[0].qcnum[ps]
                var mn = ""
                val strs = mgch.split("-".toRegex())
                if (strs.size > 2) {
                    mn = strs[2]
                }

                mgch = strs[0]


                // This is how the first article list is loaded: only after the issue list has been
                // parsed.
                getArticleList(mgch, qiciList[0].year, mn)

            }
        } catch (exception: Exception) {

        }


    }

    /**
     * Issue number last passed to the article request, after getArticleList has trimmed it.
     */
    var mCurrNum: String? = ""

    /**
     * 期刊文章列表
     */
    var backlistener2: Response.Listener<String> = Response.Listener { response ->

        if (customProgressDialog != null && customProgressDialog!!.isShowing) {
            // The dialog shown at the end of onCreate and by the issue picker path is closed here,
            // before parsing, so it closes even when the reply is bad.
            customProgressDialog!!.dismiss()
        }

        try {
            val `object` = JSONObject(response)
            if (`object`.getBoolean("success")) {
                // Cleared only after a successful reply, so a failed request leaves the previous
                // issue's articles listed.
                articleInfoList.clear()
                val array = `object`.getJSONArray("data")
                val len = array.length()
                for (i in 0 until len) {
                    val object1 = array.getJSONObject(i)
                    val aib = ArticleInfoBean()
                    aib.title = object1.optString("title", "")
                    aib.id = object1.optString("id", "")
                    aib.gch = object1.optString("gch", "")
                    aib.creator = object1.optString("creator", "")
                    aib.subject = object1.optString("subject", "")
                    aib.remark = object1.optString("remark", "")
                    aib.tspress = object1.optString("tspress", "")
                    aib.years = object1.optString("years", "")
                    aib.num = object1.optString("num", "")
                    aib.beginpage = object1.optString("beginpage", "")
                    aib.endpage = object1.optString("endpage", "")
                    aib.set_Class(object1.optString("_Class", ""))
                    aib.ik_title_e = object1.optString("ik_title_e", "")
                    aib.range = object1.optString("range", "")
                    aib.pdfurl = object1.optString("pdfurl", "")
                    aib.institutions = object1.optString("institutions", "")
                    // optInt yields 0 when the key is missing; the optString calls without a
                    // default yield an empty string for a missing key. The key for the web address
                    // is spelled "HtmlUrl".
                    aib.language = object1.optInt("language")
                    aib.htmlUrl = object1.optString("HtmlUrl")
                    aib.setPeriodNum(object1.optString("periodNum"))
                    aib.setPublishDate(object1.optString("publishDate"))

                    articleInfoList.add(aib)

                }
                // A new adapter is built per issue and given periodicalItemHandler, whose msg.what
                // is read as an index into this list.
                articleListAdapter = ArticleListAdapter(
                    this@PeriodicalActivity,
                    articleInfoList,
                    periodicalItemHandler,
                    0
                )
                articleListAdapter!!.showdl(1)
                pflist!!.adapter = articleListAdapter
            }
        } catch (exception: Exception) {

        }


    }

    /**
     * Journal detail reply: refreshes the bean's descriptive fields and labels and reads the
     * follow state for the header icon.
     */
    var backlistener4: Response.Listener<String> = Response.Listener { response ->
        try {
            val `object` = JSONObject(response)
            if (`object`.getBoolean("success")) {
                val `obj` = `object`.getJSONObject("data")
                periodicalBean.oldPeriodName = `obj`.optString("OldPeriodName")
                val otv = findViewById<TextView>(R.id.tv_OldPeriodName)
                // The former-name row stays hidden unless the layout contains it, and is then
                // shown with whatever name the server sent.
                if (otv != null) {
                    otv.text = "曾用刊名:${periodicalBean.oldPeriodName}"
                    otv.visibility = View.VISIBLE
                }
                periodicalBean.languageType = `obj`.optInt("LanguageType")
                var temp = `obj`.optString("BriefIntroduction")
                // Same "null" text mapping as in onCreate, so the labels never show that word.
                if (temp == "null")
                    temp = ""
                periodicalBean.briefIntroduction = temp
                var temp1 = `obj`.optString("Publisher")
                if (temp1 == "null")
                    temp1 = ""
                periodicalBean.publisher = temp1
                pd_txt2!!.text = periodicalBean.briefIntroduction
                pd_txt3!!.text = periodicalBean.publisher
                isfollow = `obj`.optBoolean("isfollow")

                periodicalBean.firstClass = `obj`.optString("FirstClass")
                periodicalBean.smallClass = `obj`.optString("SmallClass")
                periodicalBean.setLngCollectIDs(`obj`.optString("lngcollectids"))
                periodicalBean.setLngCollectIDs(`obj`.optString("LngRangeID"))
                periodicalBean.intHadZhiBiao = `obj`.optString("IntHadZhiBiao")
                periodicalBean.postCode = `obj`.optString("PostCode")
                // Redraws the follow icon now that isfollow comes from the server.
                setclico()
            }
        } catch (exception: Exception) {

        }


    }

    //添加关注
    var backlistener3: Response.Listener<String> = Response.Listener { response ->
        try {
            // Follow reply: only a success flag changes isfollow and the icon; otherwise the
            // server's msg is toasted as is.
            val `object` = JSONObject(response)
            if (`object`.getBoolean("success")) {
                isfollow = true
                setclico()
                Toast.makeText(this@PeriodicalActivity, "订阅成功", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this@PeriodicalActivity, `object`.optString("msg"), Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (exception: Exception) {

        }


    }

    //delfollow
    var backlistener5: Response.Listener<String> = Response.Listener { response ->
        try {
            // Unfollow reply, the mirror of backlistener3.
            val `object` = JSONObject(response)
            if (`object`.getBoolean("success")) {
                isfollow = false
                setclico()
                Toast.makeText(this@PeriodicalActivity, "取消订阅", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this@PeriodicalActivity, `object`.optString("msg"), Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (exception: Exception) {

        }

    }

    /**
     * Download-address reply; on success the address is stored and the download starts on a worker
     * thread.
     */
    var backlistener6: Response.Listener<String> = Response.Listener { response ->
        try {
            val `object` = JSONObject(response)
            if (`object`.getBoolean("success")) {
                val `obj` = `object`.getJSONObject("data")
                downurl = `obj`.optString("url")
                downloadPdfInBackground()
            } else {
                Toast.makeText(this@PeriodicalActivity, `object`.optString("msg"), Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (exception: Exception) {

        }


    }

    /**
     * Builds the header, wires the clicks, then queues the issue-list and detail requests; the
     * progress dialog shown last is closed by the article-list reply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_periodical)
        StatusBarUtil.setColor(this, resources.getColor(R.color.main_red))
        // Both lists must exist before any request is queued, since their listeners add to them.
        qiciList = ArrayList()
        articleInfoList = ArrayList()

        head2_txt = findViewById(R.id.head2_txt)
        if (head2_txt != null) {
            head2_txt!!.text = "期刊详情"
        }
        head2_left_img = findViewById(R.id.head2_left_img)
        if (head2_left_img != null) {
            head2_left_img!!.setImageResource(R.drawable.btn_back_detail_normal)
        }
        if (head2_left_img != null) head2_left_img!!.setOnClickListener { finish() }
        head2_right_img = findViewById(R.id.head2_right_img)
        if (head2_right_img != null) {
            head2_right_img!!.setImageResource(R.drawable.qkflw)
        }
        if (head2_right_img != null) head2_right_img!!.visibility = View.VISIBLE
        if (head2_right_img != null) {
            head2_right_img!!.setOnClickListener {
                if (AppConfig.apptoken.length > 10) {
                    if (isfollow)
                        delfollow()
                    else
                        addfollow()
                } else {
                    startActivity(Intent(this@PeriodicalActivity, LoginActivity::class.java))
                }
            }
        }

        // A missing "info" bundle makes the !! throw, so callers must always send one.
        val bundle = intent.getBundleExtra("info")
        periodicalBean = bundle!!.getSerializable("item") as MgzInfoBean

        pd_img = findViewById(R.id.pd_img)
        pd_txt1 = findViewById(R.id.pd_txt1)
        pd_txt2 = findViewById(R.id.pd_txt2)
        pd_txt3 = findViewById(R.id.pd_txt3)
        pd_txt4 = findViewById(R.id.pd_txt4)

        if (pd_img != null) {
            pd_img!!.title = periodicalBean.periodName
        }

        // With lastYears "2021" and lastestNum "3", pp becomes the year, the year suffix, then
        // issue 3 with its prefix and suffix; either part is left out when empty.
        var pp = ""
        if (periodicalBean.lastYears != null && !periodicalBean.lastYears.isEmpty()) {
            pp = periodicalBean.lastYears + "年"
        }
        if (periodicalBean.lastestNum != null && !periodicalBean.lastestNum.isEmpty()) {
            pp = pp + "第" + periodicalBean.lastestNum + "期"
        }
        if (pd_img != null) {
            pd_img!!.periodicals = pp
        }
        if (pd_txt1 != null) {
            pd_txt1!!.text = periodicalBean.periodName
        }
        var con = periodicalBean.briefIntroduction
        // The bean is cleaned in place too, so later readers of briefIntroduction and publisher
        // get empty text instead of "null".
        if (con == null || con == "null") {
            con = ""
        }
        periodicalBean.briefIntroduction = con
        if (pd_txt2 != null) {
            pd_txt2!!.text = con
        }
        var con1 = periodicalBean.publisher
        if (con1 == null || con1 == "null") {
            con1 = ""
        }
        periodicalBean.publisher = con1
        if (pd_txt3 != null) {
            pd_txt3!!.text = con1
        }
        if (pd_img != null) {
            pd_img!!.setErrorImageResId(R.drawable.empbook)
        }
        // A cover URL of 5 characters or fewer is not loaded; the error image set above covers
        // that case and failed loads.
        if (periodicalBean.coverPic != null && periodicalBean.coverPic.length > 5)
            if (pd_img != null) {
                pd_img!!.setImageUrl(periodicalBean.coverPic, AppConfig.imageLoader)
            }

        pflist = findViewById(R.id.pflist)
        if (pflist != null) {
            // A plain row tap opens the article info screen and records it in recent views; it
            // does not touch id.
            pflist!!.onItemClickListener = AdapterView.OnItemClickListener { myAdapterView, mView, myItemInt, mylng ->

                //期刊文章信息
                ArticleInfoActivity.open(this@PeriodicalActivity, articleInfoList[myItemInt].id)

                var creator = articleInfoList[myItemInt].creator
                if (creator == "null") {
                    creator = ""
                }

                // MODEL_TYPE is read from this activity's own intent, defaulting to 4, and stored
                // with the recent-view entry.
                val modelId = intent.getIntExtra(MODEL_TYPE, 4)


                // Builds the same two-line description as the item handler.
                creator = """作者：$creator"""

                creator = "$creator\n 期刊文章"

                RoomUtils.addArticle(articleInfoList[myItemInt], modelId, creator)
            }
        }
        qiciYearView = findViewById(R.id.qkyear)
        qiciNumView = findViewById(R.id.qknum)
        qiciButton = findViewById(R.id.qkch)
        // Opens the issue picker with the full issue list; its reply comes back through
        // onActivityResult under request code 105.
        if (qiciButton != null) {
            qiciButton!!.setOnClickListener {
                val intent = Intent(this@PeriodicalActivity, QICHDLGActivity::class.java)
                val bn = Bundle()
                bn.putSerializable("item", qiciList)
                intent.putExtra("info", bn)
                startActivityForResult(intent, 105)
            }
        }
        if (pd_txt2 != null) {
            // Both the intro text and pd_txt4 open the full brief introduction in MoreDlgActivity.
            pd_txt2!!.setOnClickListener {
                val intent = Intent(this@PeriodicalActivity, MoreDlgActivity::class.java)
                intent.putExtra("moretxt", periodicalBean.briefIntroduction)
                startActivity(intent)
            }
        }
        if (pd_txt4 != null) {
            pd_txt4!!.setOnClickListener {
                val intent = Intent(this@PeriodicalActivity, MoreDlgActivity::class.java)
                intent.putExtra("moretxt", periodicalBean.briefIntroduction)
                startActivity(intent)
            }
        }

        // The two requests run independently; only the issue-list reply goes on to request
        // articles.
        get_qici_list()

        getinfo()

        customProgressDialog!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, jdata: Intent?) {
        super.onActivityResult(requestCode, resultCode, jdata)
        // Only result code 1 from the picker counts; w1, w2 and w3 carry the journal code, year
        // and issue as getArticleList expects.
        if (requestCode == 105 && resultCode == 1) {
            getArticleList(jdata!!.getStringExtra("w1"), jdata.getStringExtra("w2"), jdata.getStringExtra("w3"))
        }
    }

    /**
     * Requests the year and issue list for this journal, with isHasShowNum set to 1.
     */
    private fun get_qici_list() {
        // The timestamp in milliseconds is sent and also hashed into sign, so both must use the
        // same value.
        val timespan = "" + System.currentTimeMillis()
        val stringMap: MutableMap<String, String> = HashMap()
        stringMap["op"] = "get_journal_qici_list"
        stringMap["gch"] = periodicalBean.gch
        stringMap["timespan"] = timespan
        // The sign is the MD5 of op, timespan, gch and the app key joined in that order; adding or
        // reordering a part gives a different hash.
        stringMap["sign"] = AppHelper.md5(
            "get_journal_qici_list" + timespan + periodicalBean.gch + "YOUR_APP_KEY"
        )
        stringMap["isHasShowNum"] = "1"
        VolleyManager.requestVolley(
            stringMap,
            "https://napi.library.example/webapi/articlehandler.ashx",
            1,
            backlistener1,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    /**
     * Requests one issue's articles and updates the year and issue labels before the reply comes
     * back.
     */
    private fun getArticleList(mgch: String?, my: String?, mn0: String?) {
        var mn = mn0
        if (!mn!!.isEmpty()) {
            // Keeps only the text after the last dash, so "2020-05" becomes "05"; a value without
            // a dash is kept whole. A null mn0 throws at the !!.
            if (mn.contains("-")) {
                mn = mn.substring(mn.lastIndexOf("-") + 1, mn.length)
            }
        }
        // The year label is set even when my is null, which then shows as the text "null".
        qiciYearView!!.text = my + "年"
        if (mn.isNotEmpty()) {
            qiciNumView!!.text = mn + "期"
        } else {
            qiciNumView!!.text = ""
        }

        mCurrNum = mn

        val timespan = "" + System.currentTimeMillis()
        val stringMap: MutableMap<String, String?> = HashMap()
        stringMap["op"] = "get_journal_qici_article_list"
        stringMap["gch"] = mgch
        stringMap["years"] = my
        stringMap["num"] = mn
        stringMap["timespan"] = timespan
        // The hash joins op, timespan, mgch, years, the trimmed issue number and the key in the
        // same order as the request fields.
        stringMap["sign"] = AppHelper.md5(
            "${"get_journal_qici_article_list"}${timespan}${mgch}${my}${mn}${"YOUR_APP_KEY"}"
        )
        VolleyManager.requestVolley(
            stringMap,
            "https://napi.library.example/webapi/articlehandler.ashx",
            1,
            backlistener2,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    /**
     * Requests journal detail; the token is included so the reply can report this user's follow
     * state.
     */
    private fun getinfo() {
        val timespan = "" + System.currentTimeMillis()
        val stringMap: MutableMap<String, String> = HashMap()
        stringMap["op"] = "get_journal_detail"
        stringMap["token"] = AppConfig.apptoken
        stringMap["gch"] = periodicalBean.gch
        stringMap["timespan"] = timespan
        stringMap["sign"] = AppHelper.md5(
            "get_journal_detail" + timespan + AppConfig.apptoken + periodicalBean.gch + "YOUR_APP_KEY"
        )
        VolleyManager.requestVolley(
            stringMap,
            "https://napi.library.example/webapi/articlehandler.ashx",
            1,
            backlistener4,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    /**
     * Sets the header icon to match isfollow; it assumes head2_right_img was found in onCreate.
     */
    private fun setclico() {
        if (isfollow) {
            head2_right_img!!.setImageResource(R.drawable.qkflw2)
        } else {
            head2_right_img!!.setImageResource(R.drawable.qkflw)
        }
    }

    //添加关注
    private fun addfollow() {
        // Sends the follow request to the collect handler; success is handled in backlistener3.
        val timespan = "" + System.currentTimeMillis()
        val stringMap: MutableMap<String, String> = HashMap()
        stringMap["op"] = "add_follow"
        stringMap["token"] = AppConfig.apptoken
        stringMap["gch"] = periodicalBean.gch
        stringMap["timespan"] = timespan
        stringMap["sign"] = AppHelper.md5(
            "add_follow" + timespan + AppConfig.apptoken + periodicalBean.gch + "YOUR_APP_KEY"
        )
        VolleyManager.requestVolley(
            stringMap,
            "https://napi.library.example/webapi/collecthandler.ashx",
            1,
            backlistener3,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )

        // The tracking event fires as soon as the request is queued, not when it succeeds;
        // languageType 1 is labelled as a Chinese journal, any other value as foreign.
        if (periodicalBean.languageType == 1)
        {
            TrackUtils.trackJournalInfo(periodicalBean.lngRangeld, "中文期刊", periodicalBean, "insterested")
        } else {
            TrackUtils.trackJournalInfo(periodicalBean.lngRangeld, "外文期刊", periodicalBean, "insterested")
        }
    }

    /**
     * Unfollow counterpart of addfollow, with its own op in both the request and the sign.
     */
    private fun delfollow() {
        val timespan = "" + System.currentTimeMillis()
        val stringMap: MutableMap<String, String> = HashMap()
        stringMap["op"] = "del_follow"
        stringMap["token"] = AppConfig.apptoken
        stringMap["gch"] = periodicalBean.gch
        stringMap["timespan"] = timespan
        stringMap["sign"] = AppHelper.md5(
            "del_follow" + timespan + AppConfig.apptoken + periodicalBean.gch + "YOUR_APP_KEY"
        )
        VolleyManager.requestVolley(
            stringMap,
            "https://napi.library.example/webapi/collecthandler.ashx",
            1,
            backlistener5,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )

        if (periodicalBean.languageType == 1)
        {
            TrackUtils.trackJournalInfo(periodicalBean.lngRangeld, "中文期刊", periodicalBean, "uninsterested")
        } else {
            TrackUtils.trackJournalInfo(periodicalBean.lngRangeld, "外文期刊", periodicalBean, "uninsterested")
        }
    }

    /**
     * Asks for the download address of the article at id, so it must run after
     * periodicalItemHandler has set id; the journal's languageType is sent as the type.
     */
    private fun getfileurl() {
        val timespan = "" + System.currentTimeMillis()
        val stringMap: MutableMap<String, String> = HashMap()
        stringMap["op"] = "get_download_url"
        stringMap["token"] = AppConfig.apptoken
        stringMap["id"] = articleInfoList[id].id
        stringMap["type"] = "" + periodicalBean.languageType
        stringMap["timespan"] = timespan
        stringMap["sign"] = AppHelper.md5(
            "get_download_url" + timespan + AppConfig.apptoken + articleInfoList[id].id + periodicalBean.languageType + "YOUR_APP_KEY"
        )
        VolleyManager.requestVolley(
            stringMap,
            "https://napi.library.example/webapi/articlehandler.ashx",
            1,
            backlistener6,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    /**
     * Shows the dialog, then downloads on a new thread so the network call stays off the UI
     * thread.
     */
    private fun downloadPdfInBackground() {
        customProgressDialog!!.show()
        // The index syntax calls the private operator get with the download address.
        val thread = Thread { this["" + downurl] }
        thread.start()
    }

    /**
     * Downloads the PDF at url into the app download folder under the sanitized article title, and
     * reports the outcome to downloadHandler.
     */
    private operator fun get(url: String) {
        TrackUtils.trackArticleInfo4Periodical("download", articleInfoList[id], periodicalBean.periodName)

        // The saved name must match the one downloadHandler searches for under message 8, or the
        // finished file will not be found.
        DownloadUtil.get()
            .download(url, AppConfig.getDownloadDir(),
                FileNames.sanitize(articleInfoList[id].title) + ".pdf", object : DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess(file: File) {
                        // The file is first copied into the public download folder under the app's
                        // folder name, where message 8 later finds it by name.
                        AppUtils.copyFileToDownload(
                            this@PeriodicalActivity,
                            file.path,
                            AppConfig.getDownloadDirName()
                        )

                        downloadHandler.sendEmptyMessage(8)
                    }

                    override fun onDownloading(progress: Int) {

                    }

                    override fun onDownloadFailed(e: Exception, type: Int) {

                        // The failure callback posts to the main looper before touching the dialog
                        // and toast.
                        val mHandler = Handler(Looper.getMainLooper())
                        mHandler.post {
                            if (customProgressDialog != null && customProgressDialog!!.isShowing) {
                                customProgressDialog!!.dismiss()
                            }

                            // Failure type 1 means the address cannot be used, 2 a failed
                            // download, and any other value the generic server-down text.
                            when (type) {
                                1 -> {
                                    ToastUtil.show("当前地址不可以用")
                                }
                                2 -> {
                                    ToastUtil.show("下载失败,请稍后再试")
                                }
                                else -> ToastUtil.show(getString(R.string.generic_server_down))
                            }
                        }
                    }

                    override fun onDownladType(stype: String?) {

                        // Any content type containing "text" is treated as a page, so message 10
                        // opens the address in a web view.
                        if (stype != null && stype.indexOf("text") >= 0) {
                            downloadHandler.sendEmptyMessage(10)
                        }
                    }
                })
    }

    /**
     * Intent extra key for the model type used when recording recent views; callers put an int
     * under it.
     */
    companion object {
        @JvmField
        var MODEL_TYPE = "modelType"
    }
}
