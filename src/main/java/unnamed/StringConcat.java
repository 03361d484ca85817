package unnamed;

/**
 * Shared string-building helpers: each joins its parts in the order the message reads.
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** "Horizontal(value=", 5, ')' gives "Horizontal(value=5)". */
    public static String concat(String prefix, int value, char closing) {
        return prefix + value + closing;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(Object first, String second, Object third, String fourth) {
        return first + second + third + fourth;
    }

    /** The prefix goes first: (3, "at index ") gives "at index 3". */
    public static String prefix(int value, String prefix) {
        return prefix + value;
    }

    /** Same as {@link #prefix(int, String)}. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String join(String prefix, String value) {
        return prefix + value;
    }
}
