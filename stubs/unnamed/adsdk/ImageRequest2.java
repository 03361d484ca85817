// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import android.content.Context;

/** Loads the images of one ad; the stand-in loads none. */
public final class ImageRequest2 {
    public final Context context;
    public final Object response;
    public final Object bitmapCache;
    public final Object callback;

    public ImageRequest2(Context context, Object response, Object bitmapCache, Object callback) {
        this.context = context;
        this.response = response;
        this.bitmapCache = bitmapCache;
        this.callback = callback;
    }
}
