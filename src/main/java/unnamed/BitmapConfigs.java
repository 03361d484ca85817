package unnamed;

import android.graphics.Bitmap;

/** The bitmap configs a drawn bitmap may have, under the names the image and cache code read. */
public final class BitmapConfigs {
    public static final Bitmap.Config[] configs = ImageSizes.supportedConfigs;
    public static final Bitmap.Config[] supported = configs;

    private BitmapConfigs() {
    }
}
