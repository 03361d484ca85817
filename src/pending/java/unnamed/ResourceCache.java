/*
 * Keeps CacheEntry objects per name in a SimpleArrayMap. getOrCreateEntry builds a missing entry
 * with CharacterUtils.createEntry(name, 1, 4000, 100) and stores it, so later calls for the same
 * name return the same object.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public final class ResourceCache {

    public final SimpleArrayMap cache;

    public static ResourceCache instance;

    public static final Object lock;

    public static final CacheConfig defaultConfig;

    /**
     * Any mode other than 1 also publishes the new cache as the static instance, replacing any
     * earlier one; mode 1 leaves instance untouched.
     */
    public ResourceCache(byte mode) {
        switch (mode) {
            case 1:
                cache = new SimpleArrayMap(0);
                return;
            default:
                cache = new SimpleArrayMap(0);
                instance = this;
                return;
        }
    }

    /**
     * Uses no locking. A null result from get, whether the key is missing or mapped to null, leads
     * to a new entry that replaces the mapping.
     */
    public CacheEntry getOrCreateEntry(String name) {
        SimpleArrayMap map;
        CacheEntry entry;
        map = cache;
        entry = (CacheEntry) map.get(name);
        if (entry == null) {
            entry = CharacterUtils.createEntry(name, 1, 4000, 100);
            map.put(name, entry);
        }
        return entry;
    }

    static {
        lock = new Object();
        defaultConfig = new CacheConfig((byte) 6);
    }
}
