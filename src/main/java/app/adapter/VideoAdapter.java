/*
 * Binds each BannerItem's title and cover into an item_classical_video cell. showHeaderSpace is
 * only stored here and read back through isShowHeaderSpace; binding never looks at it, so the
 * layout reading it decides how the first cell is sized.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import image.glide.ImageDecodeHelper;

import org.dalveren.lib.R;
import org.dalveren.lib.bean.BannerItem;

/**
 * Grid of classic videos (item_classical_video: cover and title). With showHeaderSpace the first
 * video is the wide header tile (the grid's span lookup reads isShowHeaderSpace).
 */
public class VideoAdapter extends BaseQuickAdapter<BannerItem, QuickViewHolder> {
    /**
     * False until setShowHeaderSpace is called.
     */
    private boolean showHeaderSpace;

    /**
     * Only stores the flag; nothing here tells the list that it changed.
     */
    public void setShowHeaderSpace(boolean showHeaderSpace) {
        this.showHeaderSpace = showHeaderSpace;
    }

    public boolean isShowHeaderSpace() {
        return showHeaderSpace;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_classical_video, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, BannerItem item) {
        if (item != null) {
            holder.setText(R.id.tv_title, item.getTitle());
            ImageDecodeHelper.loadImage(item.getCover(), holder.getView(R.id.iv_cover));
        }
    }
}
