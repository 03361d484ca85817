package unnamed;

/**
 * Throw helpers shared by the generated code: each one throws and never returns normally.
 */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
