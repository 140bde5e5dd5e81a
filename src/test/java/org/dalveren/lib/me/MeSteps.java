/*
 * Shared helpers for the "me" tests: loggedIn sets up the session through TestSupport, meTab
 * builds MainActivity and taps its bb_btn5 button, and waitForRows polls a ListView until enough
 * data rows are present. Call loggedIn before meTab so the activity starts with the session
 * already in place.
 */
package org.dalveren.lib.me;


import android.widget.ListView;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.robolectric.Robolectric;

/** Steps the "me" tests share: the stand-in server with reader logged in (the token the app keeps), list clicks. */
final class MeSteps {
    private MeSteps() {
    }

    static void loggedIn() throws Exception {
        TestSupport.logInAsReader();
    }

    /** Starts MainActivity and taps its "me" tab (bb_btn5), waiting until PersonalFragment's rows are shown. */
    static MainActivity meTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bb_btn5).performClick();
        // personal_btn10 is used as the sign that the personal page has been inflated, because
        // findViewById returns null until that view is in the hierarchy.
        TestSupport.waitUntil(() -> main.findViewById(R.id.personal_btn10) != null);
        return main;
    }

    /** Waits until the list shows at least n rows (its footer not counted). */
    static void waitForRows(ListView list, int n) throws Exception {
        // Footer views are subtracted so that a footer alone never meets the count; for example, 3
        // adapter items with 1 footer count as 2 rows.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() >= n);
    }
}
