/*
 * Shows one journal: a header with its details and cover, an issue picker, and the article list of
 * the chosen issue, with follow, read and PDF download actions. initView reads the journal's gch
 * id and type from the intent and then starts getDetail and loadQiciList. getDetail fills the
 * header and follow state. loadQiciList picks the newest valid issue and calls loadArticles, which
 * the picker's result also calls. Both loads share one loading dialog through the detailLoading
 * and listLoading flags. Every request signs its parameters with an MD5 of the op name, a
 * millisecond timestamp, the other values and an app key.
 */
package org.dalveren.lib.Activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.tracking.JournalTracker

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.easy.core.toolbar.DefToolBar
import com.easy.core.ui.base.BaseActivity
import com.easy.core.ui.base.BaseViewBindingActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.net.AppConfig

import app.binding.PeriodicalHeaderBinding
import app.binding.PeriodicalNewBinding

import app.decor.ConfigBuilder
import app.decor.SideDividerDecoration
import app.decor.SideConfig

import host.DialogContract

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import constant.AttentionType

import navigation.openPage

import app.remote.ApiClients
import app.remote.launchActivity
import app.remote.showNetError

import org.dalveren.lib.R
import org.dalveren.lib.bean.Article
import org.dalveren.lib.bean.JournalInfo
import org.dalveren.lib.beans.QiciListBean
import org.dalveren.lib.room.FootprintRecorder
import org.dalveren.lib.view.MyNetworkImageView

import ui.countdown.PermissionRequester

import toast.ToastUtil

import app.common.AppHelper
import app.common.FileDownloader
import app.common.PdfDownloads
import app.common.QiciUtils

/**
 * Screen state lives in fields: the remembered picker position, the follow flag, the language type
 * and the last download URL.
 */
class NewPeriodicalActivity : BaseViewBindingActivity<PeriodicalNewBinding>() {
  /**
   * The article list adapter is created lazily on first use, with its click handlers attached;
   * initView wraps it behind the header adapter.
   */
  private val adapter = lazy {
    ArticleAdapter().apply {
      // The download control: an article with an HTML address is read in the web view; otherwise
      // its PDF is opened or downloaded after storage permission is granted.
      addOnItemChildClickListener(R.id.tv_topic_dl) { _, _, position ->
        val article = getItem(position)
        // A token longer than 10 characters is taken as logged in; any shorter token sends the
        // user to LoginActivity instead.
        if (AppConfig.apptoken.length > 10) {
          val urlAdd = article?.htmlUrl?.length ?: 0
          if (urlAdd > 4) {
            startActivity(Intent(getActivity(), WebReadActivity::class.java).apply {
              putExtra("urladd", article?.htmlUrl.orEmpty())
              putExtra("title", article?.title)
            })
          } else {
            // The callback gets the permission outcome, and openArticle turns it into opening the
            // file or showing a toast.
            PermissionRequester.requestStoragePermissions(supportFragmentManager, { openArticle(it, article) }, "")
          }
        } else {
          this@NewPeriodicalActivity.openPage(LoginActivity::class.java)
        }
      }
      // The item tap opens the article detail with the ModelType extra from the launch bundle,
      // using AttentionType.resource when that extra is absent, and an empty id when the item is
      // missing.
      setOnItemClickListener { _, _, position ->
        val getModelT =
          if (intent.getStringExtra("ModelType") != null) AttentionType.valueOf(intent.getStringExtra("ModelType")!!) else AttentionType.resource
        ArticleInfoActivity.launch(this@NewPeriodicalActivity, getModelT, getItem(position)?.id ?: "")
      }
    }
  }
  /**
   * Years with their issue entries, newest year first, as filtered by QiciUtils; it is sent whole
   * to the issue picker and gates the picker button.
   */
  private var qiciList: ArrayList<QiciListBean> = arrayListOf()
  /**
   * The header view is inflated with the RecyclerView as parent but not attached, so it gets that
   * parent's layout params; the header adapter hands out this one instance.
   */
  private val binding = lazy {
    PeriodicalHeaderBinding.inflate(layoutInflater, getBinding().recyclerView, false)
  }
  /**
   * Each flag marks one in-flight load; the dialog stays up while either is true.
   */
  private var detailLoading = false
  private var listLoading = false
  /**
   * Mirrors the server's follow state and picks the toolbar icon; it is set by getDetail and by
   * successful follow or unfollow calls.
   */
  var followed = false
  private var favoriteIcon: ImageView? = null
  /**
   * Set by fetchDownloadUrl just before startArticleDownload reads it, and reused for the web
   * fallback when the server sends text.
   */
  var fileUrl: String = ""
  /**
   * Replaced in initView from the launch bundle before any request is sent.
   */
  var gchId: String = "85481A"
    private set
  /**
   * Position last chosen in the issue picker, sent back to it so it opens on the same year and
   * issue.
   */
  private var yearIndex = 0
  private var issueIndex = 0
  /**
   * Read from the launch bundle, then replaced by the journal's languageType once the detail
   * loads; sent as "type" when asking for a download URL.
   */
  var type: Int = -1

  /**
   * Fetches the journal's issue list and loads the newest issue's articles; with no usable issue
   * it shows the empty view and ends the list load itself.
   */
  private fun loadQiciList() {
    setListLoading(true)
    val timespan = "" + System.currentTimeMillis()
    val params: MutableMap<String, String> = HashMap()
    params["op"] = "get_journal_qici_list"
    params["gch"] = gchId
    params["timespan"] = timespan
    params["sign"] = AppHelper.md5("get_journal_qici_list" + timespan + gchId + "YOUR_APP_KEY")
    params["isHasShowNum"] = "1"
    // The server list is reversed so the newest year comes first, and entries with a year of 0 or
    // less are dropped before QiciUtils filters them again.
    launchActivity({ ApiClients.instance.napiService.fetchArticleList(params) }, { list, _ ->
      val years = (list ?: emptyList()).reversed()
        .filter { it.year > 0 }
        .map { qici ->
          QiciListBean().apply {
            year = qici.year.toString()
            qcnum = qici.qici
          }
        }
      qiciList = QiciUtils.filterValid(years)
      val firstYear = qiciList.firstOrNull()
      val issue = firstYear?.qcnum?.lastOrNull()?.let { QiciUtils.parseQici(it) }
      if (firstYear != null && issue != null) {
        yearIndex = 0
        issueIndex = firstYear.qcnum.lastIndex
        // The list was reversed, so index 0 is the newest usable year and its last qcnum entry is
        // taken as the newest issue; issue[0] falls back to gchId when empty, and issue[1..2]
        // become the issue number and its label sent to loadArticles with that year, as the
        // picker's result does.
        loadArticles(issue[0].ifEmpty { gchId }, firstYear.year, issue[1], issue[2])
      } else {
        // No usable issue: the list is cleared and the empty layout is shown in its place.
        getAdapter().submitList(emptyList())
        getAdapter().isStateViewEnable = true
        getAdapter().setStateViewLayout(getActivity(), R.layout.view_empty)
        setListLoading(false)
      }
    }, {
      setListLoading(false)
      ToastUtil.showNetError(it)
    })
  }

  /**
   * Asks the server for the article's download address, keeping the dialog up until the download
   * reports its content type, its file or an error.
   */
  private fun fetchDownloadUrl(article: Article) {
    val timespan = "" + System.currentTimeMillis()
    val params: MutableMap<String, String> = HashMap()
    params["op"] = "get_download_url"
    params["token"] = AppConfig.apptoken
    params["id"] = article.id
    params["type"] = type.toString() + ""
    params["timespan"] = timespan
    params["sign"] =
      AppHelper.md5("get_download_url" + timespan + AppConfig.apptoken + article.id + type + "YOUR_APP_KEY")
    getHelper().show()
    launchActivity({ ApiClients.instance.napiService.fetchDownloadUrl(params) }, { data, _ ->
      fileUrl = data?.url.toString()
      startArticleDownload(article)
    }, {
      getHelper().dismiss()
      ToastUtil.showNetError(it)
    })
  }


  /**
   * Opens an article's PDF from the download folder if one with the built file name exists,
   * copying it to a temp file first; otherwise it starts the URL fetch and download.
   */
  private fun openOrDownload(article: Article) {
    // 获取文件路径
    val filePath = PdfDownloads.findDownloaded(
      getActivity(),
      PdfDownloads.buildFileName(article.title, article.id)

    )
    // 如果文件不存在则下载
    if (filePath == null) {
      fetchDownloadUrl(article)
    } else {
      // The viewer is given the temp copy's path; a null copy means the file can't be opened, so
      // only a toast is shown.
      val fp = PdfDownloads.copyToTempFile(getActivity(), filePath)
      // 打开文件
      if (fp == null) {
        ToastUtil.show("文件无法打开")
        return
      };
      startActivity(Intent(getActivity(), MuPDFActivity2::class.java).putExtra("fp", fp))
    }
  }

  /**
   * Logs a download event, then downloads fileUrl under the same file name openOrDownload looks
   * for.
   */
  private fun startArticleDownload(article: Article) {
    JournalTracker.trackJournalBean("download", article, article.periodName ?: "")
    PdfDownloads.startDownload(
      getActivity(),
      fileUrl,
      PdfDownloads.buildFileName(article.title, article.id),
      object : FileDownloader.DownloadListener {
        override fun onContentType(stype: String) {
          getHelper().dismiss()
          // A content type containing "text" means the server sent a page rather than a file, so
          // fileUrl is shown in the web view instead.
          if (stype.indexOf("text") >= 0) {
            startActivity(Intent(getActivity(), WebInfoActivity::class.java).apply {
              putExtra("urladd", fileUrl)
            })
          }
        }

        override fun onProgress(progress: Int) {

        }

        // Calling openOrDownload again now finds the saved file and opens it in the viewer.
        override fun onFileReady(file: File) {
          getHelper().dismiss()
          openOrDownload(article)
        }

        override fun onError(e: Exception, errorCode: Int) {
          getHelper().dismiss()
          // The toast is posted to the main looper so it runs on the UI thread whichever thread
          // reports the error.
          Handler(Looper.getMainLooper()).post {
            val errorTip = when (errorCode) {
              0 -> getString(R.string.generic_server_down)
              1 -> "当前地址不可以用"
              2 -> "下载失败,请稍后再试"
              else -> getString(R.string.generic_server_down)
            }
            ToastUtil.show(errorTip)
          }
        }
      })
  }

  /**
   * Parameters are, in order, the gch, the year, the issue number and the issue label, whatever
   * their names say; they fill the header caption and the request.
   */
  private fun loadArticles(year: String, issue: String, month: String, volid: String) {
    setListLoading(true)

    // Builds the caption from the year and the label, e.g. year "2023" and label "5" give "2023年
    // 5期", and a label alone gives "5期".
    with(headerBinding().qiciText) {
      val sb1 = StringBuilder()
      if (issue.isNotEmpty()) {
        sb1.append(issue)
        sb1.append('年')
      }
      if (volid.isNotEmpty()) {
        if (sb1.isNotEmpty()) sb1.append(' ')
        sb1.append(volid)
        sb1.append('期')
      }
      text = sb1.toString()
    }
    headerBinding().qiciButton.visibility = View.VISIBLE
    val s = "" + System.currentTimeMillis()
    val params: MutableMap<String, String> = HashMap()
    params["op"] = "get_journal_qici_article_list"
    // The first three arguments go out as gch, years and num, and the signature uses them in that
    // same order.
    params["gch"] = year
    params["years"] = issue
    params["num"] = month
    params["timespan"] = s
    params["sign"] = AppHelper.md5("get_journal_qici_article_list" + s + year + issue + month + "YOUR_APP_KEY")
    launchActivity({ ApiClients.instance.napiService.fetchArticles(params) }, { list, _ ->
      getAdapter().submitList(list)
      // The list is submitted first; the empty view is switched on only for a null or empty
      // result.
      if (list.isNullOrEmpty()) {
        getAdapter().isStateViewEnable = true
        getAdapter().setStateViewLayout(getActivity(), R.layout.view_empty)
      }
      setListLoading(false)
    }, {
      setListLoading(false)
      ToastUtil.showNetError(it)
    })
  }

  /**
   * Loads the journal's details for the header, the language type and the follow state, driving
   * the detailLoading flag.
   */
  private fun getDetail() {
    detailLoading = true
    updateLoadingDialog()
    launchActivity({
      val timespan = "" + System.currentTimeMillis()
      val params: MutableMap<String, Any> = HashMap()
      params["op"] = "get_journal_detail"
      params["token"] = AppConfig.apptoken
      params["gch"] = gchId
      params["timespan"] = timespan
      params["sign"] =
        AppHelper.md5("get_journal_detail" + timespan + AppConfig.apptoken + gchId + "YOUR_APP_KEY")
      ApiClients.instance.napiService.fetchArticleDetail(params)
    }, { journal, _ ->
      detailLoading = false
      updateLoadingDialog()
      if (journal != null) {
        // A footprint is recorded only when the screen was launched with a ModelType extra.
        intent.getStringExtra("ModelType")?.let {
          FootprintRecorder.INSTANCE.recordJournal(AttentionType.valueOf(it), journal)
        }
        type = journal.languageType
        bindJournalHeader(journal)
        followed = journal.isFollow
        updateFavoriteIcon()
      }
    }, {
      detailLoading = false
      updateLoadingDialog()
      ToastUtil.showNetError(it)
    })
  }

  override fun initView() {

    // The toolbar icon starts unfollowed because followed is still false here; getDetail corrects
    // it once the detail arrives.
    favoriteIcon = (manager as DefToolBar).addRightIcon(if (followed) R.drawable.qkflw2 else R.drawable.qkflw) {
      onFollowClick(it)
    }

    // The header goes in as a single-item adapter placed before the article adapter, so position 0
    // is the header and articles start at 1.
    getBinding().recyclerView.layoutManager = LinearLayoutManager(this)
    // 创建头部适配器
    val getHeader = object : BaseSingleItemAdapter<Unit, QuickViewHolder>(Unit)
    {
      override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
      ): QuickViewHolder {
        // Every view holder it creates wraps the same inflated header root, and binding does
        // nothing because the header is filled directly through headerBinding.
        return QuickViewHolder(headerBinding().root)
      }

      override fun onBindViewHolder(helper: QuickViewHolder, item: Unit?) {}
    }

    //设置适配器
    getBinding().recyclerView.run {
      adapter = QuickAdapterHelper.Builder(this@NewPeriodicalActivity.adapter.value)
        .build()
        .addBeforeAdapter(getHeader)
        .adapter
      // Positions 0 and 1 get an empty config with no line; every later position gets a bottom
      // line in bg_color, x2 thick.
      addItemDecoration(object : SideDividerDecoration() {
        override fun getConfig(parent: RecyclerView, position: Int): SideConfig? {
          return (if (position <= 1)
            ConfigBuilder()
          else {
            ConfigBuilder().setBottomLine(
              getActivity(),
              R.color.bg_color,
              R.dimen.x2
            )
          }).build()
        }
      })
    }
    headerBinding().qiciButton.setOnClickListener { onQiciClick(it) }
    // The picker stays disabled until the issue list has loaded and setListLoading enables it.
    binding.value.qiciButton.isEnabled = false
    // gchId and type must be read before getDetail and loadQiciList, because both requests are
    // built from them.
    gchId = intent.getStringExtra(ARG_GCHID).toString()
    type = readInt(ARG_TYPE, -1)
    getDetail()
    loadQiciList()
  }

  /**
   * Follows the journal; only a successful result sets followed and switches the icon.
   */
  fun addFollow() {
    val timespan = "" + System.currentTimeMillis()
    val params: MutableMap<String, String> = HashMap()
    params["op"] = "add_follow"
    params["token"] = AppConfig.apptoken
    params["gch"] = gchId
    params["timespan"] = timespan
    params["sign"] =
      AppHelper.md5("add_follow" + timespan + AppConfig.apptoken + gchId + "YOUR_APP_KEY")
    launchActivity({ ApiClients.instance.napiService.updateCollection(params) }, { _, result ->
      if (result.isSuccess) {
        followed = false
        ToastUtil.show("订阅成功")
        followed = true
        updateFavoriteIcon()
      }
    }, {
      getHelper()?.dismiss()
      ToastUtil.showNetError(it)
    })
  }

  /**
   * Unfollows the journal under the loading dialog, clearing followed and the icon on success.
   */
  private fun cancelFollow() {
    val timespan = "" + System.currentTimeMillis()
    val params: MutableMap<String, String> = HashMap()
    params["op"] = "del_follow"
    params["token"] = AppConfig.apptoken
    params["gch"] = gchId
    params["timespan"] = timespan
    params["sign"] =
      AppHelper.md5("del_follow" + timespan + AppConfig.apptoken + gchId + "YOUR_APP_KEY")
    getHelper().show()
    launchActivity({ ApiClients.instance.napiService.updateCollection(params) }, { _, result ->
      getHelper().dismiss()
      if (result.isSuccess) {
        followed = false
        ToastUtil.show("取消订阅成功")
        followed = false
        updateFavoriteIcon()
      }
    }, {
      getHelper()?.dismiss()
      ToastUtil.showNetError(it)
    })
  }

  /**
   * Both accessors force the lazy values, so the header view and adapter exist from their first
   * use.
   */
  private fun headerBinding(): PeriodicalHeaderBinding {
    return binding.value
  }

  fun getAdapter(): ArticleAdapter {
    return adapter.value
  }

  @SensorsDataInstrumented
  private fun onQiciClick(view: View) {
    // The picker gets the whole year list plus the current indices, and answers through
    // onActivityResult under request code 105.
    val intent = Intent(getActivity(), QICHDLGActivity::class.java)
    val bundle = Bundle()
    bundle.putSerializable("item", qiciList)
    intent.putExtra("info", bundle)
    intent.putExtra("yearIndex", this.yearIndex)
    intent.putExtra("issueIndex", this.issueIndex)
    startActivityForResult(intent, 105)
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  /**
   * The picker button is enabled only when no list load is running and at least one year is known.
   */
  private fun setListLoading(loading: Boolean) {
    listLoading = loading
    headerBinding().qiciButton.isEnabled = !loading && qiciList.isNotEmpty()
    updateLoadingDialog()
  }

  /**
   * Fills the header from the journal detail and loads the cover.
   */
  private fun bindJournalHeader(journal: JournalInfo) = with(headerBinding()) {
    val titleText = journal.name.orEmpty()
    val formerName = journal.formerName.orEmpty()
    var issnText = ""
    val introduction = journal.introduction.orEmpty()

    nameText.text = titleText
    // The former-name row is shown only for a non-blank former name and hidden otherwise.
    formerNameText.text = if (formerName.isNotBlank()) "曾用刊名：$formerName" else ""
    formerNameText.visibility = if (formerName.isNotBlank()) View.VISIBLE else View.GONE
    summaryText.text = journal.summary ?: ""

    introText.text = introduction
    introMore.visibility = if (introduction.isBlank()) View.GONE else View.VISIBLE

    // With a blank introduction the listener is null, which also clears any earlier click handler
    // on both views.
    val introClickListener: View.OnClickListener? = if (introduction.isBlank()) null
    else View.OnClickListener { v ->
      startActivity(
        Intent(getActivity(), MoreDlgActivity::class.java)
          .putExtra("moretxt", introduction)
      )
      SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    introMore.setOnClickListener(introClickListener)
    introText.setOnClickListener(introClickListener)

    // An ISSN-style label for the generated cover is built only when languageType is 1, joining a
    // non-blank coverNo (CN number) and a non-blank coverText with "/".
    if (journal.languageType == 1) {
      // With only one of the two values present, the label is that value alone with no slash.
      issnText = listOfNotNull(
        journal.coverNo?.takeIf { it.isNotBlank() },
        journal.coverText?.takeIf { it.isNotBlank() }
      ).joinToString("/")
    }
    // A cover is drawn from the title and label and used as both placeholder and error image.
    val defaultDrawable = BitmapDrawable(
      resources,
      MyNetworkImageView.createCover(resources, titleText, issnText)
    )
    // A blank or missing coverUrl is passed as null, so only the drawn cover is shown.
    Glide.with(this@NewPeriodicalActivity)
      .load(journal.coverUrl?.takeIf { it.isNotBlank() })
      .placeholder(defaultDrawable)
      .error(defaultDrawable)
      .into(pdImg)
  }

  private fun updateFavoriteIcon() {

    favoriteIcon?.setImageResource(if (followed) R.drawable.qkflw2 else R.drawable.qkflw)
  }

  @SensorsDataInstrumented
  private fun onFollowClick(view: View) {
    // A logged-in user toggles the follow state; otherwise login opens, and a result code of -1
    // reloads the detail so the follow state is refreshed.
    if (AppConfig.apptoken.length > 10) {
      if (followed) {
        cancelFollow()
      } else {
        addFollow()
      }
    } else {
      this@NewPeriodicalActivity.openPage(LoginActivity::class.java, onResultListener = {
        if (it.resultCode == -1) {
          getDetail()
        }
      })
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  /**
   * Receives the storage permission outcome; without a grant the user is told the feature needs
   * the permission.
   */
  private fun openArticle(openArticle: Boolean, article: Article?) {
    if (openArticle) {
      article?.let { openOrDownload(it) }
    } else {
      ToastUtil.show("请同意权限,否则无法使用此功能")
    }
  }

  /**
   * The dialog is shown only if not already showing, so overlapping loads don't show it twice, and
   * it is dismissed once both flags are false.
   */
  private fun updateLoadingDialog() {
    if (detailLoading || listLoading) {
      if (!getHelper().isShowing()) getHelper().show()
    } else {
      getHelper().dismiss()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The picker answers with result code 1; w1 falls back to gchId when blank, and the returned
    // indices are stored so the next picker opens on this choice.
    if (requestCode == 105 && resultCode == 1 && data != null) {
      loadArticles(
        data.getStringExtra("w1")?.takeIf { it.isNotBlank() } ?: gchId,
        data.getStringExtra("w2").orEmpty(),
        data.getStringExtra("w3").orEmpty(),
        data.getStringExtra("issueLabel").orEmpty()
      )
      yearIndex = data.getIntExtra("yearIndex", this.yearIndex)
      issueIndex = data.getIntExtra("issueIndex", this.issueIndex)
    }
  }


  /**
   * Binds each article row in item_content: title, the creator after the "作者 " prefix, and
   * subject, each empty when null; a null item leaves the row as it is.
   */
  class ArticleAdapter : BaseQuickAdapter<Article, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
      return QuickViewHolder(R.layout.item_content, parent)
    }

    override fun onBindViewHolder(helper: QuickViewHolder, position: Int, item: Article?) {
      item?.let {
        helper.setText(R.id.tv_topic_title, it.title.orEmpty())
        helper.setText(R.id.tv_topic_writer, "作者 ${it.creator.orEmpty()}")
        helper.setText(R.id.tv_topic_keyword, it.subject.orEmpty())
      }
    }
  }

  companion object {
    /**
     * Bundle keys shared by the launch helpers and initView; MODEL_TYPE matches the "ModelType"
     * string read by the item tap and getDetail.
     */
    private const val ARG_GCHID = "data"
    private const val ARG_TYPE = "type"
    const val MODEL_TYPE = "ModelType"
    /**
     * Each helper builds the same bundle; launch and start take any host, while launchFromContext
     * takes a DialogContract.
     */
    fun launch(context: Any, modelType: AttentionType, gchId: String, type: Int = -1) {
      context.openPage(
        NewPeriodicalActivity::class.java,
        Bundle().apply {
          putString(ARG_GCHID, gchId)
          putString(MODEL_TYPE, modelType.name)
          putInt(ARG_TYPE, type)
        }
      )
    }

    /** The other names the callers use for launch (host: an activity, a fragment or a Context). */
    @JvmStatic @JvmOverloads
    fun start(host: Any, modelType: AttentionType, gchId: String, type: Int = -1) {
      host.openPage(NewPeriodicalActivity::class.java, Bundle().apply {
        putString(ARG_GCHID, gchId)
        putString(MODEL_TYPE, modelType.name)
        putInt(ARG_TYPE, type)
      })
    }

    fun launchFromContext(context: DialogContract, modelType: AttentionType, gchId: String, type: Int = -1) {
      context.openPage(
        NewPeriodicalActivity::class.java,
        Bundle().apply {
          putString(ARG_GCHID, gchId)
          putString(MODEL_TYPE, modelType.name)
          putInt(ARG_TYPE, type)
        }
      )
    }
  }

}
