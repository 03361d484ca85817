package unnamed;

public final class StringHelper {
    private StringHelper() {
    }

    /** The two strings joined, as a message is built from its text and a value. */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}
