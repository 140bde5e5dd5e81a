package image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import b1.j_2;

import com.bumptech.glide.h_2;
import com.easy.core.CoreConfig;

import r1.f_2;

/**
 * 图片加载帮助类
 */
public final class ImageDecodeHelper {
    public static final ImageDecodeHelper INSTANCE = new ImageDecodeHelper();

    private ImageDecodeHelper() {
    }

    /**
     * Only d and b notify the callback; f does nothing, so a cleared load sends no callback.
     */
    public static void loadBitmap(Context context, String url, BitmapLoadCallback callback) {
        // Decoded as ARGB_8888 with Integer.MIN_VALUE for both sizes; v0 gets a second request for
        // the same URL built without these options.
        com.bumptech.glide.c_2
                .u(context)
                .j()
                .b(new f_2()
                        .p(z0.b_2.PREFER_ARGB_8888)
                        .h(j_2.a)
                        .Z(Integer.MIN_VALUE, Integer.MIN_VALUE)
                )
                .F0(url)
                .v0(com.bumptech.glide.c_2
                        .u(context)
                        .j()
                        .F0(url))
                .y0(new s1.c_2<Bitmap>() {
                    @Override
                    public void d(Bitmap resource, t1.b_2<? super Bitmap> transition) {
                        callback.onResourceReady(resource);
                    }

                    @Override
                    public void f(Drawable placeholder) {

                    }

                    @Override
                    public void b(Drawable errorDrawable) {
                        // super.b runs before the callback is told about the failure.
                        super.b(errorDrawable);
                        callback.onLoadFailed();
                    }
                });
    }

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
    public static f_2 placeholderOptions(int placeholderImage, int errorImage) {
        // Uses RGB_565, unlike loadBitmap's ARGB_8888; k sets the error image and a0 sets the
        // placeholder.
        f_2 options = new f_2()
                .p(z0.b_2.PREFER_RGB_565)
                .h(j_2.a)
                .j0(false)
                .i()
                .k(errorImage)
                .a0(placeholderImage);
        return options;
    }

    /**
     * 使用全局配置中的默认占位图和异常占位图
     *
     * @return glide请求辅助参数
     */
    public static f_2 placeholderOptions() {
        // Reads CoreConfig on every call, so config changes apply to loads started afterwards.
        return placeholderOptions(CoreConfig.Companion.getInstance().getPlaceholderImage(),
                CoreConfig.Companion.getInstance().getErrorImage());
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
    public static void loadImage(Object urlOrRes, ImageView imageView, h_2 priority, int width, int height) {
        // Each call builds new options from placeholderOptions() and then calls Z(width, height)
        // on them.
        GlideUtil
                .withView(imageView)
                .loadAny(urlOrRes)
                .c0(priority)
                .b(placeholderOptions()
                        .Z(width, height))
                .B0(imageView);
    }

    /**
     * 指定优先级的图像加载，宽高为 -1
     *
     * @param urlOrRes  图片url或是资源id
     * @param imageView 图像视图
     * @param priority  图片优先级
     */
    public static void loadImage(Object urlOrRes, ImageView imageView, h_2 priority) {
        // Passes -1 for both width and height.
        loadImage(urlOrRes, imageView, priority, -1, -1);
    }

    /**
     * 普通优先级的图像加载
     *
     * @param urlOrRes  图片url或是资源id
     * @param imageView 图像视图
     */
    public static void loadImage(Object urlOrRes, ImageView imageView) {
        // Uses NORMAL priority and -1 for both sizes.
        loadImage(urlOrRes, imageView, h_2.NORMAL);
    }
}
