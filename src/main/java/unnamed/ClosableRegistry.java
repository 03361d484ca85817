/*
 * Holds named AutoCloseable entries in insertion order, a set of pending names and a closed flag,
 * plus a helper that closes one resource without propagating failures.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ClosableRegistry {
    public volatile boolean isClosed;
    public final LinkedHashMap<String, AutoCloseable> entries = new LinkedHashMap<>();
    public final ByteValue2 lock = new ByteValue2((byte) 8);
    public final LinkedHashSet<String> pending = new LinkedHashSet<>();

    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                // Exceptions are passed to ErrorReporter instead of being thrown, while Errors
                // still propagate.
                HashCodes.close(autoCloseable);
            } catch (Exception exception) {
                ErrorReporter.report(exception);
            }
        }
    }
}
