/*
 * In-memory cache for Volley's ImageLoader, keyed by image URL, holding up to 8 MiB of bitmaps and
 * evicting the least recently used first.
 */
package app.common;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache implements ImageLoader.ImageCache {
    private LruCache<String, Bitmap> cache;

    public BitmapLruCache(){
        this.cache = new LruCache<String,Bitmap>(8 * 1024 * 1024){
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Counts bytes, not entries, against the limit; e.g. a 100x100 ARGB_8888 bitmap
                // has 400 row bytes and counts 40,000.
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }
    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url,bitmap);
    }
}
