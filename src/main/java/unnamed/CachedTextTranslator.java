package unnamed;


/**
 * The text translator of TypedProviderFactory's default binding: the client factory, its three
 * strings, the config, the word predictor, the intent-stats listener's holder and the text cache.
 * It is the DictionaryRepository the translate controller is given: the controller binding
 * (ThirteenFactory kind 2) takes this binding (octKind4) where the controller's constructor takes
 * the dictionary repository, as DelegatingProvider kinds 5 and 6 give its DictionaryStore and
 * TranslateCache from the same parts.
 */
public final class CachedTextTranslator extends DictionaryRepository {
    public final RepositoryHolder clientFactory;
    public final String first;
    public final String second;
    public final String third;
    public final TranslatorConfigSource config;
    public final WordPredictorProvider wordPredictor;
    public final SourceHolder4 listenerHolder;
    public final TextCache cache;

    public CachedTextTranslator(RepositoryHolder clientFactory, String first, String second, String third, TranslatorConfigSource config, WordPredictorProvider wordPredictor, SourceHolder4 listenerHolder, TextCache cache) {
        // How a lookup turns these parts into a request and its response into an entry is not in
        // the tree: a lookup fails with this message (a lookup runs only for a text to translate).
        super(params -> {
            throw new IllegalStateException("CachedTextTranslator: the dictionary lookup is not in the tree");
        });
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
