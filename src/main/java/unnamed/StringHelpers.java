package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers for Java callers.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /**
     * The text without leading and trailing whitespace (Kotlin's trim: Unicode whitespace).
     */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
