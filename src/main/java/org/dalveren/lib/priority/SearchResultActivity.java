/*
 * Runs a paged search for a keyword and a search type taken from the launching intent, and lists
 * the matches. initView reads both extras and fetches page 1. The adapter's load-more callback
 * raises the page and fetches again. The network callback then either replaces the list (page 1)
 * or appends to it, and tells the load-more module whether more pages may follow. A failed later
 * page rolls the counter back so the next load-more asks for the same page again, and tapping a
 * row opens its detail screen with the row's id.
 */
package org.dalveren.lib.priority;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.easy.core.ui.base.BaseViewBindingActivity;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import kotlin.collections.CollectionsKt;
import app.binding.SearchResultBinding;

import app.remote.BookApi;

import java.util.List;

import app.adapter.release.SearchResultAdapter;

import constant.AttentionType;

import app.tracking.JournalTracker;

import org.dalveren.lib.bean.MobileSearch;
import org.dalveren.lib.net.NetCallback;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
/**
 * 优先出版列表
 */
public final class SearchResultActivity extends BaseViewBindingActivity<SearchResultBinding> {
    /**
     * 1-based page being requested or last shown; only loadNextPage raises it and only a failed
     * later page lowers it.
     */
    private int page;
    /**
     * Starts as an empty string so a missing intent extra still leaves a non-null value to send.
     */
    private String searchWord;
    /**
     * Same empty default as searchWord, so the request always receives a non-null type.
     */
    private String searchType;
    private SearchResultAdapter searchAdapter;

    public SearchResultActivity() {
        super();
        this.page = 1;
        this.searchWord = "";
        this.searchType = "";
    }

    @Override
    public void initView() {
        ((SearchResultBinding) this.getBinding()).rcList.setLayoutManager(new LinearLayoutManager(this));
        ((SearchResultBinding) this.getBinding()).rcList.setAdapter(this.searchAdapter);
        // A missing extra becomes an empty string, so the search then runs with an empty keyword
        // rather than null.
        String extra = this.getIntent().getStringExtra("srchword");
        String value;
        if(extra == null) {
            value = "";
        } else {
            value = extra;
        }
        this.searchWord = value;
        extra = this.getIntent().getStringExtra("search");
        if(extra == null) {
            extra = "";
        }

        this.searchType = extra;
        this.fetchSearchResults();
    }

    private static final void onLoadMore(SearchResultActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.loadNextPage();
    }

    private static final void onItemClick(SearchResultActivity this$0, SearchResultAdapter this_apply, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        PriorityReleaseArticleInfoActivity.Companion.launch(this$0, this_apply.getItem(position).getId(), AttentionType.search);
    }

    /**
     * Increments before fetching, so page always names the page being requested; onError undoes
     * the increment on failure.
     */
    private final void loadNextPage() {
        this.page++;
        this.fetchSearchResults();
    }

    private final void fetchSearchResults() {
        String searchType = this.searchType;
        String page = String.valueOf(this.page);
        // Records a tracking event carrying the search type and the current page as a string,
        // before the request is sent.
        JournalTracker.trackSearchKeywords("search", searchType, "1", page, "18", searchType, searchType, searchType, 2);
        BookApi.searchForeignBooks(this.searchWord, this.searchType, this.page, 1, new NetCallback<MobileSearch>(this) {
            @Override
            public void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                // Only later pages roll back: a failure on page 3 returns the counter to 2 and
                // marks load-more as failed, so the next scroll asks for 3 again. A failure on
                // page 1 leaves the page and the list untouched.
                if (SearchResultActivity.this.page > 1) {
                    SearchResultActivity.this.page--;
                    SearchResultActivity.this.getSearchAdapter().getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onSuccess(MobileSearch response) {
                Intrinsics.checkNotNullParameter(response, "response");
                List rows = response.getRows();
                // Null rows become an empty list and null entries are dropped, so the adapter
                // never receives null items.
                List list = CollectionsKt.toMutableList(CollectionsKt.filterNotNull(rows == null ? CollectionsKt.emptyList() : rows));
                ((SearchResultBinding)SearchResultActivity.this.getBinding()).searchBarTxt.setText("为您找到 " + response.getTotal() + " 相关记录");
                // Page 1 sets the keyword and replaces the whole list, so a fresh search clears
                // earlier results; later pages append.
                if(SearchResultActivity.this.getPage() == 1) {
                    SearchResultActivity.this.getSearchAdapter().setKeyword(SearchResultActivity.this.getSearchWord());
                    SearchResultActivity.this.getSearchAdapter().setList(list);
                } else {
                    SearchResultActivity.this.getSearchAdapter().addData(list);
                }

                // A page with fewer than 10 rows counts as the last one: 7 rows end loading, while
                // 10 rows let the next scroll trigger loadNextPage.
                if(list.size() < 10) {
                    SearchResultActivity.this.getSearchAdapter().getLoadMoreModule().loadMoreEnd();
                } else {
                    SearchResultActivity.this.getSearchAdapter().getLoadMoreModule().loadMoreComplete();
                }

            }
        });
    }

    public final int getPage() {
        return this.page;
    }

    public final String getSearchWord() {
        return this.searchWord;
    }

    public final SearchResultAdapter getSearchAdapter() {
        return this.searchAdapter;
    }

    {

      // The instance initializer runs right after super() and before the constructor body, so the
      // adapter and its listeners exist before initView attaches it to the list.
      SearchResultAdapter adapter = new SearchResultAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(()-> onLoadMore(this));
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(this,adapter,baseAdapter, view, position));
        this.searchAdapter = adapter;
    }
}
