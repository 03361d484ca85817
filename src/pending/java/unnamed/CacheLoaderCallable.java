package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Callable implementation to load cached providers or fallback values.
 */
public final class CacheLoaderCallable implements Callable {
    // Use byte to represent the case type (0, 1, 2, ...)
    public final byte type;
    public final Context context;
    public final String name;
    public final String cacheKey;

    public CacheLoaderCallable(Context context, String name, String cacheKey, byte type) {
        this.type = type;
        this.context = context;
        this.name = name;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        // Primitive switch on the byte type
        switch (type) {
            // Only type 0 uses the registry and the cache. Every other byte value falls through to
            // FallbackProvider.
            case 0:
                // Load from ProviderRegistry
                // Pass cacheKey directly (could be null)
                ProviderResult result = ProviderRegistry.from(context).resolve(context, name, cacheKey);
                
                // If cache key is provided and a non-null CacheEntry is present, store it
                if (cacheKey != null) {
                    // Nothing is cached when cacheKey is null or the result has no entry, but the
                    // result is returned either way.
                    CacheEntry entry = result.entry;
                    if (entry != null) {
                        CacheHolder cacheHolder = CacheHolder.INSTANCE;
                        CacheStore store = cacheHolder.store;
                        String key = cacheKey;
                        
                        // Store in cache
                        store.put(key, entry);
                    }
                }
                
                return result;
                
            // Fallback results are never written to CacheHolder's store here.
            default:
                // Load from FallbackProvider
                return FallbackProvider.load(context, name, cacheKey);
        }
    }
}
