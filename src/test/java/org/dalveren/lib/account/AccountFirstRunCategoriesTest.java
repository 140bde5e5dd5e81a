/*
 * A Robolectric flow that goes from a fresh start through password login to the category picker,
 * then back to MainActivity. It checks that the first-run flag is set and that three button taps
 * assign indices to entries of AppConfig.indexedNames. It also checks that a second start shows
 * the picked categories as extra tabs in the follow tab bar.
 */
package org.dalveren.lib.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.net.AppConfig;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;

import org.dalveren.lib.Activity.AttchActivity;
import org.dalveren.lib.Activity.LoginActivity;
import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.WelcomeActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** After the first log-in the user picks interest categories, which become the followed tabs. */
@RunWith(RobolectricTestRunner.class)
public class AccountFirstRunCategoriesTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // Runs before each test, so every test begins from freshStart's state with the server
        // address already set.
        AccountSteps.freshStart();
    }

    @Test
    public void picksAreNumberedInButtonOrderAndFirstRunIsMarked() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent consent = shadowOf(welcome).getNextStartedActivityForResult().intent;
        // The consent dialog is never shown here: result code 1 is fed straight to welcome.
        shadowOf(welcome).receiveResult(consent, 1, null);

        LoginActivity login = AccountSteps.passwordLogin("reader", "reader123");
        // Login answers over HTTP, so the test waits until the login activity is finishing before
        // reading the activity it started.
        TestSupport.waitUntil(login::isFinishing);
        Intent first = shadowOf(login).getNextStartedActivity();
        AttchActivity attch = Robolectric.buildActivity(AttchActivity.class, first).setup().get();
        // The first-run flag is read from the dalveren preferences, with 0 as the default when the
        // key is absent.
        assertEquals(1, attch.getSharedPreferences("dalveren", 0).getInt("first", 0));
        attch.findViewById(R.id.attch_btn5).performClick();
        attch.findViewById(R.id.attch_btn2).performClick();
        attch.findViewById(R.id.attch_btn11).performClick();

        // After the three taps, entries 1 and 4 carry indices 1 and 2, entry 0 stays at 0, and
        // AttchActivity has started MainActivity.
        assertEquals(1, AppConfig.indexedNames.get(1).getIndex());
        assertEquals(2, AppConfig.indexedNames.get(4).getIndex());
        assertEquals(0, AppConfig.indexedNames.get(0).getIndex());
        assertEquals(MainActivity.class.getName(), shadowOf(attch).getNextStartedActivity().getComponent().getClassName());

        // a second start shows the picks as Follow tabs, after the three fixed ones
        MMKV.defaultMMKV().encode("isShowDlg", false);
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        TabLayout tabs = main.findViewById(R.id.att_tabbar);
        // Tabs arrive after a server answer, so the test waits for five; the picks then sit at
        // positions 3 and 4 with the asserted names.
        TestSupport.waitUntil(() -> tabs.getTabCount() == 5);
        assertEquals("经济", tabs.getTabAt(3).getText().toString());
        assertEquals("社会学", tabs.getTabAt(4).getText().toString());
    }
}
