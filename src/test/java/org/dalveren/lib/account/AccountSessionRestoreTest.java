/*
 * Checks that a token saved by an earlier log-in signs the user in again on the next start. After
 * a real log-in, freshStart and a cleared email leave only the stored preferences. WelcomeActivity
 * first asks for consent through a for-result screen, which is answered by hand. It must then open
 * MainActivity with the saved token back in AppConfig, and the profile must be fetched again,
 * filling in the email and phone.
 */
package org.dalveren.lib.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.net.AppConfig;

import org.dalveren.lib.App;
import org.dalveren.lib.Activity.LoginActivity;
import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.WelcomeActivity;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** On the next start the saved token signs the user in again and the profile is restored. */
@RunWith(RobolectricTestRunner.class)
public class AccountSessionRestoreTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        AccountSteps.freshStart();
    }

    @Test
    public void savedTokenRestoresSessionAndProfile() throws Exception {
        LoginActivity login = AccountSteps.passwordLogin("reader", "reader123");
        TestSupport.waitUntil(login::isFinishing);
        String saved = login.getSharedPreferences("dalveren", 0).getString("token", "");
        // Waiting for the profile here keeps a late reply from refilling the email after it is
        // cleared below.
        TestSupport.waitUntil(() -> "reader@example.org".equals(App.getEmail()));

        // The next start: nothing in memory, only what the app stored.
        AccountSteps.freshStart();
        // The cached email is cleared so that the later wait can only pass if the restored session
        // fetches the profile again.
        App.setEmail(null);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent consent = shadowOf(welcome).getNextStartedActivityForResult().intent;
        // The consent screen is answered with result code 1 and no data, which lets the welcome
        // screen go on.
        shadowOf(welcome).receiveResult(consent, 1, null);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // The token must equal the one read from preferences before the restart, so it was
        // restored rather than issued anew.
        assertEquals(saved, AppConfig.apptoken);
        TestSupport.waitUntil(() -> "reader@example.org".equals(App.getEmail()));
        assertEquals("13800000001", App.getPhone());
    }
}
