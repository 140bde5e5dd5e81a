/*
 * Covers the "me" tab of MainActivity: the profile screen it opens, log-out, and deleting the
 * account. Each test first signs in, by password or by phone code, so that meTab can wait for the
 * user's name to show. Deletion ends with the app trying to exit the process. NoExit is installed
 * around that click and turns the exit into a SecurityException, and the previous security manager
 * is always put back in a finally block.
 */
package org.dalveren.lib.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.security.Permission;

import app.net.AppConfig;

import org.dalveren.lib.Activity.LoginActivity;
import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.PersonalInfoActivity;
import org.dalveren.lib.Activity.WelcomeActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The "me" tab of MainActivity: view my profile, log out, delete my account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AccountPersonalTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        AccountSteps.freshStart();
    }

    /** MainActivity with its "me" tab shown, once the profile has arrived (the user's name is shown). */
    private static MainActivity meTab(String name) throws Exception {
        // The activity is built fresh after the log-in has finished, so it starts with the token
        // the log-in left in AppConfig.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bb_btn5).performClick();
        // Idling runs whatever the tab click posted to the main looper. The name comes from the
        // server later, so the wait below still has to poll.
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.waitUntil(() -> {
            // The label can be missing until the tab's layout is in place, hence the null check
            // before its text is compared.
            TextView user = main.findViewById(R.id.personal_txt1);
            return user != null && name.equals(user.getText().toString());
        });
        return main;
    }

    @Test
    public void profileShowsTheSignedInUser() throws Exception {
        LoginActivity login = AccountSteps.passwordLogin("reader", "reader123");
        TestSupport.waitUntil(login::isFinishing);
        MainActivity main = meTab("reader");
        main.findViewById(R.id.personal_info).performClick();
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), info.getComponent().getClassName());
        // Robolectric does not launch the intent, so the profile screen is built from it by hand
        // to read what it shows.
        PersonalInfoActivity profile = Robolectric.buildActivity(PersonalInfoActivity.class, info).setup().get();
        assertEquals("reader", ((TextView) profile.findViewById(R.id.psinfo_01)).getText().toString());
        // The phone 13800000001 is shown masked: its first three and last four digits are kept and
        // the four between become asterisks.
        assertEquals("138****0001", ((TextView) profile.findViewById(R.id.psinfo_04)).getText().toString());
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() throws Exception {
        LoginActivity login = AccountSteps.passwordLogin("reader", "reader123");
        TestSupport.waitUntil(login::isFinishing);
        MainActivity main = meTab("reader");
        // The asserts follow the click with no wait, so the log-out must clear the session before
        // the click returns.
        main.findViewById(R.id.personal_btn11).performClick();
        assertEquals("", AppConfig.apptoken);
        // The default here is null, so the assert fails if the key is removed; the key must still
        // be there and hold an empty string.
        assertEquals("", main.getSharedPreferences("dalveren", 0).getString("token", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void deleteAccountClearsTheSessionAndRestarts() throws Exception {
        // A new account: the first phone log-in of an unknown number creates it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phonelogin_ed1)).setText("13700000013");
        login.findViewById(R.id.phonelogin_btn1).performClick();
        // A disabled send button shows that the code request was made, so the stub has a code for
        // sentCode to return.
        TestSupport.waitUntil(() -> !login.findViewById(R.id.phonelogin_btn1).isEnabled());
        ((EditText) login.findViewById(R.id.phonelogin_ed2)).setText(StubServer.sentCode("13700000013", "2"));
        ((CheckBox) login.findViewById(R.id.phonelogin_check)).setChecked(true);
        login.findViewById(R.id.phonelogin_btn2).performClick();
        TestSupport.waitUntil(login::isFinishing);

        // An account made by phone log-in shows its phone number where the name goes, so the phone
        // is the name meTab waits for.
        MainActivity main = meTab("13700000013");
        main.findViewById(R.id.ll_delete_account).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The previous manager is saved so the finally block can put it back, because later tests
        // run in the same JVM.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            // Confirming the dialog starts the deletion. The wait for the success toast is inside
            // the try, so any exit the deletion triggers meets NoExit.
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            TestSupport.waitUntil(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setSecurityManager(previous);
        }
        assertEquals("", AppConfig.apptoken);
        assertEquals("", main.getSharedPreferences("dalveren", 0).getString("token", null));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must clear the task, so no screen that held the old session stays on the
        // back stack.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** The app ends its process after the restart; the test runs in that process, so the exit is refused. */
    private static final class NoExit extends SecurityManager {
        /**
         * A plain SecurityManager would refuse permissions the test run needs, so both permission
         * checks are emptied and only exit is refused.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            // The exception carries the status the app exited with; for example a status of 0
            // gives the message "exit 0".
            throw new SecurityException("exit " + status);
        }
    }
}
