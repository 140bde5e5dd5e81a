/*
 * Puts a 3 MB file in the app's cache directory and opens the me tab. It checks the size label
 * ends in "MB", then confirms the clear dialog and expects the file gone, a toast, and "0B". A
 * listener on the Volley queue counts requests in flight, so the size is read only after the app's
 * start-up replies have all finished.
 */
package org.dalveren.lib.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicInteger;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import app.net.AppConfig;

import com.android.volley.RequestQueue;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The "me" tab shows the cache size and clears the cache on confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MeCacheTest {
    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        MeSteps.loggedIn();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (RandomAccessFile f = new RandomAccessFile(cached, "rw")) {
            // setLength gives 3 × 1024 × 1024 = 3,145,728 bytes without writing any data, which is
            // enough for the label to read in MB.
            f.setLength(3L * 1024 * 1024);
        }
        // the app's replies are cached on disk as they come: the clearing waits until none is on its way
        AtomicInteger pending = new AtomicInteger();
        // The listener is added before meTab so no request from opening the tab is missed. Queued
        // requests add one and finished requests take one away.
        AppConfig.requestQueue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) pending.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) pending.decrementAndGet();
        });
        MainActivity host = MeSteps.meTab();
        // A count of zero means no reply is still being written, so the size shown is final.
        TestSupport.waitUntil(() -> pending.get() == 0);
        assertTrue(((TextView) host.findViewById(R.id.personal_btn10_txt)).getText().toString().endsWith("MB"));

        host.findViewById(R.id.personal_btn10).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog is the clear confirmation, and its positive button starts the
        // clearing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast and the label are checked only after the file has gone.
        TestSupport.waitUntil(() -> !cached.exists());
        assertEquals("清除完成", ShadowToast.getTextOfLatestToast());
        assertEquals("0B", ((TextView) host.findViewById(R.id.personal_btn10_txt)).getText().toString());
    }
}
