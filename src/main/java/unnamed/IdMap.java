package unnamed;

import androidx.collection.ArrayMap;

/**
 * Map from a row id to what is collected for it (the work spec DAO's batched tag and progress
 * lookups key their lists by work spec id).
 */
public final class IdMap extends ArrayMap {
    public IdMap(int capacity) {
        super(capacity);
    }
}
