package unnamed;

/**
 * A message built from a prefix and a value, closed by one character (a quote).
 */
public final class StringJoins {
    private StringJoins() {
    }

    public static String wrap(char suffix, String prefix, Object value) {
        return prefix + value + suffix;
    }
}
