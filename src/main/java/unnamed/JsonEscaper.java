package unnamed;

/**
 * Turns the parts of a joined text into character sequences (a part that is one already is kept
 * as it is). A part may not be null.
 */
public final class JsonEscaper {
    private JsonEscaper() {
    }

    public static CharSequence escape(Object part) {
        if (part == null) {
            throw new NullPointerException();
        }
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }
}
