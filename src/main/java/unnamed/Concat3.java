package unnamed;

/**
 * Joins three strings in order.
 */
public final class Concat3 {
    private Concat3() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
