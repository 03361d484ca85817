package unnamed;

/**
 * Index failures of the primitive lists.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** Throws IndexOutOfBoundsException with message. */
    public static void reportInvalidIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
