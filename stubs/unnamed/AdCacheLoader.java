// Stand-in for the ads SDK's loader that serves ads from its ad cache.
package unnamed;

public class AdCacheLoader {
    public final AdCache cache;

    public AdCacheLoader(AdCache cache) {
        this.cache = cache;
    }
}
