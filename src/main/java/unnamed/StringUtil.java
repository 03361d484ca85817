package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** The text repeated count times ("" for 0). */
    public static String repeat(int count, CharSequence text) {
        return StringsKt.repeat(text, count);
    }
}
