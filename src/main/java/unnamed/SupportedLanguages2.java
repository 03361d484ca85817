/*
 * Builds once, when the class loads, a set of four language codes.
 */
package unnamed;

import java.util.HashSet;

public abstract class SupportedLanguages2 {
    public static final HashSet LATIN_LANGUAGES;

    static {
        String[] latinAlphabetLanguages = {"fr", "es", "it", "pt"};
        // mapCapacity sizes the set so that all four entries fit without a resize.
        HashSet set = new HashSet(kotlin.collections.MapsKt.mapCapacity(4));
        kotlin.collections.ArraysKt.toCollection(latinAlphabetLanguages, set);
        LATIN_LANGUAGES = set;
    }
}
