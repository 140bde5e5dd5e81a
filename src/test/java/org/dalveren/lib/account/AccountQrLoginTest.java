/*
 * Tests what MainActivity's scan button does with the scanned text. The scanner screen itself is
 * never run: its started-for-result intent is answered by hand with a chosen "codedContent". Text
 * of the form "dalveren|" followed by a session id leads to QDlginActivity with that id.
 * Confirming there makes the stub record the signed-in user against that session. Any other text
 * is refused with a toast.
 */
package org.dalveren.lib.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.dalveren.lib.Activity.LoginActivity;
import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.QDlginActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Scan the web version's log-in code from MainActivity and confirm it (QDlginActivity). */
@RunWith(RobolectricTestRunner.class)
public class AccountQrLoginTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        AccountSteps.freshStart();
    }

    @Test
    public void scannedWebCodeIsConfirmed() throws Exception {
        LoginActivity login = AccountSteps.passwordLogin("reader", "reader123");
        TestSupport.waitUntil(login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_btn_scan).performClick();
        // Only the intent is taken from the scan request; it is needed to route the answer below
        // back to the request.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        // The part after "dalveren|" is the web session id, and the next asserts check that this
        // part alone reaches the confirm screen.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "dalveren|web-session-42"));

        Intent confirm = shadowOf(main).getNextStartedActivity();
        assertEquals(QDlginActivity.class.getName(), confirm.getComponent().getClassName());
        // "qdstr" carries the bare session id, without the "dalveren|" prefix.
        assertEquals("web-session-42", confirm.getStringExtra("qdstr"));
        QDlginActivity dialog = Robolectric.buildActivity(QDlginActivity.class, confirm).setup().get();
        dialog.findViewById(R.id.qdbtn).performClick();
        TestSupport.waitUntil(() -> "扫码登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stub records the user who confirmed a session, so this shows that the confirm used
        // the account signed in above.
        assertEquals("reader", StubServer.webLogin("web-session-42"));
    }

    @Test
    public void otherCodesAreRejected() throws Exception {
        // This test does not log in, since only the check of the scanned text is under test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_btn_scan).performClick();
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://example.org/"));
        // The toast is read right after the result with no wait, so text that is not a web log-in
        // code is refused inside the result call itself.
        assertEquals("请扫码网页版示例书库登录码。", ShadowToast.getTextOfLatestToast());
    }
}
