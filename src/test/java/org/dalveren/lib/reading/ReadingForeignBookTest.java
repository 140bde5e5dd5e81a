/*
 * Reaches a foreign book's detail page the way a user would. ResTabHost starts MainActivity and
 * selects resources page 3, the first of the three listed books is clicked, and next checks that
 * ForeignBooksDetailActivity was started and then builds it. The detail page is then checked for
 * its name, its synopsis and a catalogue with two entries.
 */
package org.dalveren.lib.reading;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.dalveren.lib.Activity.ForeignBooksDetailActivity;
import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.res.ResForeignBooksFragment;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.resources.ResTabHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A foreign book opened from the resources tab's 外文图书 shows its name, synopsis and catalogue. */
@RunWith(RobolectricTestRunner.class)
public class ReadingForeignBookTest {
    @Before
    public void setUp() throws Exception {
        ReadingSteps.loggedIn();
    }

    @Test
    public void detailIsShown() throws Exception {
        MainActivity main = ResTabHost.start();
        ResForeignBooksFragment books = (ResForeignBooksFragment) ResTabHost.open(main, 3);
        // Waiting for all three items keeps the click from landing on a list that is still
        // filling.
        TestSupport.waitUntil(() -> books.getAdapter().getItemCount() == 3);
        ResTabHost.item(books.getBinding().resList, 0).performClick();
        Activity page = ReadingSteps.next(main, ForeignBooksDetailActivity.class);
        TextView name = page.findViewById(R.id.tv_bookName);
        TestSupport.waitUntil(() -> name.getText().length() > 0);
        assertEquals("The Cambridge History of China", name.getText().toString());
        assertEquals("A history of China.", ((TextView) page.findViewById(R.id.tv_synopsis)).getText().toString());
        // Only the catalogue adapter's item count is checked, not the laid-out views, so no layout
        // pass is needed here.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rc_list)).getAdapter().getItemCount());
    }
}
