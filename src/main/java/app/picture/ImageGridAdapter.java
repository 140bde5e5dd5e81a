/*
 * Shows local media in a selectable grid and keeps the selection in selectedList, capped at
 * maxCount. setImages loads the items and switches selectedList to the list held by the
 * SelectionManager instance. On each bind the checkmark and overlay tint come from a path match
 * against that list, and video items get a duration label. A checkmark tap, or a row tap when no
 * PictureSelectListener is set, calls toggleSelection. That method reads the current state from
 * the checkmark view, updates the list and the view, then reports the whole list.
 */
package app.picture;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.easy.core.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.collections.CollectionsKt;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import kotlin.jvm.internal.Intrinsics;
import album.SelectionManager;
import android.view.animation.AnimationUtils;
import entity.LocalMedia;
import util.ClickUtils;
import util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class ImageGridAdapter extends BaseQuickAdapter<LocalMedia, QuickViewHolder> {
    /**
     * Shared formatter; the private TimeFormatter constructor is reachable here because
     * TimeFormatter is nested in this class.
     */
    public static final TimeFormatter FORMATTER = new TimeFormatter();
    private final int maxCount;
    /**
     * Starts empty so selection checks work before setImages; after it, this is the list returned
     * by SelectionManager, and adds and removes act on that list.
     */
    private List<LocalMedia> selectedList;
    private PictureSelectListener listener;

    public interface PictureSelectListener {
        void onImageClick(LocalMedia media, int position);
        void onSelectionChanged(List<? extends LocalMedia> selectedList);
    }

    public ImageGridAdapter(int maxCount) {
        super();
        this.maxCount = maxCount;
        this.selectedList = new ArrayList<>();
    }

    public final void setImages(List<? extends LocalMedia> images) {
        submitList(CollectionsKt.toMutableList(images));
        // Call setImages before any toggling is meant to reach the shared selection; until then,
        // selections go into the adapter's own empty list.
        this.selectedList = SelectionManager.Companion.getInstance().getSelected();
    }

    public final boolean isImageSelected(LocalMedia image) {
        for (LocalMedia selectedImg : selectedList) {
            // Matching is by path, not object identity, so a separate LocalMedia instance for the
            // same file still shows as selected; areEqual also treats two null paths as equal.
            if (Intrinsics.areEqual(selectedImg.getPath(), image.getPath())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder baseViewHolder, int i, LocalMedia localMedia) {
        if (localMedia != null) {
            // Writes the holder's current position into the item itself.
            localMedia.setPosition(baseViewHolder.getPosition());
            // animate is false here so rebinding during scrolling does not replay the checkmark
            // animation.
            updateCheckState(baseViewHolder, isImageSelected(localMedia), false);
            ImageLoader.INSTANCE.displayImage(localMedia.getType(), localMedia.getUri(), (ImageView) baseViewHolder.getView(R.id.iv_picture));

            // Type 2 items get the duration bar; every other type hides it with GONE so it takes
            // no space.
            if (localMedia.getType() == 2) {
                baseViewHolder.getView(R.id.rl_duration).setVisibility(View.VISIBLE);
                ((TextView) baseViewHolder.getView(R.id.tv_duration)).setText("时长: " + FORMATTER.formatDuration(localMedia.getDuration()));
            } else {
                baseViewHolder.getView(R.id.rl_duration).setVisibility(View.GONE);
            }

            // The position is the one current at bind time and is what onImageClick later
            // receives.
            bindClickListeners(baseViewHolder.getPosition(), baseViewHolder, localMedia);
        }
    }
    private void bindClickListeners(int position, QuickViewHolder contentHolder,LocalMedia localMedia) {
        contentHolder.getView(R.id.check).setOnClickListener(view -> onCheckClick(this, contentHolder, localMedia, view));
        contentHolder.itemView.setOnClickListener(view -> onItemClick(this, localMedia, position, contentHolder, view));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int type) {
        return new QuickViewHolder  (R.layout.picture_image_grid_item, viewGroup);
    }


    @SensorsDataInstrumented
    private static final void onItemClick(ImageGridAdapter adapter, LocalMedia localMedia, int position, QuickViewHolder contentHolder, View v) {
        // A registered listener takes over row taps completely: the row no longer toggles
        // selection, and only the checkmark does.
        if (adapter.listener != null) {
            adapter.listener.onImageClick(localMedia, position);
        } else {
            if (!ClickUtils.INSTANCE.isFastDoubleClick()) {
                adapter.toggleSelection(contentHolder, localMedia);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private static final void onCheckClick(ImageGridAdapter adapter, QuickViewHolder contentHolder,LocalMedia localMedia, View v) {
        // Taps on the checkmark that follow the previous one within the 200 threshold are ignored,
        // so quick double taps do not select and then clear the item.
        if (!ClickUtils.INSTANCE.isFastClick(200)) {
            adapter.toggleSelection(contentHolder, localMedia);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private final void toggleSelection(QuickViewHolder contentHolder,LocalMedia localMedia) {
        // The checkmark's selected flag, set by updateCheckState, is treated as the current state
        // instead of searching selectedList again.
        boolean isSelected = ((ImageView) contentHolder.getView(R.id.check)).isSelected();
        // The limit only blocks adding; with maxCount 9 and 9 selected, tapping an unchecked item
        // shows the toast and changes nothing, while tapping a checked one still removes it.
        if (selectedList.size() >= maxCount && !isSelected) {
            Toast.makeText(getContext(),  getContext().getString(R.string.picture_message_max_num, maxCount + ""),
                    Toast.LENGTH_LONG).show();
            return;
        }

        if (isSelected) {
            // Remove from selection
            for (LocalMedia image : selectedList) {
                if (Intrinsics.areEqual(image.getPath(), localMedia.getPath())) {
                    // Removing inside the for-each loop is followed at once by break, so the
                    // iterator is never advanced after the list changes.
                    selectedList.remove(image);
                    refreshSelectedIndices();
                    break;
                }
            }
        } else {
            // Add to selection
            selectedList.add(localMedia);
        }
        // Passes the new state with animation, so only user taps play the checkmark animation.
        updateCheckState(contentHolder, !isSelected, true);
        if (listener != null) {
            // The listener receives the whole selection list, not just the item that changed.
            listener.onSelectionChanged(selectedList);
        }
    }

    public final void updateCheckState(QuickViewHolder holder, boolean isSelected, boolean animate) {
        ((ImageView) holder.getView(R.id.check)).setSelected(isSelected);

        ImageView imageView;
        if (isSelected) {
            if (animate) {
                Animation animation=AnimationUtils.loadAnimation(getContext(), R.anim.modal_in );
                ((ImageView) holder.getView(R.id.check)).startAnimation(animation);
            }
            imageView =  (ImageView) holder.getView(R.id.iv_picture);
            // SRC_ATOP draws the colour only over the image's own pixels; selected items use
            // image_overlay2 and all others image_overlay.
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.image_overlay2), PorterDuff.Mode.SRC_ATOP);
        } else {
            imageView = (ImageView) holder.getView(R.id.iv_picture);
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.image_overlay), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public final void setListener(PictureSelectListener listener) {
        this.listener = listener;
    }

    private void refreshSelectedIndices() {
        int count = selectedList.size();
        for (int i = 0; i < count; i++) {
            LocalMedia image = selectedList.get(i);
        }

    }

    public static final class TimeFormatter {

        private TimeFormatter() {}

        // 实现逻辑-格式化时间
        public final String formatDuration(long duration) {
            // The modulo by one day drops whole days, so 90,000,000 ms (25 hours) shows as hour 1.
            long tempHour  = (duration % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long tempMinute  = (duration % (1000 * 60 * 60)) / (1000 * 60);
            long tempSecond  = (duration % (1000 * 60)) / 1000;
            // Parts are not zero-padded; 3,725,000 ms gives hour 1, minute 2, second 5, shown as
            // "1:2:5".
            return + tempHour + ":" + tempMinute + ":" + tempSecond ;
        }
    }
}
