/*
 * Starts MainActivity and taps bb_btn4 to show ResourceTabsFragment. It then selects a tab
 * position and returns that page's fragment once the fragment has resumed. item lays out a
 * RecyclerView so that one of its rows can be clicked. Callers use start, then open, then item.
 */
package org.dalveren.lib.resources;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.resource.ui.ResourceTabsFragment;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.robolectric.Robolectric;

/** Opens MainActivity's resources tab the way a user does and selects one of its pages. */
public final class ResTabHost {
    private ResTabHost() {
    }

    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static Fragment open(MainActivity activity, int position) throws Exception {
        activity.findViewById(R.id.bb_btn4).performClick();
        // Idling the main looper lets the tab switch and its fragment transaction finish before
        // the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ResourceTabsFragment tabs = null;
        // The last ResourceTabsFragment found is used. If none is attached, host stays null and
        // select throws a NullPointerException.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ResourceTabsFragment) tabs = (ResourceTabsFragment) f;
        }
        ResourceTabsFragment host = tabs;
        host.getBinding().resTabbar.getTabAt(position).select();
        TestSupport.waitUntil(() -> {
            // Pages are looked up by the tag "f" followed by the position, for example "f3" for
            // position 3.
            Fragment page = host.getChildFragmentManager().findFragmentByTag("f" + position);
            return page != null && page.isResumed();
        });
        return host.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** A list row, after laying the list out (Robolectric draws no frames on its own). */
    public static android.view.View item(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Two passes are needed: the first scroll only requests a layout, and the second measure
        // and layout bind the row at the scrolled position.
        for (int pass = 0; pass < 2; pass++) {
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            list.scrollToPosition(position);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
