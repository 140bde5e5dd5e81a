package core;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.easy.core.AppConfig;

import util.collection.l_2;

public final class DensityUtils {

    public static final DensityUtils INSTANCE = new DensityUtils();

    private DensityUtils() {
    }

    private static Resources resources;

    /**
     * Caches the Resources on the first call; synchronized so that concurrent first calls set it
     * only once.
     */
    public final synchronized Resources getAppResources() {
        if (resources == null)
            resources = AppConfig.holder.getInstance().getResources();
        return resources;
    }

    /**
     * Reads from the given context and not the cached instance.
     */
    public static Resources getResources2(Context context) {
        l_2.f(context, "context");
        Resources resources = context.getResources();
        l_2.e(resources, "getResources(...)");
        return resources;
    }

    public static final int getColor(int colorId) {
        return ContextCompat.getColor(AppConfig.holder.getInstance(), colorId);
    }

    public static String getString2(int resId) {
        Resources resources = INSTANCE.getAppResources();
        l_2.c(resources);
        String string = resources.getString(resId);
        l_2.e(string, "getString(...)");
        return string;
    }

    /**
     * Despite its name, colorId here must be a dimension resource ID; the result is in pixels for
     * the current density.
     */
    public static float getDimension(int colorId) {
        Resources resources = INSTANCE.getAppResources();
        l_2.c(resources);
        return resources.getDimension(colorId);
    }
}
