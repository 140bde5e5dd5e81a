/*
 * Searches for 经济 through SearchSteps, switches to the 优先出版 tab and waits for PriorityFragment's
 * single result, then opens PriorityReleaseArticleInfoActivity from that result. On that page the
 * collect control is clicked once. The download button is then expected to start MuPDFActivity2
 * and to leave a Downloads entry named after the article in ReadingMediaStore.
 */
package org.dalveren.lib.reading;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.dalveren.lib.Activity.MuPDFActivity2;
import org.dalveren.lib.Activity.search.NewSearchActivity;
import org.dalveren.lib.Activity.search.fragment.PriorityFragment;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.priority.PriorityReleaseArticleInfoActivity;
import org.dalveren.lib.search.SearchSteps;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An online-first article found in the search's 优先出版 tab is shown, favourited and its PDF downloaded into the reader. */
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
        NewSearchActivity search = SearchSteps.openSearch();
        search.getBinding().searchEdit.setText("经济");
        search.getBinding().tabLayout.getTabAt(5).select(); // 优先出版
        // The fragment type and the result count are polled in one condition, because casting the
        // current fragment before the tab has switched would throw.
        TestSupport.waitUntil(() -> search.getFragmentHelper().getCurrent() instanceof PriorityFragment
                && ((PriorityFragment) search.getFragmentHelper().getCurrent()).getResultAdapter().getItems().size() == 1);
        RecyclerView list = ((PriorityFragment) search.getFragmentHelper().getCurrent()).getBinding().rcList;
        // The list is measured with UNSPECIFIED specs and laid out by hand, so that a view holder
        // exists for position 0 before it is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PriorityReleaseArticleInfoActivity page = (PriorityReleaseArticleInfoActivity) ReadingSteps.next(search, PriorityReleaseArticleInfoActivity.class);
        TextView title = page.findViewById(R.id.tv_ik_title);
        TestSupport.waitUntil(() -> title.getText().length() > 0);
        assertEquals("数字经济与产业结构升级", title.getText().toString());

        TextView collect = page.findViewById(R.id.tv_collect);
        page.findViewById(R.id.ll_collect).performClick();
        // This test expects 已收藏 after a single click, so it relies on the article starting out
        // uncollected.
        TestSupport.waitUntil(() -> "已收藏".equals(collect.getText().toString()));

        page.findViewById(R.id.btn_down).performClick();
        ReadingSteps.next(page, MuPDFActivity2.class);
        // file stays null until an insert with this description has been made, so the test polls
        // until the entry appears.
        TestSupport.waitUntil(() -> downloads.file("数字经济与产业结构升级.pdf") != null);
    }
}
