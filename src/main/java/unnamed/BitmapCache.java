package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A memory cache of decoded bitmaps by key: a lookup gives the bitmap with its extras, and memory
 * pressure (a trim level) shrinks it. MultiTypeHolder kind 3 is the size-bounded one.
 */
public interface BitmapCache {
    BitmapValue lookupBitmap(BitmapKey key);

    void cacheBitmap(BitmapKey key, Bitmap bitmap, Map extras);

    void onTrimMemory(int level);
}
