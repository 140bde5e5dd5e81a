/*
 * One test picks the topic with id 4, waits for its news page and checks that the news ListView
 * holds three rows besides footers. It then selects the second tab of the topic's own bar and
 * waits for the journal grid's two items.
 */
package org.dalveren.lib.topics;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.favorite.MagazineListFragment;
import app.favorite.TopicFragment;
import app.favorite.TopicFragment2;
import app.topics.SpeTopicFragment;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The think-tank topic lists the topic's news (MeNewsTest opens and shares one) and its journals. */
@RunWith(RobolectricTestRunner.class)
public class TopicsThinkTankTest {
    @Test
    public void newsAndJournalsOfTheTopic() throws Exception {
        SpeTopicFragment topics = TopicsSteps.open();
        TopicFragment2 tank = TopicsSteps.pick(topics, 4, TopicFragment2.class);
        TopicFragment news = TopicsSteps.page(tank, TopicFragment.class);
        ListView list = news.getView().findViewById(R.id.newlist);
        // A ListView with footers wraps its adapter so the count includes them, hence the
        // subtraction; a null adapter means the list has not loaded yet.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == 3);

        ((TabLayout) tank.getView().findViewById(R.id.m_topic_tabbar)).getTabAt(1).select();
        MagazineListFragment journals = TopicsSteps.page(tank, MagazineListFragment.class);
        RecyclerView grid = journals.getView().findViewById(R.id.res_list);
        TestSupport.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
    }
}
