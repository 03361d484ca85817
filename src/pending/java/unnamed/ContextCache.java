package unnamed;

import android.content.Context;

import java.util.WeakHashMap;

public final class ContextCache {
    public final Context context;
    public final ContextCacheConfig config;

    public ContextCache(Context context, ContextCacheConfig config) {
        this.context = context;
        this.config = config;
    }
    /**
     * Static, so it is shared by every instance. Keys are held weakly, so an entry goes away once
     * its key is collected.
     */
    public static final WeakHashMap cache = new WeakHashMap();
}
