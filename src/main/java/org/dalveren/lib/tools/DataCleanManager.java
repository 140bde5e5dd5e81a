/*
 * Measures a directory tree by adding up file lengths recursively, and empties the app cache
 * directory by deleting each entry depth-first. getCacheSize and cleanInternalCache are
 * independent of each other and share no state; each relies on its own private recursive helper.
 */
package org.dalveren.lib.tools;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's internal cache directory.
 */
public final class DataCleanManager {

    private DataCleanManager() {
    }

    /** The total size of the files under dir, formatted as B, KB, MB or GB. */
    public static String getCacheSize(File dir) {
        // Only file lengths are counted, so directories add nothing of their own; a missing dir
        // gives 0 and prints "0B".
        double size = folderSize(dir);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB. For example, 1,572,864
        // bytes becomes 1.5 after two steps and prints "1.50MB", while 900 bytes prints "900B"
        // with no decimals.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + units[0] : String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /** Deletes everything inside the app's cache directory; the directory itself stays. */
    public static void cleanInternalCache(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static long folderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        // Children go first because File.delete removes a directory only when it is empty; for a
        // plain file listFiles is null, so the file is deleted at once.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
