package unnamed;

import android.graphics.Bitmap;

/**
 * Takes a loaded bitmap for its target, with the key it was loaded under (ResultCallback3 type 0).
 */
public interface BitmapConsumer {
    void onBitmap(ImageTarget target, String key, Bitmap bitmap);
}
