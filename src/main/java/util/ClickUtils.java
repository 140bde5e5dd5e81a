/*
 * A single timestamp on a singleton means every tap guard in the app compares against the last tap
 * made anywhere.
 */
package util;

import android.os.SystemClock;

/** Guards against repeated taps. */
public final class ClickUtils {
    public static final ClickUtils INSTANCE = new ClickUtils();
    private long lastClickTime;

    private ClickUtils() {
    }

    /** True when the previous tap was less than 500 ms ago. */
    public boolean isFastDoubleClick() {
        return isFastClick(500);
    }

    /** True when the previous tap was less than interval ms ago; each call counts as a tap. */
    public boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic. For example, taps 300 ms apart with interval 500 return
        // true, and because the time is always updated, a steady stream of quick taps keeps
        // returning true.
        boolean fast = now - lastClickTime < interval;
        lastClickTime = now;
        return fast;
    }
}
