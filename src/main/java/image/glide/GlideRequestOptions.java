package image.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b1.j_2;

import com.bumptech.glide.h_2;

import r1.f_2;

import util.option.Option;

import util.option.l_2;

/**
 * 每个构建方法都返回自身类型的请求选项
 */
public final class GlideRequestOptions extends f_2 {
    /**
     * This and every override below call super and narrow the return type so chaining keeps this
     * class; each cast holds only while super returns an object of this class.
     */
    @NonNull
    @Override
    public GlideRequestOptions k(int resourceId) {
        return (GlideRequestOptions) super.k(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestOptions l(@Nullable Drawable errorDrawable) {
        return (GlideRequestOptions) super.l(errorDrawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions m(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.m(drawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions p(@NonNull z0.b_2 decodeFormat) {
        return (GlideRequestOptions) super.p(decodeFormat);
    }

    @NonNull
    @Override
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

    @NonNull
    @Override
    public GlideRequestOptions U() {
        return (GlideRequestOptions) super.U();
    }

    @NonNull
    @Override
    public GlideRequestOptions V() {
        return (GlideRequestOptions) super.V();
    }

    @NonNull
    @Override
    public GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }

    @NonNull
    @Override
    public GlideRequestOptions Z(int width, int height) {
        return (GlideRequestOptions) super.Z(width, height);
    }

    @NonNull
    @Override
    public GlideRequestOptions a0(int resourceId) {
        return (GlideRequestOptions) super.a0(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestOptions b0(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestOptions) super.b0(placeholderDrawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions c0(@NonNull h_2 priority) {
        return (GlideRequestOptions) super.c0(priority);
    }

    /**
     * value must be non-null and of the option's own type Y.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestOptions g0(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.g0(option, value);
    }

    @NonNull
    @Override
    public GlideRequestOptions h0(@NonNull z0.f_2 key) {
        return (GlideRequestOptions) super.h0(key);
    }

    /**
     * sizeMultiplier is annotated to the range 0.0 to 1.0 inclusive.
     */
    @NonNull
    @Override
    public GlideRequestOptions i0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestOptions) super.i0(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequestOptions j0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.j0(skipMemoryCache);
    }

    @NonNull
    @Override
    public GlideRequestOptions m0(@NonNull l_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.m0(transformation);
    }

    @NonNull
    @Override
    public GlideRequestOptions o0(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.o0(isTransformationRequired);
    }

    /**
     * Options of any r1.a_2 type are accepted; the result keeps this class.
     */
    @NonNull
    @Override
    public GlideRequestOptions b(@NonNull r1.a_2<?> other) {
        return (GlideRequestOptions) super.b(other);
    }

    @NonNull
    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @NonNull
    @Override
    public GlideRequestOptions e() {
        return (GlideRequestOptions) super.e();
    }

    /**
     * The cast relies on super.clone keeping the runtime class, as Object.clone does.
     */
    @NonNull
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public GlideRequestOptions g(@NonNull Class<?> clazz) {
        return (GlideRequestOptions) super.g(clazz);
    }

    @NonNull
    @Override
    public GlideRequestOptions h(@NonNull j_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.h(diskCacheStrategy);
    }

    @NonNull
    @Override
    public GlideRequestOptions i() {
        return (GlideRequestOptions) super.i();
    }

    @NonNull
    @Override
    public GlideRequestOptions j(@NonNull i1.l_2 downsampleStrategy) {
        return (GlideRequestOptions) super.j(downsampleStrategy);
    }

}
