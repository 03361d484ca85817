package unnamed;

import java.io.Closeable;

/**
 * Closing a resource at the end of a block that may have failed.
 */
public final class Closeables {
    private Closeables() {
    }

    /**
     * Closes the resource. When the block failed (cause not null), a failure to close is added to
     * the cause as suppressed instead of replacing it.
     */
    public static void closeAfter(Closeable closeable, Throwable cause) throws java.io.IOException {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** closeAfter under the name the Kotlin callers use (closeFinally). */
    public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        closeAfter(closeable, cause);
    }
}
