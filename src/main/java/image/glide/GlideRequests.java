/*
 * Makes a Glide RequestManager hand out GlideRequestBuilder instances. as creates them directly,
 * and the other builder methods cast what the superclass returns, relying on it to build through
 * as. setRequestOptions makes the options it stores always a GlideRequestOptions.
 */
package image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
/**
 * 返回 GlideRequestBuilder 的请求管理器
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // glide and context are fields inherited from RequestManager, and passing this ties each
        // builder to this manager.
        return new GlideRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    public GlideRequestBuilder<Drawable> loadAny(@Nullable Object model) {
        // Accepts any model type, whereas the load overloads here cover only Uri and String.
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that already have the subclass type are stored as they are. Others are copied
        // into a new GlideRequestOptions through apply, which keeps every value they set.
        if (!(toSet instanceof GlideRequestOptions)) {
            toSet = new GlideRequestOptions().apply(toSet);
        }

        super.setRequestOptions(toSet);
    }

}
