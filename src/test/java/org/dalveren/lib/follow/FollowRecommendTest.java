/*
 * A single Robolectric test of the recommend page, the first page of the follow tab, against the
 * running server. It waits until the in-house, newest, recommended and foreign-book lists hold
 * their expected row counts. It then taps the journals' and the books' more links and builds each
 * started activity to check its list. The banner tap comes last, because it switches MainActivity
 * to another bottom tab.
 */
package org.dalveren.lib.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.dalveren.lib.Activity.AttmoreActivity;
import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.MoreForeignBooksActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The follow tab's "推荐" page lists new, recommended and in-house journals and foreign books; "more" opens the full lists, the banner the special topics. */
@RunWith(RobolectricTestRunner.class)
public class FollowRecommendTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void recommendationsThenMoreListsAndBanner() throws Exception {
        MainActivity main = FollowSteps.start();
        View page = FollowSteps.open(main, 0).requireView();
        RecyclerView inHouse = page.findViewById(R.id.att_p1_rl1);
        RecyclerView newest = page.findViewById(R.id.att_p1_rl2);
        RecyclerView recommended = page.findViewById(R.id.att_p1_rl3);
        RecyclerView books = page.findViewById(R.id.rc_foreign);
        // Without moving the looper's clock on, the delayed request never runs and the in-house
        // list stays empty, so the wait below could not succeed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the in-house search is sent half a second later
        // All four counts are awaited together because the lists fill from separate requests in no
        // fixed order.
        TestSupport.waitUntil(() -> FollowSteps.count(newest) == 4 && FollowSteps.count(recommended) == 2
                && FollowSteps.count(inHouse) == 2 && FollowSteps.count(books) == 3);

        page.findViewById(R.id.matt1_btn3).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(AttmoreActivity.class.getName(), more.getComponent().getClassName());
        // The type extra selects which list AttmoreActivity loads; 0 is only the default that is
        // returned if the extra is missing.
        assertEquals(3, more.getIntExtra("type", 0));
        AttmoreActivity moreList = Robolectric.buildActivity(AttmoreActivity.class, more).setup().get();
        // The full list has the same two journals as the recommended row on the page.
        TestSupport.waitUntil(() -> FollowSteps.count(moreList.findViewById(R.id.res_list)) == 2);

        page.findViewById(R.id.tv_more_Foreign).performClick();
        Intent moreBooks = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreForeignBooksActivity.class.getName(), moreBooks.getComponent().getClassName());
        MoreForeignBooksActivity bookList = Robolectric.buildActivity(MoreForeignBooksActivity.class, moreBooks).setup().get();
        TestSupport.waitUntil(() -> bookList.getAdapter().getItemCount() == 3);
        assertEquals(3, ((GridLayoutManager) bookList.getLayoutManager()).getSpanCount()); // a phone's narrower grid

        page.findViewById(R.id.m_topic_img).performClick();
        // The tab switch is posted to the main looper, so it must run before the selection is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.bb_btn3).isSelected());
    }
}
