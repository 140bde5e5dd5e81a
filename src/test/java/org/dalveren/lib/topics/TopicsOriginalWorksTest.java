/*
 * Robolectric tests of the original-works topic screen, opened through TopicsSteps. SpeXiFragment
 * puts an ArticlePagerFragment into fl_layout, and that fragment's pages are found by the tags f0
 * and f1. The research articles sit in the fragment's own list, which is reached through its
 * second tab. The tests open a work's catalogue, open an article's detail, and recreate the
 * activity to check that the articles page comes back with the article adapter. TopicsSteps.layout
 * is called inside each wait, because the pager's pages are created only as layout proceeds.
 */
package org.dalveren.lib.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.binding.ArticleDetailBinding;
import app.binding.SpeXiDetailBinding;
import app.binding.SpeXiTopicBinding;
import app.binding.SpeXiTopicListBinding;
import app.binding.XiFragmentBinding;
import app.topics.ArticlePagerFragment;
import app.topics.SpeTopicFragment;

import org.dalveren.lib.Activity.spe.SpeXiArticleDetailActivity;
import org.dalveren.lib.Activity.spe.SpeXiDetailActivity;
import org.dalveren.lib.Frames.spe.SpeXiFragment;
import org.dalveren.lib.Frames.spe.SpeXiTopicListFragment;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The original-works topic lists works by kind and research articles; each opens its detail, and each kind keeps its list when the screen is re-created. */
@RunWith(RobolectricTestRunner.class)
public class TopicsOriginalWorksTest {
    @Test
    public void aWorkOpensItsCatalogue() throws Exception {
        SpeTopicFragment topics = TopicsSteps.open();
        SpeXiFragment xi = TopicsSteps.shown(topics, SpeXiFragment.class);
        // A one-slot array lets the wait's lambda pass out the page it found, because the lambda
        // can capture only effectively final locals.
        Fragment[] page = new Fragment[1];
        TestSupport.waitUntil(() -> {
            TopicsSteps.layout(xi.requireActivity());
            Fragment pager = xi.getChildFragmentManager().findFragmentById(R.id.fl_layout);
            // Until the pager is in fl_layout, or its first page is created, this leaves null, and
            // the wait goes on.
            page[0] = pager instanceof ArticlePagerFragment ? pager.getChildFragmentManager().findFragmentByTag("f0") : null;
            return page[0] instanceof SpeXiTopicListFragment && ((SpeXiTopicListFragment) page[0]).getAdapter().getData().size() == 1;
        });
        SpeXiTopicListFragment works = (SpeXiTopicListFragment) page[0];
        TopicsSteps.tapRow(xi.requireActivity(), "topics-works", ((SpeXiTopicListBinding) works.getBinding()).list, 0);

        SpeXiDetailActivity detail = TopicsSteps.next(xi.requireActivity(), SpeXiDetailActivity.class);
        SpeXiDetailBinding shown = (SpeXiDetailBinding) detail.getBinding();
        // The catalogue loads asynchronously, so the two entries are awaited before the title is
        // checked.
        TestSupport.waitUntil(() -> detail.getAdapter().getData().size() == 2);
        assertEquals("经典著作选读", shown.tvName.getText().toString());
    }

    @Test
    public void aRecreatedScreenKeepsEachPagesKind() throws Exception {
        SpeTopicFragment topics = TopicsSteps.open();
        SpeXiFragment xi = TopicsSteps.shown(topics, SpeXiFragment.class);
        Activity main = xi.requireActivity();
        TestSupport.waitUntil(() -> {
            TopicsSteps.layout(main);
            return xi.getChildFragmentManager().findFragmentById(R.id.fl_layout) instanceof ArticlePagerFragment;
        });
        ArticlePagerFragment pager = (ArticlePagerFragment) xi.getChildFragmentManager().findFragmentById(R.id.fl_layout);
        ((SpeXiTopicBinding) pager.getBinding()).tbLayout.getTabAt(1).select(); // 文章, a list of articles
        // The articles page must exist before the recreate; otherwise nothing of it would be saved
        // and restored.
        TestSupport.waitUntil(() -> {
            TopicsSteps.layout(main);
            return pager.getChildFragmentManager().findFragmentByTag("f1") != null;
        });

        main.recreate(); // as on a rotation
        // Idling the main looper runs the destroy and re-create that recreate posts.
        shadowOf(Looper.getMainLooper()).idle();
        // The old activity is gone, so the new one is taken as the first activity in the resumed
        // stage.
        FragmentActivity again = (FragmentActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        // The restored page sits inside nested child fragment managers, so it is found by a
        // recursive search rather than by a single lookup.
        SpeXiTopicListFragment articles = (SpeXiTopicListFragment) find(again.getSupportFragmentManager(), "f1");
        // A restored page with the works adapter would mean that the page's kind was lost when the
        // screen was re-created.
        assertTrue(articles.getAdapter() instanceof SpeXiFragment.ArticleAdapter);
    }

    /**
     * A depth-first search by tag through a manager's fragments and their child managers; it
     * returns the first match, or null when none has the tag.
     */
    private static Fragment find(FragmentManager manager, String tag) {
        for (Fragment f : manager.getFragments()) {
            Fragment found = tag.equals(f.getTag()) ? f : find(f.getChildFragmentManager(), tag);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aResearchArticleOpensItsDetail() throws Exception {
        SpeTopicFragment topics = TopicsSteps.open();
        SpeXiFragment xi = TopicsSteps.shown(topics, SpeXiFragment.class);
        XiFragmentBinding binding = (XiFragmentBinding) xi.getBinding();
        // Tab 1 of the fragment's own tab bar switches its list to research articles, which load
        // into xi's adapter.
        binding.tbLayout.getTabAt(1).select();
        TestSupport.waitUntil(() -> xi.getAdapter().getData().size() == 2);
        TopicsSteps.tapRow(xi.requireActivity(), "topics-research", binding.rcList, 0);

        SpeXiArticleDetailActivity detail = TopicsSteps.next(xi.requireActivity(), SpeXiArticleDetailActivity.class);
        ArticleDetailBinding shown = detail.getBinding();
        // The detail fields fill asynchronously, so both are polled together rather than asserted
        // once.
        TestSupport.waitUntil(() -> "2023年1卷4期".contentEquals(shown.tvSortTime.getText())
                && "历史研究".contentEquals(shown.tvMediaC.getText()));
    }
}
