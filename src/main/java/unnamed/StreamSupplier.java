package unnamed;

/**
 * Opens a stream anew on each call; ConfigLoader reads the config bundled with the app through it
 * when no usable cached copy exists.
 */
public interface StreamSupplier {
    /** A new InputStream, which the caller reads to the end. */
    Object get();
}
