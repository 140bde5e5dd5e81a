/*
 * Thin entry point that saves a bitmap as a PNG image in MediaStore through FileUtils and returns
 * the new uri, or null for a null bitmap or a failed save.
 */
package app.storage;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSaver {
    public static final ImageSaver INSTANCE = new ImageSaver();

    private ImageSaver() {
    }

    public final Uri saveBitmap(Bitmap bmp, String relativePath, String fileName) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        if (bmp == null) {
            return null;
        }
        // A mask of 8 marks the format as omitted, so the null format is replaced by PNG.
        return FileUtils.saveBitmap$default(relativePath, fileName, bmp, null, 8, null);
    }
}
