/*
 * Opens the classical studies topic through TopicsSteps and waits until its top books and article
 * adapters each hold two items, then checks for two ancient books. It taps the first row of the
 * news list and checks that the WebInfoActivity intent carries the lecture text. It then taps the
 * two more links and checks the list size of each screen they start. Every tap goes through
 * classics.requireActivity, so each intent is read in turn from the same host activity.
 */
package org.dalveren.lib.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.ClassicalStudiesBinding;
import app.topics.ClassicalStudiesFragment;
import app.topics.SpeTopicFragment;

import org.dalveren.lib.Activity.ClassicalMoreActivity;
import org.dalveren.lib.Activity.ClassicalMoreNewsActivity;
import org.dalveren.lib.Activity.WebInfoActivity;
import org.dalveren.lib.TestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Classical studies shows journals, books and lectures; "more" lists all journals and all lectures, a lecture opens as a page. */
@RunWith(RobolectricTestRunner.class)
public class TopicsClassicalStudiesTest {
    @Test
    public void journalsMoreAndALecture() throws Exception {
        SpeTopicFragment topics = TopicsSteps.open();
        ClassicalStudiesFragment classics = TopicsSteps.pick(topics, 1112, ClassicalStudiesFragment.class);
        // Both counts are polled together. The ancient books count is only asserted, not waited
        // on, once those two are in.
        TestSupport.waitUntil(() -> classics.getTopBooksAdapter().getItems().size() == 2
                && classics.getArticleAdapter().getItems().size() == 2);
        assertEquals(2, classics.getAncientBooksAdapter().getItems().size());
        ClassicalStudiesBinding binding = (ClassicalStudiesBinding) classics.getBinding();

        TopicsSteps.tapRow(classics.requireActivity(), "topics-classics", binding.news, 0);
        Intent lecture = shadowOf(classics.requireActivity()).getNextStartedActivity();
        assertEquals(WebInfoActivity.class.getName(), lecture.getComponent().getClassName());
        // The lecture is passed as page content in the contents extra, so the check looks for its
        // heading text inside that string.
        assertTrue(lecture.getStringExtra("contents").contains("讲座：希腊史学"));

        binding.tvMoreJournals.performClick();
        ClassicalMoreActivity more = TopicsSteps.next(classics.requireActivity(), ClassicalMoreActivity.class);
        // TopicsSteps.next returns the screen the tap started, so its list model can be polled
        // until it holds the two journals.
        TestSupport.waitUntil(() -> more.getListModel().getAdapter().getItems().size() == 2);

        binding.tvMoreNews.performClick(); // "more lectures" lists every lecture the server has
        ClassicalMoreNewsActivity lectures = TopicsSteps.next(classics.requireActivity(), ClassicalMoreNewsActivity.class);
        TestSupport.waitUntil(() -> lectures.getListModel().getAdapter().getItems().size() == 4);
    }
}
