package unnamed;

/**
 * Thrown when an expression looks up a key that has no value; the message is the key.
 */
public final class MissingValueException extends RuntimeException {

    public MissingValueException(String message) {
        super(message);
    }
}
