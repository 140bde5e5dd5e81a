/*
 * Static helpers for local files, MediaStore images and content uris. Files are copied by opening
 * an input stream on the source and passing it to writeStream, which creates the target and its
 * parent directories first. Bitmaps are saved in three steps: insertImageUri creates a MediaStore
 * row, writeBitmap fills the stream opened on that row, and saveBitmap then finishes the row
 * according to the API level. getRealPath turns document, content and file uris into filesystem
 * paths by way of getDataColumn. getFileUri builds shareable uris for local files.
 */
package app.storage;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.easy.core.AppConfig;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.LiveLog;

import text.StringUtils;

import kotlin.text.StringsKt;
public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    /**
     * Null entries are skipped. An IOException from close is printed and not thrown.
     */
    public static final void closeQuietly(Closeable... closeables) {
        Intrinsics.checkNotNullParameter(closeables, "closeables");
        try {
            for (Closeable closeable : closeables) {
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static final File toFile(String filePath) {
        // Returns null when StringUtils.isEmpty accepts the path, and copyFile then rejects that
        // null.
        return StringUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    public static final boolean deleteFile(File file) {
        // A missing file counts as deleted, so the result is true. A null file or a directory
        // gives false.
        return file != null && (!file.exists() || (file.isFile() && file.delete()));
    }

    public static final boolean ensureDirectory(File directory) {
        if (directory != null) {
            // A path that exists as a regular file gives false. mkdirs also creates any missing
            // parent directories.
            return directory.exists() ? directory.isDirectory() : directory.mkdirs();
        }
        return false;
    }

    /**
     * An existing regular file counts as success and an existing directory as failure. Otherwise
     * the parent directory is ensured first, so that createNewFile does not fail on a missing
     * parent.
     */
    public static final boolean createNewFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final boolean copyFile(String fromPath, String toPath) {
        // Goes through copyFileSafely, so the source file is never deleted here.
        return copyFileSafely(toFile(fromPath), toFile(toPath), false);
    }

    private static final String getMimeType(String fileName) {
        // The name is lowercased so that the extension match ignores case. For example,
        // "Photo.JPG" gives "image/jpeg". Any extension other than png, jpg, jpeg, webp or gif
        // gives null.
        String lowerCase = fileName.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String mimeType = null;
        if (StringsKt.endsWith(lowerCase, ".png", false)) {
            mimeType = "image/png";
        } else if (!StringsKt.endsWith(lowerCase, ".jpg", false) && !StringsKt.endsWith(lowerCase, ".jpeg", false)) {
            if (StringsKt.endsWith(lowerCase, ".webp", false)) {
                mimeType = "image/webp";
            } else if (StringsKt.endsWith(lowerCase, ".gif", false)) {
                mimeType = "image/gif";
            }
        } else {
            mimeType = "image/jpeg";
        }
        return mimeType;
    }

    /**
     * The copy is refused when the source is missing or not a regular file, and when the
     * destination already exists as a file. writeStream closes the input stream it is given. A
     * true result means the bytes were written and, when deleteSource is set, that the source was
     * also removed.
     */
    public static final boolean copyFile(File from, File to, boolean deleteSource) {
        boolean copied = false;
        if (from == null || to == null || !from.exists() || !from.isFile()) {
            return false;
        }
        if (to.exists() && to.isFile()) {
            return false;
        }
        if (!ensureDirectory(to.getParentFile())) {
            return false;
        }
        try {
            if (writeStream(to, new FileInputStream(from), false)) {
                if (deleteSource) {
                    // If the source cannot be deleted after a successful write, the result is
                    // false even though the destination now holds the copy.
                    if (!deleteFile(from)) {
                        return false;
                    }
                }
                copied = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // This supplier captures the caught exception so that LiveLog can fetch it through
            // invoke.
            final class ErrorSupplier extends Lambda<Object> implements Function0<Object> {
                ErrorSupplier() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return e;
                }
            }
            LiveLog.log(null, null, new ErrorSupplier(), 3, null);
        }
        return copied;
    }

    // Always copies without deleting the source; deleteSource is not used.
    public static final boolean copyFileSafely(File from, File to, boolean deleteSource) {
        return copyFile(from, to, false);
    }

    /**
     * Returns the uri of a new MediaStore image row named fileName under Pictures, or null when
     * the row or the directory cannot be made. On API 29 and later, the row is made pending and
     * the caller must clear is_pending after writing, as saveBitmap does. Below API 29, the row
     * points at an absolute file path that no existing image uses.
     */
    public static final Uri insertImageUri(String relativePath, String fileName) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        String relativeDir = "";
        String DIRECTORY_PICTURES = Environment.DIRECTORY_PICTURES;
        ContentValues contentValues = new ContentValues();
        String mimeType = getMimeType(fileName);
        if (mimeType != null) {
            contentValues.put("mime_type", mimeType);
        }
        // MediaStore date columns hold seconds, so the milliseconds are divided by 1000.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        contentValues.put("date_added", Long.valueOf(currentTimeMillis));
        contentValues.put("date_modified", Long.valueOf(currentTimeMillis));
        if (Build.VERSION.SDK_INT >= 29) {
            // An empty relativePath gives "Pictures". A relativePath of "App" gives
            // "Pictures/App".
            if (relativePath.length() == 0) {
                relativeDir = DIRECTORY_PICTURES;
            } else {
                relativeDir = DIRECTORY_PICTURES + '/' + relativePath;
            }
            contentValues.put("_display_name", fileName);
            contentValues.put("relative_path", relativeDir);
            // A pending row stays hidden from other apps until is_pending is set back to 0.
            contentValues.put("is_pending", (Integer) 1);
            Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
            return AppConfig.holder.getAppContext().getContentResolver().insert(contentUri, contentValues);
        }
        // Below API 29, the public Pictures directory, or its relativePath subdirectory, must
        // exist or be creatable, or else null is returned.
        File externalStoragePublicDirectory = relativePath.length() == 0 ? Environment.getExternalStoragePublicDirectory(DIRECTORY_PICTURES) : new File(Environment.getExternalStoragePublicDirectory(DIRECTORY_PICTURES), relativePath);
        if (externalStoragePublicDirectory.exists() || externalStoragePublicDirectory.mkdirs()) {
            File file = new File(externalStoragePublicDirectory, fileName);
            String baseName = FilesKt.getNameWithoutExtension(file);
            String extension = FilesKt.getExtension(file);
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            int i = 1;
            // Append "(n)" to the name until no existing image uses the path.
            for (Uri queryImageUri = queryImageUri(absolutePath); queryImageUri != null; queryImageUri = queryImageUri(absolutePath)) {
                // The counter is applied to the original base name each time. If "a.png" is taken,
                // the next candidate is "a(1).png", and if that is taken too, "a(2).png".
                file = new File(externalStoragePublicDirectory, baseName + '(' + i + ")." + extension);
                absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                i++;
            }
            // The chosen free name and its absolute path are stored in the row, so the image lands
            // at that exact file.
            contentValues.put("_display_name", file.getName());
            contentValues.put("_data", file.getAbsolutePath());
            Uri EXTERNAL_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(EXTERNAL_CONTENT_URI, "EXTERNAL_CONTENT_URI");
            return AppConfig.holder.getAppContext().getContentResolver().insert(EXTERNAL_CONTENT_URI, contentValues);
        }
        return null;
    }

    /**
     * Always returns null on API 29 and later. Below that, a readable existing file gives its file
     * uri. Otherwise the MediaStore row whose _data equals path gives a content uri ending in its
     * _id, and when there is no such row the result is null. The cursor is closed on every path.
     */
    private static final Uri queryImageUri(String path) {
        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        }
        File file = new File(path);
        if (file.canRead() && file.exists()) {
            return Uri.fromFile(file);
        }
        Uri EXTERNAL_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor query = AppConfig.holder.getAppContext().getContentResolver().query(EXTERNAL_CONTENT_URI, new String[]{"_id", "_data"}, "_data == ?", new String[]{path}, null);
        if (query != null) {
            Cursor cursor = query;
            try {
                if (query.moveToNext()) {
                    Intrinsics.checkNotNullExpressionValue(EXTERNAL_CONTENT_URI, "EXTERNAL_CONTENT_URI");
                    Uri withAppendedId = ContentUris.withAppendedId(EXTERNAL_CONTENT_URI, query.getLong(query.getColumnIndexOrThrow("_id")));
                    Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                    CloseableKt.closeFinally(cursor, null);
                    return withAppendedId;
                }
                Unit unit = Unit.INSTANCE;
                CloseableKt.closeFinally(cursor, null);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    CloseableKt.closeFinally(cursor, error);
                    throw rethrown;
                }
            }
        }
        return null;
    }

    public static Uri saveBitmap$default(String relativePath, String fileName, Bitmap bitmap, Bitmap.CompressFormat format, int mask, Object marker) {
        // Bit 8 of mask means the format argument was left out, so PNG is used. The mask affects
        // no other argument.
        if ((mask & 8) != 0) {
            format = Bitmap.CompressFormat.PNG;
        }
        return saveBitmap(relativePath, fileName, bitmap, format);
    }

    /**
     * Returns null when no MediaStore row can be made or no output stream can be opened. A
     * FileNotFoundException from opening the stream is rethrown unchecked. The bitmap is written
     * before the row is finished, so a row on API 29 and later only becomes visible once the data
     * is in place.
     */
    public static final Uri saveBitmap(String relativePath, String fileName, Bitmap bitmap, Bitmap.CompressFormat format) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(format, "format");
        Uri insertImageUri = insertImageUri(relativePath, fileName);
        if (insertImageUri == null) {
            return null;
        }
        AppConfig.Holder instance = AppConfig.holder;
        OutputStream openOutputStream;
        try {
            openOutputStream = instance.getAppContext().getContentResolver().openOutputStream(insertImageUri);
        } catch (FileNotFoundException e) {
            throw sneakyThrow(e);
        }
        if (openOutputStream == null) {
            return null;
        }
        writeBitmap(openOutputStream, bitmap, format);
        // Below API 29, the row's size is updated and a media-scan broadcast is sent for the uri.
        // On API 29 and later, the pending flag is cleared so that the image is published.
        if (!isQOrLater()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_size", Integer.valueOf(bitmap.getByteCount()));
            instance.getAppContext().getContentResolver().update(insertImageUri, contentValues, null, null);
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", insertImageUri);
            instance.getAppContext().sendBroadcast(intent);
        } else {
            ContentValues pendingValues = new ContentValues();
            pendingValues.put("is_pending", (Integer) 0);
            instance.getAppContext().getContentResolver().update(insertImageUri, pendingValues, null, null);
        }
        return insertImageUri;
    }

    /**
     * Compresses at quality 100 and always closes os. An IOException from close is rethrown
     * unchecked.
     */
    public static final void writeBitmap(OutputStream os, Bitmap bitmap, Bitmap.CompressFormat format) {
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(format, "format");
        try {
            try {
                try {
                    // compress() declares no IOException; this keeps the handler below legal.
                    if (false) {
                        throw (IOException) null;
                    }
                    bitmap.compress(format, 100, os);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } finally {
                os.close();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns false for a null file or stream and when the target cannot be created. With append
     * false, existing content is replaced. The data is copied in 1024-byte chunks until read
     * returns -1. Both streams are closed in the finally block, whether the copy succeeds or
     * fails. After an IOException, the partly written file stays in place and the result is false.
     */
    public static final boolean writeStream(File file, InputStream inputStream, boolean append) {
        if (file == null || inputStream == null) {
            return false;
        }
        if (!createNewFile(file)) {
            return false;
        }
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file, append));
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer, 0, 1024);
                if (read == -1) {
                    break;
                }
                bufferedOutputStream.write(buffer, 0, read);
            }
            bufferedOutputStream.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(inputStream, bufferedOutputStream);
        }
    }

    /** Deletes the document behind a content uri; returns whether a row was deleted. */
    public static final boolean deleteFile(Context context, Uri uri) {
        return context.getContentResolver().delete(uri, null, null) > 0;
    }

    /** Copies the document behind uri to the file at path, replacing it. */
    public static final boolean copyToPrivateDir(Context context, Uri uri, String path) {
        try {
            // A FileNotFoundException from openInputStream is an IOException and is caught below.
            // A null stream makes writeStream return false.
            return writeStream(new File(path), context.getContentResolver().openInputStream(uri), false);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final boolean isQOrLater() {
        // API 29 is Android Q, the same threshold the other methods here check inline.
        return Build.VERSION.SDK_INT >= 29;
    }

    @TargetApi(19)
    public static final String getRealPath(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Uri contentUri = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId);
                // A document id such as "primary:DCIM/a.jpg" becomes the external storage
                // directory followed by "/DCIM/a.jpg". Volumes other than "primary" fall through
                // to "".
                String[] split = (String[]) StringsKt.split(documentId, new String[]{":"}, false, 0).toArray(new String[0]);
                if (StringsKt.equals("primary", split[0], true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // A download ID that is not a number gives null here.
                long downloadId;
                try {
                    downloadId = Long.parseLong(documentId);
                } catch (NumberFormatException e) {
                    return null;
                }
                // The numeric download id is appended to the public downloads content uri, and the
                // _data column is then read from that row.
                Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), downloadId);
                Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                return getDataColumn(context, withAppendedId, null, null);
            } else if (isMediaDocument(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId);
                // An id such as "image:42" selects the Images collection and then looks up the row
                // with _id 42.
                String[] split = (String[]) StringsKt.split(documentId, new String[]{":"}, false, 0).toArray(new String[0]);
                String type = split[0];
                if (Intrinsics.areEqual("image", type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (Intrinsics.areEqual("video", type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (Intrinsics.areEqual("audio", type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // For a media type other than image, video or audio, contentUri stays null and
                // null is returned.
                if (contentUri == null) {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if (StringsKt.equals("content", uri.getScheme(), true)) {
            // Google Photos uris return their last path segment. Other content uris read _data
            // directly.
            return isGooglePhotosUri(uri) ? uri.getLastPathSegment() : getDataColumn(context, uri, null, null);
        } else if (StringsKt.equals("file", uri.getScheme(), true)) {
            return uri.getPath();
        }
        // Document uris from any other authority, and uris with any other scheme, end up here.
        return "";
    }

    public static final boolean isExternalStorageDocument(Uri uri) {
        return Intrinsics.areEqual("com.android.externalstorage.documents", uri.getAuthority());
    }

    public static final boolean isDownloadsDocument(Uri uri) {
        return Intrinsics.areEqual("com.android.providers.downloads.documents", uri.getAuthority());
    }

    public static final boolean isMediaDocument(Uri uri) {
        return Intrinsics.areEqual("com.android.providers.media.documents", uri.getAuthority());
    }

    public static final boolean isGooglePhotosUri(Uri uri) {
        return Intrinsics.areEqual("com.google.android.apps.photos.content", uri.getAuthority());
    }

    /**
     * Returns the _data value of the first row, or null when the query gives no cursor or no rows.
     * A null uri fails the checkNotNull call, and a cursor without a _data column makes
     * getColumnIndexOrThrow throw. The cursor is closed in every case.
     */
    public static final String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNull(uri);
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static final String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static final String generateFileName(String ext) {
        Intrinsics.checkNotNullParameter(ext, "suffix");
        // ext is appended as given, so it must include the dot: ".jpg" gives "<millis>.jpg". Two
        // calls within the same millisecond give the same name.
        return timestamp() + ext;
    }

    public static final Uri getFileUri(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Context context = AppConfig.holder.getAppContext();
        // On API 24 and later, the uri comes from FileProvider under the authority of the package
        // name plus ".FileProvider", which needs a provider declared with that authority. Any
        // failure, such as a path the provider does not cover, gives null. Older versions get a
        // plain file uri.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return Uri.fromFile(file);
    }

    public static final Uri getFileUri(String filePath) {
        return getFileUri(new File(filePath));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException where this is called, so the checked exception passes
        // without a declaration. The method never returns, and the return type only allows callers
        // to write "throw sneakyThrow(e)".
        throw (T) throwable;
    }
}
