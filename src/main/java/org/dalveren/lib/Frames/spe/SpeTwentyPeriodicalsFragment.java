/*
 * Lists periodical articles in one column, and each row shows the title and a source line built
 * from the journal name, year and issue number. Pages come from BookApi.listNewsByType with the
 * fixed arguments 1 and 1. initView loads page 1, and the load-more footer calls onLoadMore, which
 * raises the inherited page counter before loadData. Tapping a row records it in FootprintRecorder
 * and opens ArticleInfoActivity for its article id, but only when the item has an id and an
 * article id and the fragment is attached.
 */
package org.dalveren.lib.Frames.spe;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.remote.BookApi;
import app.topics.ListBaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.PeriodicalsFragmentBinding;

import constant.AttentionType;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.dalveren.lib.Activity.ArticleInfoActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.bean.PeriodicalArticle;
import org.dalveren.lib.net.NetCallback;
import org.dalveren.lib.room.FootprintRecorder;

import text.StringUtils;

/**
 * Fragment : 期刊文章 (标题，《期刊名》 年 期)
 */
public final class SpeTwentyPeriodicalsFragment extends ListBaseFragment<PeriodicalsFragmentBinding> {

    /**
     * Created in the constructor, so its listeners exist before initView attaches it to the list.
     */
    private PeriodicalsAdapter adapter;
    private String category = "";

    public SpeTwentyPeriodicalsFragment() {
        adapter = new PeriodicalsAdapter();
        // The footer's callback forwards to onLoadMore, so the counter always moves before
        // loadData runs.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            SpeTwentyPeriodicalsFragment.this.onLoadMore();
        });
        adapter.setOnItemClickListener((baseAdapter, view, positions) -> {
            // Recorded before any check, so a tap is logged even when no activity opens.
            FootprintRecorder.Companion.recordDocumentItem(adapter.getItem(positions), 7, category);
            Number num = adapter.getItem(positions).getId();
            if (num != null) {
                int id = num.intValue();
                // getActivity returns null once the fragment is detached, and the launch is then
                // skipped.
                if (getActivity() != null) {
                    String articleId = adapter.getItem(positions).getArticleId();
                    if (articleId != null) {
                        ArticleInfoActivity.Companion.launchFromContext(SpeTwentyPeriodicalsFragment.this, AttentionType.Featured, articleId);
                    }
                }
            }
        });
    }

    private void loadData() {
        BookApi.instance.listNewsByType(getCurrentPage(), getPageSize(), 1, 1, new NetCallback<ArrayList<PeriodicalArticle>>(this) {
            @Override
            public void onError(@NotNull String errorCode, @NotNull String errorMessage) {
                super.onError(errorCode, errorMessage);
                pageFailed(adapter.getLoadMoreModule());
            }

            @Override
            public void onSuccess(@NotNull ArrayList<PeriodicalArticle> response) {
                // The page counter at response time decides the branch: page 1 replaces the list,
                // and later pages append to it.
                if (getCurrentPage() == 1) {
                    adapter.setList(response);
                } else {
                    adapter.addData(response);
                }
                // Fewer items than the page size marks the end of the list, while a full page
                // keeps load-more available.
                if (response.isEmpty() || response.size() < getPageSize()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    public final PeriodicalsAdapter getAdapter() {
        return adapter;
    }

    public final void setCategory(@NotNull String category) {
        this.category = category;
    }

    @Override
    public void onLoadMore() {
        setCurrentPage(getCurrentPage() + 1);
        loadData();
    }

    @Override
    public void initView() {
        getBinding().recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerList.setAdapter(adapter);
        loadData();
    }

    public static final class PeriodicalsAdapter extends BaseQuickAdapter<PeriodicalArticle, BaseViewHolder> implements LoadMoreModule {
        public PeriodicalsAdapter() {
            super(R.layout.item_spe_twenty_periodicals, null);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, @NotNull PeriodicalArticle item) {
            holder.setText(R.id.tv_title, item.getTitle());
            // Each part is dropped when StringUtils finds its text empty. Journal J, year Y and
            // number N give 《J》 Y N期, and an item with only a number shows N期.
            String journal = StringUtils.isEmpty(item.getAffJournal() + "") ? "" : "《" + item.getAffJournal() + "》 ";
            String years_journal = journal + (StringUtils.isEmpty(item.getYears() + "") ? "" : item.getYears() + " ");
            holder.setText(R.id.tv_source, years_journal + (StringUtils.isEmpty(item.getNum() + "") ? "" : item.getNum() + "期"));
        }
    }

}
