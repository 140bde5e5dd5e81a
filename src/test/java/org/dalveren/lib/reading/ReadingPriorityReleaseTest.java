package org.dalveren.lib.reading;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.dalveren.lib.Activity.MuPDFActivity2;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.priority.PriorityReleaseArticleInfoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J-28: an online-first article is shown, favourited and its PDF downloaded into the reader. */
@RunWith(RobolectricTestRunner.class)
public class ReadingPriorityReleaseTest {
    private ReadingMediaStore downloads;

    @Before
    public void setUp() throws Exception {
        ReadingSteps.loggedIn();
        downloads = ReadingSteps.mediaStore();
    }

    @Test
    public void favouriteAndDownload() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriorityReleaseArticleInfoActivity.class)
                .putExtra("id", "A1001").putExtra("ModelType", "search");
        PriorityReleaseArticleInfoActivity page = Robolectric.buildActivity(PriorityReleaseArticleInfoActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.tv_ik_title);
        TestSupport.waitUntil(() -> title.getText().length() > 0);
        assertEquals("宋代城市经济的再认识", title.getText().toString());

        TextView collect = page.findViewById(R.id.tv_collect);
        page.findViewById(R.id.ll_collect).performClick();
        TestSupport.waitUntil(() -> "已收藏".equals(collect.getText().toString()));

        page.findViewById(R.id.btn_down).performClick();
        ReadingSteps.next(page, MuPDFActivity2.class);
        TestSupport.waitUntil(() -> downloads.file("宋代城市经济的再认识.pdf") != null);
    }
}
