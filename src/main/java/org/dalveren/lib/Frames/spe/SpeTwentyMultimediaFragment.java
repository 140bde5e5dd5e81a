/*
 * Shows a paged three-column grid of multimedia items, and opens a tapped item's link in whichever
 * app handles it. The constructor connects the load-more footer to this fragment and sets the tap
 * handler. initView attaches the grid and loads page 1. onLoadMore raises the inherited page
 * counter before each request, and the success callback uses that counter to decide between
 * replacing and appending rows.
 */
package org.dalveren.lib.Frames.spe;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.remote.BookApi;
import app.topics.ListBaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.MultimediaListBinding;

import app.common.DateUtils;

import image.glide.ImageDecodeHelper;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.dalveren.lib.R;
import org.dalveren.lib.bean.PeriodicalArticle;
import org.dalveren.lib.net.NetCallback;
import org.dalveren.lib.room.FootprintRecorder;

import toast.ToastUtil;

/**
 * Frame : 多媒体
 */
public final class SpeTwentyMultimediaFragment extends ListBaseFragment<MultimediaListBinding> {

    private final MultimediaAdapter adapter;
    /**
     * Recorded through FootprintRecorder with each tapped item, alongside the fixed value 10.
     */
    private String category = "";

    public SpeTwentyMultimediaFragment() {
        this.adapter = new MultimediaAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            FootprintRecorder.Companion.recordDocumentItem(adapter.getItem(position), 10, category);
            String contents = adapter.getItem(position).getUrlLink();
            // A null or empty link ends in a toast with no navigation, and the footprint above is
            // still recorded first.
            if (contents == null || contents.length() == 0) {
                ToastUtil.show("获取资源失败");
            } else {
                // open the link in an external viewer
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Uri.parse does not validate the link, so any non-empty string reaches the intent
                // unchanged.
                intent.setData(Uri.parse(contents));
                startActivity(intent);
            }
        });
    }

    private void loadData() {
        // Type 4 selects multimedia items; a failure leaves the list unchanged, and a failed later
        // page is given back for the footer's retry.
        BookApi.instance.listNewsByType(getCurrentPage(), getPageSize(), 4, 1, new NetCallback<ArrayList<PeriodicalArticle>>(this) {
            @Override
            public void onError(@NotNull String errorCode, @NotNull String errorMessage) {
                super.onError(errorCode, errorMessage);
                pageFailed(adapter.getLoadMoreModule());
            }

            @Override
            public void onSuccess(@NotNull ArrayList<PeriodicalArticle> response) {
                // Page 1 replaces the grid, and any later page is appended below the rows already
                // loaded.
                if (getCurrentPage() == 1) {
                    adapter.setList(response);
                } else {
                    adapter.addData(response);
                }
                // A reply shorter than the page size is treated as the last one. With 20 per page,
                // a reply of 7 items stops the footer, while 20 leave it ready for another call.
                if (response.isEmpty() || response.size() < getPageSize()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    public final MultimediaAdapter getAdapter() {
        return adapter;
    }

    public final void setCategory(@NotNull String category) {
        this.category = category;
    }

    @Override
    public void onLoadMore() {
        // Incrementing first means the request and its callback both see the new page number.
        setCurrentPage(getCurrentPage() + 1);
        loadData();
    }

    @Override
    public void initView() {
        getBinding().listView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        getBinding().listView.setAdapter(adapter);
        loadData();
    }

    public static final class MultimediaAdapter extends BaseQuickAdapter<PeriodicalArticle, BaseViewHolder> implements LoadMoreModule {

        public MultimediaAdapter() {
            super(R.layout.item_spe_twenty_multimedia, null);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, @NotNull PeriodicalArticle item) {
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_source, item.getSource());
            // Only the year is shown: the date is read with the yyyy-MM-dd pattern and written
            // back with yyyy alone.
            holder.setText(R.id.tv_time, DateUtils.convertDate(item.getCreateDate(), "yyyy-MM-dd", "yyyy"));
            String path = item.getPicpath();
            // A null picture path skips image loading, and the title, source and year are still
            // set.
            if (path != null) {
                ImageDecodeHelper.loadImage(path, (ImageView) holder.getView(R.id.iv_pic));
            }
        }
    }

}
