/*
 * Lays the whole main window out at a fixed 720 by 1280 pixels and checks that the first row of
 * the journals page is bound, shows the journal's name and lies inside that screen. Measuring and
 * laying out happen inside the wait loop, so each poll places any rows the adapter has received
 * since the last one. findViewHolderForAdapterPosition stays null for positions that have not been
 * laid out yet.
 */
package org.dalveren.lib.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MRes1Binding;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.res.ResJournalsFragment;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On a phone-size screen: the resources tab, laid out as a whole window, shows its first journal's row. */
@RunWith(RobolectricTestRunner.class)
public class ResTabOnScreenTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void firstJournalRowIsOnTheScreen() throws Exception {
        MainActivity activity = ResTabHost.start();
        ResJournalsFragment page = (ResJournalsFragment) ResTabHost.open(activity, 0);
        MRes1Binding b = page.getBinding();
        View window = activity.getWindow().getDecorView();
        RecyclerView list = b.recyclerView;
        TestSupport.waitUntil(() -> {
            // EXACTLY specs force the decor view to the phone size, whatever the window would
            // otherwise ask for.
            window.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 720, 1280);
            return list.findViewHolderForAdapterPosition(0) != null;
        });

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TextView name = row.findViewById(R.id.tv_follow_txt1);
        // The row must show the name the adapter holds for item 0, which proves binding happened
        // and not just layout.
        assertEquals(page.getAdapter().getItem(0).getPeriodName(),
                name.getText().toString());
        Rect onScreen = new Rect();
        // getGlobalVisibleRect returns false when no part of the name is visible. It also fills
        // onScreen, so the checks below can test the name's position.
        assertTrue(name.getGlobalVisibleRect(onScreen));
        // A positive height with a bottom of at most 1280 means the text sits within the
        // 1280-pixel-high screen.
        assertTrue(onScreen.height() > 0 && onScreen.bottom <= 1280);
        // A row shorter than the list means a single row does not take up the whole list.
        assertTrue(row.getHeight() < list.getHeight());
    }
}
