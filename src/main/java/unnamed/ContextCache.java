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

    /** Without a config (binding 19 of ProviderSwitch builds it from the context alone). */
    public ContextCache(Context context) {
        this(context, null);
    }
    /**
     * Static, so it is shared by every instance. Keys are held weakly, so an entry goes away once
     * its key is collected.
     */
    public static final WeakHashMap cache = new WeakHashMap();
}
