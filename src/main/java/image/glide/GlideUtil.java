/*
 * Returns Glide request managers cast to GlideRequests, scoped to a Context or a View; the cast
 * throws ClassCastException if Glide hands back another RequestManager type.
 */
package image.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 按 Context 或 View 获取 GlideRequests
 */
public final class GlideUtil {
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    @NonNull
    public static GlideRequests withView(@NonNull View view) {
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }
}
