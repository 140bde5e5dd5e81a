/*
 * Camera and picture helpers: create the target file for a capture, read the EXIF rotation of a
 * saved picture, and rotate a bitmap. getRotationDegree returns degrees in the form rotateBitmap
 * takes.
 */
package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BitmapUtils {
    /** A new empty file for a camera shot (type 1 image, otherwise video) in the app's pictures dir. */
    fun createImageFile(context: Context, type: Int): File? {
        // Falls back to internal storage when the external files directory is unavailable.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val name = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return try {
            // createTempFile puts random digits between the prefix and suffix, so two shots in the
            // same second still get distinct files; an IOException yields null.
            File.createTempFile(if (type == 1) "IMG_$name" else "VID_$name", if (type == 1) ".jpg" else ".mp4", dir)
        } catch (e: IOException) {
            null
        }
    }

    /** The rotation the EXIF data of the picture at path asks for, in degrees. */
    fun getRotationDegree(path: String?): Int {
        if (path == null) return 0
        return try {
            // Flipped or transposed orientations fall back to 0, as do files that cannot be read.
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            0
        }
    }

    fun rotateBitmap(degree: Int, bitmap: Bitmap): Bitmap {
        // With no rotation the same bitmap instance is returned, not a copy.
        if (degree == 0) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        // A rotation by 90 or 270 swaps width and height; the filter flag smooths the resampled
        // pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
