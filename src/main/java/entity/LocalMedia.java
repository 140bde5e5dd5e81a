/*
 * Data holder for one album item; getUri falls back to a file uri built from path, so an item
 * loaded with only a path still gives a uri.
 */
package entity;

import android.net.Uri;

import java.io.File;

/** One picture or video of the device album. mediaType: 1 image, 2 video, 3 large image. */
public class LocalMedia {
    private String path;
    private Uri uri;
    private int mediaType;
    private long duration;
    private int position;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The content uri, or one made from the file path when none was set. */
    public Uri getUri() {
        // The fallback is built on each call and not stored; with neither uri nor path the result
        // is null.
        if (uri == null && path != null) {
            return Uri.fromFile(new File(path));
        }
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Returns the value set by setMediaType.
     */
    public int getType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
