/*
 * Narrows Glide's RequestManager so that its entry points hand back this module's GlideRequest and
 * GlideRequests types, letting callers chain the module's own request methods without casting. The
 * as() override is the factory: the base class builds its asBitmap, asGif, asDrawable, load and
 * download builders through as(), so each downcast of a super result holds. Default options reach
 * the base class through setRequestOptions, which upgrades a plain RequestOptions to GlideOptions.
 * The constructor passes its Glide instance, the lifecycle to follow and a context straight to the
 * base class.
 */
package com.easy.core.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    public GlideRequests(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Each typed request starts here, and building a GlideRequest instead of the base
        // RequestBuilder is what makes the casts in the methods below valid.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions options) {
        // Merges the given options into the current defaults. The base call returns this same
        // manager, so the cast only restores the subclass type for chaining.
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    @SuppressWarnings("NullableProblems")
    @CheckResult
    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions options) {
        // Replaces the defaults instead of merging them. The options go through setRequestOptions
        // below, so a plain RequestOptions is stored as GlideOptions.
        return (GlideRequests) super.setDefaultRequestOptions(options);
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The listener is attached to requests started later from this manager, and the method
        // returns this manager for chaining.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The base asBitmap calls as(Bitmap.class) and then applies bitmap decode options, so the
        // object returned is the GlideRequest created by as().
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @SuppressWarnings("NullableProblems")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Like the other load overloads, this one starts from asDrawable(), so the result is a
        // GlideRequest<Drawable> with the model already set.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @SuppressWarnings("NullableProblems")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @SuppressWarnings("NullableProblems")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @SuppressWarnings("NullableProblems")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @SuppressWarnings("NullableProblems")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @SuppressWarnings("NullableProblems")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // The resource id may name either a raw or a drawable resource, as its annotations allow.
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @SuppressWarnings({"deprecation", "NullableProblems"})
    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @SuppressWarnings("NullableProblems")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @SuppressWarnings("NullableProblems")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Object o) {
        // This overload accepts any model, and Glide uses the runtime type of o to choose a
        // registered loader when the request runs.
        return (GlideRequest<Drawable>) super.load(o);
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @NonNull
    @CheckResult
    public GlideRequest<File> downloadOnly() {
        // Returns a File builder whose model is set later with load, and which yields the source's
        // file in Glide's disk cache.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @SuppressWarnings("NullableProblems")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        // Same as downloadOnly(), but with the model already loaded.
        return (GlideRequest<File>) super.download(model);
    }

    @SuppressWarnings("NullableProblems")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Keeps the stored defaults typed as GlideOptions. For example, a plain RequestOptions
        // built with centerCrop() is copied onto a new GlideOptions by apply, so it keeps its
        // settings and gains the subclass type.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
