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
}
