/*
 * Checks that a category saved in the "menustr" preference becomes an extra tab on the follow
 * screen, and that a journal in that tab's list opens. The preference is written before
 * FollowSteps.start runs the launcher that restores the menu. The test then selects the new tab,
 * waits for the server's journals and clicks the image on one row.
 */
package org.dalveren.lib.follow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.NewPeriodicalActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A category the user chose ("历史", saved in menustr) gets its own tab listing that category's journals. */
@RunWith(RobolectricTestRunner.class)
public class FollowJournalTabTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void chosenCategoryTabListsItsJournals() throws Exception {
        // Two categories are saved. With the two pages that come before them, that gives the four
        // tabs asserted below. "历史" has index 1 here, so it lands at tab position 3.
        FollowSteps.prefs().edit().putString("menustr", "[{\"title\":\"经济\",\"val\":\"经济\",\"index\":0},{\"title\":\"历史\",\"val\":\"历史\",\"index\":1}]").commit();
        MainActivity main = FollowSteps.start();
        TabLayout tabBar = FollowSteps.tabs(main).requireView().findViewById(R.id.att_tabbar);
        assertEquals(4, tabBar.getTabCount());
        assertEquals("历史", tabBar.getTabAt(3).getText().toString());

        RecyclerView list = FollowSteps.open(main, 3).requireView().findViewById(R.id.res_list);
        TestSupport.waitUntil(() -> FollowSteps.count(list) == 2);
        // Robolectric does not lay views out by itself. Measuring and giving the list a tall
        // layout makes it bind both rows, so findViewHolderForAdapterPosition(1) does not return
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 20000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.newlist_niv).performClick();
        Intent journal = shadowOf(main).getNextStartedActivity();
        assertEquals(NewPeriodicalActivity.class.getName(), journal.getComponent().getClassName());
        // The second row's journal id arrives as the "data" extra of the started intent.
        assertEquals("97003X", journal.getStringExtra("data"));
    }
}
