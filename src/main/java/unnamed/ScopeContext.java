package unnamed;

/** Argument checks of the media readers. */
public final class ScopeContext {
    private ScopeContext() {
    }

    /** Throws IllegalArgumentException when the condition does not hold. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
