package unnamed;

/**
 * Named only by TranslationTask kind 5 (the offline dictionary lookup, which CachedTextTranslator builds): the
 * members it reads, no more known.
 */
public final class DictionaryLookup {
    public final WordPredictorProvider provider;

    public DictionaryLookup(WordPredictorProvider provider) {
        this.provider = provider;
    }
}
