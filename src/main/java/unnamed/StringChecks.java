package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's text checks as the code calls them under this name.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /**
     * True when the text is empty or holds only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * True when text is non-null and holds something other than whitespace.
     */
    public static boolean hasText(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }

    /**
     * True when text contains other, comparing case-insensitively when ignoreCase is set.
     */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
