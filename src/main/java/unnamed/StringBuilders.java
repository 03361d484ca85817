package unnamed;

/**
 * Builders of messages that mix text with numbers.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** builder's text followed by prefix and the number. */
    public static String b(int number, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(number);
        return builder.toString();
    }

    /** A builder holding the parts one after another. */
    public static StringBuilder of(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** A builder holding prefix, the number and suffix. */
    public static StringBuilder withInt(int number, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(number);
        builder.append(suffix);
        return builder;
    }
}
