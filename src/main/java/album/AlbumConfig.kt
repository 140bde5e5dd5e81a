/*
 * Holds the album picker's options as mutable fields with defaults, in one shared instance that
 * screens such as the preview read through AlbumConfig.holder.config.
 */
package album

import android.provider.MediaStore

/** Options of the album picker, shared through AlbumConfig.holder.config. */
class AlbumConfig {
    /** How many media may be picked. */
    var maxCount = 9
    var showCamera = true
    /** Tell the media scanner about a photo taken with the camera. */
    var scanAfterCapture = true
    /** Open the camera straight away instead of the folder list. */
    var isPermissionRequired = false
    /** Media shown: AlbumLoader.FILTER_ALL, FILTER_IMAGE or FILTER_VIDEO. */
    var filter = AlbumLoader.FILTER_ALL
    /** The ORDER BY of the media query. */
    var sort: String = MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
    /** The folder the grid opens on. */
    var defaultFolder: String? = null

    companion object holder {
        /**
         * A single shared instance, so a change made here is seen by every later read on any
         * screen.
         */
        var config = AlbumConfig()
    }
}
