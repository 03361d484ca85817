package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    /**
     * Shared process-wide counter; AtomicLong hands out values without locking.
     */
    public static final AtomicLong counter = new AtomicLong();
}
