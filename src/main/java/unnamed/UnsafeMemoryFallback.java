package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The second copy of the unsafe-memory helpers (MemoryAccessor's platforms other than 0); only its
 * missing-method log is named.
 */
public final class UnsafeMemoryFallback {
    private UnsafeMemoryFallback() {
    }

    /** A platform method the fast path needs is missing: logged as a warning, the caller falls back. */
    public static void logMissingMethod(Throwable error) {
        Logger.getLogger(UnsafeMemoryFallback.class.getName()).log(Level.WARNING, "platform method missing - proto runtime falling back to safer methods: " + error);
    }
}
