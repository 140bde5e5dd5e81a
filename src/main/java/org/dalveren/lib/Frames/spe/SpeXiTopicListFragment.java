/*
 * Reads category, subtitle and title back from the fragment arguments in onCreate, then in
 * initView picks the layout and adapter for that category, binds it and requests page 1. Further
 * pages come from load-more on the bound adapter, which raises page before each loadData call. The
 * request sends the category plus one, and its callback fills whatever getAdapter returns, so the
 * adapter switch in initView must happen before loadData. Taps record a footprint and open a
 * detail screen chosen by category, through one launcher registered in the constructor.
 */
package org.dalveren.lib.Frames.spe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import ui.base.BaseFragment;

import app.binding.SpeXiTopicListBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import java.util.ArrayList;

import org.dalveren.lib.Activity.WebInfoActivity;
import org.dalveren.lib.Activity.spe.SpeXiArticleDetailActivity;
import org.dalveren.lib.Activity.spe.SpeXiDetailActivity;
import org.dalveren.lib.App;
import org.dalveren.lib.bean.BookItem;
import org.dalveren.lib.net.NetCallback;
import org.dalveren.lib.room.FootprintRecorder;

import app.remote.BookApi;

import text.StringUtils;

import ui.countdown.HtmlFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
/**
 * Shows one category either as a topic grid or as an article list; both adapters are built up
 * front and one is chosen in initView.
 */
public final class SpeXiTopicListFragment extends BaseFragment<SpeXiTopicListBinding> implements OnLoadMoreListener {
    private SpeXiFragment.ArticleAdapter articleAdapter;
    private SpeXiFragment.TopicAdapter topicAdapter;
    /**
     * The bound adapter; loadData's callbacks and getAdapter act on whatever it holds when they
     * run.
     */
    private BaseQuickAdapter<BookItem, BaseViewHolder> adapter;
    /**
     * Category index from the arguments: it picks the layout, the row label, the detail screen and
     * the title suffix, and is sent to the request as category plus one.
     */
    private int category;
    private int page;
    private int pageSize;
    private String subtitle;
    /**
     * Passed to the detail screens and joined with the subtitle in footprint labels.
     */
    private String title;
    /**
     * Stays 1 for this fragment, since nothing here changes it after the constructor.
     */
    private int type;
    private ActivityResultLauncher<Intent> resultLauncher;

    public SpeXiTopicListFragment() {
        // The no-argument form gives category 0 with empty subtitle and title, which shows the
        // topic grid; a re-created fragment takes its own values back from its arguments.
        this(0, "", "");
    }

    /**
     * The arguments mirror the fields so the values survive re-creation; the launcher is
     * registered here, before the fragment is created, as the Activity Result API requires.
     */
    public SpeXiTopicListFragment(int category, String subtitle, String title) {
        this.category = category;
        this.subtitle = subtitle;
        this.title = title;
        Bundle arguments = new Bundle();
        arguments.putInt("category", category);
        arguments.putString("subtitle", subtitle);
        arguments.putString("title", title);
        setArguments(arguments);

        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SpeXiTopicListResultCallback());
        resultLauncher = registerForActivityResult;

        SpeXiFragment.ArticleAdapter articleAdapter = new SpeXiFragment.ArticleAdapter(null,1,null);
        SpeXiTopicListFragment fragment = this; // 获取当前 Fragment 实例
        articleAdapter.getLoadMoreModule().setOnLoadMoreListener(()-> requestMoreBySubtitle(fragment));
        articleAdapter.setOnItemClickListener((adapter,view1,i1)-> handleArticleItemClick(articleAdapter, fragment, adapter,view1,i1));
        this.articleAdapter = articleAdapter;
        SpeXiFragment.TopicAdapter topicAdapter = new SpeXiFragment.TopicAdapter();
        topicAdapter.getLoadMoreModule().setOnLoadMoreListener(()-> requestMore(fragment));
        topicAdapter.setOnItemClickListener((adapter1,view11,i11)-> handleTopicItemClick(topicAdapter, fragment, adapter1,view11,i11));
        this.topicAdapter = topicAdapter;
        // Topics are the default; initView switches to articles for categories 1, 4 and 5 before
        // the list is bound.
        this.adapter = this.topicAdapter;
        this.page = 1;
        this.pageSize = 12;
        this.type = 1;

    }

    /**
     * Both load-more hooks just call onLoadMore, so either adapter pages through the same page
     * field.
     */
    private static final void requestMoreBySubtitle(SpeXiTopicListFragment fragment) {
        fragment.onLoadMore();
    }

    private static final void requestMore(SpeXiTopicListFragment fragment) {
        fragment.onLoadMore();
    }

    /**
     * Items with a null id are ignored; otherwise the visit is recorded with 5 under the subtitle
     * and title, and SpeXiDetailActivity opens with the id as xi_id.
     */
    private static final void handleTopicItemClick(SpeXiFragment.TopicAdapter topicAdapter, SpeXiTopicListFragment fragment, BaseQuickAdapter topicAdapter1, View view, int position) {
        String id = topicAdapter.getItem(position).getId();
        if (id != null) {
            String id2 = id;
            FootprintRecorder.INSTANCE.recordSubjectItem(topicAdapter.getItem(position),5,fragment.subtitle+"_思想原著_"+ fragment.title);
            ActivityResultLauncher<Intent> mainLauncher = fragment.resultLauncher;
            Intent intent = new Intent(fragment.requireContext(), SpeXiDetailActivity.class);


            intent.putExtra("xi_id", id2);

            int i = fragment.category;
            // Categories 0 and 1 send the title with a fixed suffix added; other categories send
            // it unchanged.
            if (i == 0 || i == 1) {
                StringBuilder newTitle = new StringBuilder();
                newTitle.append(fragment.title);
                newTitle.append("详情");
                intent.putExtra("title", newTitle.toString());
            } else {
                intent.putExtra("title", fragment.title);
            }

            mainLauncher.launch(intent);
        }
    }

    private static final void handleArticleItemClick(SpeXiFragment.ArticleAdapter articleAdapter, SpeXiTopicListFragment fragment, BaseQuickAdapter articleAdapter1, View view, int position) {
        String id = articleAdapter.getItem(position).getId();
        if (id != null) {
            // Article taps are recorded with 6 before the target screen is chosen.
            FootprintRecorder.INSTANCE.recordSubjectItem(articleAdapter.getItem(position),6,fragment.subtitle+"_思想原著_"+ fragment.title);

            String id2 = id;
            int i = fragment.category;
            // Categories 4 and 5 render the item's own content as styled HTML and show it in
            // WebInfoActivity, so no id is passed.
            if (i == 5 || i == 4) {

                String title = articleAdapter.getItem(position).getHuanhang();
                // An empty huanhang falls back to the item title for the HTML heading.
                if (StringUtils.isEmpty(title)) {
                    BookItem bookItem = articleAdapter.getItem(position);
                    title = bookItem != null ? bookItem.getTitleC() : null;
                }
                String contentUrl = HtmlFormatter.INSTANCE.buildStyledHtml(title, articleAdapter.getItem(position).getContent());
                ActivityResultLauncher<Intent> mainLauncher = fragment.resultLauncher;
                Intent intent = new Intent(fragment.requireContext(), WebInfoActivity.class);


                intent.putExtra("type", 2);
                intent.putExtra("contents", contentUrl);
                intent.putExtra("title", "文章详情");
                mainLauncher.launch(intent);
                // The return keeps these categories from also opening the article detail screen.
                return;
            }
            ActivityResultLauncher<Intent> mainLauncher = fragment.resultLauncher;
            Intent intent = new Intent(fragment.requireContext(), SpeXiArticleDetailActivity.class);


            intent.putExtra("xi_id", id2);

            int i3 = fragment.category;
            // Article rows are bound only for categories 1, 4 and 5, and 4 and 5 returned above,
            // so this test passes for category 1, which gets the suffixed title.
            if (i3 == 0 || i3 == 1) {
                StringBuilder newTitle = new StringBuilder();
                newTitle.append(fragment.title);
                newTitle.append("详情");
                intent.putExtra("title", newTitle.toString());
            } else {
                intent.putExtra("title", fragment.title);
            }

            mainLauncher.launch(intent);
        }
    }

    private void loadData() {
        // The category goes out shifted by one, e.g. category 4 requests 5, while type stays 1.
        BookApi.instance.listOriginalAndResearch(this.page, this.pageSize, this.type, this.category + 1, new NetCallback<ArrayList<BookItem>>(this) {
            @Override
            public void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                // A failed later page lowers page and marks load-more as failed, so the retry
                // requests the same page again; a failed first page only runs the base handling.
                if (SpeXiTopicListFragment.this.page > 1) {
                    SpeXiTopicListFragment.this.page--;
                    SpeXiTopicListFragment.this.getAdapter().getLoadMoreModule().loadMoreFail();
                }
            }



            @Override
            public void onSuccess(ArrayList<BookItem> response) {
                // Page 1 replaces the adapter's items and later pages append; a reply of fewer
                // than 12 items ends load-more.
                if (SpeXiTopicListFragment.this.getPage() == 1) {
                    SpeXiTopicListFragment.this.getAdapter().setList(response);
                } else {
                    SpeXiTopicListFragment.this.getAdapter().addData(response);
                }
                if (!response.isEmpty() && response.size() >= SpeXiTopicListFragment.this.getPageSize()) {
                    SpeXiTopicListFragment.this.getAdapter().getLoadMoreModule().loadMoreComplete();
                } else {
                    SpeXiTopicListFragment.this.getAdapter().getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    public final int getPage() {
        return this.page;
    }

    public final BaseQuickAdapter<BookItem, BaseViewHolder> getAdapter() {
        return this.adapter;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Override
    public void onLoadMore() {
        // Raised before loading, and lowered again by onError if the request fails.
        this.page++;
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system re-creates the fragment through the no-argument constructor, then gives back
        // the arguments.
        this.category = requireArguments().getInt("category");
        this.subtitle = requireArguments().getString("subtitle");
        this.title = requireArguments().getString("title");
    }

    @Override
    public void initView() {
        int i = this.category;
        // Categories 1, 4 and 5 show articles as a list, the others show topics as a grid
        if (i != 1 && i != 4 && i != 5) {

            if (App.isTablet()) {
                // The tablet grid uses 5 columns and the other grid uses 3.
                getBinding().list.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            } else {
                getBinding().list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            }

        } else {
            // The article adapter replaces the topic default here, before setAdapter and loadData,
            // so the first reply fills the list that is shown.
            this.adapter = this.articleAdapter;
            getBinding().list.setLayoutManager(new LinearLayoutManager(getActivity()));
            if (this.category == 1) {
                // Each article category gets its own fixed label, replacing the default label set
                // in the constructor.
                this.articleAdapter.setTypeString("[文章]");
            } else if (this.category == 4) {
                this.articleAdapter.setTypeString("[重要讲话]");
            } else if (this.category == 5) {
                this.articleAdapter.setTypeString("[函电信件]");
            }
        }

        getBinding().list.setAdapter(this.adapter);

        // Loads page 1 once the adapter is bound; later pages come through load-more.
        loadData();
    }
}
