// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.graphics.Bitmap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BitmapStorage {
    public final Map<String, Bitmap> bitmaps = new ConcurrentHashMap<>();
}
