// Stands in for the ads SDK's image loader of an image view target (not unnamed.BitmapLoader): it loads no images, so the callback is never called.
package unnamed.adsdk;

import android.content.Context;

public final class BitmapLoader {
    public final Context context;
    public final Object keyer;
    public final Object cache;

    public BitmapLoader(Context context, Object keyer, Object cache) {
        this.context = context;
        this.keyer = keyer;
        this.cache = cache;
    }

    public void load(Object request, Object callback) {
    }
}
