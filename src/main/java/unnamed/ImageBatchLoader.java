package unnamed;

import java.util.HashMap;

/**
 * Image loads by cache key: pendingEntries while the load runs, activeEntries once its result waits
 * to be delivered to the requests.
 */
public final class ImageBatchLoader {
    public final HashMap pendingEntries = new HashMap();
    public final HashMap activeEntries = new HashMap();
}
