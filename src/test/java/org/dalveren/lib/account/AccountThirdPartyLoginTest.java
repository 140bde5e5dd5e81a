/*
 * Robolectric tests of the QQ log-in flow against the server that setUp starts. The bindScreen
 * helper plants a QQ open id that has no binding, taps the QQ button and follows LoginActivity to
 * ThrlgBndActivity and then to ThrlgBnd2Activity. Each test then binds that id, either to an
 * existing account by name and password or to a phone by the code the server sent. It checks that
 * AppConfig.apptoken is set and, where it applies, which screen opens next. The two tests use
 * different open ids, so a binding one test makes cannot turn the other's id into an already bound
 * one.
 */
package org.dalveren.lib.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.google.android.material.tabs.TabLayout;

import app.net.AppConfig;

import org.dalveren.lib.Activity.AttchActivity;
import org.dalveren.lib.Activity.LoginActivity;
import org.dalveren.lib.Activity.ThrlgBnd2Activity;
import org.dalveren.lib.Activity.ThrlgBndActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Log in with QQ; the unbound QQ account is bound to an existing account, which logs in, or to a phone with the code sent to it. */
@RunWith(RobolectricTestRunner.class)
public class AccountThirdPartyLoginTest {
    /**
     * StubServer keeps the codes it sends under this number joined with the category, which is how
     * the test reads the code back.
     */
    private static final String PHONE = "13900000007";

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        AccountSteps.freshStart();
    }

    /** Logs in with a QQ account that is not yet bound and goes on to bind it to an account of the app. */
    private static ThrlgBnd2Activity bindScreen(String openId) throws Exception {
        // The log-in reads the QQ user id from the platform's db; StubServer's auth_login finds no
        // binding for it and fails, which sends the app to the binding choice.
        ShareSDK.getPlatform(QQ.NAME).getDb().putUserId(openId);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.phonelogin_check)).setChecked(true);
        login.findViewById(R.id.login_qq).performClick();
        TestSupport.waitUntil(login::isFinishing);
        // The unbound screen must receive the same open id as uid, since the later bind request
        // sends that uid to the server.
        Intent unbound = shadowOf(login).getNextStartedActivity();
        assertEquals(ThrlgBndActivity.class.getName(), unbound.getComponent().getClassName());
        assertEquals(openId, unbound.getStringExtra("uid"));

        ThrlgBndActivity choice = Robolectric.buildActivity(ThrlgBndActivity.class, unbound).setup().get();
        // thrlg_btn2 starts the binding screen, which is built from the intent this activity
        // started.
        choice.findViewById(R.id.thrlg_btn2).performClick();
        return Robolectric.buildActivity(ThrlgBnd2Activity.class, shadowOf(choice).getNextStartedActivity()).setup().get();
    }

    @Test
    public void qqLoginBindsToExistingAccount() throws Exception {
        ThrlgBnd2Activity bind = bindScreen("qq-openid-1");
        ((TabLayout) bind.findViewById(R.id.sch_tabbar)).getTabAt(1).select();
        ((EditText) bind.findViewById(R.id.thrlg2_edt1)).setText("reader");
        ((EditText) bind.findViewById(R.id.thrlg2_edt2)).setText("reader123");
        bind.findViewById(R.id.thrlg2_btn2).performClick();
        TestSupport.waitUntil(bind::isFinishing);
        // StubServer's tokens are 32 hex characters, so this only proves a real token was stored
        // rather than the empty string.
        assertTrue(AppConfig.apptoken.length() > 10);
        assertEquals(AppConfig.apptoken, bind.getSharedPreferences("dalveren", 0).getString("token", ""));
        assertEquals(AttchActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());

        // Now bound: the next QQ log-in goes straight in.
        AccountSteps.freshStart();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) again.findViewById(R.id.phonelogin_check)).setChecked(true);
        again.findViewById(R.id.login_qq).performClick();
        TestSupport.waitUntil(again::isFinishing);
        assertEquals(AttchActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppConfig.apptoken.length() > 10);
    }

    @Test
    public void phoneBindNeedsTheCodeSentToThePhone() throws Exception {
        ThrlgBnd2Activity bind = bindScreen("qq-openid-2");
        ((EditText) bind.findViewById(R.id.phonelogin_ed1)).setText(PHONE);
        bind.findViewById(R.id.phonelogin_btn1).performClick();
        // Category "2" is the one StubServer's phone log-in checks; the code exists only after the
        // send request has reached the server.
        TestSupport.waitUntil(() -> StubServer.sentCode(PHONE, "2") != null);

        ((EditText) bind.findViewById(R.id.phonelogin_ed2)).setText(StubServer.sentCode(PHONE, "2") + "9");
        bind.findViewById(R.id.thrlg2_btn2).performClick();
        TestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", AppConfig.apptoken);

        ((EditText) bind.findViewById(R.id.phonelogin_ed2)).setText(StubServer.sentCode(PHONE, "2"));
        bind.findViewById(R.id.thrlg2_btn2).performClick();
        TestSupport.waitUntil(bind::isFinishing);
        assertTrue(AppConfig.apptoken.length() > 10);
    }
}
