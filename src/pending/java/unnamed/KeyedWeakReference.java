/*
 * Refers weakly to a TrackedObject while holding its key strongly, so the key stays readable after
 * the referent is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class KeyedWeakReference extends WeakReference {
    public final Object key;

    public KeyedWeakReference(TrackedObject referent, Object key) {
        super(referent);
        this.key = key;
    }
}
