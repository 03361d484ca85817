/*
 * Pairs a LanguageCode with a text string. Both fields are set once in the constructor.
 */
package unnamed;

public final class LangTextPair {
    public final LanguageCode lang;
    public final String text;

    public LangTextPair(LanguageCode lang, String text) {
        this.lang = lang;
        this.text = text;
    }
}
