/*
 * A singleton that loads the uri into the view with Glide, using centerCrop to fill the view and
 * crop the edges; Glide.with(imageView) binds the load to the view's lifecycle.
 */
package util;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Shows an album picture or a video's first frame (Glide reads both from the uri). */
public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public void displayImage(int type, Uri uri, ImageView imageView) {
        Glide.with(imageView).load(uri).centerCrop().into(imageView);
    }
}
