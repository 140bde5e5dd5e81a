package org.dalveren.lib.topics;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.Robolectric;

import app.binding.ArticleDetailBinding;
import app.binding.SpeXiDetailBinding;
import app.binding.SpeXiTopicListBinding;
import app.binding.XiFragmentBinding;
import app.topics.ArticlePagerFragment;

import org.dalveren.lib.Activity.spe.SpeXiArticleDetailActivity;
import org.dalveren.lib.Activity.spe.SpeXiDetailActivity;
import org.dalveren.lib.Frames.spe.SpeXiFragment;
import org.dalveren.lib.Frames.spe.SpeXiTopicListFragment;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J-36: the original-works topic lists works by kind and research articles; each opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class TopicsXiCheckTest {
    private static SpeXiFragment host() throws Exception {
        TestSupport.startServer();
        androidx.appcompat.app.AppCompatActivity main = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        SpeXiFragment xi = new SpeXiFragment();
        xi.setSubtitle("原著与研究");
        xi.setTopicsDetailId(1103);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, xi).commitNow();
        return xi;
    }

    @Test
    public void aWorkOpensItsCatalogue() throws Exception {
        SpeXiFragment xi = host();
        Fragment[] page = new Fragment[1];
        TestSupport.waitUntil(() -> {
            layout(xi.requireActivity());
            Fragment pager = xi.getChildFragmentManager().findFragmentById(R.id.fl_layout);
            page[0] = pager instanceof ArticlePagerFragment ? pager.getChildFragmentManager().findFragmentByTag("f0") : null;
            return page[0] instanceof SpeXiTopicListFragment && ((SpeXiTopicListFragment) page[0]).getAdapter().getData().size() == 1;
        });
        SpeXiTopicListFragment works = (SpeXiTopicListFragment) page[0];
        tapRow(xi.requireActivity(), "topics-works", ((SpeXiTopicListBinding) works.getBinding()).list, 0);

        SpeXiDetailActivity detail = next(xi.requireActivity(), SpeXiDetailActivity.class);
        SpeXiDetailBinding shown = (SpeXiDetailBinding) detail.getBinding();
        TestSupport.waitUntil(() -> "经典著作选读".contentEquals(shown.tvName.getText()));
        assertEquals(2, detail.getAdapter().getData().size());
    }

    @Test
    public void aResearchArticleOpensItsDetail() throws Exception {
        SpeXiFragment xi = host();
        XiFragmentBinding binding = (XiFragmentBinding) xi.getBinding();
        binding.tbLayout.getTabAt(1).select();
        TestSupport.waitUntil(() -> xi.getAdapter().getData().size() == 2);
        tapRow(xi.requireActivity(), "topics-research", binding.rcList, 0);

        SpeXiArticleDetailActivity detail = next(xi.requireActivity(), SpeXiArticleDetailActivity.class);
        ArticleDetailBinding shown = detail.getBinding();
        TestSupport.waitUntil(() -> "2023年1卷4期".contentEquals(shown.tvSortTime.getText()));
        assertEquals("历史研究", shown.tvMediaC.getText().toString());
    }

    /** Runs a layout pass over the whole screen, so pagers and lists create their pages and rows. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** Lays the screen out (saving it as NAME.png) and taps row POSITION of the list. */
    static void tapRow(Activity activity, String name, RecyclerView list, int position) throws Exception {
        TestSupport.screenshot(activity, name);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Waits for the screen the tap started (directly or for a result), checks its class and starts it. */
    static <A extends Activity> A next(Activity from, Class<A> expected) throws Exception {
        Intent[] started = new Intent[1];
        TestSupport.waitUntil(() -> {
            started[0] = shadowOf(from).getNextStartedActivity();
            return started[0] != null;
        });
        if (!started[0].getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }
}
