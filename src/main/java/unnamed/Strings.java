package unnamed;

/**
 * Joins any number of strings, for generated toString bodies and messages.
 */
public final class Strings {

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
