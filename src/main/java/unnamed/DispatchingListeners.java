/*
 * Fans each callback out to a registered set: onStart and onStop go to every member of
 * lifecycleListeners, and dispatchTime goes to every member of timeListeners, in insertion order.
 * The sets are raw, so each member must implement the matching interface or the cast fails. A
 * listener added twice is stored once.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class DispatchingListeners implements TimeListener, StartStopListener {
    public final LinkedHashSet timeListeners = new LinkedHashSet<>();
    public final LinkedHashSet lifecycleListeners = new LinkedHashSet<>();

    @Override
    public final void onStart() {
        Iterator iterator = lifecycleListeners.iterator();
        while (iterator.hasNext()) {
            ((StartStopListener) iterator.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator iterator = lifecycleListeners.iterator();
        while (iterator.hasNext()) {
            ((StartStopListener) iterator.next()).onStop();
        }
    }

    @Override
    public final void dispatchTime(long now, long delay) {
        Iterator iterator = timeListeners.iterator();
        while (iterator.hasNext()) {
            ((TimeListener) iterator.next()).dispatchTime(now, delay);
        }
    }
}
