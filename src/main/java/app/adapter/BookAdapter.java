/*
 * Binds each BannerItem's title and cover into an item_classical cell, loading the cover through
 * ImageDecodeHelper.loadImage. The journal flag, fixed at construction and false by default,
 * chooses CENTER_CROP, which fills the cell and trims the cover, over FIT_CENTER, which shows the
 * whole cover inside the cell.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import image.glide.ImageDecodeHelper;

import org.dalveren.lib.R;
import org.dalveren.lib.bean.BannerItem;

/**
 * Grid of classic journals or books (item_classical: cover and title). Journal covers (journal =
 * true) fill the cell; book covers are shown whole.
 */
public class BookAdapter extends BaseQuickAdapter<BannerItem, QuickViewHolder> {
    private final boolean journal;

    public BookAdapter() {
        this(false);
    }

    public BookAdapter(boolean journal) {
        super();
        this.journal = journal;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_classical, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, BannerItem item) {
        if (item != null) {
            holder.setText(R.id.tv_title, item.getTitle());
            ImageView cover = holder.getView(R.id.iv_cover);
            // The scale type is set on every bind before the load, so a recycled ImageView takes
            // this adapter's mode before the new cover arrives.
            cover.setScaleType(journal ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
            ImageDecodeHelper.loadImage(item.getCover(), cover);
        }
    }
}
