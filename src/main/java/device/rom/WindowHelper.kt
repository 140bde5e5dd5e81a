/*
 * Sets the status-bar icon appearance of a window through WindowCompat, doing nothing for a null
 * window.
 */
package device.rom

import android.view.Window
import androidx.core.view.WindowCompat

/** Status-bar appearance of dialog windows. */
object WindowHelper {

    /** dark = true draws dark status-bar icons (for light content), false light ones. */
    @JvmStatic
    fun applyWindowMode(window: Window?, dark: Boolean) {
        if (window == null) return
        // Only the status bar icons change; the navigation bar appearance and the bar colors stay
        // as they are.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = dark
    }

    /** The default mode keeps the appearance the window's theme gives it. */
    fun applyDefaultMode(window: Window?) {
    }
}
