/*
 * Static helpers that start Glide loads. loadBitmap decodes a URL to a Bitmap and reports through
 * BitmapLoadCallback. The loadImage overloads chain down to one method that loads into an
 * ImageView with placeholder and error images from placeholderOptions, whose no-argument form
 * reads the images from AppConfig.
 */
package image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Priority;

import com.bumptech.glide.request.RequestOptions;
/**
 * 图片加载帮助类
 */
public final class ImageDecodeHelper {
    public static final ImageDecodeHelper INSTANCE = new ImageDecodeHelper();

    /**
     * Private, so the class is used only through its static methods and INSTANCE.
     */
    private ImageDecodeHelper() {
    }

    public static void loadBitmap(Context context, String url, BitmapLoadCallback callback) {
        // Integer.MIN_VALUE for both sides asks for the original pixel size, and ARGB_8888 keeps
        // full colour depth. If this request fails, the error branch retries the same URL with
        // none of these options before onLoadFailed runs.
        com.bumptech.glide.Glide
                .with(context)
                .asBitmap()
                .apply(new RequestOptions()
                        .format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                )
                .load(url)
                .error(com.bumptech.glide.Glide
                        .with(context)
                        .asBitmap()
                        .load(url))
                .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        // Called when either the first request or the retry succeeds.
                        callback.onResourceReady(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Reached only after the retry set through error has also failed.
                        callback.onLoadFailed();
                    }
                });
    }

    /**
     * Receives either the decoded bitmap or a failure signal from loadBitmap.
     */
    public interface BitmapLoadCallback {
        void onResourceReady(Bitmap bitmap);

        void onLoadFailed();
    }

    /**
     * 占位符和异常占位图
     *
     * @param placeholderImage 占位图
     * @param errorImage       异常占位图
     * @return glide请求辅助参数
     */
    public static RequestOptions placeholderOptions(int placeholderImage, int errorImage) {
        // RGB_565 uses two bytes per pixel, half of ARGB_8888, and dontAnimate shows the image
        // without a transition; error and placeholder take resource ids.
        RequestOptions options = new RequestOptions()
                .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .dontAnimate()
                .error(errorImage)
                .placeholder(placeholderImage);
        return options;
    }

    /**
     * 使用全局配置中的默认占位图和异常占位图
     *
     * @return glide请求辅助参数
     */
    public static RequestOptions placeholderOptions() {
        // Builds new options on every call from the ids AppConfig holds at that moment.
        return placeholderOptions(com.easy.core.AppConfig.holder.getInstance().getPlaceholderImage(),
                com.easy.core.AppConfig.holder.getInstance().getErrorImage());
    }

    /**
     * 带有默认占位图和异常占位图的图像加载
     *
     * @param urlOrRes  图片地址或是资源id
     * @param imageView 图像视图
     * @param priority  图片优先级
     * @param width     宽度
     * @param height    高度
     */
    public static void loadImage(Object urlOrRes, ImageView imageView, Priority priority, int width, int height) {
        // Glide.with(imageView) ties the load to the view's lifecycle. Priority is set before
        // apply, and because placeholderOptions sets no priority, the merge keeps it.
        com.bumptech.glide.Glide
                .with(imageView)
                .load(urlOrRes)
                .priority(priority)
                .apply(placeholderOptions()
                        .override(width, height))
                .into(imageView);
    }

    /**
     * 指定优先级的图像加载，宽高为 -1
     *
     * @param urlOrRes  图片url或是资源id
     * @param imageView 图像视图
     * @param priority  图片优先级
     */
    public static void loadImage(Object urlOrRes, ImageView imageView, Priority priority) {
        loadImage(urlOrRes, imageView, priority, -1, -1);
    }

    /**
     * 普通优先级的图像加载
     *
     * @param urlOrRes  图片url或是资源id
     * @param imageView 图像视图
     */
    public static void loadImage(Object urlOrRes, ImageView imageView) {
        // Delegates with Priority.NORMAL, and that overload in turn passes -1 for width and
        // height.
        loadImage(urlOrRes, imageView, Priority.NORMAL);
    }
}
