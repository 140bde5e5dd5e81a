/*
 * Holds one album folder and its items. The count and the cover come from the images list, while
 * checked and checkedNum hold only what callers set.
 */
package entity;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** One folder of the device album with its media; the first media is the folder cover. */
public class LocalMediaFolder {
    private String name;
    /**
     * getImages returns this list itself, so items added through it change getImageNum and the
     * cover.
     */
    private List<LocalMedia> images = new ArrayList<>();
    private boolean checked;
    private int checkedNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LocalMedia> getImages() {
        return images;
    }

    public void setImages(List<LocalMedia> images) {
        this.images = images;
    }

    public int getImageNum() {
        return images.size();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    public int getFirstMediaType() {
        // An empty folder reports type 0, which is none of the media types, and a null cover uri.
        return images.isEmpty() ? 0 : images.get(0).getType();
    }

    public Uri getFirstImageUri() {
        return images.isEmpty() ? null : images.get(0).getUri();
    }
}
