/*
 * Queries MediaStore's external files table for the media types the filter picks, in the given
 * ORDER BY, and groups the rows by bucket name into LocalMediaFolder lists. load runs the query on
 * a new thread and hands the folders to the callback on the main thread.
 */
package album

import android.content.ContentUris
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import entity.LocalMedia
import entity.LocalMediaFolder

/** Reads the device's pictures and videos from MediaStore, grouped by folder, off the main thread. */
class AlbumLoader(private val context: Context, private val filter: Int, private val sort: String) {

    fun interface LoadCallback {
        fun onFoldersLoaded(folders: List<LocalMediaFolder>?)
    }

    fun load(callback: LoadCallback) {
        Thread {
            val folders = query()
            // The Handler posts onto the main looper, so the callback always runs on the UI
            // thread; query itself always returns a list, never null.
            Handler(Looper.getMainLooper()).post { callback.onFoldersLoaded(folders) }
        }.start()
    }

    private fun query(): ArrayList<LocalMediaFolder> {
        val types = when (filter) {
            FILTER_IMAGE -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            FILTER_VIDEO -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
            else -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
        }
        // One media_type placeholder per type, joined by OR, so the argument array built from the
        // same types lines up one to one; FILTER_ALL gives two placeholders.
        val selection = types.joinToString(" OR ") { MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.VideoColumns.DURATION
        )
        // LinkedHashMap keeps folders in the order their first media appears, so with the default
        // date-descending sort the folder holding the newest item comes first.
        val byName = LinkedHashMap<String, LocalMediaFolder>()
        val uri = MediaStore.Files.getContentUri("external")
        // A null cursor skips the loop and gives an empty folder list; use closes the cursor even
        // if reading throws.
        context.contentResolver.query(uri, projection, selection, types.map { it.toString() }.toTypedArray(), sort)?.use { c ->
            while (c.moveToNext()) {
                val id = c.getLong(0)
                val video = c.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                val media = LocalMedia()
                media.setPath(c.getString(1))
                media.setMediaType(if (video) 2 else 1)
                media.setDuration(c.getLong(4))
                media.setUri(ContentUris.withAppendedId(
                    if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id))
                val name = c.getString(3) ?: ""
                byName.getOrPut(name) { LocalMediaFolder().apply { setName(name) } }.images.add(media)
            }
        }
        return ArrayList(byName.values)
    }

    companion object {
        const val FILTER_ALL = 0
        const val FILTER_IMAGE = 1
        const val FILTER_VIDEO = 2
    }
}
