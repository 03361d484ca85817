package unnamed;

/**
 * Paragraph bounds in a text: the paragraph around an offset runs from just after the previous
 * line break to the next one.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Start of the paragraph holding offset: just after the last '\n' before it, or 0. */
    public static int previousBoundary(int offset, String text) {
        for (int index = offset - 1; index >= 1; index--) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    /** End of the paragraph holding offset: the next '\n' after it, or the text's length. */
    public static int nextBoundary(int offset, String text) {
        for (int index = offset + 1; index < text.length(); index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }

    /** One step of a generated hashCode (see HashCodes.combine). */
    public static int combine(int hash, float value, int factor) {
        return HashCodes.combine(hash, value, factor);
    }

    /**
     * The index checks' lenient message format (ColorResolver.checkElementIndex and its
     * neighbours): each "%s" takes the next argument in order; arguments left over are appended
     * in square brackets, and a "%s" with no argument left stays as it is. For example
     * ("%s (%s) must not be negative", "index", -1) gives "index (-1) must not be negative".
     */
    public static String format(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int index = 0;
        while (index < args.length) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder).append(args[index++]);
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        if (index < args.length) {
            builder.append(" [").append(args[index++]);
            while (index < args.length) {
                builder.append(", ").append(args[index++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
