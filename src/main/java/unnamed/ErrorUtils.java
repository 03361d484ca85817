package unnamed;

/** Failures the fragments raise when their host does not implement what they need. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Throws a ClassCastException naming the object, followed by the message. */
    public static void castError(Object object, String message) {
        throw new ClassCastException(object + message);
    }
}
