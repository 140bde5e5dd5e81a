/*
 * A ContentProvider under the "media" authority that keeps each inserted row as ContentValues in a
 * list. Each row's bytes are stored in a temporary folder, one file per row, named by the row's
 * _id. insert assigns ids and hooks ShadowContentResolver, so streams opened on the returned Uri
 * read and write that file. query, update and delete find rows by id or by simple column=?
 * selections, and file lets tests find what was saved. onCreate must run before insert, because
 * onCreate sets dir.
 */
package org.dalveren.lib.reading;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The device's MediaStore ("media") for the tests: Downloads and picture rows kept in memory, their bytes in a folder. */
public class ReadingMediaStore extends ContentProvider {
    /**
     * The columns query returns when it is called without a projection.
     */
    private static final String[] COLUMNS = {"_id", "description", "bucket_display_name", "_display_name"};
    private final List<ContentValues> rows = new ArrayList<>();
    private File dir;

    @Override
    public boolean onCreate() {
        try {
            dir = Files.createTempDirectory("media").toFile();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** The stored file of the Downloads entry with this description, or null. */
    public File file(String description) {
        for (ContentValues row : rows) {
            // Matches the description column exactly; when several rows share a description, the
            // first one inserted wins.
            if (description.equals(row.getAsString("description"))) return new File(dir, row.getAsString("_id"));
        }
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // Ids start at 1 and follow the current row count: with two rows stored, the next insert
        // gets id 3.
        long id = rows.size() + 1;
        row.put("_id", String.valueOf(id));
        // bucket_display_name becomes the last segment of relative_path; "Download/" gives
        // "Download" because split drops trailing empty strings. A missing relative_path becomes
        // the string "null".
        String[] path = String.valueOf(values.getAsString("relative_path")).split("/");
        row.put("bucket_display_name", path[path.length - 1]);
        rows.add(row);
        Uri item = ContentUris.withAppendedId(uri, id);
        // the entry's bytes go to and come from its file (what openFile would do, without a native descriptor)
        File file = new File(dir, String.valueOf(id));
        // Each supplier opens the file only when a stream is asked for. An output stream therefore
        // truncates the file, and a later input stream sees the bytes last written.
        ShadowContentResolver resolver = Shadows.shadowOf(getContext().getContentResolver());
        resolver.registerOutputStreamSupplier(item, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        resolver.registerInputStreamSupplier(item, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return item;
    }

    private ContentValues row(Uri uri) {
        for (ContentValues row : rows) {
            // Compares the stored _id string with the Uri's last path segment, so only the item
            // Uris that insert returns can resolve; any other Uri gives null.
            if (row.getAsString("_id").equals(uri.getLastPathSegment())) return row;
        }
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = row(uri);
        if (row == null) return 0;
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // When row returns null, remove finds nothing and returns false, so an unknown Uri deletes
        // no row and reports 0.
        return rows.remove(row(uri)) ? 1 : 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        // Only selections shaped like "a=? AND b=?" are understood. Each clause's column is the
        // text before "=", and it is compared with the argument at the same index; for example,
        // "description=? AND bucket_display_name=?" with {"x.pdf", "Download"} matches on both
        // columns.
        String[] clauses = selection == null ? new String[0] : selection.split("AND");
        for (ContentValues row : rows) {
            boolean match = true;
            for (int i = 0; i < clauses.length; i++) {
                String column = clauses[i].split("=")[0].trim();
                match &= selectionArgs[i].equals(row.getAsString(column));
            }
            if (match) {
                Object[] values = new Object[columns.length];
                // Every value is returned as a string, whatever type was inserted.
                for (int i = 0; i < columns.length; i++) values[i] = row.getAsString(columns[i]);
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Any mode that contains "w" opens the file as "rwt", which truncates it before writing.
        return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()),
                ParcelFileDescriptor.parseMode(mode.contains("w") ? "rwt" : mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
