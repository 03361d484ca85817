package unnamed.swl;

import androidx.collection.MutableScatterSet;
import unnamed.ActionEffect;

/**
 * Named only by SwitchLambda kind 12, which nothing builds: the fields it reads, no body known. Not
 * the KeyedStore that SvgImageLoader builds as its memory cache.
 */
public class KeyedStore {
    /** Held while the changed set is matched. */
    public final Object lock;
    /** The watched keys; when null, only key is matched. */
    public final MutableScatterSet results;
    public final Object key;
    /** Fired (after the lock is released) when a watched key is in the changed set. */
    public final ActionEffect effect;

    public KeyedStore(Object lock, MutableScatterSet results, Object key, ActionEffect effect) {
        this.lock = lock;
        this.results = results;
        this.key = key;
        this.effect = effect;
    }
}
