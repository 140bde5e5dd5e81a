/*
 * Shows a paged three-column grid of articles fetched from BookApi.listNewsByType with the fixed
 * arguments 2 and 1. The constructor connects the adapter's load-more footer to this fragment and
 * makes item taps open NewPeriodicalActivity. initView attaches the grid and requests the first
 * page. Each later page comes from onLoadMore, which raises the inherited page counter before
 * loadData, so the success callback can use the page number to choose between replacing and
 * appending.
 */
package org.dalveren.lib.Frames.spe;

import android.content.Intent;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import app.remote.BookApi;
import app.topics.ListBaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.SpeTwentyFocusBinding;

import constant.AttentionType;

import image.glide.ImageDecodeHelper;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.dalveren.lib.Activity.NewPeriodicalActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.bean.PeriodicalArticle;
import org.dalveren.lib.net.NetCallback;

/**
 * Fragment : focus list in a three-column grid
 */
public final class SpeTwentyFocusFragment extends ListBaseFragment<SpeTwentyFocusBinding> {

    /**
     * Created once in the constructor, so listeners can be attached before any view exists.
     */
    private final FocusAdapter adapter;
    private ActivityResultLauncher<Intent> launcher;
    private String category = "";

    public SpeTwentyFocusFragment() {
        adapter = new FocusAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // The tapped item's gch is passed on, with null turned into an empty string, together with
        // the fixed values AttentionType.Featured and 1.
        adapter.setOnItemClickListener((baseAdapter, view, position) ->
                NewPeriodicalActivity.Companion.launchFromContext(SpeTwentyFocusFragment.this,
                        AttentionType.Featured, adapter.getItem(position).getGch() == null
                                ? "" : adapter.getItem(position).getGch(), 1
                )
        );

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {

        });
    }

    private void loadData() {
        BookApi.instance.listNewsByType(getCurrentPage(), getPageSize(), 2, 1, new NetCallback<ArrayList<PeriodicalArticle>>(this) {
            @Override
            public void onError(@NotNull String errorCode, @NotNull String errorMessage) {
                super.onError(errorCode, errorMessage);
                pageFailed(adapter.getLoadMoreModule());
            }

            @Override
            public void onSuccess(@NotNull ArrayList<PeriodicalArticle> response) {
                // The page number is read when the response arrives: page 1 replaces any earlier
                // rows, and later pages are appended below them.
                if (getCurrentPage() == 1) {
                    adapter.setList(response);
                } else {
                    adapter.addData(response);
                }
                // A short page is taken as the last one. With a page size of 20, a reply of 12
                // items ends loading so the footer stops asking for more, while exactly 20 keeps
                // the footer ready for the next page.
                if (response.isEmpty() || response.size() < getPageSize()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    public final FocusAdapter getAdapter() {
        return adapter;
    }

    public final void setCategory(@NotNull String category) {
        this.category = category;
    }

    @Override
    public void onLoadMore() {
        // The counter moves before the request, so loadData sends the next page number and its
        // callback takes the append branch.
        setCurrentPage(getCurrentPage() + 1);
        loadData();
    }

    @Override
    public void initView() {
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        getBinding().recyclerView.setAdapter(adapter);
        loadData();
    }

    public static final class FocusAdapter extends BaseQuickAdapter<PeriodicalArticle, BaseViewHolder> implements LoadMoreModule {
        public FocusAdapter() {
            super(R.layout.item_spe_twenty_focus, null);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, @NotNull PeriodicalArticle item) {
            holder.setText(R.id.tv_title, item.getTitle());
            String path = item.getPicpath();
            // Items without a picture path leave the image view untouched.
            if (path != null) {
                ImageDecodeHelper.loadImage(path, (ImageView) holder.getView(R.id.iv_pic));
            }
        }
    }

}
