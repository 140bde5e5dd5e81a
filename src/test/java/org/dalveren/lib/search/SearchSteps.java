/*
 * Shared steps for the search tests. openSearch builds MainActivity, taps its top search bar and
 * builds the NewSearchActivity that tap asked for. next does the same for any activity and fails
 * if the started class differs. rowTexts lays out a RecyclerView position by position to read one
 * text view from each row.
 */
package org.dalveren.lib.search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.search.NewSearchActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import android.widget.TextView;

/** Steps the search tests share: the search screen from MainActivity's search bar, the next screen, the rows shown. */
public final class SearchSteps {
    private SearchSteps() {
    }

    public static NewSearchActivity openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click only records an intent on the shadow; next then builds the activity from that
        // intent.
        main.findViewById(R.id.ll_top_search).performClick();
        return (NewSearchActivity) next(main, NewSearchActivity.class);
    }

    /** Starts the activity the given one asked for, after checking it is of the expected class. */
    static Activity next(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity takes the latest intent off the shadow's queue. If nothing was
        // started it returns null, and the next line throws NullPointerException instead of the
        // AssertionError.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        // setup runs the new activity to the resumed state, so its views can be used as soon as it
        // is returned.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The texts of the view with the given id in each row the list holds. */
    static List<String> rowTexts(RecyclerView list, int textId) throws Exception {
        List<String> texts = new ArrayList<>();
        int count = list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            int position = i;
            // Scrolling first and laying out a 720 by 4000 area each time makes sure the holder
            // for this position exists. A row left without a holder, or without the text view, is
            // skipped, so the result can be shorter than the item count.
            list.scrollToPosition(position);
            list.measure(0, 0);
            list.layout(0, 0, 720, 4000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            TextView text = holder == null ? null : holder.itemView.findViewById(textId);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }
}
