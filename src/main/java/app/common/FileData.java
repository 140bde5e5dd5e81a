/*
 * Value holder pairing a Uri with a name; equals and hashCode both use the two fields, and either
 * field may be null.
 */
package app.common;

import java.util.Objects;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FileData {
    private final Uri uri;
    private String name;

    public FileData(Uri uri, String name) {
        this.uri = uri;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileData)) {
            return false;
        } else {
            FileData that = (FileData)other;
            // areEqual treats two nulls as equal, so two instances with null uris and equal names
            // are equal.
            if (!Intrinsics.areEqual(this.uri, that.uri)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, that.name);
            }
        }
    }

    public int hashCode() {
        // A null uri or name hashes as 0, as equals accepts nulls.
        return Objects.hashCode(this.uri) * 31 + Objects.hashCode(this.name);
    }

    public String toString() {
        return "FileData(uri=" + this.uri + ", name=" + this.name + ")";
    }
}
