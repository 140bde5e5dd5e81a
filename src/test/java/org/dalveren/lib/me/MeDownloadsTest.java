package org.dalveren.lib.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.dalveren.lib.Activity.fragment.MyDownloadFragment;
import org.dalveren.lib.R;
import org.dalveren.lib.reading.ReadingMediaStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J-43: the local-downloads tab lists the PDFs saved in Downloads/docreader and deletes one. */
@RunWith(RobolectricTestRunner.class)
public class MeDownloadsTest {
    @Test
    public void downloadedFileIsListedAndDeleted() {
        ReadingMediaStore downloads = Robolectric.setupContentProvider(ReadingMediaStore.class, "media");
        ContentValues row = new ContentValues();
        row.put("description", "宋代城市经济的再认识.pdf");
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/docreader");
        downloads.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, row);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyDownloadFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.rc_list);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("宋代城市经济的再认识.pdf", ((TextView) list.getChildAt(0).findViewById(R.id.tv_fileName)).getText().toString());

        list.getChildAt(0).findViewById(R.id.filedel).performClick();
        assertNull(downloads.file("宋代城市经济的再认识.pdf"));
    }
}
