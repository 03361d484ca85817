package unnamed;

import kotlin.text.StringsKt;

/**
 * Text replacement.
 */
public final class TextReplacer {
    private TextReplacer() {
    }

    /** text with every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
