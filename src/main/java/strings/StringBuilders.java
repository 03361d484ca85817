package strings;

/**
 * Builders of text made of several parts; the same builders as unnamed.StringBuilders, for the
 * callers that import them from this package.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding the parts one after another. */
    public static StringBuilder of(String... parts) {
        return unnamed.StringBuilders.of(parts);
    }
}
