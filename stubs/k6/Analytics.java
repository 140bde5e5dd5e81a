// Stands in for the analytics SDK that App names as k6.Analytics (not identified): init records nothing.
package k6;

import android.content.Context;

public final class Analytics {
    private Analytics() {
    }

    public static void init(Context context, String appId, boolean debug) {
    }
}
