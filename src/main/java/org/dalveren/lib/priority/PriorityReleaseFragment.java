/*
 * Drives a browsing screen with a row of letter entries, a horizontal list of periodicals and a
 * vertical list of articles. Picking a letter reloads periodicals and articles through
 * showDataByFirstPName. Picking a periodical fetches its articles through fetchModifiedByGch using
 * its gch, and scrolling either list to its end requests the next page. The fields query,
 * category, searchPage and periodicalPage carry the current filter and page numbers between these
 * requests, and each error handler steps back the page it advanced. Every request's NetCallback is
 * bound to this fragment, so results arriving after destruction are dropped.
 */
package org.dalveren.lib.priority;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.release.ReleaseArticleAdapter;
import app.remote.BookApi;
import ui.base.BaseFragment;
import app.binding.PriorityReleaseBinding;
import app.common.DateUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ui.loading.LoadingDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import constant.AttentionType;

import org.dalveren.lib.R;
import org.dalveren.lib.bean.MobileShowData;
import org.dalveren.lib.bean.ModifiedRows;
import org.dalveren.lib.bean.QkInfo;
import org.dalveren.lib.bean.QkInfoRow;
import org.dalveren.lib.net.NetCallback;
import org.dalveren.lib.view.MyNetworkImageView;

import core.DensityUtils;

public final class PriorityReleaseFragment extends BaseFragment<PriorityReleaseBinding> {
    /**
     * Filled in initView with "*" followed by A to Z, so index 0 is the catch-all entry.
     */
    private ArrayList<String> pinyinLetters = new ArrayList<>();
    private PinyinAdapter pinyinAdapter;
    private PeriodicalAdapter periodicalAdapter;
    private ReleaseArticleAdapter articleAdapter;
    /**
     * Keyword of the last periodical-based article search; when empty, article paging follows the
     * letter listing instead.
     */
    private String query;
    private String category;
    /**
     * 1-based article page shared by both request kinds; callers advance it before requesting and
     * the error handlers step it back.
     */
    private int searchPage;
    private int periodicalPage;

    {
        PinyinAdapter pinyinAdapter = new PinyinAdapter();
        pinyinAdapter.setOnItemClickListener((adapter, view, position) -> {
            pinyinAdapter.setSelectedPosition(position);
            pinyinAdapter.notifyDataSetChanged();
            Dialog loadingDialog = getLoadingDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            // Picking a letter restarts both lists at page 1 and clears query, so later article
            // load-more goes back through the letter listing.
            periodicalPage = 1;
            query = "";
            searchPage = 1;
            // Position 0 is the "*" entry and sends an empty period, meaning no letter filter;
            // other positions send the letter itself, for example "B".
            if (position == 0) {
                loadPeriodicals("", true, true);
            } else {
                loadPeriodicals(pinyinAdapter.getItem(position), true, true);
            }
        });
        this.pinyinAdapter = pinyinAdapter;
        PeriodicalAdapter periodicalAdapter = new PeriodicalAdapter();
        periodicalAdapter.setOnItemClickListener((adapter, view, position) -> {
            periodicalAdapter.setSelectedPosition(position);
            periodicalAdapter.notifyDataSetChanged();
            // Only the article page is reset here; searchArticles sets query to this row's gch, so
            // later article scrolling continues that search.
            searchPage = 1;
            Dialog loadingDialog = getLoadingDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            searchArticles(periodicalAdapter.getItem(position).getGch());
        });
        // Only the periodical list uses the custom LoadMoreView; the article list keeps its
        // adapter's default.
        periodicalAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        periodicalAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMorePeriodicals());
        this.periodicalAdapter = periodicalAdapter;
        ReleaseArticleAdapter articleAdapter = new ReleaseArticleAdapter();
        articleAdapter.setOnItemClickListener((adapter, view, position) ->
                PriorityReleaseArticleInfoActivity.Companion.start(this, articleAdapter.getItem(position).getId(), AttentionType.Information));
        articleAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreSearch());
        this.articleAdapter = articleAdapter;
        this.query = "";
        this.category = "";
        this.searchPage = 1;
        this.periodicalPage = 1;
    }

    /**
     * Advances the page first, then picks the source by query. An empty query re-requests the
     * letter listing with only articles updated; otherwise the periodical search is repeated.
     * Example: after picking "C" and scrolling, searchPage becomes 2 and the request is
     * showDataByFirstPName("C", periodicalPage, 2).
     */
    private final void loadMoreSearch() {
        this.searchPage++;

        if (query == null || query.length() == 0) {
            loadPeriodicals(this.category, false, true);
        } else {
            searchArticles(this.query);
        }
    }

    private final void searchArticles(String keyword) {
        // Stored so that loadMoreSearch can repeat this search with the next page.
        this.query = keyword;

        BookApi.instance.fetchModifiedByGch(keyword, this.searchPage, new NetCallback<ModifiedRows>(PriorityReleaseFragment.this) {
            @Override
            public void onError(String errCode, String msg) {
                super.onError(errCode, msg);
                // Steps back the page advanced before the request: a failed page 3 returns the
                // counter to 2, so the next scroll retries 3; page 1 is never lowered.
                if (searchPage > 1) searchPage--;
                getArticleAdapter().getLoadMoreModule().loadMoreFail();

                LoadingDialog loadingDialog = getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(ModifiedRows response) {
                List rows = response.getRows();
                // A null row list becomes empty and null entries are dropped, giving a mutable
                // list the adapter can take.
                List articles = kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.filterNotNull(rows == null ? kotlin.collections.CollectionsKt.emptyList() : rows));

                if (searchPage == 1) {
                    getArticleAdapter().setList(articles);
                } else {
                    getArticleAdapter().addData(articles);
                }

                // Fewer than 10 rows is taken as the last page. A page of exactly 10 keeps
                // load-more open, so one more request may come back empty before the end is shown.
                if (articles.size() < 10) {
                    getArticleAdapter().getLoadMoreModule().loadMoreEnd();
                } else {
                    getArticleAdapter().getLoadMoreModule().loadMoreComplete();
                }

                LoadingDialog loadingDialog = getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The empty view is set only when the adapter holds no rows after this update.
                if (getArticleAdapter().getData().size() == 0) {
                    getArticleAdapter().setEmptyView(R.layout.view_empty);
                }
            }
        });
    }

    /**
     * Advances only the periodical page; searchPage is sent unchanged, and the article part of the
     * response is ignored because updateArticles is false.
     */
    private final void loadMorePeriodicals() {
        periodicalPage++;
        loadPeriodicals(category, true, false);
    }

    /**
     * Requests one combined page of periodicals and articles for the letter period. The two flags
     * choose which lists the result touches and which counters an error steps back. The dialog
     * shows only when searchPage is 1, so article load-more doesn't cover the screen while
     * periodical load-more still does.
     */
    private final void loadPeriodicals(String period, boolean updatePeriodicals, boolean updateArticles) {
        this.category = period;
        if (this.searchPage == 1) {
            Dialog loadingDialog = getLoadingDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }

        BookApi.instance.showDataByFirstPName(period, this.periodicalPage, this.searchPage, new NetCallback<MobileShowData>(PriorityReleaseFragment.this) {
            @Override
            public void onError(String errCode, String msg) {
                super.onError(errCode, msg);
                // Each flag steps back only the counter its caller may have advanced:
                // loadMoreSearch passes (false, true) and loadMorePeriodicals passes (true,
                // false). A letter pick passes (true, true) with both pages already at 1, so
                // nothing is lowered there.
                if (updateArticles && searchPage > 1) searchPage--;
                if (updatePeriodicals && periodicalPage > 1) periodicalPage--;
                // Both load-more modules are marked as failed, whichever list started the request.
                getArticleAdapter().getLoadMoreModule().loadMoreFail();
                getPeriodicalAdapter().getLoadMoreModule().loadMoreFail();

                LoadingDialog loadingDialog = getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(MobileShowData response) {
                QkInfo qkInfo = response.getQkInfo();
                List periodicalRows;
                if (qkInfo != null) {
                    periodicalRows = qkInfo.getRows();
                } else {
                    periodicalRows = null;
                }
                List periodicals = kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.filterNotNull(periodicalRows == null ? kotlin.collections.CollectionsKt.emptyList() : periodicalRows));

                ModifiedRows modifiedInfo = response.getModifiedInfo();
                List articleRows;
                if (modifiedInfo != null) {
                    articleRows = modifiedInfo.getRows();
                } else {
                    articleRows = null;
                }
                List articles = kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.filterNotNull(articleRows == null ? kotlin.collections.CollectionsKt.emptyList() : articleRows));

                TextView tvTotal = ((PriorityReleaseBinding) getBinding()).tvTotal;
                StringBuilder sb = new StringBuilder().append('\u5171');
                QkInfo qkInfo2 = response.getQkInfo();
                String total;
                // The total falls back to "0" when QkInfo or its total is null, and the label is
                // rewritten on every success, even when only articles were requested.
                if (qkInfo2 == null || (total = qkInfo2.getTotal()) == null) {
                    total = "0";
                }
                tvTotal.setText(sb.append(total).append("种期刊").toString());

                if (updatePeriodicals) {
                    if (periodicalPage == 1) {
                        // A new first page clears the highlight, since the earlier selected
                        // position would now point at a different periodical.
                        getPeriodicalAdapter().setSelectedPosition(-1);
                        getPeriodicalAdapter().setList(periodicals);
                    } else {
                        getPeriodicalAdapter().addData(periodicals);
                    }

                    // Fewer than 6 periodicals ends paging; passing true asks the load-more module
                    // to hide its end view, unlike the article list's no-argument call.
                    if (periodicals.size() < 6) {
                        getPeriodicalAdapter().getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        getPeriodicalAdapter().getLoadMoreModule().loadMoreComplete();
                    }
                }
                if (updateArticles) {
                    if (searchPage == 1) {
                        getArticleAdapter().setList(articles);
                    } else {
                        getArticleAdapter().addData(articles);
                    }
                    if (articles.size() < 10) {
                        getArticleAdapter().getLoadMoreModule().loadMoreEnd();
                    } else {
                        getArticleAdapter().getLoadMoreModule().loadMoreComplete();
                    }

                    if (getArticleAdapter().getData().size() == 0) {
                        getArticleAdapter().setEmptyView(R.layout.view_empty);
                    }
                }
                LoadingDialog loadingDialog = getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public final int getSearchPage() {
        return searchPage;
    }

    public final int getPeriodicalPage() {
        return periodicalPage;
    }

    public final ReleaseArticleAdapter getArticleAdapter() {
        return articleAdapter;
    }

    public final PeriodicalAdapter getPeriodicalAdapter() {
        return periodicalAdapter;
    }


    @Override
    public void initView() {
        // The "*" entry must stay first, because the letter click handler maps position 0 to an
        // empty filter.
        pinyinLetters.add("*");

        // letters A to Z
        for (int i = 1; i < 27; i++) {
            // i + 96 runs from 97 to 122, the character codes of a to z, which are then
            // uppercased; i = 1 gives "A" and i = 26 gives "Z".
            pinyinLetters.add(String.valueOf(Character.toUpperCase((char) (i + 96))));
        }
        pinyinAdapter.setList(pinyinLetters);
        ((PriorityReleaseBinding) getBinding()).rcPinyin.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        ((PriorityReleaseBinding) getBinding()).rcPinyin.setAdapter(pinyinAdapter);
        // Starts the first unfiltered load of both lists; the adapters already exist from the
        // initializer, so results arriving after this method returns fill them.
        this.loadPeriodicals("", true, true);
        ((PriorityReleaseBinding) getBinding()).rcPeriodicals.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        ((PriorityReleaseBinding) getBinding()).rcPeriodicals.setAdapter(periodicalAdapter);
        ((PriorityReleaseBinding) getBinding()).rcArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((PriorityReleaseBinding) getBinding()).rcArticle.setAdapter(articleAdapter);
    }

    /**
     * Adapter for the letter row; selectedPosition starts at 0, so "*" is highlighted until
     * another letter is picked.
     */
    public static final class PinyinAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder> {
        private int selectedPosition;

        public PinyinAdapter() {
            super(R.layout.item_priority_release_pinyin);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(R.id.tv_title, item);
            // The highlight compares against layout position, so callers must notify the adapter
            // after setSelectedPosition for the rows to repaint.
            holder.setTextColorRes(R.id.tv_title, ((selectedPosition == holder.getLayoutPosition()) ? R.color.color_red : R.color.color_333));
        }

        public final void setSelectedPosition(int position) {
            selectedPosition = position;
        }
    }

    public static final class PeriodicalAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<QkInfoRow, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

        private int selectedPosition;

        public PeriodicalAdapter() {
            super(R.layout.item_priority_release_periodicals);
            // -1 matches no row, so no periodical is highlighted until one is tapped.
            this.selectedPosition = -1;
        }

        @Override
        protected void convert(BaseViewHolder holder, QkInfoRow item) {
            Resources res = getContext().getResources();
            Resources resources = DensityUtils.getResources2(getContext());
            String periodName = DateUtils.nullToEmpty(item.getPeriodName());
            // Joins last years and number with "/", skipping empty parts: "A" and "B" give "A/B",
            // an empty first part gives "B", and both empty give an empty subtitle.
            Iterable parts = kotlin.collections.CollectionsKt.listOf(DateUtils.nullToEmpty(item.getLastYears()), DateUtils.nullToEmpty(item.getNum()));
            Collection nonEmptyParts = new ArrayList();

            for (Object element : parts) {
                String text = (String) element;
                if (text.length() > 0) {
                    nonEmptyParts.add(element);
                }
            }
            // The generated cover serves as placeholder, error and fallback image, so a row shows
            // a cover even without a URL or when loading fails.
            Bitmap bitmap = MyNetworkImageView.createCover(resources, periodName, kotlin.collections.CollectionsKt.joinToString(nonEmptyParts, "/", "", "", -1, "...", null));
            BitmapDrawable bitmapDrawable = new BitmapDrawable(res, bitmap);
            // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha.
            com.bumptech.glide.request.BaseRequestOptions requestOptions = ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions()
                    .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(false).dontAnimate()
                    .placeholder(bitmapDrawable))
                    .error(bitmapDrawable)).fallback(bitmapDrawable);

            com.bumptech.glide.request.RequestOptions options = (com.bumptech.glide.request.RequestOptions) requestOptions;

            com.bumptech.glide.RequestManager glideRequests = com.bumptech.glide.Glide.with(getContext());

            String coverPic = DateUtils.nullToEmpty(item.getCoverPic());

            String url;
            // An empty cover path becomes null so Glide shows the fallback drawable instead of
            // trying to load an empty string.
            if (coverPic.length() != 0) {
                url = coverPic;
            } else {
                url = null;
            }
            glideRequests.load(url).apply(options).into((ImageView) holder.getView(R.id.iv_pic));

            holder.setText(R.id.tv_title, item.getPeriodName());
            holder.setTextColorRes(R.id.tv_title, ((selectedPosition == holder.getLayoutPosition()) ? R.color.color_red : R.color.main_graydark));
        }

        public final void setSelectedPosition(int position) {
            selectedPosition = position;
        }
    }

    /**
     * Maps each load-more state to a child view of brvah_quick_view_load_more_new, so these ids
     * must exist in that layout.
     */
    public static final class LoadMoreView extends com.chad.library.adapter.base.loadmore.BaseLoadMoreView {
        @Override
        public View getLoadComplete(BaseViewHolder holder) {
            return holder.getView(R.id.load_more_load_complete_view);
        }

        @Override
        public View getLoadEndView(BaseViewHolder holder) {
            return holder.getView(R.id.load_more_load_end_view);
        }

        @Override
        public View getLoadFailView(BaseViewHolder holder) {
            return holder.getView(R.id.load_more_load_fail_view);
        }

        @Override
        public View getLoadingView(BaseViewHolder holder) {
            return holder.getView(R.id.load_more_loading_view);
        }

        @Override
        public View getRootView(ViewGroup parent) {
            return com.chad.library.adapter.base.util.AdapterUtilsKt.getItemView(parent, R.layout.brvah_quick_view_load_more_new);
        }
    }
}
