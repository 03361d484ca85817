package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.LinkedHashMap;

/**
 * Two-level lookup: first the in-memory map keyed by request URL, then the shared bitmap cache.
 */
public final class ScaledBitmapCache {

    public final ScreenUtil screenUtil;

    /**
     * Entries are added per distinct URL and never removed here.
     */
    public final LinkedHashMap bitmaps = new LinkedHashMap();

    public final LinkedHashMap entries = new LinkedHashMap();

    /**
     * ImageViewTarget's name for entries: bitmaps keyed by image URL and requested size
     * (unnamed.adsdk.CacheKey). GUESS: the one map here that getBitmap leaves unused.
     */
    public final LinkedHashMap placeholders = this.entries;

    public ScaledBitmapCache(Context context) {
        this.screenUtil = new ScreenUtil(context, (byte) 6);
    }

    /**
     * ImageViewTarget's lookup of an ad image: getBitmap for its URL at its size (GUESS: the same
     * two-level lookup).
     */
    public final Bitmap loadBitmap(AdImage image) {
        return getBitmap(new ScaleRequest(image.url, image.width, image.height));
    }

    public final Bitmap getBitmap(ScaleRequest request) {
        String key = request.url;
        LinkedHashMap<String, Bitmap> map = this.bitmaps;
        Bitmap bitmap = map.get(key);
        if (bitmap == null) {
            NativeAdHelper nativeAdHelper = (NativeAdHelper) PushMessageHandler.sharedHelper.cancelNotification(this.screenUtil.appContext).secondary;
            String url = request.url;
            Bitmap bitmapCachedBitmap = nativeAdHelper.getCachedBitmap(url);
            // a 1x1 placeholder is scaled up to the requested size and cached again
            if (bitmapCachedBitmap != null && bitmapCachedBitmap.getWidth() == 1 && bitmapCachedBitmap.getHeight() == 1) {
                bitmapCachedBitmap = Bitmap.createScaledBitmap(bitmapCachedBitmap, request.width, request.height, false);
                ImageView.ScaleType size = ImageView.ScaleType.CENTER_INSIDE;
                // The shared cache is keyed by the encoded tag, not by the raw URL.
                String key2 = AdParser.encodeTag(url);
                ((MemoryCache) nativeAdHelper.target).put(key2, bitmapCachedBitmap);
            }
            // A miss in both layers returns null without caching anything, so the next call looks
            // again.
            if (bitmapCachedBitmap == null) {
                return null;
            }
            // Later calls for this URL are then served from the map without reaching the shared
            // cache.
            map.put(key, bitmapCachedBitmap);
            bitmap = bitmapCachedBitmap;
        }
        return bitmap;
    }
}
