/*
 * Follows "forgot password" from the log-in screen through three screens: phone, SMS code, then
 * the new password typed twice. Each screen is built from the intent the one before it started.
 * The code screen refuses to go on while the code is empty. A code is then requested and read back
 * from the stub. After the change, the new password must sign in the account that the stub ties to
 * PHONE, here named "forgetful".
 */
package org.dalveren.lib.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.net.AppConfig;

import org.dalveren.lib.Activity.LkPws2Activity;
import org.dalveren.lib.Activity.LkPws3Activity;
import org.dalveren.lib.Activity.LkPwsActivity;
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

/** "Forgot password" from the log-in screen: phone, SMS code, new password; the new one logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AccountResetPasswordTest {
    private static final String PHONE = "13800000002";

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        AccountSteps.freshStart();
    }

    @Test
    public void resetByPhoneCodeThenLogInWithNewPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.fgpws_btn).performClick();
        // The phone screen reuses the rg1_* view ids of the first registration screen.
        LkPwsActivity account = Robolectric.buildActivity(LkPwsActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) account.findViewById(R.id.rg1_edt1)).setText(PHONE);
        account.findViewById(R.id.rg1_btn2).performClick();

        LkPws2Activity code = Robolectric.buildActivity(LkPws2Activity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        // Tapping next before any code is typed must be refused at once with a toast, with no wait
        // needed.
        code.findViewById(R.id.rg2_btn2).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        code.findViewById(R.id.rg2_btn3).performClick();
        // Requesting the code is asynchronous, so the test polls the stub until it holds a code
        // for PHONE.
        TestSupport.waitUntil(() -> StubServer.sentCode(PHONE, "3") != null);
        ((EditText) code.findViewById(R.id.rg2_edt4)).setText(StubServer.sentCode(PHONE, "3"));
        code.findViewById(R.id.rg2_btn2).performClick();
        // The code screen finishes only after the stub accepts the code, and then it has started
        // the password screen.
        TestSupport.waitUntil(code::isFinishing);

        Intent toPassword = shadowOf(code).getNextStartedActivity();
        LkPws3Activity password = Robolectric.buildActivity(LkPws3Activity.class, toPassword).setup().get();
        ((EditText) password.findViewById(R.id.password_first)).setText("Remember99");
        ((EditText) password.findViewById(R.id.password_second)).setText("Remember99");
        password.findViewById(R.id.rg4_btn2).performClick();
        TestSupport.waitUntil(password::isFinishing);
        // The toast is checked after the screen has finished, so it shows the change went through
        // rather than a local check on the input.
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // "forgetful" is the stub's account for PHONE, so this log-in works only if the reset
        // changed that account's password.
        LoginActivity again = AccountSteps.passwordLogin("forgetful", "Remember99");
        TestSupport.waitUntil(again::isFinishing);
        assertTrue(AppConfig.apptoken.length() > 10);
    }
}
