/*
 * Helpers that drive MainActivity under Robolectric for the topic tests; every wait is a condition
 * handed to TestSupport.waitUntil. open starts the server and the activity, and returns the
 * SpeTopicFragment once its tab bar holds four tabs. pick and shown select a topic tab and wait
 * for the page in that fragment's spe_vps container; page finds a visible child page of any host.
 * tapRow and next form a pair: tapRow taps a row, and next reads the intent that tap started and
 * builds the activity from it, so tapRow must come first on the same activity.
 */
package org.dalveren.lib.topics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SpeFragmentBinding;
import app.topics.SpeTopicFragment;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.bean.TopicsListItem;
import org.robolectric.Robolectric;

/** Steps the topic tests share: MainActivity's special-topics tab, one topic page, a list row, the next screen. */
public final class TopicsSteps {
    private TopicsSteps() {
    }

    /** Starts MainActivity, opens its special-topics tab and waits for the topic tabs the server lists. */
    public static SpeTopicFragment open() throws Exception {
        TestSupport.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking bb_btn3 lets the app's own bottom-bar handler create the topic fragment, rather
        // than the test adding it.
        main.findViewById(R.id.bb_btn3).performClick();
        SpeTopicFragment[] tab = new SpeTopicFragment[1];
        TestSupport.waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof SpeTopicFragment) tab[0] = (SpeTopicFragment) f;
            }
            // Waiting for four tabs, not just for a view, means the topic list has arrived before
            // callers read the tabs.
            return tab[0] != null && tab[0].getView() != null && bar(tab[0]).getTabCount() == 4;
        });
        return tab[0];
    }

    static TabLayout bar(SpeTopicFragment topics) {
        return ((SpeFragmentBinding) topics.getBinding()).speTabbar;
    }

    /** Taps the topic tab with this id and waits until its page is shown. */
    public static <T extends Fragment> T pick(SpeTopicFragment topics, int id, Class<T> page) throws Exception {
        TabLayout bar = bar(topics);
        for (int i = 0; i < bar.getTabCount(); i++) {
            // Every tab's tag must be a TopicsListItem, or the cast throws; if no tab has the id,
            // nothing is selected, and the wait in shown passes only if the current page already
            // has the class.
            if (((TopicsListItem) bar.getTabAt(i).getTag()).getId() == id) bar.getTabAt(i).select();
        }
        return shown(topics, page);
    }

    /** Waits until the topic tab shows a resumed page of this class. */
    static <T extends Fragment> T shown(SpeTopicFragment topics, Class<T> page) throws Exception {
        Fragment[] shown = new Fragment[1];
        // The assignment inside the condition keeps the last fragment seen, and isResumed means a
        // page that is added but not yet resumed does not count.
        TestSupport.waitUntil(() -> (shown[0] = topics.getChildFragmentManager().findFragmentById(R.id.spe_vps)) != null
                && page.isInstance(shown[0]) && shown[0].isResumed());
        return page.cast(shown[0]);
    }

    /** Waits until the host's child pager shows a resumed page of this class (e.g. a topic's own tabs). */
    public static <T extends Fragment> T page(Fragment host, Class<T> cls) throws Exception {
        Fragment[] shown = new Fragment[1];
        TestSupport.waitUntil(() -> {
            // The slot is cleared on each poll, so a page seen earlier but hidden since is not
            // returned; among several visible matches, the last in the manager's list wins.
            shown[0] = null;
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.isVisible()) shown[0] = f;
            }
            return shown[0] != null && shown[0].isResumed();
        });
        return cls.cast(shown[0]);
    }

    /** Runs a layout pass over the whole screen, so pagers and lists create their pages and rows. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs give the decor view a 720 by 1280 size whatever it asks for, and layout
        // then places it at those same bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** Lays the screen out (saving it as NAME.png) and taps row POSITION of the list. */
    static void tapRow(Activity activity, String name, RecyclerView list, int position) throws Exception {
        TestSupport.screenshot(activity, name);
        // findViewHolderForAdapterPosition gives null when that row has no laid-out view, so
        // callers must wait for the rows and lay out first, or this throws a NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Waits for the screen the tap started (directly or for a result), checks its class and starts it. */
    static <A extends Activity> A next(Activity from, Class<A> expected) throws Exception {
        Intent[] started = new Intent[1];
        TestSupport.waitUntil(() -> {
            // getNextStartedActivity takes the intent out of the shadow's queue, so each started
            // screen is returned at most once.
            started[0] = shadowOf(from).getNextStartedActivity();
            return started[0] != null;
        });
        // Comparing class names turns a tap that opened a different screen into an error that
        // names it, instead of a cast failure later.
        if (!started[0].getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        // The activity is built from the captured intent, so it gets the extras the tap put in.
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }
}
