/*
 * Opens ArticleInfoActivity for article A1001 and checks three results of showing it: the title
 * text, a footprint row in the FootprintRecorder DAO, and the favourite toggle.
 * ReadingArticlePdfTest and ReadingShareTest call open to reach a loaded article page.
 */
package org.dalveren.lib.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.dalveren.lib.Activity.ArticleInfoActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.room.FootprintRecorder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An article's details are shown and kept as a footprint; it is added to and removed from the favourites. */
@RunWith(RobolectricTestRunner.class)
public class ReadingArticleInfoTest {
    @Before
    public void setUp() throws Exception {
        ReadingSteps.loggedIn();
    }

    /**
     * Builds the article page with the id in the "data" extra and ModelType "resource". It returns
     * only once the title text is non-empty, so callers act on a page whose details have already
     * arrived.
     */
    static ArticleInfoActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleInfoActivity.class)
                .putExtra("data", id).putExtra("ModelType", "resource");
        ArticleInfoActivity page = Robolectric.buildActivity(ArticleInfoActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.tv_title);
        TestSupport.waitUntil(() -> title.getText().length() > 0);
        return page;
    }

    @Test
    public void detailFootprintAndFavourite() throws Exception {
        ArticleInfoActivity page = open("A1001");
        assertEquals("宋代城市经济的再认识", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The footprint may not be stored yet when setup returns, so the DAO is polled until some
        // row's data id is A1001.
        TestSupport.waitUntil(() -> FootprintRecorder.getFootprintDao().getAll().stream().anyMatch(f -> "A1001".equals(f.getDataId())));

        // the server keeps the account's favourites, so the article may start in either state
        TextView collect = page.findViewById(R.id.articleinfo_btn4);
        String before = collect.getText().toString();
        // The expected label is the opposite of the starting one: a page that starts at 收藏 expects
        // 已收藏, and any other starting label expects 收藏.
        String after = "收藏".equals(before) ? "已收藏" : "收藏";
        page.findViewById(R.id.articleinfo_btn2).performClick();
        TestSupport.waitUntil(() -> after.equals(collect.getText().toString()));
        // The second click must bring back the starting label, which returns the account's
        // favourites to the state they were in before the test.
        page.findViewById(R.id.articleinfo_btn2).performClick();
        TestSupport.waitUntil(() -> before.equals(collect.getText().toString()));
        assertTrue(page.findViewById(R.id.articleinfo_btn1).isEnabled());
    }
}
