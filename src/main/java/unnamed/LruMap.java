package unnamed;

import java.util.LinkedHashMap;

/**
 * Map kept in access order (least recently used first); callers give capacity, load factor and
 * order as for LinkedHashMap. No size bound is known from the callers (GUESS: none).
 */
public class LruMap extends LinkedHashMap {

    public LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
