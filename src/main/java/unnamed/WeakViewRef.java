/*
 * Pairs a weak reference to a view with a position. Holding the pair does not keep the view from
 * being garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakViewRef {
    public final WeakReference viewRef;
    public final int position;
    public WeakViewRef(WeakReference weakReference, int position) {
        this.viewRef = weakReference;
        this.position = position;
    }
}
