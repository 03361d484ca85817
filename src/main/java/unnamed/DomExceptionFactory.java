package unnamed;

/**
 * Builds the DOM exception of a given error kind, of the same class as a template exception.
 */
public final class DomExceptionFactory {
    private DomExceptionFactory() {
    }

    /**
     * The template only picks the class of the result; a template of another class than
     * DomExceptionSpec cannot be matched and throws.
     */
    public static Exception create(DomExceptionType domError, String message, Object template)
            throws UnmatchedTypeException {
        if (template instanceof DomExceptionSpec) {
            return new DomExceptionSpec(domError, message);
        }
        throw new UnmatchedTypeException();
    }
}
