/*
 * Holds one atomic integer counting pending updates, starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class UpdateCounter {
    public final AtomicInteger pendingUpdates = new AtomicInteger();
}
