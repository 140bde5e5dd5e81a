package image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.k_2;

import o1.l_2;
import o1.r_2;

import r1.f_2;

/**
 * 返回 GlideRequestBuilder 的请求管理器
 */
public class GlideRequests extends k_2 {
    public GlideRequests(com.bumptech.glide.c_2 glide, l_2 lifecycle, r_2 requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * The casts in j, k, p, r and loadAny rely on builders being created through this method.
     */
    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> i(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<ResourceType>(a, this, resourceClass, b);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> j() {
        return (GlideRequestBuilder<Bitmap>) super.j();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> k() {
        return (GlideRequestBuilder<Drawable>) super.k();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> p(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.p(uri);
    }

    /**
     * Not an override; the model can be any object, including null, and is passed to q.
     */
    @NonNull
    public GlideRequestBuilder<Drawable> loadAny(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.q(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> r(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.r(string);
    }

    /**
     * Options of any other class are copied into a new GlideRequestOptions via b, so the stored
     * options always have that class; a GlideRequestOptions is passed through unchanged.
     */
    @Override
    protected void w(@NonNull f_2 toSet) {
        if (!(toSet instanceof GlideRequestOptions)) {
            toSet = new GlideRequestOptions().b(toSet);
        }

        super.w(toSet);
    }

}
