/*
 * Builds one string from five parts; a null part appears as the text null.
 */
package unnamed;

/**
 * Joins five strings in order.
 */
public final class Concat5 {
    private Concat5() {
    }

    public static String join(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
