/*
 * Opens resources page 3 through ResTabHost and waits for three foreign books. It picks letter row
 * 3 to narrow the list to one book, then clicks that book. It checks that
 * ForeignBooksDetailActivity was started and that the listed book's id is F002.
 */
package org.dalveren.lib.resources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.MResList5Binding;

import org.dalveren.lib.Activity.ForeignBooksDetailActivity;
import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.res.ResForeignBooksFragment;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Foreign books of the resources tab, by initial letter, open the book's page. */
@RunWith(RobolectricTestRunner.class)
public class ResTabForeignBooksTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void foreignBooksByLetterOpenBook() throws Exception {
        MainActivity activity = ResTabHost.start();
        ResForeignBooksFragment page = (ResForeignBooksFragment) ResTabHost.open(activity, 3);
        MResList5Binding b = page.getBinding();
        TestSupport.waitUntil(() -> b.resText.getText().toString().equals("共 3 种外文图书"));
        // The position and the id passed are both 3, the row for "C" in the letter list.
        b.list.performItemClick(null, 3, 3); // "C"
        TestSupport.waitUntil(() -> b.resText.getText().toString().equals("共 1 种外文图书") && page.getAdapter().getItemCount() == 1);

        ResTabHost.item(b.resList, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForeignBooksDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id is read from the adapter, not from the started intent, so this check does not
        // depend on which extra carries the book.
        assertEquals("F002", page.getAdapter().getItem(0).getId());
    }
}
