/*
 * Holds one job reference in an atomic slot that starts as null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class JobSlot {
    public final AtomicReference currentJob = new AtomicReference(null);
}
