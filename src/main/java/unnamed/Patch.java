package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The part of the recognized image with its text erased, drawn over the image under the
 * translation: the bitmap and the place in the image that it covers.
 */
public final class Patch {
    public final Bitmap bitmap;
    public final Rect bounds;

    public Patch(Bitmap bitmap, Rect bounds) {
        this.bitmap = bitmap;
        this.bounds = bounds;
    }
}
