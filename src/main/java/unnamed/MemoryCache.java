package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * An in-memory LRU cache. Built with a size only, each entry counts as one (FontLoader keeps 16
 * typefaces). Built with a kind, entries are bitmaps measured by their byte count: kind 0 in bytes
 * (TypedHolder3Rest sizes it from the memory class in bytes), kind 1 in kilobytes (WebViewAdapter
 * sizes it in kilobytes).
 */
public class MemoryCache extends LruCache<Object, Object> {
    private final int kind;

    public MemoryCache(int maxSize) {
        super(maxSize);
        this.kind = -1;
    }

    public MemoryCache(byte kind, int maxSize) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        switch (kind) {
            case 0:
                return ((Bitmap) value).getByteCount();
            case 1:
                return ((Bitmap) value).getByteCount() / 1024;
            default:
                return 1;
        }
    }
}
