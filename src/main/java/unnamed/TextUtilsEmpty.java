package unnamed;

/**
 * Emptiness of a text.
 */
public final class TextUtilsEmpty {
    private TextUtilsEmpty() {
    }

    /**
     * True for null and for a text of length 0.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
