/*
 * Narrows the return type of Glide's RequestOptions so that chained option calls keep a
 * GlideRequestOptions. Each override forwards to the superclass and casts the result, which holds
 * because the superclass returns this instance or a clone of it. GlideRequests relies on this type
 * when it wraps options in setRequestOptions.
 */
package image.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.Transformation;
/**
 * 每个构建方法都返回自身类型的请求选项
 */
public final class GlideRequestOptions extends RequestOptions {
    @NonNull
    @Override
    public GlideRequestOptions error(int resourceId) {
        // Both error overloads store what is shown after a failed load.
        return (GlideRequestOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestOptions error(@Nullable Drawable errorDrawable) {
        return (GlideRequestOptions) super.error(errorDrawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions fallback(@Nullable Drawable drawable) {
        // Used when the model is null; if no fallback is set, the error image is shown in that
        // case.
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions format(@NonNull com.bumptech.glide.load.DecodeFormat decodeFormat) {
        // Sets the preferred bitmap configuration; PREFER_RGB_565 uses two bytes per pixel,
        // against four for PREFER_ARGB_8888.
        return (GlideRequestOptions) super.format(decodeFormat);
    }

    @NonNull
    @Override
    public GlideRequestOptions optionalCenterCrop() {
        // The optional forms skip resource types that have no matching transformation instead of
        // throwing.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public GlideRequestOptions override(int width, int height) {
        // A fixed size in pixels; Integer.MIN_VALUE for both sides keeps the source's original
        // size.
        return (GlideRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    public GlideRequestOptions placeholder(int resourceId) {
        // Takes a resource id; the Drawable overload below takes an image that is already built.
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestOptions placeholder(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestOptions) super.placeholder(placeholderDrawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores the value under option and replaces any earlier value for the same option.
        return (GlideRequestOptions) super.set(option, value);
    }

    @NonNull
    @Override
    public GlideRequestOptions signature(@NonNull com.bumptech.glide.load.Key key) {
        // Becomes part of the cache key, which keeps cached results apart for loads that are
        // otherwise identical.
        return (GlideRequestOptions) super.signature(key);
    }

    @NonNull
    @Override
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        // Passing false, as ImageDecodeHelper does, keeps the memory cache in use.
        return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    public GlideRequestOptions useAnimationPool(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.useAnimationPool(isTransformationRequired);
    }

    /**
     * Options of any com.bumptech.glide.request.BaseRequestOptions type are accepted; the result keeps this class.
     */
    @NonNull
    @Override
    public GlideRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> other) {
        // Fields set in other win over the current ones, and the result stays a
        // GlideRequestOptions, which setRequestOptions in GlideRequests depends on.
        return (GlideRequestOptions) super.apply(other);
    }

    @NonNull
    @Override
    public GlideRequestOptions autoClone() {
        // After this call, a change to locked options works on a clone instead of throwing.
        return (GlideRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @NonNull
    @Override
    public GlideRequestOptions clone() {
        // Returns an unlocked copy, so further changes leave this instance as it was.
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public GlideRequestOptions decode(@NonNull Class<?> clazz) {
        return (GlideRequestOptions) super.decode(clazz);
    }

    @NonNull
    @Override
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    public GlideRequestOptions dontAnimate() {
        // Turns off the transition animation when the image is set on the target.
        return (GlideRequestOptions) super.dontAnimate();
    }

    @NonNull
    @Override
    public GlideRequestOptions downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        // Picks how large sources are scaled down to the requested size during decode.
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

}
