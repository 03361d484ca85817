/*
 * Holds two independent event channels; flush posts the FLUSH event to the primary channel only
 * and leaves the secondary untouched.
 */
package unnamed;

import unnamed.dualbus.EventChannel;
import unnamed.dualbus.Events;

public final class DualEventBus {
    public final EventChannel primaryBus = new EventChannel();
    public final EventChannel secondaryBus = new EventChannel();

    public final void flush() {
        this.primaryBus.post(Events.FLUSH);
    }
}
