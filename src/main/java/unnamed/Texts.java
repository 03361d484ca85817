package unnamed;

/**
 * Text helpers.
 */
public final class Texts {
    private Texts() {
    }

    /** Joins the three parts in order, as Strings.concat does. */
    public static String concat(String first, String second, String third) {
        return Strings.concat(first, second, third);
    }
}
