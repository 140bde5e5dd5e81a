/*
 * Logs in with QQ through ShareSDK. A user id is put in ShareSDK's stored data for QQ beforehand.
 * The first log-in finds that id unbound, finishes, and opens ThrlgBndActivity with the id as
 * "uid". Choosing to bind to an existing account leads to ThrlgBnd2Activity, where the account tab
 * takes "reader" and its password; this binds the id and signs in. After freshStart, a second QQ
 * log-in must go straight to AttchActivity with a token, which shows the binding is kept on the
 * stub.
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

/** Log in with QQ; the unbound QQ account is bound to an existing account, which logs in. */
@RunWith(RobolectricTestRunner.class)
public class AccountThirdPartyLoginTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        AccountSteps.freshStart();
    }

    @Test
    public void qqLoginBindsToExistingAccount() throws Exception {
        // The id is stored before the log-in screen exists, so the QQ button finds it already in
        // place.
        ShareSDK.getPlatform(QQ.NAME).getDb().putUserId("qq-openid-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.phonelogin_check)).setChecked(true);
        login.findViewById(R.id.login_qq).performClick();
        // An unbound QQ account still ends the log-in screen; it hands over to the binding choice
        // instead of signing in.
        TestSupport.waitUntil(login::isFinishing);
        Intent unbound = shadowOf(login).getNextStartedActivity();
        assertEquals(ThrlgBndActivity.class.getName(), unbound.getComponent().getClassName());
        // The QQ user id travels on as the "uid" extra so that the binding screens know which id
        // to bind.
        assertEquals("qq-openid-1", unbound.getStringExtra("uid"));

        ThrlgBndActivity choice = Robolectric.buildActivity(ThrlgBndActivity.class, unbound).setup().get();
        // thrlg_btn2 is the choice that leads to binding the QQ id to an existing account.
        choice.findViewById(R.id.thrlg_btn2).performClick();
        Intent bindIntent = shadowOf(choice).getNextStartedActivity();
        ThrlgBnd2Activity bind = Robolectric.buildActivity(ThrlgBnd2Activity.class, bindIntent).setup().get();
        ((TabLayout) bind.findViewById(R.id.sch_tabbar)).getTabAt(1).select();
        ((EditText) bind.findViewById(R.id.thrlg2_edt1)).setText("reader");
        ((EditText) bind.findViewById(R.id.thrlg2_edt2)).setText("reader123");
        // The bind goes through the stub, so the screen finishing is what marks success.
        bind.findViewById(R.id.thrlg2_btn2).performClick();
        TestSupport.waitUntil(bind::isFinishing);
        assertTrue(AppConfig.apptoken.length() > 10);
        assertEquals(AppConfig.apptoken, bind.getSharedPreferences("dalveren", 0).getString("token", ""));
        assertEquals(AttchActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());

        // Now bound: the next QQ log-in goes straight in.
        AccountSteps.freshStart();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) again.findViewById(R.id.phonelogin_check)).setChecked(true);
        again.findViewById(R.id.login_qq).performClick();
        TestSupport.waitUntil(again::isFinishing);
        // No binding screen this time: a bound id leads from the log-in screen straight to
        // AttchActivity.
        assertEquals(AttchActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppConfig.apptoken.length() > 10);
    }
}
