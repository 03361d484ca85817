package unnamed;

/**
 * Thrown when a DOM exception's template is of no class the factory builds.
 */
public final class UnmatchedTypeException extends Exception {
    public UnmatchedTypeException() {
        super();
    }
}
