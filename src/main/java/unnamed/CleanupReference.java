/*
 * Weak reference to an object, registered on a reference queue, that carries the CleanupTarget to
 * clean once that object is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class CleanupReference extends WeakReference
{
    public final CleanupTarget cleanable;
    
    public CleanupReference(final CleanupTarget cleanable, final Object o, final ReferenceQueue referenceQueue) {
        super(o, referenceQueue);
        this.cleanable = cleanable;
    }
}
