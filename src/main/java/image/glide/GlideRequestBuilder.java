package image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.h_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;

import i1.l_2;

import util.option.Option;

import util.option.f_2;

/**
 * 每个构建方法都返回自身类型的请求构建器
 */
public class GlideRequestBuilder<TranscodeType> extends j_2<TranscodeType> {
    /**
     * Package-private; builders are created by GlideRequests.i.
     */
    GlideRequestBuilder(com.bumptech.glide.c_2 glide, k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * This and every override below call super and only narrow the return type, so chained calls
     * keep GlideRequestBuilder.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> p0(r1.e_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.p0(requestListener);
    }

    /**
     * GlideRequests.w wraps stored options in GlideRequestOptions, but this method accepts any
     * r1.a_2.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> b(@NonNull r1.a_2<?> other) {
        return (GlideRequestBuilder<TranscodeType>) super.b(other);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> g(@NonNull Class<?> clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.g(clazz);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> h(@NonNull b1.j_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.h(diskCacheStrategy);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> j(@NonNull l_2 downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.j(downsampleStrategy);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> k(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.k(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> l(@Nullable Drawable errorDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.l(errorDrawable);
    }

    /**
     * The argument may be null; loadBitmap passes a second request for the same URL here.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> v0(@Nullable j_2<TranscodeType> transcodeRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.v0(transcodeRequest);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> m(@Nullable Drawable errorDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.m(errorDrawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> D0(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.D0(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> E0(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.E0(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> F0(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.F0(string);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> T() {
        return (GlideRequestBuilder<TranscodeType>) super.T();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> U() {
        return (GlideRequestBuilder<TranscodeType>) super.U();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> V() {
        return (GlideRequestBuilder<TranscodeType>) super.V();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> W() {
        return (GlideRequestBuilder<TranscodeType>) super.W();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> Z(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.Z(width, height);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> a0(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.a0(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> b0(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.b0(placeholderDrawable);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> c0(@NonNull h_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.c0(priority);
    }

    /**
     * value must be non-null and match the option's type Y.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> g0(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.g0(option, value);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> h0(@NonNull f_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.h0(key);
    }

    /**
     * sizeMultiplier is annotated to the range 0.0 to 1.0 inclusive.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> i0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.i0(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> j0(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.j0(skipMemoryCache);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> I0(float thumbSizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.I0(thumbSizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> m0(@NonNull z0.l_2<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.m0(transformation);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o0(boolean isTransformationRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.o0(isTransformationRequired);
    }
}
