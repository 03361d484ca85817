package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentRegistry {
    /**
     * Static, so every user shares one map. ConcurrentHashMap rejects null keys and values.
     */
    public static final ConcurrentHashMap entries = new ConcurrentHashMap();
}
