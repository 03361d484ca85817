// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import android.graphics.Bitmap;

/** A loaded ad image (null bitmap when loading failed). */
public final class ImageResult {
    public final Bitmap bitmap;
    public String imageUrl;

    public ImageResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image loaded from imageUrl. */
    public ImageResult(String imageUrl, Bitmap bitmap) {
        this.imageUrl = imageUrl;
        this.bitmap = bitmap;
    }
}
