package unnamed;

import android.graphics.Bitmap;

/**
 * One entry of the image loader's memory cache: the bitmap and the bytes it takes. (The name
 * CacheEntry in this tree holds the HTTP cache's response metadata.)
 */
public final class BitmapCacheEntry {
    public final Bitmap bitmap;
    public final int byteCount;

    public BitmapCacheEntry(Bitmap bitmap, int byteCount) {
        this.bitmap = bitmap;
        this.byteCount = byteCount;
    }
}
