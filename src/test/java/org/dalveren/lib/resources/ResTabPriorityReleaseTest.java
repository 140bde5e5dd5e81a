package org.dalveren.lib.resources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PriorityReleaseBinding;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.priority.PriorityReleaseArticleInfoActivity;
import org.dalveren.lib.priority.PriorityReleaseFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J-22: online-first articles of the resources tab: pinyin initial, then periodical, then article. */
@RunWith(RobolectricTestRunner.class)
public class ResTabPriorityReleaseTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void letterThenPeriodicalThenArticle() throws Exception {
        MainActivity activity = ResTabHost.start();
        PriorityReleaseFragment page = (PriorityReleaseFragment) ResTabHost.open(activity, 5);
        PriorityReleaseBinding b = page.getBinding();
        TestSupport.waitUntil(() -> b.tvTotal.getText().toString().equals("共1种期刊") && page.getArticleAdapter().getData().size() == 2);

        b.rcPinyin.scrollToPosition(10);
        click(b.rcPinyin, 10); // "J"
        TestSupport.waitUntil(() -> page.getPeriodicalAdapter().getData().size() == 1);
        assertEquals("经济学动态", ((TextView) holder(b.rcPeriodicals, 0).findViewById(R.id.tv_title)).getText().toString());
        click(b.rcPeriodicals, 0);
        TestSupport.waitUntil(() -> page.getSearchPage() == 1 && page.getArticleAdapter().getData().size() == 2
                && !page.getLoadingDialog().isShowing());

        click(b.rcArticle, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PriorityReleaseArticleInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page.getArticleAdapter().getItem(1).getId(), next.getStringExtra("id"));
    }

    private static android.view.View holder(RecyclerView list, int position) throws Exception {
        return ResTabHost.item(list, position);
    }

    private static void click(RecyclerView list, int position) throws Exception {
        holder(list, position).performClick();
    }
}
