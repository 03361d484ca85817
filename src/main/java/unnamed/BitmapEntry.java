package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A bitmap kept in MultiTypeHolder's cache, with its extras and its size in cache units.
 */
public final class BitmapEntry {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public BitmapEntry(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
