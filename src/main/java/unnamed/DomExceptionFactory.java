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

    /**
     * The boolean that a JSON number stands for: 0 is false, 1 is true, any other number gives
     * null (the caller reports it as a value of the wrong type).
     */
    public static Boolean toBoolean(int value) {
        if (value == 0) {
            return Boolean.FALSE;
        }
        if (value == 1) {
            return Boolean.TRUE;
        }
        return null;
    }
}
