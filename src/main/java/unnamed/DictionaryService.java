package unnamed;

/**
 * Built by DelegatingProvider kind 6 from the inputs CachedTextTranslator takes, less the text
 * cache: the client factory, its three strings, the config, the word predictor and the
 * listener's holder. Each instance gets its own config, predictor and holder. It is the TranslateCache the
 * translate controller is given (TranslationTask kinds 6/7 read its word predictor); the client factory
 * and the three strings are the cache's online lookup parts, in that order (GUESS: order by position).
 */
public final class DictionaryService extends TranslateCache {
    public final TranslatorConfigSource configSource;
    public final SourceHolder4 listenerHolder;

    public DictionaryService(RepositoryHolder clientFactory, String first, String second, String third,
            TranslatorConfigSource config, WordPredictorProvider wordPredictor, SourceHolder4 listenerHolder) {
        this.configSource = config;
        this.predictorProvider = wordPredictor;
        this.listenerHolder = listenerHolder;
        this.client = clientFactory;
        this.config = first;
        this.parser = second;
        this.tracker = third;
    }
}
