package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The RemoteViews translation context's view id source: each view inflated from a stub without an
 * id of its own takes the next counter value.
 */
public final class ViewIdGenerator {
    public final AtomicInteger counter;

    public ViewIdGenerator(AtomicInteger counter) {
        this.counter = counter;
    }
}
