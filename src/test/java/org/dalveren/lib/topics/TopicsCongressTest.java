/*
 * Opens the congress topic, waits for its journal article page to list two items and taps the
 * first one, which starts ArticleInfoActivity. Selecting tab 3 swaps the child page for the
 * multimedia list. Tapping its first video must start an ACTION_VIEW intent whose data is that
 * item's link, handing the video to whatever app views it. The page helper looks up the fragment
 * currently in fl_layout, because tab changes replace it.
 */
package org.dalveren.lib.topics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.binding.MultimediaListBinding;
import app.binding.PeriodicalsFragmentBinding;
import app.binding.SpeTwentyBinding;
import app.topics.SpeTopicFragment;

import org.dalveren.lib.Activity.ArticleInfoActivity;
import org.dalveren.lib.Frames.spe.SpeTwentyFragment;
import org.dalveren.lib.Frames.spe.SpeTwentyMultimediaFragment;
import org.dalveren.lib.Frames.spe.SpeTwentyPeriodicalsFragment;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The congress topic opens on its journal articles; the multimedia tab opens a video in another app. */
@RunWith(RobolectricTestRunner.class)
public class TopicsCongressTest {
    @Test
    public void articlesAndVideosOpen() throws Exception {
        SpeTopicFragment topics = TopicsSteps.open();
        SpeTwentyFragment congress = TopicsSteps.pick(topics, 1107, SpeTwentyFragment.class);
        SpeTwentyPeriodicalsFragment articles = page(congress, SpeTwentyPeriodicalsFragment.class);
        TestSupport.waitUntil(() -> articles.getAdapter().getData().size() == 2);
        TopicsSteps.tapRow(congress.requireActivity(), "topics-congress", ((PeriodicalsFragmentBinding) articles.getBinding()).rcList, 0);
        Intent article = shadowOf(congress.requireActivity()).getNextStartedActivity();
        assertEquals(ArticleInfoActivity.class.getName(), article.getComponent().getClassName());

        ((SpeTwentyBinding) congress.getBinding()).tbLayout.getTabAt(3).select();
        // The multimedia page is looked up again after the tab change, because the articles
        // fragment no longer occupies fl_layout.
        SpeTwentyMultimediaFragment videos = page(congress, SpeTwentyMultimediaFragment.class);
        TestSupport.waitUntil(() -> videos.getAdapter().getData().size() == 2);
        TopicsSteps.tapRow(congress.requireActivity(), "topics-congress-video", ((MultimediaListBinding) videos.getBinding()).rcList, 0);
        Intent video = shadowOf(congress.requireActivity()).getNextStartedActivity();
        // ACTION_VIEW with a data link leaves the choice of viewer to the system rather than
        // opening a screen of this app.
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // Comparing with getItem(0).getUrlLink shows that the tapped row's own link is sent, not
        // some other address.
        assertEquals(videos.getAdapter().getItem(0).getUrlLink(), video.getDataString());
    }

    private static <T extends Fragment> T page(SpeTwentyFragment congress, Class<T> cls) throws Exception {
        // The one-slot array lets the polling lambda keep the fragment it found, since the lambda
        // can only capture effectively final locals.
        Fragment[] shown = new Fragment[1];
        // Requiring both the expected class and isResumed waits out a fragment change still in
        // progress after a tab switch, so the cast below does not throw.
        TestSupport.waitUntil(() -> cls.isInstance(shown[0] = congress.getChildFragmentManager().findFragmentById(R.id.fl_layout))
                && shown[0].isResumed());
        return cls.cast(shown[0]);
    }
}
