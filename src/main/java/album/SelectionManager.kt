/*
 * A lazily created singleton holding the media of the open folder and the picked media; the
 * preview screen reads and edits both lists in place.
 */
package album

import entity.LocalMedia

/** The album's shared state: the media of the open folder and the media the user picked. */
class SelectionManager private constructor() {
    var images: ArrayList<LocalMedia> = ArrayList()
    val selected: ArrayList<LocalMedia> = ArrayList()

    companion object {
        val instance: SelectionManager by lazy { SelectionManager() }
    }
}
