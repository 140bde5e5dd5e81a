/*
 * Tests the manage screen behind the follow tab's att_mg button. Tapping an entry in the grid of
 * offered categories adds it; tapping an entry in the list of chosen categories removes it. The
 * choice is saved as JSON under "menustr". The tab bar rebuilds once MainActivity receives the
 * manage screen's result. The tab bar starts with three tabs and grows by one per chosen category.
 * A tab whose category is swapped must open the new category's page, not the page left by the old
 * one.
 */
package org.dalveren.lib.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.Activity.AttMGActivity;
import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.beans.AttMGbean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The follow tab's manage button adds and removes category tabs; the choice is saved and the tabs rebuild on return. */
@RunWith(RobolectricTestRunner.class)
public class FollowArrangeTabsTest {
    @Before
    public void setUp() throws Exception {
        // Unlike the account tests, there is no freshStart; these tests do not depend on a log-in.
        TestSupport.startServer();
    }

    @Test
    public void addTwoCategoriesRemoveOneTabsRebuild() throws Exception {
        MainActivity main = FollowSteps.start();
        TabLayout tabBar = FollowSteps.tabs(main).requireView().findViewById(R.id.att_tabbar);
        // Before any category is chosen, the follow tab holds three tabs.
        assertEquals(3, tabBar.getTabCount());

        FollowSteps.tabs(main).requireView().findViewById(R.id.att_mg).performClick();
        ShadowActivity.IntentForResult manage = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AttMGActivity.class.getName(), manage.intent.getComponent().getClassName());
        ActivityController<AttMGActivity> controller = Robolectric.buildActivity(AttMGActivity.class, manage.intent).setup();
        AttMGActivity activity = controller.get();
        GridView available = activity.findViewById(R.id.topic_gv12);
        add(available, "经济");
        add(available, "历史");
        RecyclerView chosen = activity.findViewById(R.id.topic_rv11);
        TestSupport.waitUntil(() -> chosen.getAdapter().getItemCount() == 2);
        // A holder is created and bound by hand so there is a view for position 0 to click;
        // position 0 is the first category added.
        RecyclerView.ViewHolder first = chosen.getAdapter().createViewHolder(chosen, 0);
        chosen.getAdapter().bindViewHolder(first, 0);
        first.itemView.findViewById(R.id.item_txt).performClick(); // 经济 again
        TestSupport.waitUntil(() -> chosen.getAdapter().getItemCount() == 1);

        activity.onBackPressed();
        // The saved choice is read only after the activity has been destroyed, so by then the save
        // must have happened.
        controller.pause().stop().destroy();
        // After one removal, the saved list must hold the remaining category as a JSON entry whose
        // title and val are both its name.
        assertTrue(FollowSteps.prefs().getString("menustr", "").contains("{\"title\":\"历史\",\"val\":\"历史\",\"index\":1}"));
        shadowOf(main).receiveResult(manage.intent, Activity.RESULT_OK, null);
        // The result starts the rebuild: three starting tabs plus one chosen category make four.
        TestSupport.waitUntil(() -> tabBar.getTabCount() == 4);
        // Index 3 is the fourth tab, the one added for the chosen category.
        assertEquals("历史", tabBar.getTabAt(3).getText().toString());
    }

    @Test
    public void aTabWhoseCategoryChangedOpensTheNewCategory() throws Exception {
        MainActivity main = FollowSteps.start();
        TabLayout tabBar = FollowSteps.tabs(main).requireView().findViewById(R.id.att_tabbar);
        AttMGActivity activity = manage(main);
        add(activity.findViewById(R.id.topic_gv12), "历史");
        back(main, activity);
        TestSupport.waitUntil(() -> tabBar.getTabCount() == 4);
        // The page at index 3 is opened so that the old category's page exists before the swap.
        FollowSteps.open(main, 3);

        activity = manage(main);
        RecyclerView chosen = activity.findViewById(R.id.topic_rv11);
        // The category chosen in the first round is still saved, so the chosen list starts with
        // that one entry.
        TestSupport.waitUntil(() -> chosen.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder first = chosen.getAdapter().createViewHolder(chosen, 0);
        chosen.getAdapter().bindViewHolder(first, 0);
        first.itemView.findViewById(R.id.item_txt).performClick(); // 历史 off
        add(activity.findViewById(R.id.topic_gv12), "经济");
        back(main, activity);
        TestSupport.waitUntil(() -> "经济".equals(tabBar.getTabAt(3).getText().toString()));
        FollowSteps.open(main, 3); // the page the tabs now hold at 3, not the one 历史 left there
    }

    private static AttMGActivity manage(MainActivity main) {
        FollowSteps.tabs(main).requireView().findViewById(R.id.att_mg).performClick();
        // peek leaves the entry in the queue, so back can still take it to route the result.
        return Robolectric.buildActivity(AttMGActivity.class, shadowOf(main).peekNextStartedActivityForResult().intent).setup().get();
    }

    private static void back(MainActivity main, AttMGActivity activity) {
        activity.onBackPressed();
        // Answering the for-result intent with RESULT_OK is what makes MainActivity rebuild its
        // tabs.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    }

    /** Taps the "+ name" entry of the available categories. */
    private static void add(GridView available, String name) {
        ListAdapter adapter = available.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((AttMGbean) adapter.getItem(i)).getName().equals(name)) {
                // getView is called with no view to reuse, so it builds a new item view whose
                // item_txt can be clicked even if the grid shows no rows.
                adapter.getView(i, null, available).findViewById(R.id.item_txt).performClick();
                return;
            }
        }
        // A name that is not offered fails the test here instead of being silently skipped.
        throw new AssertionError(name + " not offered");
    }
}
