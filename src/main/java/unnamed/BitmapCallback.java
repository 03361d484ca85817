/*
 * Receives a finished bitmap with an offset, a key and two flags, and is told when it is released.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback extends BitmapBase {
    void onBitmapReady(Bitmap bitmap, int offset, ActionParams key, boolean first, boolean second);

    void onReleased();
}
