/*
 * Manages PDFs in the app's download folder. buildFileName derives a name bounded to 255 UTF-8
 * bytes. startDownload fetches a URL into a private staging directory, and SaveThenForwardListener
 * copies the finished file into the downloads, forwards events to the caller's listener and
 * removes the staging directory. The lookup, listing, delete and copy helpers mostly report
 * failure as null, false or a listener error instead of throwing.
 */
package app.common;

import org.dalveren.lib.tools.FileData;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.net.AppConfig;
import app.storage.PathUtils;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds names for, saves, finds, lists, deletes and opens downloaded PDFs.
 */
public final class PdfDownloads {

    public static final PdfDownloads INSTANCE = new PdfDownloads();

    private PdfDownloads() {
    }

    /**
     * Builds a filename for [title] + [url] that stays within 255 UTF-8 bytes:
     * short titles keep the exact "title.pdf"; long titles keep their leading UTF-8
     * characters plus a 12-hex-char SHA-256 digest of title+url.
     */
    public static String buildFileName(String title, String url) {
        return buildFileName(title, url, "");
    }

    public static String buildFileName(String title, String url, String titleSuffix) {
        // The suffix is appended after sanitizing. A blank result falls back to the sanitized URL
        // and then to "document".
        String base = FileNames.sanitize(title == null ? "" : title) + titleSuffix;
        if (StringsKt.isBlank(base)) {
            base = FileNames.sanitize(url == null ? "" : url);
            if (StringsKt.isBlank(base)) base = "document";
        }
        byte[] utf8 = base.getBytes(StandardCharsets.UTF_8);
        // Four bytes are reserved for ".pdf": a 251-byte base gives exactly 255 and is kept, while
        // 252 bytes switch to the hashed form.
        if (utf8.length + 4 <= 255) {
            return base + ".pdf";
        }
        byte[] digest;
        try {
            // The digest covers the base and the URL with a NUL char between them, so long names
            // that share a prefix but differ in title or URL normally get different suffixes.
            digest = MessageDigest.getInstance("SHA-256")
                    .digest((base + '\0' + (url != null ? url : ""))
                            .getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // Six digest bytes become 12 hex chars with no separator, prefix or limit, so hash is 17
        // ASCII chars: "-", 12 digits, ".pdf".
        String hash = "-" + CollectionsKt.joinToString(ArraysKt.take(digest, 6),
                "", "", "", -1, "...", ByteHexMapper.INSTANCE) + ".pdf";
        // Cut at a UTF-8 character boundary so a multi-byte char is never split into U+FFFD.
        int end = 255 - hash.length();
        while ((utf8[end] & 0xC0) == 0x80) end--;
        return new String(utf8, 0, end, StandardCharsets.UTF_8) + hash;
    }

    /**
     * Synchronized on INSTANCE, so the lookup by name and the save run as one step against other
     * calls. An existing file with that name is kept, and a null from downloadFile becomes an
     * IOException.
     */
    private synchronized void saveIfMissing(Context context, File source) throws IOException {
        if (findDownloaded(context, source.getName()) == null &&
                MediaDownloader.INSTANCE.downloadFile(context, source,
                        AppConfig.getDownloadDirName()) == null) {
            throw new IOException("Unable to save downloaded PDF");
        }
    }

    /** Deletes a downloaded PDF; returns whether anything was deleted. */
    public static boolean deleteDownload(Context context, Uri uri) {
        try {
            // file: URIs are deleted directly on disk. Other URIs go through the ContentResolver,
            // where a positive row count means success.
            if ("file".equals(uri.getScheme())) {
                String path = uri.getPath();
                return path != null && new File(path).delete();
            }
            return context.getContentResolver().delete(uri, null, null) > 0;
        } catch (Exception e) {
            Log.w("PdfDownloads", "Unable to delete downloaded PDF", e);
            return false;
        }
    }

    public static Uri findDownloaded(Context context, String fileName) {
        ArrayList<Uri> matches = MediaDownloader.INSTANCE
                .findDownloads(context, fileName);
        // A null list counts as no match, and an empty list also gives null.
        return matches != null ? CollectionsKt.firstOrNull(matches) : null;
    }

    public static File localFile(String fileName) {
        File file = new File(AppConfig.getDownloadDir(), fileName);
        // Missing, empty or non-regular files yield null, so a zero-byte leftover is never
        // returned.
        return file.isFile() && file.length() > 0 ? file : null;
    }

    /**
     * Saves the downloaded file to the downloads before forwarding it to [listener];
     * the staging directory is removed once the file was handled or the download failed.
     */
    private static final class SaveThenForwardListener
            implements FileDownloader.DownloadListener {

        private final Context context;
        private final FileDownloader.DownloadListener listener;
        private final File staging;

        SaveThenForwardListener(Context context,
                                FileDownloader.DownloadListener listener, File staging) {
            this.context = context;
            this.listener = listener;
            this.staging = staging;
        }

        @Override
        public void onContentType(String stype) {
            // The match is case-sensitive, and the event is forwarded either way.
            if (StringsKt.contains(stype, "text", false)) {
                staging.delete();
            }
            listener.onContentType(stype);
        }

        @Override
        public void onProgress(int progress) {
            listener.onProgress(progress);
        }

        @Override
        public void onFileReady(File file) throws IOException {
            try {
                // The save runs first, so listener.onFileReady runs only once the PDF is in the
                // downloads. An IOException from the save skips it and propagates.
                INSTANCE.saveIfMissing(context, file);
                listener.onFileReady(file);
            } finally {
                // Staging is cleared whether the save or the listener succeeded or threw, so
                // anything under it is gone once this returns.
                FilesKt.deleteRecursively(staging);
            }
        }

        @Override
        public void onError(Exception e, int type) {
            FilesKt.deleteRecursively(staging);
            Log.w("PdfDownloads", "PDF download failed (type=" + type + ")", e);
            listener.onError(e, type);
        }
    }

    /**
     * Downloads [url] into a fresh staging directory in the cache dir and forwards
     * the events to [listener] through {@link SaveThenForwardListener}.
     */
    public static void startDownload(Context context, String url, String fileName,
                              FileDownloader.DownloadListener listener) {
        Context storageContext = context.getApplicationContext();
        File staging;
        try {
            // createTempFile reserves a unique name, and deleting it and recreating it as a
            // directory gives a fresh staging directory. If either step fails, the method aborts.
            staging = File.createTempFile("download-", ".tmp", storageContext.getCacheDir());
            if (!staging.delete() || !staging.mkdir()) {
                throw new IOException("Unable to create PDF staging directory");
            }
        } catch (IOException ioe) {
            Log.w("PdfDownloads", "Unable to prepare download", ioe);
            // A setup failure reaches the caller's listener directly with type 2, and no download
            // starts.
            listener.onError(ioe, 2);
            return;
        }
        SaveThenForwardListener trampoline = new SaveThenForwardListener(
                storageContext, listener, staging);
        try {
            FileDownloader.getInstance().download(url, staging.getPath(), fileName, trampoline);
        } catch (IllegalArgumentException iae) {
            // Routing through the trampoline with type 1 removes staging as on any other download
            // error.
            trampoline.onError(iae, 1);
        }
    }

    public static List<FileData> listDownloads(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            return MediaDownloader.INSTANCE.listDownloads(context, AppConfig.getDownloadDirName());
        }
        File[] listed = new File(PathUtils.getDownloadDirPath(),
                AppConfig.getDownloadDirName()).listFiles();
        if (listed == null) {
            // listFiles returns null for a missing or unreadable directory, and that yields an
            // empty list.
            listed = new File[0];
        }
        ArrayList<File> files = new ArrayList<>();
        for (File file : listed) {
            // Subdirectories and names ending in ".tmp" (case-sensitive) are skipped.
            if (file.isFile() && !StringsKt.endsWith(file.getName(), ".tmp", false)) {
                files.add(file);
            }
        }
        ArrayList<FileData> result =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
        for (File f : files) {
            // The entries are file: URIs, which deleteDownload handles by deleting the path
            // directly.
            Uri uri = Uri.fromFile(f);
            result.add(new FileData(uri, f.getName()));
        }
        return result;
    }

    /** Copies [uri] to a temp file in the cache dir and returns its path, or null on failure. */
    public static String copyToTempFile(Context context, Uri uri) {
        File target = null;
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) throw new IOException("Unable to open downloaded PDF");
            target = File.createTempFile("reader-", ".pdf", context.getCacheDir());
            try (FileOutputStream output = new FileOutputStream(target)) {
                // The copy uses an 8 KiB buffer. On success the temp file stays in the cache dir
                // for the caller.
                ByteStreamsKt.copyTo(input, output, 8 * 1024);
            }
            return target.getPath();
        } catch (Exception e) {
            // target is set only after the input opened, so a partial copy is removed, and an open
            // failure leaves nothing to delete.
            if (target != null) {
                target.delete();
            }
            Log.w("PdfDownloads", "Unable to open downloaded PDF", e);
            return null;
        }
    }
}
