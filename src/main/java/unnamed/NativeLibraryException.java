package unnamed;

/**
 * Thrown when a native library fails to load; the cause holds the load error.
 */
public final class NativeLibraryException extends Exception {

    public NativeLibraryException(Throwable cause) {
        super(cause);
    }
}
