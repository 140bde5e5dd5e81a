package org.dalveren.lib.me;


import android.widget.ListView;


import org.dalveren.lib.TestSupport;

/** Steps the "me" tests share: the stand-in server with reader logged in (the token the app keeps), list clicks. */
final class MeSteps {
    private MeSteps() {
    }

    static void loggedIn() throws Exception {
        TestSupport.logInAsReader();
    }

    /** Waits until the list shows at least n rows (its footer not counted). */
    static void waitForRows(ListView list, int n) throws Exception {
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() >= n);
    }
}
