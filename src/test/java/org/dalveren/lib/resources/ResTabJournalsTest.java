/*
 * Drives the resources tab through ResTabHost. It opens page 1 and waits for its count line to
 * read one title. It then opens page 0, narrows it to one journal with the letter list, taps that
 * row and checks the periodical screen it starts. Finally it widens the list back to all three.
 * Every check polls the count text with TestSupport.waitUntil, because the lists fill only after
 * the test server answers.
 */
package org.dalveren.lib.resources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.MRes1Binding;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.NewPeriodicalActivity;
import org.dalveren.lib.Activity.res.ResJournalsFragment;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Journals of the resources tab, filtered by initial letter, open their periodical page. */
@RunWith(RobolectricTestRunner.class)
public class ResTabJournalsTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void foreignJournalsThenChineseByLetterOpenPeriodical() throws Exception {
        MainActivity activity = ResTabHost.start();
        MRes1Binding foreign = ((ResJournalsFragment) ResTabHost.open(activity, 1)).getBinding();
        // The foreign page is opened and waited on first, so its single title is loaded before
        // page 0 is opened on the same activity.
        TestSupport.waitUntil(() -> foreign.countText.getText().toString().equals("共 1 种期刊、集刊"));

        ResJournalsFragment page = (ResJournalsFragment) ResTabHost.open(activity, 0);
        MRes1Binding b = page.getBinding();
        TestSupport.waitUntil(() -> b.countText.getText().toString().equals("共 3 种期刊、集刊"));
        // performItemClick takes a position and an id. Position 10 is the letter this test treats
        // as J, and picking it drops the count from 3 to 1.
        b.letterListView.performItemClick(null, 10, 10); // "J"
        TestSupport.waitUntil(() -> b.countText.getText().toString().equals("共 1 种期刊、集刊") && page.getAdapter().getItemCount() == 1);

        ResTabHost.item(b.recyclerView, 0).performClick();
        // getNextStartedActivity hands back the intent the row click asked for without starting
        // that screen. The test checks the intent's target class and the id it carries in the data
        // extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewPeriodicalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("96002X", next.getStringExtra("data"));

        b.letterListView.performItemClick(null, 0, 0); // "*" after a letter lists every journal
        TestSupport.waitUntil(() -> b.countText.getText().toString().equals("共 3 种期刊、集刊") && page.getAdapter().getItemCount() == 3);
    }
}
