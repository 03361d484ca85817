/*
 * Static helpers that each throw one fixed kind of exception, so a caller can raise the error in a
 * single call; none of them returns normally.
 */
package unnamed;

import java.io.IOException;
import java.util.ConcurrentModificationException;

public final class ThrowHelper {
    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    public static void throwIllegalState(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    /** Throws IndexOutOfBoundsException for an index outside the array (same as throwIndexOutOfBounds). */
    public static void reportIndexError() {
        throwIndexOutOfBounds();
    }

    /**
     * The message is description followed directly by the resource's string form, with no
     * separator between them.
     */
    public static void throwIllegalStateWithMessage(Object resource, String description) {
        throw new IllegalStateException(description + resource);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwIoException(Object source, String description) {
        // The IOException is caught and passed through the unchecked rethrow helper, so it escapes
        // a method that declares no checked exception.
        try {
            throw new IOException(description + source);
        }
        catch (Throwable error) {
            throw ThrowHelper.rethrow(error);
        }
    }
}
