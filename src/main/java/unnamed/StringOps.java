package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin string functions for the copied code.
 */
public final class StringOps {
    private StringOps() {
    }

    /**
     * The text split at each delimiter, case-sensitive and without a limit (the defaults the callers
     * keep: the mask marks ignoreCase and limit as defaulted).
     */
    public static List split(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Every occurrence of oldValue replaced with newValue. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
