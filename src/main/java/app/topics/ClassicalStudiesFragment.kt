/*
 * Builds a classics screen from three encrypted requests started by initView. The first fills the
 * journal, ancient-book, foreign-book, audio and video lists. The second fills an endlessly paging
 * banner with a dot indicator, and the third fills an article list. initView must set the layout
 * managers before loadData runs, because the video grid's span lookup reads a header flag that
 * loadData sets before it submits the videos. The banner and audio adapters report Int.MAX_VALUE
 * items and map each position back to a real item with modulo, so coroutines tied to the view
 * lifecycle can keep scrolling them without reaching an end.
 */
package app.topics

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import app.binding.ClassicalStudiesBinding
import ui.base.BaseFragment
import com.chad.library.adapter4.viewholder.QuickViewHolder
import constant.AttentionType
import app.adapter.ArticleAdapter
import app.adapter.BookAdapter
import app.adapter.VideoAdapter
import app.remote.AesUtils
import app.remote.ApiClients
import app.remote.launchCommonWithOwner
import app.remote.showNetError
import core.DensityUtils
import core.TimeHelper
import toast.ToastUtil
import logging.LiveLog
import app.image.loadCircleImage
import json.JsonUtils
import navigation.openPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.dalveren.lib.App
import org.dalveren.lib.R
import org.dalveren.lib.Activity.AncientBooksActivity
import org.dalveren.lib.Activity.ClassicalMoreActivity
import org.dalveren.lib.Activity.ClassicalMoreNewsActivity
import org.dalveren.lib.Activity.ClassicalMoreVideoActivity
import org.dalveren.lib.Activity.ForeignBooksDetailActivity
import org.dalveren.lib.Activity.NewPeriodicalActivity
import org.dalveren.lib.Activity.WebInfoActivity
import org.dalveren.lib.bean.BannerItem
import org.dalveren.lib.bean.NewsItemBean

/**
 * 经典研习
 */
class ClassicalStudiesFragment : BaseFragment<ClassicalStudiesBinding>() {
    /**
     * Journal grid. A click takes the "gch" query parameter from the item's targetUrl, so
     * "...?gch=ABC&x=1" gives "ABC". A null item, a null URL or a missing parameter all fall back
     * to an empty string.
     */
    val topBooksAdapter by lazy {
        BookAdapter(true).apply {
            setOnItemClickListener { _, _, position ->
                NewPeriodicalActivity.launchFromContext(
                    this@ClassicalStudiesFragment,
                    AttentionType.Featured,
                    (getItem(position)?.targetUrl?.run {
                        Uri.parse(this).getQueryParameter("gch")
                    }).orEmpty()
                )
            }
        }
    }

    val ancientBooksAdapter by lazy {
        BookAdapter().apply {
            setOnItemClickListener { _, _, position ->
                AncientBooksActivity.launcher.launch(
                    this@ClassicalStudiesFragment,
                    AttentionType.Featured,
                    getItem(position)?.run {
                        // substringAfter returns the whole string when the delimiter is absent, so
                        // "x?barcodenum=123" gives "123" but a URL without the key is passed
                        // through unchanged. Any parameters after the value are kept as well.
                        targetUrl?.substringAfter("barcodenum=")
                    }.orEmpty()
                )
            }
        }
    }

    val foreignBooksAdapter by lazy {
        BookAdapter().apply {
            setOnItemClickListener { _, _, position ->
                ForeignBooksDetailActivity.launcher.launch(
                    this@ClassicalStudiesFragment,
                    AttentionType.Featured,
                    getItem(position)?.run {
                        // Splits at the first "id=" in the URL, with the same whole-string
                        // fallback when it is absent.
                        targetUrl?.substringAfter("id=")
                    }.orEmpty()
                )
            }
        }
    }

    val broadcastAdapter by lazy {
        BroadcastAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val targetUrl = items[position % items.size]?.targetUrl
                // Hands the target URL to whichever app handles ACTION_VIEW for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)))
            }
        }
    }

    val newsAdapter by lazy {
        VideoAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val targetUrl = getItem(position)?.targetUrl
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)))
            }
        }
    }

    val articleAdapter by lazy {
        ArticleAdapter(true).apply {
            setOnItemClickListener{_,_, position ->
                val bundle = Bundle().apply {
                    // WebInfoActivity reads the keys "type", "contents" and "title" from this
                    // bundle.
                    putInt("type",2)
                    // The page body is built as HTML: a centred title, then the author heading and
                    // content; the author heading is optional, the content always appended.
                    putString("contents",
                        "<h1  style=\"margin-top: 20px; text-align: center;\">${getItem(position)?.title}</h1>" +
                                (if (getItem(position)?.writer == null) "" else "<h1  style=\"margin-top: 20px; text-align: center;\">作者: ${getItem(position)?.writer}</h1>")+getItem(position)?.content
                    )
                    putString("title", "文章详情")
                }
                this@ClassicalStudiesFragment.openPage(WebInfoActivity::class.java, bundle)
            }
        }
    }

    val bannerAdapter by lazy {
        BannerAdapter().apply {
            setOnItemClickListener{_,_, position ->
                val item = getItem(position%items.size)
                val bundle = Bundle().apply {
                    putInt("type",2)
                    // As in the article list, the content is always appended, with the author line
                    // optional.
                    putString("contents",
                        "<h1  style=\"margin-top: 20px; text-align: center;\">${item?.title}</h1>" +
                                (if (item?.writer == null) "" else "<h1  style=\"margin-top: 20px; text-align: center;\">作者: ${item?.writer}</h1>") +
                                item?.content
                    )
                    putString("title", "文章详情")
                }
                this@ClassicalStudiesFragment.openPage(WebInfoActivity::class.java, bundle)
            }
        }
    }

    /**
     * 加载数据
     */
    private fun loadData(){
        // Tablets request 10 items and phones 6 for the classics lists: two rows of the grids.
        val pageSize:Int = if(App.isTablet())  10  else  6
        // Only this first request dismisses the dialog, on both success and error. The banner and
        // article requests run alongside it and never touch the dialog.
        loadingDialog()?.show()
        launchCommonWithOwner({
            // The result, today's date as yyyyMMdd, is appended to the fixed key prefix below, so
            // the encryption key changes every day.
            val date = TimeHelper.format2Default(TimeHelper.INSTANCE, "yyyyMMdd", null, null, 6, null)
            val params = HashMap<String, Any>()
            params["type"] = 0
            params["pageNo"] = 1
            // This request names its page size "pageNumber", while the two news requests below use
            // "pageSize".
            params["pageNumber"] = pageSize
            // The body is the params map serialised to JSON and AES-encrypted. The other two
            // requests use encryptWithDateKey instead.
            ApiClients.instance.webService.getClassics(
                AesUtils.encrypt(
                    JsonUtils.toJson(params),
                    "YOUR_AES_KEY_16B" + date
                ))
        },
                success = { data, total ->
                    data?.run {
                        //初始化期刊
                        binding.journalsList.adapter = topBooksAdapter
                        topBooksAdapter.submitList(qkList)
                        //初始化古籍
                        binding.ancientBooksList.adapter = ancientBooksAdapter
                        // Shows at most three ancient books: 5 items give the first 3, 2 give
                        // both, and a null list submits null.
                        ancientBooksAdapter.submitList(gjList?.subList(0, 3.coerceAtMost(gjList?.size ?: 0)))
                        //初始化外国语
                        binding.foreignLanguageList.adapter = foreignBooksAdapter
                        foreignBooksAdapter.submitList(wtList)
                        //初始化音频
                        binding.broadcastList.adapter = broadcastAdapter
                        broadcastAdapter.submitList(ypList)
                        // Scrolls the audio strip 4 px every 20 ms, about 200 px per second. The
                        // loop has no exit condition and stops only when the view lifecycle scope
                        // is cancelled.
                        viewLifecycleOwner.lifecycleScope.launch{
                            while (true) {
                                delay(20)
                                withContext(Dispatchers.Main){
                                    binding.broadcastList.scrollBy(4,0)
                                }
                            }
                        }
                        //初始化视频
                        binding.videoList.adapter = newsAdapter
                        // Keeps at most three videos.
                        val videos = spList?.take(3)
                        // Only when exactly three videos arrive does the first one span both
                        // columns of the 2-column grid, via getSpanSize in initView. This gives
                        // one wide tile above two narrow ones.
                        if ((videos?.size ?: 0) > 2) {
                            newsAdapter.setShowHeaderSpace(true)
                        }
                        // The header flag is set before submitting, so the span lookup sees it
                        // during the first layout.
                        newsAdapter.submitList(videos)
                    }
                    loadingDialog()?.dismiss()
                } , error = { error ->
                    ToastUtil.showNetError(error)
                    loadingDialog()?.dismiss()
                })
        //经典期刊和阅读
        launchCommonWithOwner({
            //0   经典期刊阅读（type=0取5条）
            val params = HashMap<String, Any>()
            params["type"] = 0
            params["pageNo"] = 1
            params["pageSize"] = 5
            ApiClients.instance.webService.queryNewsData(AesUtils.encryptWithDateKey(JsonUtils.toJson(params)))
        },
                success = { data, total ->
                    binding.circleIndicator.setModel(1)
                    binding.circleIndicator.onChange()
                    binding.circleIndicator.invalidate()
                    //初始化引导列表
                    binding.bannerList.apply {
                        // Horizontal list combined with PagerSnapHelper, so each swipe settles on
                        // exactly one banner.
                        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        PagerSnapHelper().attachToRecyclerView(binding.bannerList)
                    }
                    binding.bannerList.adapter = bannerAdapter
                    bannerAdapter.submitList(data?.rows)
                    //起始位置取条目数的100倍，列表两边都可以继续滑动
                    var index = (data?.rows?.size ?: 0) * 100
                    binding.circleIndicator.setPageColumn(data?.rows?.size ?: 0)
                    binding.circleIndicator.setCurrentItem(index)
                    binding.circleIndicator.setMDefPointPadding(
                        DensityUtils.getDimension(R.dimen.x20).toInt()
                    )  //轮播原点间距
                    binding.bannerList.scrollToPosition(index)
                    //在RecyclerView的onScrollStateChanged事件里监听RecyclerView的滚动，
                    binding.bannerList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) { //当RecyclerView滚动停止,设置圆圈
                                // Reads the first and last completely visible positions.
                                val firstVisibleItem  = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                                val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                                // Only acts when exactly one banner is fully visible, i.e. after a
                                // snap has settled.
                                if (firstVisibleItem == lastVisibleItem) {
                                    // After an auto-advance, index already equals the settled
                                    // position, so the indicator is not set twice.
                                    if (index != lastVisibleItem) {
                                        index = lastVisibleItem
                                        // Converts the huge adapter position back to a dot:
                                        // position 503 with 5 items gives dot 3.
                                        binding.circleIndicator.setCurrentItem(index % bannerAdapter.items.size)
                                    }
                                }
                            }
                        }
                    })
                    viewLifecycleOwner.lifecycleScope.launch{
                        delay(6000)
                        while (bannerAdapter.items.isNotEmpty()) {
                            // Incrementing past the last real item is fine, because every position
                            // maps back by modulo.
                            index += 1
                            withContext(Dispatchers.Main){
                                binding.bannerList.smoothScrollToPosition(index)
                                //判断当前图片的位置，修改圆圈的位置
                                binding.circleIndicator.setCurrentItem(index % bannerAdapter.items.size)
                            }
                            delay(6000)
                        }
                    }

                }, error = { error ->
                    ToastUtil.showNetError(error)
                })
        //文章
        launchCommonWithOwner({
            //1	经典讲堂（type=1取5条）
            val params = HashMap<String, Any>()
            // Same news endpoint as the banner request, but type 1 selects the lecture articles
            // instead of type 0.
            params["type"] = 1
            params["pageNo"] = 1
            params["pageSize"] = 5
            ApiClients.instance.webService.queryNewsData(AesUtils.encryptWithDateKey(JsonUtils.toJson(params)))
        },
                success = { data, total ->
                    data?.run {
                        binding.newsList.adapter = articleAdapter
                        // The article list is a plain vertical list, so no position wrapping is
                        // needed here.
                        articleAdapter.submitList(rows)
                    }
                }, error = { error ->
                    ToastUtil.showNetError(error)
                })
    }


    /**
     * Must run before loadData, because the adapters are attached later but the layout managers
     * and the span lookup are set here.
     */
    override fun initView(){
        // Tablets use 5 columns and phones 3 for the book grids.
        val layoutSpanCount:Int = if(App.isTablet())  5  else  3
		binding.journalsList.layoutManager = GridLayoutManager(requireContext(), layoutSpanCount)
		binding.ancientBooksList.layoutManager = GridLayoutManager(requireContext(), layoutSpanCount)
		binding.foreignLanguageList.layoutManager = GridLayoutManager(requireContext(), layoutSpanCount)
        binding.broadcastList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.newsList.layoutManager = LinearLayoutManager(requireContext())

        // The video list uses a 2-column grid. Its span lookup decides whether the first cell is
        // wide.
        val manager = QuickGridLayoutManager(requireContext(), 2)
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position 0 takes both columns only when the video adapter's header flag is set,
                // which loadData does only for three videos. Every other cell takes one column.
                return if (position == 0 && newsAdapter.isShowHeaderSpace()) {
                    2
                } else {
                    1
                }
            }
        })
		binding.videoList.layoutManager = manager

		binding.moreJournalsText.setOnClickListener {
            val bundle = Bundle()
            // ClassicalMoreActivity receives its list type as a string: "1" for journals, "2" for
            // foreign books and "3" for ancient books, each with a matching page title.
            bundle.putString("type", "1")
            bundle.putString("title","更多期刊")
            openPage(ClassicalMoreActivity::class.java, bundle)
        }
		binding.moreForeignLanguageText.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "2")
            bundle.putString("title","更多图书")
            openPage(ClassicalMoreActivity::class.java, bundle)
        }
		binding.moreAncientBooksText.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "3")
            bundle.putString("title","更多古籍")
            openPage(ClassicalMoreActivity::class.java, bundle)
        }
		binding.moreNewsText.setOnClickListener {
			// The news and video "more" pages open without a bundle.
			openPage(ClassicalMoreNewsActivity::class.java)
        }
		binding.moreVideoText.setOnClickListener {
			openPage(ClassicalMoreVideoActivity::class.java)
        }

        // Starts all three requests once the managers and click handlers are in place.
        loadData()
    }

    /**
     * Banner cells show a circular cover, a title and an HTML summary. Positions repeat endlessly
     * over the submitted rows.
     */
    class BannerAdapter :
        BaseQuickAdapter<NewsItemBean, QuickViewHolder>() {
        /**
         * Reports Int.MAX_VALUE items so the horizontal list never runs out in either direction;
         * every real index is position % items.size, so an empty list reports no items.
         */
        override fun getItemCount(items: List<NewsItemBean>): Int {
            return if (items.isEmpty()) 0 else Int.MAX_VALUE
        }

        protected override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_classical_banner, parent)
        }

        protected override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NewsItemBean?) {
            // Ignores the item parameter and looks the item up again with modulo, because the raw
            // position can be far beyond the list size.
            items[position%items.size]?.let {
                LiveLog.i(it.cover)
                loadCircleImage(it.cover,holder.getView<ImageView>(R.id.iv_cover))
                holder.setText(R.id.tv_title,it.title)
                // The summary is stored as HTML, so it is converted to styled text before display.
                holder.setText(R.id.tv_content, Html.fromHtml(it.summary))
            }
        }
    }

    /**
     * Audio strip cells sized to fit their titles. Like the banner, they repeat endlessly so the
     * strip can scroll without an end.
     */
    class BroadcastAdapter :
        BaseQuickAdapter<BannerItem, QuickViewHolder>() {
        protected override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_classical_broadcast, parent)
        }

        /**
         * Same infinite count as the banner. An empty list reports 0, so the modulo below never
         * divides by zero.
         */
        protected override fun getItemCount(items: List<BannerItem>): Int {
            return if (items.isEmpty()) 0 else Int.MAX_VALUE
        }

        protected override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BannerItem?) {
            val view = holder.getView<TextView>(R.id.tv_title)
            // Uses the holder's layout position, wrapped by the list size, to pick the real item.
            val item = items[holder.layoutPosition % items.size]
            // A fresh Paint with the x28 text size measures the title in pixels before layout
            // happens.
            val paint = Paint()
            paint.textSize = DensityUtils.getDimension(com.easy.core.R.dimen.x28)
            val codeT = paint.measureText(item.title) //使用这个方法计算文本尺寸
            println("文本宽度: $codeT px")
            val params = holder.itemView.layoutParams
            // The cell width is the measured text width plus the x30 dimension. If the text
            // measures 200 px and x30 resolves to 30 px, the cell is 230 px wide.
            params.width =  DensityUtils.getDimension(com.easy.core.R.dimen.x30).toInt() + codeT.toInt()
            // The params are reassigned so the new width is applied to the recycled view.
            holder.itemView.layoutParams = params
            view.layoutParams = view.layoutParams.apply {
                // The TextView is set to exactly the measured width, leaving the extra x30 space
                // to the rest of the cell.
                width = codeT.toInt()
            }
            // The title is set after sizing, with the same string that was measured.
            holder.setText(R.id.tv_title,item.title) //标题
        }
    }

}
