package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;

/**
 * Named only by SwitchLambda kind 4, which nothing builds: the fields it reads, no body known. Kind 4
 * walks both sets with the inlined ScatterSet scan (metadata words, 8 slots per group).
 */
public class ScopedStore {
    /** Held while the registry is walked and the results are notified and cleared. */
    public final Object lock;
    public final ScatterSet registry;
    /** ActionEffect entries, cleared after each notification. */
    public final MutableScatterSet results;

    public ScopedStore(Object lock, ScatterSet registry, MutableScatterSet results) {
        this.lock = lock;
        this.registry = registry;
        this.results = results;
    }
}
