package unnamed;

/**
 * The languages and texts of one translation, handed on as the context of a chat message.
 */
public final class TranslationContext {

    public final String sourceLang;
    public final String targetLang;
    public final String sourceText;
    public final String translation;

    public TranslationContext(String sourceLang, String targetLang, String sourceText, String translation) {
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.sourceText = sourceText;
        this.translation = translation;
    }
}
