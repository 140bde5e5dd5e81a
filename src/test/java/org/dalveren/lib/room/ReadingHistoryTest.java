/*
 * Two checks on the footprint store behind the reading history. The first logs in, waits for the
 * profile email the footprints are kept under, and opens an article with id A1003. It then goes
 * from MainActivity's me tab to FootPrintActivity, finds the A1003 row and taps it, checking that
 * the article screen is asked for again. The second inserts rows dated 61 and 59 days back
 * straight through the DAO and checks that deleteOld drops only the older one.
 */
package org.dalveren.lib.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.net.AppConfig;

import org.dalveren.lib.Activity.ArticleInfoActivity;
import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.App;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.LocalDate;

/** An article read while logged in is listed in the reading history (from the "me" tab) and reopens from it. */
@RunWith(RobolectricTestRunner.class)
public class ReadingHistoryTest {
    @Test
    public void readArticleIsListedAndReopened() throws Exception {
        TestSupport.logInAsReader();
        // as after the app's login: the profile (e-mail, phone) the footprints are kept under is fetched
        App.companion.updateToken(AppConfig.apptoken, false, false);
        // The wait holds until the email is non-empty. Reading the article before the profile
        // arrives would leave nothing to file the footprint under.
        TestSupport.waitUntil(() -> App.getEmail() != null && !App.getEmail().isEmpty());
        Intent read = new Intent(RuntimeEnvironment.getApplication(), ArticleInfoActivity.class)
                .putExtra("data", "A1003").putExtra("ModelType", "resource");
        // setup runs the article screen through create, start and resume. Nothing else in the test
        // adds a footprint, so this visit is what the history must show.
        Robolectric.buildActivity(ArticleInfoActivity.class, read).setup();

        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.bb_btn5).performClick();
        TestSupport.waitUntil(() -> host.findViewById(R.id.ll_footPrint) != null);
        host.findViewById(R.id.ll_footPrint).performClick();
        FootPrintActivity history = Robolectric.buildActivity(FootPrintActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        // The one-slot array lets the polling lambda store the matching row index, since a lambda
        // can only capture effectively final locals. A value of -1 means no match yet.
        int[] at = {-1};
        TestSupport.waitUntil(() -> {
            RecyclerView list = history.findViewById(R.id.rc_list);
            BaseQuickAdapter<?, ?> rows = list == null ? null : (BaseQuickAdapter<?, ?>) list.getAdapter();
            // Rows are scanned on every poll because the adapter's data may hold items that are
            // not Footprint. Only Footprint rows are checked by id, and the last match wins.
            for (int i = 0; rows != null && i < rows.getData().size(); i++) {
                if (rows.getData().get(i) instanceof Footprint && "A1003".equals(((Footprint) rows.getData().get(i)).getDataId())) at[0] = i;
            }
            return at[0] >= 0;
        });
        RecyclerView list = history.findViewById(R.id.rc_list);
        // measure(0, 0) passes UNSPECIFIED specs. The 20000-pixel-tall layout that follows gives
        // every row a place, so the holder at the found index exists even far down the list.
        list.measure(0, 0);
        list.layout(0, 0, 720, 20000);
        list.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
        assertEquals("A1003", shadowOf(history).getNextStartedActivity().getExtras().getString("data"));
    }

    @Test
    public void entriesOlderThanSixtyDaysAreDeleted() {
        // 61 days lies beyond the cut-off and 59 within it, so the pair brackets the boundary.
        // Each row is told apart afterwards by its typeName.
        for (int days : new int[] {61, 59}) {
            Footprint footprint = new Footprint();
            footprint.time = LocalDate.now().minusDays(days).toString();
            footprint.typeName = "old-" + days;
            FootprintRecorder.getFootprintDao().insertAll(footprint);
        }
        FootprintRecorder.getFootprintDao().deleteOld();
        assertFalse(FootprintRecorder.getFootprintDao().getAll().stream().anyMatch(f -> "old-61".equals(f.getTypeName())));
        assertTrue(FootprintRecorder.getFootprintDao().getAll().stream().anyMatch(f -> "old-59".equals(f.getTypeName())));
    }
}
