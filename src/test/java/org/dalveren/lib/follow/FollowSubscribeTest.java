/*
 * Checks the second follow page against server state. The test logs in and adds a follow through
 * the API, sees it listed, opens it, then removes it with the row's button. Removal is confirmed
 * three ways: the local adapter empties at once, the server's follow list drops to zero, and
 * MyFollowActivity shows its empty-state image.
 */
package org.dalveren.lib.follow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.MyFollowActivity;
import org.dalveren.lib.Activity.NewPeriodicalActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.tools.DropDownListView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "订阅" page lists the journals reader follows, opens one, and its cross unfollows it (also gone from 我的订阅). */
@RunWith(RobolectricTestRunner.class)
public class FollowSubscribeTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void followedJournalOpensAndUnfollows() throws Exception {
        String token = FollowSteps.login();
        // The follow is added before start, so the page finds it on its first load.
        FollowSteps.post("/webapi/collecthandler.ashx", "op=add_follow&token=" + token + "&gch=95001X"); // followed earlier
        MainActivity main = FollowSteps.start();
        View page = FollowSteps.open(main, 1).requireView();
        DropDownListView list = page.findViewById(R.id.search_list);
        // The list's count includes its footer, so the footer is subtracted to leave exactly one
        // real row.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getCount() - list.getFooterViewsCount() == 1);
        // Because of that footer the adapter is a HeaderViewListAdapter. The wrapped adapter is
        // used so row 0 is the journal itself.
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        View row = adapter.getView(0, null, list);
        assertEquals("历史研究", ((TextView) row.findViewById(R.id.list_news_txt1)).getText().toString());

        // The row is built by getView rather than laid out, and is handed to performItemClick as
        // position 0.
        list.performItemClick(row, 0, 0);
        Intent journal = shadowOf(main).getNextStartedActivity();
        assertEquals(NewPeriodicalActivity.class.getName(), journal.getComponent().getClassName());
        assertEquals("95001X", journal.getStringExtra("data"));

        row.findViewById(R.id.mag_item).performClick();
        // The adapter drops the row right away. The server side is checked separately by polling.
        assertEquals(0, adapter.getCount());
        TestSupport.waitUntil(() -> follows(token) == 0);
        MyFollowActivity myFollows = Robolectric.buildActivity(MyFollowActivity.class).setup().get();
        TestSupport.waitUntil(() -> myFollows.findViewById(R.id.nodataimg).getVisibility() == View.VISIBLE);
    }

    /** How many journals the server keeps as followed by the token's user. */
    private static int follows(String token) {
        try {
            // The count is the length of the reply's data array. Any failure is rethrown as an
            // AssertionError, so the test fails instead of reading a count.
            return FollowSteps.post("/webapi/collecthandler.ashx", "op=get_user_follow_list&token=" + token).getJSONArray("data").length();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
