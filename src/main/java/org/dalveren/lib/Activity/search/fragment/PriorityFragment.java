/*
 * Shows a paged list of search results for a keyword taken from the fragment arguments, fetched
 * with BookApi.searchForeignBooks. initView reads the keyword, attaches the paginator's wrapped
 * adapter to the list and requests page 1. The trailing footer's onLoad moves to the next page and
 * requests again, while onFailRetry asks for the same page again. The shared page field decides in
 * the callback whether rows replace the list or are appended, and the row count decides whether
 * more pages remain. Tapping a row opens PriorityReleaseArticleInfoActivity with that row's id.
 */
package org.dalveren.lib.Activity.search.fragment;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding.SearchFragmentBinding;

import ui.base.BaseFragment;

import com.chad.library.adapter4.loadState.LoadState;
import toast.ToastUtil;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import constant.AttentionType;

import app.common.SpanHighlighter;

import app.remote.BookApi;

import app.tracking.JournalTracker;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;

import java.util.ArrayList;

import org.dalveren.lib.R;
import org.dalveren.lib.bean.MobileSearch;
import org.dalveren.lib.bean.ModifiedInfoRows;
import org.dalveren.lib.net.NetCallback;
import org.dalveren.lib.priority.PriorityReleaseArticleInfoActivity;

import kotlin.jvm.functions.Function0;
import ui.loading.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class PriorityFragment extends BaseFragment<SearchFragmentBinding> {
    /**
     * Built on first access by AdapterInitializer; the constructor already reaches it through
     * getResultAdapter when building the paginator, so it is resolved during construction.
     */
    private final Lazy resultAdapter;
    /**
     * 1-based page index sent with each request; at 1, loadData tracks the search and shows the
     * loading dialog, and onSuccess replaces the list instead of appending.
     */
    private int page = 1;
    private String keyword = "1";
    /**
     * Wraps the result adapter with a trailing load-state footer; the RecyclerView is given this
     * helper's adapter rather than resultAdapter, and loadData's callbacks set the footer state.
     */
    private final QuickAdapterHelper paginator;

    public PriorityFragment() {
        super();
        final class AdapterInitializer extends Lambda<SearchResultAdapter> implements Function0<SearchResultAdapter> {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public final SearchResultAdapter invoke() {
                SearchResultAdapter adapter = new SearchResultAdapter();
                // The listener closes over this adapter so the tapped position is looked up in the
                // same list that is shown.
                adapter.setOnItemClickListener((adapter2, view, position) -> PriorityFragment.onItemClick(PriorityFragment.this,
                        adapter, adapter2, view, position));
                return adapter;
            }
        }
        this.resultAdapter = LazyKt.lazy(new AdapterInitializer());
        // Calling getResultAdapter here forces the lazy adapter to be created now, because the
        // builder needs the instance it wraps.
        QuickAdapterHelper.Builder paginatorBuilder = new QuickAdapterHelper.Builder(getResultAdapter());
        this.paginator = paginatorBuilder.setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public boolean isAllowLoading() {
                // Keeps the interface's default rule for whether the footer may start a load.
                return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
            }

            @Override
            public void onLoad() {
                // Page is advanced before the request so that both the request and the callback's
                // page check see the new value, e.g. after page 1 this asks for page 2 and its
                // rows are appended.
                PriorityFragment.this.setPage(PriorityFragment.this.getPage() + 1);
                PriorityFragment.requestPage(PriorityFragment.this);
            }

            @Override
            public void onFailRetry() {
                // No increment here: the failed onLoad already advanced page, so the retry asks
                // for that same page again.
                PriorityFragment.requestPage(PriorityFragment.this);
            }
        }).build();
    }

    /**
     * Looks up the tapped row by position in the shown adapter and opens the article screen for
     * it; a missing row or a null id is passed on as an empty string, and the launch still
     * happens.
     */
    private static final void onItemClick(PriorityFragment this$0, SearchResultAdapter this_apply, BaseQuickAdapter qa, View view, int position) {
        String id;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(qa, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        PriorityReleaseArticleInfoActivity.Companion companion = PriorityReleaseArticleInfoActivity.Companion;
        ModifiedInfoRows item = this_apply.getItem(position);
        if (item == null || (id = item.getId()) == null) {
            id = "";
        }
        companion.launchFromHost(this$0, id, AttentionType.search);
    }

    /**
     * Runs loadData on the given fragment; loadData reads page and keyword from it, so the footer
     * listener sets page before calling this.
     */
    public static final void requestPage(PriorityFragment it) {
        it.loadData();
    }

    private final void loadData() {
        // Builds a query that ORs five field conditions, each comparing against the quoted
        // keyword, e.g. keyword abc gives two spaces followed by (IKTE="abc" OR IKPYTE="abc" OR
        // IKST="abc" OR IKET="abc" OR IKSE="abc").
        String term = "  " + ("(IKTE=\"" + this.keyword + "\" OR IKPYTE=\"" + this.keyword + "\" OR IKST=\"" + this.keyword + "\" OR IKET=\"" + this.keyword + "\" OR IKSE=\"" + this.keyword + "\")");
        // Tracking runs only for the first page, so loading further pages does not log the same
        // search again.
        if (this.page == 1) {
            String str = this.keyword;
            String it = "" + this.page;
            String str2 = this.keyword;
            JournalTracker.trackSearchKeywords("search", str, "0", it, "18", str2, this.keyword, term, 2);
        }
        // Only the first page shows the blocking loading dialog; later pages rely on the footer.
        if (this.page == 1) {
            LoadingDialog loadingDialog = getLoadingDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        // Both callbacks dismiss the dialog, so it is closed whether the request succeeds or
        // fails.
        BookApi.searchForeignBooks(this.keyword, term, this.page, 0, new NetCallback<MobileSearch>() {
            @Override
            public void onSuccess(MobileSearch response) {
                Intrinsics.checkNotNullParameter(response, "response");
                LoadingDialog loadingDialog = PriorityFragment.this.getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Page 1 refreshes the highlight term and replaces the list; any later page
                // appends its rows to what is already shown.
                if (PriorityFragment.this.getPage() == 1) {
                    PriorityFragment.this.getResultAdapter().setHighlight(PriorityFragment.this.getKeyword());
                    PriorityFragment.this.getResultAdapter().submitList(response.getRows());
                } else {
                    PriorityFragment.this.getResultAdapter().addAll(response.getRows());
                }
                ArrayList<ModifiedInfoRows> rows = response.getRows();
                // A page with fewer than 10 rows counts as the last one: e.g. 7 rows sets
                // NotLoading(true) and paging ends, while 10 rows sets NotLoading(false) so the
                // footer can request the next page. A null rows list counts as 0 and also ends
                // paging.
                if ((rows == null ? 0 : rows.size()) < 10) {
                    PriorityFragment.this.getPaginator().setTrailingLoadState(new LoadState.NotLoading(true));
                } else {
                    PriorityFragment.this.getPaginator().setTrailingLoadState(new LoadState.NotLoading(false));
                }
            }

            @Override
            public void onError(String code, String error) {
                // The footer switches to its failed state, so onFailRetry can ask for the page again.
                super.onError(code, error);
                // The same message text is used for the footer error and for the toast.
                String string = PriorityFragment.this.getString(R.string.generic_server_down);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.generic_server_down)");
                PriorityFragment.this.getPaginator().setTrailingLoadState(new LoadState.Error(new Throwable(string)));
                ToastUtil.show(string);
                LoadingDialog loadingDialog = PriorityFragment.this.getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public final QuickAdapterHelper getPaginator() {
        return this.paginator;
    }

    public final int getPage() {
        return this.page;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final SearchResultAdapter getResultAdapter() {
        // The first call builds the adapter through AdapterInitializer; later calls return that
        // same instance.
        return (SearchResultAdapter) this.resultAdapter.getValue();
    }

    public final void setPage(int i) {
        this.page = i;
    }

    @Override
    public void initView() {
        BaseBundle it = getArguments();
        // Missing arguments or a missing data entry give an empty keyword, and the search still
        // runs with it.
        String str = it == null ? null : it.getString("data");
        this.keyword = str == null ? "" : str;
        getResultAdapter().setHighlight(this.keyword);
        ((SearchFragmentBinding) getBinding()).rcList.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((SearchFragmentBinding) getBinding()).rcList.setAdapter(this.paginator.getAdapter());
        // Issues the first request with page still at its initial value of 1.
        loadData();
    }

    /**
     * Binds each ModifiedInfoRows row to the item_search_modified_info layout and marks the
     * highlight term in the title and author text.
     */
    public static final class SearchResultAdapter extends BaseQuickAdapter<ModifiedInfoRows, QuickViewHolder> {
        /**
         * Term marked in bound rows; it stays empty until setHighlight is called.
         */
        private String highlight = "";

        public SearchResultAdapter() {
            super();
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, ModifiedInfoRows item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // For a null item no text is set, so the holder keeps whatever text it showed before.
            if (item != null) {
                holder.setText(org.dalveren.lib.R.id.tv_topic_title, SpanHighlighter.highlight(item.getTitle(), new String[]{this.highlight}, new int[]{-65536}));
                // The fixed label is prepended before highlighting, so highlighting runs over the
                // label plus the creator.
                holder.setText(org.dalveren.lib.R.id.tv_topic_writer, SpanHighlighter.highlight("作者：" + item.getCreator(), new String[]{this.highlight}, new int[]{-65536}));
            }
        }

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(parent, "parent");
            return new QuickViewHolder(org.dalveren.lib.R.layout.item_search_modified_info, parent);
        }

        /**
         * Only rows bound after this call use the new term; nothing here rebinds rows already on
         * screen.
         */
        public final void setHighlight(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.highlight = str;
        }
    }
}
