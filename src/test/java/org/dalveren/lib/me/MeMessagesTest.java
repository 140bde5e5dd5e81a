/*
 * Opens the system messages list without logging in and waits for two rows from the stub server.
 * It clicks the second row and checks the started WebInfoActivity gets that message's page under
 * the server's address.
 */
package org.dalveren.lib.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.dalveren.lib.Activity.MsgListActivity;
import org.dalveren.lib.Activity.WebInfoActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The system messages list opens a message as a web page. */
@RunWith(RobolectricTestRunner.class)
public class MeMessagesTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void messageOpensItsPage() throws Exception {
        MsgListActivity screen = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.msglist);
        MeSteps.waitForRows(list, 2);
        // No row view is passed. Position 1 and id 1 select the second message.
        list.performItemClick(null, 1, 1);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebInfoActivity.class.getName(), open.getComponent().getClassName());
        // Building the expected address from "server.url" keeps the check valid wherever the stub
        // server runs.
        assertEquals(System.getProperty("server.url") + "/docs/news/402.html", open.getStringExtra("urladd"));
    }
}
