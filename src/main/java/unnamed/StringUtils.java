package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * String checks of the kotlin stdlib under the name the callers use.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Whether text starts with prefix, ignoring case when asked (kotlin's startsWith). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Whether text is empty or only whitespace (kotlin's isBlank). */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Kotlin's split by the delimiters; mask is the default-argument mask of the call (6: ignoreCase
     * false and no limit).
     */
    public static List<String> split(String text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** A builder holding first then second. */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /** Appends text then the character; returns the builder's text. */
    public static String append(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
