/*
 * Binds each media item to a full-size preview page, choosing the view by item type. Type 1 images
 * are shown in a zoomable SubsamplingScaleImageView. Each type 1 image is either rotated by its
 * stored rotation or loaded straight from its Uri. Type 2 items play at once in a VideoView with
 * playback controls. Type 3 items are decoded from their path through ImageDecodeHelper, and only
 * their pages forward long presses to the callback set with setLongClickListener.
 */
package app.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import kotlin.Unit;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.easy.core.R;

import app.storage.FileUtils;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import kotlin.jvm.functions.Function1;
import entity.LocalMedia;
import util.BitmapUtils;
import image.glide.ImageDecodeHelper;

public final class PreviewAdapter extends BaseQuickAdapter<LocalMedia, QuickViewHolder> {
    /**
     * Kotlin function type taking the pressed item; Unit is the required return for a Java caller.
     */
    private Function1<? super LocalMedia, Unit> longClickListener;

    public PreviewAdapter() {
        super();
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder baseViewHolder, int i, LocalMedia localMedia) {
        if (localMedia != null) {
            int type; type = localMedia.getType();
            // Type 1 needs a file path as well as the Uri, because the rotation is read from the
            // file.
            if (type==1) {
                String path=null; Uri uri=localMedia.getUri();
                if (uri!=null) path= FileUtils.getRealPath(getContext(), uri);
                // path stays null when the item has no Uri, and that null is still passed to
                // getRotationDegree.
                int degree;  degree=BitmapUtils.INSTANCE.getRotationDegree(path);
                // Any positive rotation decodes the whole file into a bitmap and rotates it before
                // display; without rotation the viewer reads straight from the Uri.
                if (degree > 0) {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);

                    ((SubsamplingScaleImageView)  baseViewHolder.getView(R.id.image_item)).setImage(ImageSource.bitmap(BitmapUtils.INSTANCE.rotateBitmap(degree, bitmap)));
                } else {
                    // The Uri is read again here, and binding stops early if it is null, leaving
                    // the viewer as it was.
                    Uri uri1; uri1=localMedia.getUri();
                    if (uri1 == null)   return;else{
                        ImageSource image = ImageSource.uri(uri1);
                        if (image==null)return;else  ((SubsamplingScaleImageView)  baseViewHolder.getView(R.id.image_item)).setImage(image);
                    }
                }
            } else if(type==2){
                ((VideoView)  baseViewHolder.getView(R.id.vv_view)).setMediaController(new MediaController(getContext()));
                ((VideoView)  baseViewHolder.getView(R.id.vv_view)).setVideoURI(localMedia.getUri());
                ((VideoView)  baseViewHolder.getView(R.id.vv_view)).start();
                ((VideoView)  baseViewHolder.getView(R.id.vv_view)).requestFocus();
                ((VideoView)  baseViewHolder.getView(R.id.vv_view)).setVisibility(View.VISIBLE);
                // The progress bar is hidden only for type 2 pages, after playback has been
                // started.
                baseViewHolder.getView(R.id.pb_bar).setVisibility(View.GONE);
            }else if (type==3){
                // The bitmap arrives through a callback, so it is set on whatever holder was
                // captured at bind time.
                ImageDecodeHelper.loadBitmap(getContext(), localMedia.getPath(), new ImageDecodeHelper.BitmapLoadCallback() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        ((SubsamplingScaleImageView)  baseViewHolder.getView(R.id.image_item)).setImage(ImageSource.bitmap(bitmap));
                    }

                    // On a failed load the viewer is left unchanged.
                    @Override
                    public void onLoadFailed() {

                    }
                });

                View contentHolder = baseViewHolder.getView(R.id.image_item);
                LocalMedia finalLocalMedia = localMedia;
                // Only type 3 pages get a long-press handler; type 1 and type 2 pages never call
                // longClickListener.
                contentHolder.setOnLongClickListener(view -> handleLongClick(this, finalLocalMedia, view));


            }
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int type) {
        return  new QuickViewHolder(R.layout.fragment_album_preview,viewGroup);
    }


    private static final boolean handleLongClick(PreviewAdapter adapter, LocalMedia previewItem, View view) {
        Function1<? super LocalMedia, Unit> listener = adapter.longClickListener;
        if (listener != null) {
            listener.invoke(previewItem);
        }
        // Returning false reports the long press as not consumed, even after the callback has run.
        return false;
    }

    public final void setLongClickListener(Function1<? super LocalMedia, Unit> listener) {
        this.longClickListener = listener;
    }
}
