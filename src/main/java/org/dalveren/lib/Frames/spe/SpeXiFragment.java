/*
 * Shows a topic screen whose first tab hosts an ArticlePagerFragment and whose other tabs show a
 * paged article list fetched from BookApi. The constructor builds the ArticleAdapter, wires its
 * load-more and click hooks and registers the result launcher. initView then shows the first tab,
 * listens for tab changes and loads the header image for topicsDetailId. Selecting a list tab sets
 * type and resets page to 1 before loadData, and load-more raises page before each further
 * request, so page, type and the adapter are the state that the tabs, loadData and its callback
 * share.
 */
package org.dalveren.lib.Frames.spe;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import ui.base.BaseFragment;

import app.binding.XiFragmentBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import image.glide.ImageDecodeHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import logging.LiveLog;

import org.dalveren.lib.Activity.spe.SpeXiArticleDetailActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.bean.BookItem;
import org.dalveren.lib.bean.TopicDetail;
import org.dalveren.lib.net.NetCallback;
import org.dalveren.lib.room.FootprintRecorder;

import app.remote.BookApi;

import text.StringUtils;

import app.topics.ArticlePagerFragment;

import core.FragmentSwitcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
public final class SpeXiFragment extends BaseFragment<XiFragmentBinding> implements OnLoadMoreListener {
    /**
     * Sent as the list kind with every request; a tab selection sets it to the tab position plus
     * one, so tab 1 gives 2 and tab 2 gives 3.
     */
    private int type;
    /**
     * One-based page number: raised before each load-more request and lowered again if that
     * request fails.
     */
    private int page;
    /**
     * Page size sent with each request, and also the count a reply must reach for more pages to be
     * offered.
     */
    private int pageSize;

    /**
     * Tile adapter for items with a cover image and a title; SpeXiTopicListFragment uses it for
     * its grid.
     */
    public static final class TopicAdapter extends BaseQuickAdapter<BookItem, BaseViewHolder> implements LoadMoreModule {

        public TopicAdapter() {
            super(R.layout.item_spe_xi_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, BookItem item) {
            String coverUrl = item.getCoverUrl();
            if (coverUrl != null) {
                ImageDecodeHelper.loadImage(coverUrl, (ImageView) holder.getView(R.id.iv_pic));
            }
            holder.setText(R.id.tv_title, item.getTitleC());
        }
    }

    /**
     * Row adapter shared with SpeXiTopicListFragment: each row shows a type label, a title, and a
     * meta line built from media, date or issue, and writer.
     */
    public static final class ArticleAdapter extends BaseQuickAdapter<BookItem, BaseViewHolder> implements LoadMoreModule {
        /**
         * Label written to every row's type view; setTypeString changes it for rows bound
         * afterwards.
         */
        private String typeString;

        public ArticleAdapter(String typeString) {
            super(R.layout.item_spe_xi_item_article);
            this.typeString = typeString;
        }

        // Uses the default label when bit 0 of the mask is set
        public ArticleAdapter(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "[阐释文章]" : str);
        }

        public final void setTypeString(String str) {
            this.typeString = str;
        }

        /**
         * Builds the meta line in one of two forms, chosen by whether the item has an issue
         * number.
         */
        @Override
        protected void convert(BaseViewHolder holder, BookItem item) {
            String str;
            holder.setText(R.id.tv_type, this.typeString);
            String str2 = item.getMediaC();
            // The media name, when present, starts the meta line and is followed by a space.
            if (StringUtils.isEmpty("" + str2)) {
                str = "";
            } else {
                str = item.getMediaC() + " ";
            }
            String sb2;
            // Items with no issue number show their plain title, then media plus sort time.
            if (StringUtils.isEmpty(item.getNum())) {
                String titleC = item.getTitleC();
                // Every # is removed from the title before it is shown.
                holder.setText(R.id.tv_title, titleC != null ? titleC.replace("#", "") : null);
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(StringUtils.isEmpty("" + item.getSortTime()) ? "" : item.getSortTime() + " ");
                sb2 = sb.toString();
            } else {
                // Numbered items use the huanhang text as title and add year and issue; e.g. media
                // "M", years 2020, num 3 and writer "W" give "M 2020年3期 W".
                String huanhang = item.getHuanhang();
                holder.setText(R.id.tv_title, huanhang != null ? huanhang.replace("#", "") : null);
                StringBuilder sb4 = new StringBuilder();
                sb4.append(str);
                sb4.append(StringUtils.isEmpty(String.valueOf(item.getYears())) ? "" : item.getYears() + "年");
                String sb5 = sb4.toString();
                StringBuilder sb6 = new StringBuilder();
                sb6.append(sb5);
                sb6.append(StringUtils.isEmpty(String.valueOf(item.getNum())) ? "" : item.getNum() + "期 ");
                sb2 = sb6.toString();
            }
            StringBuilder sb7 = new StringBuilder();
            sb7.append(sb2);
            // The writer ends the line, with no trailing space.
            sb7.append(StringUtils.isEmpty("" + item.getShowWriter()) ? "" : item.getShowWriter());
            holder.setText(R.id.tv_other, sb7.toString());


        }

    }

    /**
     * Sent to fetchTopicsDetail in initView, so it must be set through setTopicsDetailId before
     * initView runs.
     */
    private int topicsDetailId;
    /**
     * Passed to the first tab's ArticlePagerFragment and used in footprint labels; it is read when
     * that tab is shown or an item is tapped.
     */
    private String subtitle = "";
    private ArticleAdapter adapter;
    private ActivityResultLauncher<Intent> resultLauncher;


    /**
     * Registration happens in the constructor because the Activity Result API requires launchers
     * to be registered before the fragment is created.
     */
    public SpeXiFragment() {
        ArticleAdapter articleAdapter = new ArticleAdapter(null,1,null);
        SpeXiFragment fragment = this; // 获取当前 Fragment 实例

        // Both hooks capture this fragment, so they reach its current page, subtitle and launcher
        // when they fire.
        articleAdapter.getLoadMoreModule().setOnLoadMoreListener(()-> requestMore(fragment));
        articleAdapter.setOnItemClickListener((adapter,view1,i1)->handleItemClick(articleAdapter, fragment, adapter,view1,i1));

        adapter = articleAdapter;

        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SpeXiFragmentResultCallback());



        resultLauncher = registerForActivityResult;
        // The first request asks for page 1 with 12 items and list kind 1, until a tab changes the
        // kind.
        page = 1;
        pageSize = 12;
        type = 1;
    }

    private static final void requestMore(SpeXiFragment fragment) {
        fragment.onLoadMore();
    }

    /**
     * Items with a null id are ignored; otherwise the visit is recorded with 6 under the subtitle
     * label, and the article detail screen opens with the id as xi_id.
     */
    private static final void handleItemClick(ArticleAdapter articleAdapter, SpeXiFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        String id = articleAdapter.getItem(position).getId();
        if (id != null) {
            String id2 = id;

            String subtitle = fragment.subtitle;
            FootprintRecorder.INSTANCE.recordSubjectItem(articleAdapter.getItem(position),6, subtitle + "_研究阐释");

            ActivityResultLauncher<Intent> resultLauncher2 = fragment.resultLauncher;
            Intent intent = new Intent(fragment.requireContext(), SpeXiArticleDetailActivity.class);

            intent.putExtra("xi_id", id2);
            resultLauncher2.launch(intent);
        }
    }

    private final void loadData() {
        // Requests the current page; the fourth argument is fixed here, while
        // SpeXiTopicListFragment passes its category plus one.
        BookApi.instance.listOriginalAndResearch(this.page, this.pageSize, this.type, 2, new NetCallback<ArrayList<BookItem>>(this) {
            @Override
            public void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                // A failed later page rolls page back so the retry asks for the same page: a
                // failure on page 3 leaves page at 2, and the next load-more asks for 3 again. A
                // failed first page only runs the base handling.
                if (SpeXiFragment.this.page > 1) {
                    SpeXiFragment.this.page--;
                    SpeXiFragment.this.getAdapter().getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onSuccess(ArrayList<BookItem> response) {
                // Page 1 replaces the list, so switching tabs drops the previous tab's rows; later
                // pages append.
                if (SpeXiFragment.this.getPage() == 1) {
                    SpeXiFragment.this.getAdapter().setList(response);
                } else {
                    SpeXiFragment.this.getAdapter().addData(response);
                }
                // A full page of 12 items means more may follow; a short or empty page ends
                // load-more, e.g. 7 items on page 2 marks the end.
                if (!response.isEmpty() && response.size() >= SpeXiFragment.this.getPageSize()) {
                    SpeXiFragment.this.getAdapter().getLoadMoreModule().loadMoreComplete();
                } else {
                    SpeXiFragment.this.getAdapter().getLoadMoreModule().loadMoreEnd();
                }


            }
        });
    }

    private final void showTopicContent(String subtitle) {
        // Each call builds a new ArticlePagerFragment and hands it to FragmentSwitcher for
        // fl_layout.
        new FragmentSwitcher(this).showOrAddFragment(new ArticlePagerFragment(subtitle), R.id.fl_layout);
    }

    public final ArticleAdapter getAdapter() {
        return this.adapter;
    }

    public final int getPage() {
        return this.page;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final void setTopicsDetailId(int topicsDetailId) {
        LiveLog.log("1207   topicsDetailId " + topicsDetailId);
        this.topicsDetailId = topicsDetailId;
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request so that loadData asks for the next one; onError
        // lowers it again on failure.
        this.page++;
        loadData();
    }

    @Override
    public void initView() {
        // The screen starts on the first tab, with the pager content visible and the list hidden.
        getBinding().recyclerList.setVisibility(View.GONE);
        getBinding().frameLayout.setVisibility(View.VISIBLE);
        getBinding().recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        showTopicContent(this.subtitle);
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 swaps back to the pager content; any other tab shows the list, sets the
                // kind from its position and reloads from page 1.
                if (tab.getPosition() == 0) {
                    getBinding().recyclerList.setVisibility(View.GONE);
                    getBinding().frameLayout.setVisibility(View.VISIBLE);
                    showTopicContent(getSubtitle());
                } else {
                    getBinding().recyclerList.setVisibility(View.VISIBLE);
                    getBinding().frameLayout.setVisibility(View.GONE);
                    setType(tab.getPosition() + 1);
                    setPage(1);
                    // The adapter is bound here rather than in initView, so the list first gets it
                    // when a list tab is selected.
                    getBinding().recyclerList.setAdapter(getAdapter());
                    LiveLog.log("onTabSelected");
                    loadData();
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });



        // The header image depends only on topicsDetailId and loads once per initView, whatever
        // tab is shown; a detail with no image file name leaves the image view unchanged.
        BookApi.instance.fetchTopicsDetail(this.topicsDetailId, new NetCallback<TopicDetail>(this) {
            @Override
            public void onError(String msg, String code) {
                super.onError(msg, code);
            }

            @Override
            public void onSuccess(TopicDetail response) {
                String imgFileName = response.getImgFileName();
                if (imgFileName != null) {
                    ImageDecodeHelper.loadImage(imgFileName, getBinding().topicImage);
                }
            }
        });


    }

}
