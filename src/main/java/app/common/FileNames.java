/*
 * A static helper that turns a title into a file name by replacing forbidden characters with
 * underscores and trimming, so a/b: c followed by a space becomes a_b_ c.
 */
package app.common;

/**
 * Makes a title usable as a file name.
 */
public final class FileNames {

    private FileNames() {
    }

    /** Replaces the characters a file name may not hold (/ \ : * ? " < > | and control characters) with "_" and trims. */
    public static String sanitize(String title) {
        return title.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_").trim();
    }
}
