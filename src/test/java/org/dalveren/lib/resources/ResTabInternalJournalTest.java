/*
 * Opens resources page 4 through ResTabHost and waits for two in-house journals. It picks letter
 * row 19 to narrow the list to one, then clicks that journal. It checks that NewPeriodicalActivity
 * was started with 98004X in its "data" extra.
 */
package org.dalveren.lib.resources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.MResList4Binding;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.NewPeriodicalActivity;
import org.dalveren.lib.Activity.res.ResInternalJournalFragment;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In-house journals of the resources tab, by letter, open their periodical page. */
@RunWith(RobolectricTestRunner.class)
public class ResTabInternalJournalTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void inHouseJournalsByLetterOpenPeriodical() throws Exception {
        MainActivity activity = ResTabHost.start();
        ResInternalJournalFragment page = (ResInternalJournalFragment) ResTabHost.open(activity, 4);
        MResList4Binding b = page.getBinding();
        TestSupport.waitUntil(() -> b.resText.getText().toString().equals("共 2 种期刊、集刊"));
        // Row 19 is the row for "S"; the position and id are passed equal, as in the other letter
        // lists.
        b.list.performItemClick(null, 19, 19); // "S"
        TestSupport.waitUntil(() -> b.resText.getText().toString().equals("共 1 种期刊、集刊") && page.getAdapter().getItemCount() == 1);

        ResTabHost.item(b.resList, 0).performClick();
        // The next started activity is read right after the click, with no wait, so the row's
        // click must start the activity synchronously.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewPeriodicalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("98004X", next.getStringExtra("data"));
    }
}
