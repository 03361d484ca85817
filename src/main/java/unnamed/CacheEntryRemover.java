package unnamed;

/**
 * Cancel callback of a config load: drops the task that was put into ContextHolder2.cache under
 * key, so a later start can load that config again. kind is the tag the caller passes.
 */
public final class CacheEntryRemover implements Runnable {
    public final String key;
    public final byte kind;

    public CacheEntryRemover(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ContextHolder2.cache.remove(key);
    }
}
