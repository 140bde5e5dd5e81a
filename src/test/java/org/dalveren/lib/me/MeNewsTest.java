/*
 * Reaches the special topics screen through TopicsSteps, takes the TopicFragment2 at index 4 and
 * its TopicFragment news list, opens the first item, and shares the opened page. The NewsBean
 * travels in the "info" bundle under "item", and the WebView's last loaded URL must be its detail
 * URL. wechatShares is taken before the share button is clicked so the share it records can be
 * read afterwards.
 */
package org.dalveren.lib.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import app.favorite.TopicFragment;
import app.favorite.TopicFragment2;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import org.dalveren.lib.Activity.WebNewsActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.beans.NewsBean;
import org.dalveren.lib.topics.TopicsSteps;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The special-topics tab's 智库建设 lists its news (专题动态); one opens its page, which is shared to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class MeNewsTest {
    @Before
    public void setUp() throws Exception {
        MeSteps.loggedIn();
    }

    @Test
    public void newsIsReadAndShared() throws Exception {
        TopicFragment2 tank = TopicsSteps.pick(TopicsSteps.open(), 4, TopicFragment2.class);
        ListView list = TopicsSteps.page(tank, TopicFragment.class).getView().findViewById(R.id.newlist);
        MeSteps.waitForRows(list, 3);
        // The row for position 0 is built with getView and passed into the click.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        // The page is started from the fragment's host activity, so that activity's shadow holds
        // the intent.
        Intent open = shadowOf(tank.requireActivity()).getNextStartedActivity();
        assertEquals(WebNewsActivity.class.getName(), open.getComponent().getClassName());
        NewsBean news = (NewsBean) open.getBundleExtra("info").getSerializable("item");
        assertEquals("智库论坛在京召开", news.getMainTitle());
        WebNewsActivity page = Robolectric.buildActivity(WebNewsActivity.class, open).setup().get();
        // Robolectric's WebView shadow records the URL it was asked to load without fetching it.
        assertEquals(news.getDetailUrl(), shadowOf((android.webkit.WebView) page.findViewById(R.id.webinfo)).getLastLoadedUrl());

        // shared[0] stays null until a share happens. It then holds the platform name and the
        // action joined by ":".
        String[] shared = TestSupport.wechatShares();
        page.findViewById(R.id.head2_right_img).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's first entry is the choice that leads to the WeChat share asserted below.
        dialog.getListView().performItemClick(null, 0, 0);
        TestSupport.waitUntil(() -> shared[0] != null);
        assertEquals(Wechat.NAME + ":" + Platform.ACTION_SHARE, shared[0]);
    }
}
