/*
 * Holds a storage, a provider and an insertion-ordered map wrapped by Collections.synchronizedMap,
 * which synchronizes each single call; iterating the map still needs a lock on the map itself.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheHolder {
    public final CacheDataStorage storage;
    public final DivDataProvider clock;
    public final Map cache;

    public CacheHolder(final CacheDataStorage storage,
                       final DivDataProvider clock) {
        this.storage = storage;
        this.clock = clock;
        this.cache =
                Collections.synchronizedMap(new LinkedHashMap());
    }
}
