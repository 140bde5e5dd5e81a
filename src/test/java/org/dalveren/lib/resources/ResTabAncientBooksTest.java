/*
 * Opens resources page 2 (ResAncientBooksFragment) through ResTabHost and checks that three books
 * are listed in total. It then filters by two categories from the side list and checks the count
 * for each. Finally it clicks the second book and checks that the started AncientBooksActivity
 * intent carries G0003.
 */
package org.dalveren.lib.resources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.binding.MResListPullBinding;

import org.dalveren.lib.Activity.AncientBooksActivity;
import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.res.ResAncientBooksFragment;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ancient books of the resources tab, by category, open the book's page. */
@RunWith(RobolectricTestRunner.class)
public class ResTabAncientBooksTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void ancientBooksByCategoryOpenBook() throws Exception {
        MainActivity activity = ResTabHost.start();
        ResAncientBooksFragment page = (ResAncientBooksFragment) ResTabHost.open(activity, 2);
        MResListPullBinding b = page.getBinding();
        TestSupport.waitUntil(() -> b.emptyText.getText().toString().equals("共 3 册古籍"));
        // the page may load twice as it resumes: both answers land before a category is picked
        Thread.sleep(300);
        // Running the main looper's pending tasks after the pause delivers any second load's
        // results before a category is clicked, so those results cannot overwrite the filtered
        // list.
        shadowOf(Looper.getMainLooper()).idle();
        // The position picks the category row, and the id is passed equal to the position.
        b.list.performItemClick(null, 1, 1); // "經"
        TestSupport.waitUntil(() -> b.emptyText.getText().toString().equals("共 1 册古籍") && page.getBookAdapter().getItemCount() == 1);
        b.list.performItemClick(null, 2, 2); // "史"
        TestSupport.waitUntil(() -> b.emptyText.getText().toString().equals("共 2 册古籍") && page.getBookAdapter().getItemCount() == 2);

        ResTabHost.item(b.recycler, 1).performClick();
        // Only the intent is checked; the book page itself is never built.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AncientBooksActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G0003", next.getStringExtra("contents"));
    }
}
