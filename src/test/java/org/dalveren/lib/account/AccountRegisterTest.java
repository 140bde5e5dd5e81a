/*
 * Walks the four registration screens in order: phone and agreement, SMS code, a screen that
 * passes the phone on, and the password. Each screen is built from the intent the one before it
 * started, because Robolectric only records started activities. The new account must come out
 * signed in, with the token both in memory and in preferences. The test then clears the session
 * and logs in again with the phone and new password, to show that the account exists on the stub.
 */
package org.dalveren.lib.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import app.net.AppConfig;

import org.dalveren.lib.Activity.AttchActivity;
import org.dalveren.lib.Activity.LoginActivity;
import org.dalveren.lib.Activity.Register1Activity;
import org.dalveren.lib.Activity.Register2Activity;
import org.dalveren.lib.Activity.Register3Activity;
import org.dalveren.lib.Activity.Register4Activity;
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

/** Register with a phone number, its SMS code and a password; the new account can then log in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AccountRegisterTest {
    /**
     * Used both as the phone to register and, later, as the account name for the password log-in.
     */
    private static final String PHONE = "13900000006";

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        AccountSteps.freshStart();
    }

    @Test
    public void registerByPhoneThenLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_btn).performClick();
        Register1Activity step1 = Robolectric.buildActivity(Register1Activity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) step1.findViewById(R.id.rg1_edt1)).setText(PHONE);
        ((CheckBox) step1.findViewById(R.id.rg1_check)).setChecked(true);
        step1.findViewById(R.id.rg1_btn2).performClick();

        // Step 1 starts step 2 for a result, so its intent comes from the for-result queue and not
        // from getNextStartedActivity.
        Register2Activity step2 = Robolectric.buildActivity(Register2Activity.class, shadowOf(step1).getNextStartedActivityForResult().intent).setup().get();
        step2.findViewById(R.id.rg2_btn3).performClick();
        // The code request is asynchronous, so the test waits until the stub holds a code for
        // PHONE before it types the code in.
        TestSupport.waitUntil(() -> StubServer.sentCode(PHONE, "1") != null);
        ((EditText) step2.findViewById(R.id.rg2_edt4)).setText(StubServer.sentCode(PHONE, "1"));
        // Each call removes one recorded entry, so the loop empties the queue; after it, the peek
        // below can only see what rg2_btn2 starts.
        while (shadowOf(step2).getNextStartedActivityForResult() != null) {
            // screens started before this step
        }
        step2.findViewById(R.id.rg2_btn2).performClick();
        // peek leaves the entry in the queue, so the next line can still take it.
        TestSupport.waitUntil(() -> shadowOf(step2).peekNextStartedActivityForResult() != null);

        Register3Activity step3 = Robolectric.buildActivity(Register3Activity.class, shadowOf(step2).getNextStartedActivityForResult().intent).setup().get();
        step3.findViewById(R.id.rg3_btn3).performClick();
        Intent toPassword = shadowOf(step3).getNextStartedActivityForResult().intent;
        // "rg_str" carries the phone into the password screen.
        assertEquals(PHONE, toPassword.getStringExtra("rg_str"));

        Register4Activity step4 = Robolectric.buildActivity(Register4Activity.class, toPassword).setup().get();
        ((EditText) step4.findViewById(R.id.password_first)).setText("Newpass123");
        ((EditText) step4.findViewById(R.id.password_second)).setText("Newpass124");
        step4.findViewById(R.id.rg4_btn2).performClick();
        // It is read right after the tap with no wait, so the mismatch is caught on the screen
        // without any server call.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) step4.findViewById(R.id.password_second)).setText("Newpass123");
        step4.findViewById(R.id.rg4_btn2).performClick();
        TestSupport.waitUntil(step4::isFinishing);
        // On success the password screen finishes with RESULT_OK for the screens that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(step4).getResultCode());
        assertEquals(AttchActivity.class.getName(), shadowOf(step4).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppConfig.apptoken.length() > 10);
        assertEquals(AppConfig.apptoken, step4.getSharedPreferences("dalveren", 0).getString("token", ""));

        // This clears only what is in memory; the account stays on the stub, so the log-in below
        // has to authenticate afresh.
        AccountSteps.freshStart();
        // The phone number itself serves as the account name for the password log-in.
        LoginActivity again = AccountSteps.passwordLogin(PHONE, "Newpass123");
        TestSupport.waitUntil(again::isFinishing);
        assertTrue(AppConfig.apptoken.length() > 10);
    }
}
