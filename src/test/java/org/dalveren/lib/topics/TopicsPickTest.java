/*
 * One test walks the topic tabs. It first checks the first tab's custom label and that its page
 * shows without a tap. It then picks three more topics by server id and waits for each page class.
 * Last, it calls MainActivity.showSpecialFragment and expects the first topic's page again.
 */
package org.dalveren.lib.topics;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.favorite.TopicFragment2;
import app.topics.ClassicalStudiesFragment;
import app.topics.SpeTopicFragment;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Frames.spe.SpeTwentyFragment;
import org.dalveren.lib.Frames.spe.SpeXiFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The special-topics tab lists the server's topics; each topic id opens its own page. */
@RunWith(RobolectricTestRunner.class)
public class TopicsPickTest {
    @Test
    public void eachTopicOpensItsPage() throws Exception {
        SpeTopicFragment topics = TopicsSteps.open();
        assertEquals("原著与研究", ((TextView) TopicsSteps.bar(topics).getTabAt(0).getCustomView()).getText().toString());
        // the first topic is shown without a tap
        assertEquals("原著与研究", TopicsSteps.shown(topics, SpeXiFragment.class).getSubtitle());

        // pick finds each tab by the id in its TopicsListItem tag, not by position, so these picks
        // do not depend on the order of the server's list.
        TopicsSteps.pick(topics, 1107, SpeTwentyFragment.class);
        TopicsSteps.pick(topics, 4, TopicFragment2.class);
        TopicsSteps.pick(topics, 1112, ClassicalStudiesFragment.class);

        // the home banner's shortcut comes back to the original-works topic
        ((MainActivity) topics.requireActivity()).showSpecialFragment();
        TopicsSteps.shown(topics, SpeXiFragment.class);
    }
}
