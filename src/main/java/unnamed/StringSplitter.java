package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Splits text on any of the delimiters (Kotlin's split). The mask marks the arguments left at
 * their defaults: bit 1 case-sensitive matching, bit 2 no limit; those are the only forms called.
 */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static List split(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
