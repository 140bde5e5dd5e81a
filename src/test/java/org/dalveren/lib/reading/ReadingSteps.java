/*
 * Helpers that every reading test uses: loggedIn comes first, mediaStore is added when downloads
 * are checked, and next follows an activity to the one it started.
 */
package org.dalveren.lib.reading;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;



import org.dalveren.lib.TestSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the reading tests share: the stand-in server with reader logged in, the device's MediaStore, the next screen. */
final class ReadingSteps {
    private ReadingSteps() {
    }

    /** Starts the server, logs in as reader (the token the app keeps) and grants storage access. */
    static void loggedIn() throws Exception {
        TestSupport.logInAsReader();
        // Storage and camera permissions are granted up front, so the app's permission checks pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Creates a new ReadingMediaStore, runs its onCreate and registers it under the "media"
     * authority, so the test works with an empty store.
     */
    static ReadingMediaStore mediaStore() {
        return Robolectric.setupContentProvider(ReadingMediaStore.class, "media");
    }

    /** Waits for the activity to start another one, checks its class and starts it. */
    static Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
        // A one-element array lets the lambda pass the polled Intent out. getNextStartedActivity
        // removes the intent it returns, so the intent is kept at the moment it is read.
        Intent[] started = new Intent[1];
        TestSupport.waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!started[0].getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }
}
