package unnamed;

/**
 * Named only by TranslationTask kind 5 (the offline dictionary lookup, which CachedTextTranslator builds): the
 * word and language pair it reads, no more known.
 */
public final class DictRequest {
    public final String sourceLang;
    public final String targetLang;
    public final String word;

    public DictRequest(String sourceLang, String targetLang, String word) {
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.word = word;
    }
}
