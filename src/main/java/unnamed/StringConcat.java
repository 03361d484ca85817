package unnamed;

/**
 * Shared string-building helpers: each joins its parts in the order the message reads.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(Object first, String second, Object third, String fourth) {
        return first + second + third + fourth;
    }
}
