/*
 * A tip is shown only when tips are on globally and its text is neither null nor empty.
 */
package app.util

/** Whether a permission request first shows its explanation tip. */
object TipConfig {
    var isTipEnabled: Boolean = true

    fun shouldShowTip(tip: String?): Boolean = isTipEnabled && !tip.isNullOrEmpty()
}
