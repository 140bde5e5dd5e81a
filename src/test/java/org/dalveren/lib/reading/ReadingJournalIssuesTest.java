/*
 * Opens NewPeriodicalActivity for journal 95001X. It checks that the newest issue's label and
 * first article load and that the issue selector starts QICHDLGActivity. It also checks that the
 * follow control turns getFollowed on and then back off. The toggle is clicked twice, so the
 * account's follow state ends where it began.
 */
package org.dalveren.lib.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.dalveren.lib.Activity.NewPeriodicalActivity;
import org.dalveren.lib.Activity.QICHDLGActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A journal's newest issue and its articles are shown, the issue picker opens, the journal is followed and unfollowed. */
@RunWith(RobolectricTestRunner.class)
public class ReadingJournalIssuesTest {
    @Before
    public void setUp() throws Exception {
        ReadingSteps.loggedIn();
    }

    @Test
    public void newestIssueArticlesAndFollow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPeriodicalActivity.class)
                .putExtra("data", "95001X").putExtra("ModelType", "resource");
        NewPeriodicalActivity page = Robolectric.buildActivity(NewPeriodicalActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_PeriodName);
        // Both conditions are polled together, so the assertions below see both the article list
        // and the journal name filled in.
        TestSupport.waitUntil(() -> page.getAdapter().getItemCount() > 0 && "历史研究".equals(name.getText().toString()));
        assertEquals("宋代城市经济的再认识", page.getAdapter().getItem(0).getTitle());
        assertEquals("2024年 1期", ((TextView) page.findViewById(R.id.qkyear)).getText().toString());

        page.findViewById(R.id.qkyear_selector).performClick();
        // The issue picker is built and then left alone; the test checks only that it was started.
        ReadingSteps.next(page, QICHDLGActivity.class);

        assertFalse(page.getFollowed());
        ViewGroup right = page.findViewById(R.id.ll_right);
        // The follow control is taken to be the last child of ll_right, so adding a view after it
        // in that header would change what this click hits.
        right.getChildAt(right.getChildCount() - 1).performClick();
        TestSupport.waitUntil(page::getFollowed);
        right.getChildAt(right.getChildCount() - 1).performClick();
        TestSupport.waitUntil(() -> !page.getFollowed());
        // The article list must still be populated after the follow state has been turned on and
        // off.
        assertTrue(page.getAdapter().getItemCount() > 0);
    }
}
