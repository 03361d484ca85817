// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/** A loaded ad image: bitmap, drawable, source uri and cache type. */
public final class ImageLoadResult {
    public final Bitmap bitmap;
    public final Object drawable;
    public final Uri uri;
    public final CacheType cacheType;

    public ImageLoadResult(Bitmap bitmap, Object drawable, Uri uri, CacheType cacheType) {
        this.bitmap = bitmap;
        this.drawable = drawable;
        this.uri = uri;
        this.cacheType = cacheType;
    }
}
