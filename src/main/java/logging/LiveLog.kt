/*
 * Writes to logcat through android.util.Log under the fixed tag, unless a tag or category is given
 * to the lambda forms.
 */
package logging

import android.util.Log

/**
 * The app's logger. `log(msg)` writes at debug level; the lambda form builds its message only when
 * called and uses tag, then category, as the log tag.
 */
object LiveLog {
    private const val TAG = "LiveLog"

    @JvmStatic
    fun log(msg: String?) {
        // A null message is logged as the text "null".
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun log(category: String? = null, tag: String? = null, msg: () -> Any?) {
        // tag wins over category: log("net", "http") { … } logs under http, and log("net") { … }
        // logs under net.
        Log.d(tag ?: category ?: TAG, msg().toString())
    }

    /** For Java callers of the default-argument form: bit 1 of mask leaves out category, bit 2 tag. */
    @JvmStatic
    fun log(category: String?, tag: String?, msg: () -> Any?, mask: Int, marker: Any?) {
        // Example: mask 3 drops both, so the fixed tag is used.
        log(if (mask and 1 != 0) null else category, if (mask and 2 != 0) null else tag, msg)
    }

    @JvmStatic
    fun logWithTag(tag: String?, msg: String?) {
        Log.d(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun i(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun info(msg: String?) {
        // Same as i.
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }
}
