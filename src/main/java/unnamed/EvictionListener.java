package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Receives the bitmaps that leave MultiTypeHolder's bitmap cache (evicted, replaced, removed or
 * too large to keep).
 */
public interface EvictionListener {
    void onEvicted(Object key, Bitmap bitmap, Map extras, int size);
}
