package unnamed;

/**
 * A translation carried by a widget link: the two texts, their languages as given, the languages
 * as the language store keys them (trimmed, lower case), and a number that widget links leave at
 * 0.0.
 */
public final class TranslateParams {
    public final String sourceText;
    public final String targetText;
    public final String sourceLang;
    public final String targetLang;
    public final String sourceLangKey;
    public final String targetLangKey;
    public final double value;

    public TranslateParams(String sourceText, String targetText, String sourceLang, String targetLang, String sourceLangKey, String targetLangKey, double value) {
        this.sourceText = sourceText;
        this.targetText = targetText;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.sourceLangKey = sourceLangKey;
        this.targetLangKey = targetLangKey;
        this.value = value;
    }
}
