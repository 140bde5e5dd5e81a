/*
 * Returns filesystem paths for two standard locations: the shared public Downloads directory and
 * the app's private cache directory.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

public final class PathUtils {
    public static final PathUtils INSTANCE = new PathUtils();

    private PathUtils() {
    }

    public static final String getDownloadDirPath() {
        // This is the shared external Downloads directory, not a directory specific to the app.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        return path;
    }

    public static final String getCacheDirPath(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String path = context.getCacheDir().getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        return path;
    }
}
