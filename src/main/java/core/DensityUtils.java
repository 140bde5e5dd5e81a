/*
 * Resource and unit helpers: string and dimension lookups share one Resources object, cached from
 * the application context in AppConfig.holder; colors go straight through ContextCompat, and
 * dpToPx scales by the density of the context it is given.
 */
package core;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.easy.core.AppConfig;
import kotlin.jvm.internal.Intrinsics;


public final class DensityUtils {

    public static final DensityUtils INSTANCE = new DensityUtils();

    private DensityUtils() {
    }

    /**
     * Static and filled on the first getAppResources call, so every later lookup reuses the
     * Resources of the application context.
     */
    private static Resources resources;

    /**
     * synchronized locks the only instance, INSTANCE, so two first calls cannot both fetch and
     * assign the cache.
     */
    public final synchronized Resources getAppResources() {
        if (resources == null)
            resources = AppConfig.holder.getAppContext().getResources();
        return resources;
    }

    public static Resources getResources2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return resources;
    }

    public static final int getColor(int colorId) {
        return ContextCompat.getColor(AppConfig.holder.getAppContext(), colorId);
    }

    public static String getString2(int resId) {
        Resources resources = INSTANCE.getAppResources();
        Intrinsics.checkNotNull(resources);
        String string = resources.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * The id is passed to getDimension, so it must be a dimension resource id, and the result is
     * in pixels.
     */
    public static float getDimension(int colorId) {
        Resources resources = INSTANCE.getAppResources();
        Intrinsics.checkNotNull(resources);
        return resources.getDimension(colorId);
    }

    /** Converts dp to whole pixels for the context's screen density. */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
