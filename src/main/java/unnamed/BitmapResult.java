/*
 * Wraps a Bitmap as an ImageResult2 with value-based equality: equals, hashCode and toString all
 * delegate to the bitmap, so two results match when their bitmaps do.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResult implements ImageResult2 {
    public final Bitmap value;

    public BitmapResult(Bitmap bitmap) {
        this.value = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BitmapResult) {
            return this.value.equals(((BitmapResult) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Bitmap(value=" + this.value + ")";
    }
}
