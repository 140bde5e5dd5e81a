/*
 * Fills a media content provider with two pictures in one folder and creates an AlbumPicker whose
 * callback collects what is picked. It then walks the picker's two screens, the folder list and
 * that folder's grid, building each from the intent the one before it started. Picking the second
 * picture and tapping finish must hand exactly that one item to the callback and close both
 * screens. Native graphics mode lets the screenshots taken along the way render real pixels.
 */
package org.dalveren.lib.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.core.R;
import com.easy.core.album.activity.AlbumDetailActivity;
import com.easy.core.album.activity.AlbumDirectoryActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import entity.LocalMedia;
import kotlin.Unit;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.reading.ReadingMediaStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import picker.AlbumPicker;

/** The album picker: its folder list, the folder's grid, one picture picked and finished, handed to the pick's callback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumPickerTest {

    @Test
    public void pickedPictureReachesTheCallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted first, so the picker can query media without asking for
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Queries to the "media" authority now go to ReadingMediaStore, so the rows inserted below
        // are what the picker reads.
        Robolectric.setupContentProvider(ReadingMediaStore.class, "media");
        for (String name : new String[]{"first.jpg", "second.jpg"}) {
            ContentValues picture = new ContentValues();
            picture.put(MediaStore.MediaColumns.DATA, "/storage/emulated/0/DCIM/Camera/" + name);
            picture.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            // Both rows share "DCIM/Camera", so the folder list below must show one folder holding
            // two pictures.
            picture.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
            app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), picture);
        }
        List<LocalMedia> picked = new ArrayList<>();
        // Only the callback matters here; the object is not kept. The callback returns
        // Unit.INSTANCE because it is a Kotlin function type.
        new AlbumPicker(app, media -> {
            picked.addAll(media);
            return Unit.INSTANCE;
        });

        AlbumDirectoryActivity folders = Robolectric.buildActivity(AlbumDirectoryActivity.class,
                new Intent(app, AlbumDirectoryActivity.class)).setup().get();
        RecyclerView folderList = folders.findViewById(R.id.rcv_album_list);
        // Loading is asynchronous, so the test waits until the adapter reports the single folder.
        TestSupport.waitUntil(() -> folderList.getAdapter().getItemCount() == 1);
        TestSupport.screenshot(folders, "album_folders");
        folderList.getChildAt(0).performClick();

        Intent opened = shadowOf(folders).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), opened.getComponent().getClassName());
        AlbumDetailActivity grid = Robolectric.buildActivity(AlbumDetailActivity.class, opened).setup().get();
        RecyclerView pictures = grid.findViewById(R.id.rcv_album_detail);
        // Checked with no wait, so by the time the grid is set up it already holds both rows.
        assertEquals(2, pictures.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the grid ignores a tap right after another
        // Position 1 holds second.jpg, as the path asserted below shows; tapping its check view
        // marks it picked.
        pictures.getChildAt(1).findViewById(R.id.check).performClick();
        TestSupport.screenshot(grid, "album_grid");
        grid.findViewById(R.id.album_finish).performClick();

        assertEquals(1, picked.size());
        assertEquals("/storage/emulated/0/DCIM/Camera/second.jpg", picked.get(0).getPath());
        // Finishing must close the grid and the folder list together, not just the grid.
        assertTrue(grid.isFinishing() && folders.isFinishing());
    }
}
