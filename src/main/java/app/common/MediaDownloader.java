/*
 * Publishes downloaded files into a named folder under the public Downloads directory and finds
 * them again. On API 29 and above it inserts a pending MediaStore.Downloads entry, copies the
 * bytes in and then clears IS_PENDING; on older versions it copies through the file system.
 * Lookups follow the same split: MediaStore queries match the folder as bucket name and the
 * description column, which insertMediaDownload fills with the file name, while the older path
 * checks for a file of that name. All calls go through the single INSTANCE, which holds no state.
 */
package app.common;

import org.dalveren.lib.tools.FileData;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.storage.FileUtils;
import app.storage.PathUtils;

import app.net.AppConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;

import logging.LiveLog;

public final class MediaDownloader {
    public static final MediaDownloader INSTANCE = new MediaDownloader();

    private MediaDownloader() {}

    /**
     * Below API 29 the file at filePath is copied, and from API 29 the file at oldPath is
     * inserted, so both arguments must name the file to publish; the result is not returned.
     */
    public static void copyToDownloads(Context context, String filePath, String oldPath, String targetDirName) {
        if (Build.VERSION.SDK_INT >= 29) {
            INSTANCE.insertMediaDownload(context, oldPath, targetDirName);
        } else {
            FileUtils.copyFile(filePath, PathUtils.getDownloadDirPath() + File.separator + targetDirName + File.separator + new File(filePath).getName());
        }
    }

    public final Uri downloadFile(Context context, File source, String targetDirName) throws IOException {
        if (Build.VERSION.SDK_INT >= 29) {
            String path = source.getPath();
            return insertMediaDownload(context, path, targetDirName);
        } else {
            File destinationDir = new File(PathUtils.getDownloadDirPath(), targetDirName);
            if (!destinationDir.isDirectory() && !destinationDir.mkdirs() && !destinationDir.isDirectory()) {
                throw new IOException("Unable to create download directory");
            }

            File destinationFile = new File(destinationDir, source.getName());
            // The copy goes to a temp file in the destination folder and is renamed afterwards, so
            // the final name appears only once the bytes are complete.
            File temporary = File.createTempFile("download-", ".tmp", destinationDir);
            try {
                // 8 * 1024 is the default buffer size of Kotlin's copyTo
                FilesKt.copyTo(source, temporary, true, 8 * 1024);
                if (!temporary.renameTo(destinationFile)) {
                    throw new IOException("Unable to publish downloaded file");
                }
                return Uri.fromFile(destinationFile);
            } finally {
                // Runs on success too; after a successful rename the temp path no longer exists,
                // and delete just returns false.
                temporary.delete();
            }
        }
    }

    /**
     * Returns the content Uri of the published entry, or null when the insert returns null or any
     * step throws; in the throwing case an entry that was already inserted is removed.
     */
    public final Uri insertMediaDownload(Context context, String oldPath, String targetDirName) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            File file = new File(oldPath);
            ContentValues values = new ContentValues();
            // The description column holds the file name, which is what queryDownloadUris matches
            // on later.
            values.put("description", file.getName());
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.TITLE, file.getName());
            // getMimeType returns null for extensions it does not know.
            values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(oldPath));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + targetDirName);
            // IS_PENDING 1 hides the entry from other apps while the bytes are being written.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            } else {
                OutputStream outputStream = resolver.openOutputStream(uri);
                if (outputStream == null) {
                    throw new IOException("Unable to open download destination");
                }
                try (OutputStream output = outputStream;
                     FileInputStream inputStream = new FileInputStream(file)) {
                    ByteStreamsKt.copyTo(inputStream, output, 8 * 1024);
                }
                values = new ContentValues();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                // Clearing IS_PENDING publishes the file; zero updated rows counts as failure, and
                // the entry is then deleted in the catch.
                if (resolver.update(uri, values, null, null) == 0) {
                    throw new IOException("Unable to publish downloaded file");
                }
                return uri;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (uri != null) {
                // best-effort removal of the unfinished entry
                try {
                    resolver.delete(uri, null, null);
                } catch (Throwable ignored) {
                }
            }
            return null;
        }
    }

    public final ArrayList<Uri> findDownloads(Context context, String description) {
        // From API 29 an empty list means no match; on older versions a missing file returns null
        // and a found file gives at most one Uri, so callers must handle both outcomes.
        if(Build.VERSION.SDK_INT>=29){
            return queryDownloadUris(context,AppConfig.getDownloadDirName(),description);
        }else{
            String path = PathUtils.getDownloadDirPath()+File.separator+AppConfig.getDownloadDirName()+File.separator+description;
            File file =new File(path);
        if(file.exists()){
            Uri uri = FileUtils.getFileUri(file);
            ArrayList<Uri> list = new ArrayList<Uri>();
            if(uri!=null){
                list.add(uri);
            }
            return list;
        }else{
            return null;
        }
        }

    }

    public final ArrayList<Uri> queryDownloadUris(Context context, String folder, String description) {
        ArrayList<Uri> uris = new ArrayList<Uri>();

        try {
            ContentResolver resolver = context.getContentResolver();
            Uri baseUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

            String selection = "";
            List<String> argsList = new ArrayList<String>();

            // A null or empty folder drops the bucket filter, so the description match covers
            // every Downloads entry.
            if (folder != null && (folder.length() > 0)) {
                selection = MediaStore.MediaColumns.BUCKET_DISPLAY_NAME + " = ? AND ";
                argsList.add(folder);
            }

            selection = selection + "description = ? ";
            argsList.add(description);

            Cursor cursor = null;
            if (resolver != null) {
                cursor = resolver.query(baseUri, null, selection, argsList.toArray(new String[0]), null);
            }

            if (cursor != null) {
                int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID);
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    // Appends the row id to the collection Uri, giving one content Uri for each
                    // matching row.
                    Uri uri = baseUri.buildUpon()
                        .appendPath(String.valueOf(id))
                        .build();
                    uris.add(uri);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return uris;
    }

    /**
     * Matches extensions after lowercasing, e.g. PHOTO.JPG gives image/jpeg; only png, jpg, jpeg,
     * webp, gif and pdf are known, and anything else gives null.
     */
    public final String getMimeType(String path) {
        String name = path.toLowerCase();
        String mimeType;
        if(name.endsWith(".png")){
            mimeType = "image/png";
        }else if(!name.endsWith(".jpg") && !name.endsWith(".jpeg")){
            if(name.endsWith(".webp")){
                mimeType = "image/webp";
            }else if(name.endsWith(".gif")){
                mimeType = "image/gif";
            }else {
                if (name.endsWith(".pdf")) {
                    mimeType = "application/pdf";
                } else {
                    mimeType = null;
                }
            }
        }else{
            mimeType = "image/jpeg";
        }
        return mimeType;
    }


    /**
     * Lists entries in the given folder, or every Downloads entry when folder is null or empty,
     * pairing each content Uri with its description. On an error it returns what was collected up
     * to that point.
     */
    public final ArrayList<FileData> listDownloads(Context context,String folder) {
        ArrayList<FileData> fileList = new ArrayList<FileData>();

        try {
            ContentResolver resolver = context.getContentResolver();
            Uri baseUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

            String selection = null;
            String[] selectionArgs = null;

            if (folder != null && (folder.length() > 0)) {
                selection = "bucket_display_name=?";
                selectionArgs = (String[])(new String[]{folder});
            }
            Cursor cursor = null;
            if (resolver != null) {
                cursor = resolver.query(baseUri,null, selection, selectionArgs, null);
            }

            if (cursor != null) {
                int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID);
                while (cursor.moveToNext()) {
                    int descIndex = cursor.getColumnIndex("description");
                    long id = cursor.getLong(idIndex);
                    // Entries created outside this class may have no description, and those get a
                    // null name.
                    String description = cursor.getString(descIndex);
                    Uri pathUri = baseUri.buildUpon()
                        .appendPath(String.valueOf(id))
                        .build();

                    LiveLog.info("pathUri                     " + pathUri + "                    description:       " + description);

                    fileList.add(new FileData(pathUri, description));
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fileList;
    }
}
