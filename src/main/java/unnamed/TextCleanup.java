package unnamed;

import kotlin.text.StringsKt;

/** Text clean-up of MediaMetadataUtils' code-block renderers. */
public final class TextCleanup {
    private TextCleanup() {
    }

    /** The code text with its common indent removed from every line (Kotlin's replaceIndent()). */
    public static String clean(String text) {
        return StringsKt.replaceIndent(text, "");
    }
}
