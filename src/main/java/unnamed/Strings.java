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

    /** The text without leading and trailing whitespace (trim). */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** The part of text before the first delimiter, or missing when there is none (substringBefore). */
    public static String substringBefore(char delimiter, String text, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }
}
