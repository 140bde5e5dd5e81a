/*
 * Adds article A2002 to the logged-in user's favourites through the API, opens MyCollActivity,
 * finds that article's row and deletes it. collect posts to the collect handler with the app's
 * current token, so it can only run after MeSteps.loggedIn. It serves both for setup and for
 * checking the server's list afterwards.
 */
package org.dalveren.lib.me;

import static org.junit.Assert.assertFalse;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import androidx.recyclerview.widget.RecyclerView;

import app.net.AppConfig;

import org.dalveren.lib.Activity.MyCollActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.beans.ArticleInfoBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My favourites are listed and one is deleted (on the server too). */
@RunWith(RobolectricTestRunner.class)
public class MeFavouritesTest {
    private static String collect(String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("server.url") + "/webapi/collecthandler.ashx").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The token is appended last, so each body passed in must be a form string without
            // one.
            out.write((body + "&token=" + AppConfig.apptoken).getBytes(StandardCharsets.UTF_8));
        }
        // The raw reply text is returned, and callers search it as a string.
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    @Before
    public void setUp() throws Exception {
        MeSteps.loggedIn();
        collect("op=add_collect&id=A2002&type=journalArticle");
    }

    @Test
    public void favouriteIsListedAndDeleted() throws Exception {
        MyCollActivity page = Robolectric.buildActivity(MyCollActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rc_list);
        MyCollActivity.MyCollAdapter adapter = (MyCollActivity.MyCollAdapter) list.getAdapter();
        // A one-element array lets the lambda store the index, with -1 meaning not found yet.
        // Other favourites may already exist, so the position is searched for rather than assumed.
        int[] at = {-1};
        TestSupport.waitUntil(() -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                ArticleInfoBean b = adapter.getData().get(i);
                if ("A2002".equals(b.getId())) at[0] = i;
            }
            return at[0] >= 0;
        });
        // A tall layout binds every row, so findViewHolderForAdapterPosition returns a holder even
        // for a row far down the list.
        list.measure(0, 0);
        list.layout(0, 0, 720, 20000);
        list.findViewHolderForAdapterPosition(at[0]).itemView.findViewById(R.id.tv_topic_dl).performClick();
        TestSupport.waitUntil(() -> {
            try {
                // The id is searched with its quotes, so an id like "A20021" does not count as a
                // match. A page size of 50 covers the account's favourites.
                return !collect("op=get_collect_list&pageindex=1&pagesize=50").contains("\"A2002\"");
            } catch (Exception e) {
                // A failed request counts as not yet removed, so the wait tries again.
                return false;
            }
        });
        // The local list must have dropped the article as well.
        assertFalse(adapter.getData().stream().anyMatch(b -> "A2002".equals(b.getId())));
    }
}
