package unnamed;

/**
 * Thrown by the decompressor when the compressed data is malformed.
 */
public final class BadDataException extends Exception {

    public BadDataException(String message) {
        super(message);
    }
}
