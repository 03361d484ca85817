// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import android.content.Context;

/** Binds a native ad block (its items) to views; the stand-in binds nothing. */
public final class ViewBinder {
    public final Context context;
    public final Object items;
    public final Object bitmapCache;
    public final Object parser;
    public final Object adHolder;

    public ViewBinder(Context context, Object items, Object bitmapCache, Object parser, Object adHolder) {
        this.context = context;
        this.items = items;
        this.bitmapCache = bitmapCache;
        this.parser = parser;
        this.adHolder = adHolder;
    }
}
