/*
 * Drives LoginActivity under Robolectric against the stub server, which the setUp method starts
 * before each test. A successful log-in must leave a token longer than ten characters in the
 * static AppConfig.apptoken, and the same value under "token" in the "dalveren" preferences. A
 * wrong password must leave the screen open and the token empty. The token is static and so
 * outlives a test, which is why setUp calls AccountSteps.freshStart before every test.
 */
package org.dalveren.lib.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import app.net.AppConfig;

import org.dalveren.lib.Activity.AttchActivity;
import org.dalveren.lib.Activity.LoginActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Log in with account and password, or with phone and SMS code (LoginActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AccountLoginTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        AccountSteps.freshStart();
    }

    @Test
    public void passwordLoginStoresTokenAndOpensCategories() throws Exception {
        LoginActivity login = AccountSteps.passwordLogin("reader", "reader123");
        TestSupport.waitUntil(login::isFinishing);
        // The token's value comes from the stub, so the test checks only that one was issued and
        // that the stored copy equals it.
        assertTrue(AppConfig.apptoken.length() > 10);
        assertEquals(AppConfig.apptoken, login.getSharedPreferences("dalveren", 0).getString("token", ""));
        // The started intent is only recorded, not launched, so the test can read where a
        // successful log-in leads.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(AttchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity login = AccountSteps.passwordLogin("reader", "wrong-password");
        // A refusal shows up only as a toast, so the wait polls the latest toast text instead of a
        // change of screen.
        TestSupport.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // It is still empty as freshStart left it, which shows that a refused log-in writes no
        // token.
        assertEquals("", AppConfig.apptoken);
    }

    @Test
    public void phoneAndSmsCodeLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phonelogin_ed1)).setText("13800000001");
        // Asking for a code disables the send button, and waiting for that lets the stub record
        // the code before sentCode reads it two lines on.
        login.findViewById(R.id.phonelogin_btn1).performClick();
        TestSupport.waitUntil(() -> !login.findViewById(R.id.phonelogin_btn1).isEnabled());
        ((EditText) login.findViewById(R.id.phonelogin_ed2)).setText(StubServer.sentCode("13800000001", "2"));
        ((CheckBox) login.findViewById(R.id.phonelogin_check)).setChecked(true);
        login.findViewById(R.id.phonelogin_btn2).performClick();
        // The log-in goes through the stub asynchronously, so the test waits for the screen to
        // finish before it reads the token.
        TestSupport.waitUntil(login::isFinishing);
        assertTrue(AppConfig.apptoken.length() > 10);
        assertEquals(AppConfig.apptoken, login.getSharedPreferences("dalveren", 0).getString("token", ""));
    }
}
