/*
 * Holds one mutable WeakReference, whose referent may be collected at any time.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder {
    public WeakReference reference;
}
