package ru.yandex.searchlib.informers;

import java.util.HashMap;
import java.util.Map;

/**
 * Lifetimes of the informers of one response, by informer id ("id2ttl" in the JSON).
 */
public class Ttl {
    private final Map<String, Long> ttlById = new HashMap<>();

    public void put(String id, long ttl) {
        ttlById.put(id, ttl);
    }

    /**
     * The stored lifetimes; the map is this object's own, not a copy.
     */
    public Map<String, Long> asMap() {
        return ttlById;
    }
}
