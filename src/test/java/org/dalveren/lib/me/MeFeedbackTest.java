/*
 * Fills in and sends the feedback form twice. With a full address the screen finishes, shows
 * thanks, and the stub server records the content for that user. With a bare name as the e-mail,
 * the screen shows the incomplete-form toast and stays open.
 */
package org.dalveren.lib.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.dalveren.lib.Activity.FeedbackActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Feedback is sent; an incomplete form is refused. */
@RunWith(RobolectricTestRunner.class)
public class MeFeedbackTest {
    @Before
    public void setUp() throws Exception {
        MeSteps.loggedIn();
    }

    /**
     * Each call builds a fresh activity, sets the title, content and e-mail fields, and presses
     * send. It returns without waiting for any reply.
     */
    private static FeedbackActivity fill(String email) {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.feedback_et1)).setText("检索建议");
        ((EditText) screen.findViewById(R.id.feedback_et2)).setText("希望增加按年份筛选。");
        ((EditText) screen.findViewById(R.id.feedback_et3)).setText(email);
        screen.findViewById(R.id.feedback_btn1).performClick();
        return screen;
    }

    @Test
    public void feedbackIsSent() throws Exception {
        FeedbackActivity screen = fill("reader@example.com");
        // The screen finishing is taken as the sign that sending completed.
        TestSupport.waitUntil(screen::isFinishing);
        assertEquals("感谢您的支持!", ShadowToast.getTextOfLatestToast());
        // The stub server's stored feedback is read directly, so the content is proven to have
        // reached the server, not just to have raised a toast.
        assertTrue(StubServer.feedback("reader").stream().anyMatch(f -> f.get("content").getAsString().equals("希望增加按年份筛选。")));
    }

    @Test
    public void badEmailIsRefused() throws Exception {
        FeedbackActivity screen = fill("reader");
        // Checked without waiting, so the refusal of an address with no "@" happens within the
        // click itself.
        assertEquals("请完整填写信息。", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
