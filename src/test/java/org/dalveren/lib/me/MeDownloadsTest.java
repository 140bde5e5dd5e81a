/*
 * Inserts a PDF entry into a ReadingMediaStore registered as "media", then opens my downloads from
 * the me tab and checks its first tab lists and deletes that file. The entry is inserted before
 * the screen opens so the local fragment finds it on its first load. The delete is checked against
 * the provider, not against the list.
 */
package org.dalveren.lib.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.MyDownloadNewActivity;
import org.dalveren.lib.Activity.fragment.MyDownloadFragment;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.reading.ReadingMediaStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My downloads (the "me" tab's personal_btn3), tab 0, lists the PDFs saved in Downloads/docreader and deletes one. */
@RunWith(RobolectricTestRunner.class)
public class MeDownloadsTest {
    @Test
    public void downloadedFileIsListedAndDeleted() throws Exception {
        MeSteps.loggedIn();
        ReadingMediaStore downloads = Robolectric.setupContentProvider(ReadingMediaStore.class, "media");
        ContentValues row = new ContentValues();
        // The file name is stored in the "description" column, and the list shows that name.
        row.put("description", "宋代城市经济的再认识.pdf");
        // RELATIVE_PATH files the entry under Download/docreader.
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/docreader");
        downloads.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, row);

        MainActivity main = MeSteps.meTab();
        main.findViewById(R.id.personal_btn3).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MyDownloadNewActivity.class.getName(), open.getComponent().getClassName());
        MyDownloadNewActivity host = Robolectric.buildActivity(MyDownloadNewActivity.class, open).setup().visible().get();
        TestSupport.screenshot(host, "me-downloads"); // lays the pager out, which adds its tab 0
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives the fragment for item 0. It
        // exists only after the layout done by screenshot.
        MyDownloadFragment local = (MyDownloadFragment) host.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = local.getView().findViewById(R.id.rc_list);
        // Measuring with unspecified specs and a 720×1280 layout makes the RecyclerView create its
        // children, so getChildAt(0) is the first row.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("宋代城市经济的再认识.pdf", ((TextView) list.getChildAt(0).findViewById(R.id.tv_fileName)).getText().toString());

        list.getChildAt(0).findViewById(R.id.filedel).performClick();
        // A null lookup shows the file entry was removed from the provider, not just hidden in the
        // list.
        assertNull(downloads.file("宋代城市经济的再认识.pdf"));
    }
}
