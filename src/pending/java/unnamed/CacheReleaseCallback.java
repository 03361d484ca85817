/*
 * On success or on failure alike, removes its key from FallbackProvider.cache, marks the shared
 * flag as done, and calls FallbackProvider.clearAll once the cache is empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheReleaseCallback implements ResultCallback {
    public final byte kind;
    public final String key;
    public final AtomicBoolean done;

    public CacheReleaseCallback(String key, AtomicBoolean done, byte kind) {
        this.kind = kind;
        this.key = key;
        this.done = done;
    }

    @Override
    public final void onResult(Object result) {
        byte kind = this.kind;
        AtomicBoolean done = this.done;
        String key = this.key;
        // Both branches do the same work. Kind only decides whether the result is cast to
        // CacheEntry (kind 0) or to Throwable, and a result of the other type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                CacheEntry entry = (CacheEntry) result;
                HashMap map = FallbackProvider.cache;
                map.remove(key);
                done.set(true);
                // clearAll runs whenever the cache is empty after this removal, including when the
                // key was already absent.
                if (map.size() == 0) {
                    FallbackProvider.clearAll();
                }
                return;
            default:
                Throwable error = (Throwable) result;
                map = FallbackProvider.cache;
                map.remove(key);
                done.set(true);
                if (map.size() == 0) {
                    FallbackProvider.clearAll();
                }
                return;
        }
    }
}
