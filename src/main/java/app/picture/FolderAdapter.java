/*
 * Binds each album folder to a row showing its first-media thumbnail, name and total count, plus a
 * checked count shown only while the folder is checked. Rows come from the list passed to
 * setFolders. Tapping a row refreshes every row and then hands the folder's name and images to the
 * registered FolderSelectListener. With no listener set, a tap changes nothing in the adapter and
 * is only reported to the analytics click tracker.
 */
package app.picture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.easy.core.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import entity.LocalMedia;
import entity.LocalMediaFolder;
import util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class FolderAdapter extends BaseQuickAdapter<LocalMediaFolder, QuickViewHolder> {
    /**
     * Optional receiver of folder taps, set through setListener; while null, onFolderClick skips
     * both the refresh and the callback.
     */
    private FolderSelectListener listener;

    public interface FolderSelectListener {
        void onFolderSelected(String folderName, List<? extends LocalMedia> images);
    }

    public FolderAdapter() {
        super ();
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder baseViewHolder, int i, LocalMediaFolder localMediaFolder) {
        if (localMediaFolder != null) {
           String folderName = localMediaFolder.getName();
           int imgNum = localMediaFolder.getImageNum();
           // INVISIBLE rather than GONE keeps the row layout the same width whether or not a count
           // badge is shown.
           if (localMediaFolder.isChecked()) {
                ((TextView) baseViewHolder.getView(R.id.tv_img_num)).setVisibility(View.VISIBLE);
                ((TextView)   baseViewHolder.getView(R.id.tv_img_num)).setText(localMediaFolder.getCheckedNum()+"");
            }else {
                ((TextView) baseViewHolder.getView(R.id.tv_img_num)).setVisibility(View.INVISIBLE);
           }

            // The thumbnail loads with the first media item's type, so ImageLoader can treat the
            // first image and the first video differently.
            ImageLoader.INSTANCE.displayImage(localMediaFolder.getFirstMediaType(), localMediaFolder.getFirstImageUri(), (ImageView) baseViewHolder.getView(R.id.first_image));
            ((TextView) baseViewHolder.getView(R.id.image_num)).setText("("+imgNum+")");
            ((TextView) baseViewHolder.getView(R.id.tv_folder_name)).setText(folderName);
            // Recycled rows get a new listener on every bind, so a tap always refers to the folder
            // bound most recently.
            baseViewHolder.itemView.setOnClickListener(view -> onFolderClick(this, localMediaFolder, view));
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int type) {
        return new QuickViewHolder(R.layout.picture_album_folder_item, viewGroup);
    }

    @SensorsDataInstrumented
    private static final void onFolderClick(FolderAdapter adapter,LocalMediaFolder folder, View v) {
        if (adapter.listener != null) {
            // All rows are rebound before the callback runs, so checked badges redraw from each
            // folder's current checked state.
            adapter.notifyDataSetChanged();
            adapter.listener.onFolderSelected(folder.getName(), folder.getImages());
        }
        // Runs even when no listener is set, so every tap is recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void setFolders(ArrayList<LocalMediaFolder> folders) {
        submitList(folders);
    }

    public final void setListener(FolderSelectListener listener) {
        this.listener = listener;
    }
}
