package unnamed.profileimage;

import android.graphics.Bitmap;

/**
 * The loaded avatar picture a BitmapSource carries (SuspendActionLambda kind 15).
 */
public final class BitmapWrapper {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
