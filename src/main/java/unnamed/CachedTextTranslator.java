package unnamed;


/**
 * The text translator of TypedProviderFactory's default binding: the client factory, its three
 * strings, the config, the word predictor, the intent-stats listener's holder and the text cache.
 */
public final class CachedTextTranslator {
    public final RepositoryHolder clientFactory;
    public final String first;
    public final String second;
    public final String third;
    public final TranslatorConfigSource config;
    public final WordPredictorProvider wordPredictor;
    public final SourceHolder4 listenerHolder;
    public final TextCache cache;

    public CachedTextTranslator(RepositoryHolder clientFactory, String first, String second, String third, TranslatorConfigSource config, WordPredictorProvider wordPredictor, SourceHolder4 listenerHolder, TextCache cache) {
        this.clientFactory = clientFactory;
        this.first = first;
        this.second = second;
        this.third = third;
        this.config = config;
        this.wordPredictor = wordPredictor;
        this.listenerHolder = listenerHolder;
        this.cache = cache;
    }
}
