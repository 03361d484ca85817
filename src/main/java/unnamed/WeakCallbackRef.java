/*
 * Holds its referent only weakly, so the wrapped object can still be garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackRef extends WeakReference {

    public WeakCallbackRef(Object referent) {
        super(referent);
    }
}
