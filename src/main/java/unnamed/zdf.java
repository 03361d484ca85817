package unnamed;

/**
 * Shared throw helpers. Every method ends by throwing; callers that keep a statement after a call
 * (a return, a break) only satisfy the Java compiler.
 */
public final class zdf {

    private zdf() {
    }

    /** Rethrows the given exception, checked or not, without wrapping it. */
    public static void l(Throwable throwable) {
        zdf.<RuntimeException>rethrow(throwable);
    }

    /** An encoded UTF-8 length that does not fit in an int. */
    public static void g(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** Throws IllegalArgumentException with the message (requireNotNull). */
    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }
}
