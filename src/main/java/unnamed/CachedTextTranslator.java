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
        super(params -> {
            try {
                return lookup(clientFactory, first, third, wordPredictor, listenerHolder, params);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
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

    /**
     * One lookup (the first commit's ItemLoader.createFetcher, whose online request class is not in
     * the tree): offline through the native dictionary (TranslationTask kind 5), else a GET with the
     * word dictionary's parameters (WordDictionaryOnlineTask: ui, sid, srv, dict, text, flags) that
     * the call's consumer takes before it is sent, as the translate request's does.
     * GUESS: the path, the dictionary's lookupMultiple (DictApi, WordDictionaryOnlineTask), under the
     * tree's own API base (the binding's address string is the translate one); first is the session
     * id and third the "srv" key (CommonFactories.EXTRA, StaticFactories.SPARE).
     */
    static TranslationResultState lookup(RepositoryHolder clientFactory, String sid, String srv, WordPredictorProvider wordPredictor, SourceHolder4 listenerHolder, ImmutableParams params) throws Exception {
        if (params.pending) {
            return (TranslationResultState) new TranslationTask(new DictionaryLookup(wordPredictor), new DictRequest(params.category, params.sourceUrl, params.label), (byte) 5).call();
        }
        HttpCall call = clientFactory.createRequest(ru.yandex.translate.api.providers.TranslateProvider.getBaseUrl().concat("dicservice.json/lookupMultiple"));
        call.addQueryParameter(params.identifier, "ui");
        call.addQueryParameter(sid, "sid");
        call.addQueryParameter(srv, "srv");
        call.addQueryParameter(params.category + "-" + params.sourceUrl, "dict");
        call.addQueryParameter(params.label, "text");
        if (params.code > 0) {
            call.addQueryParameter(params.code, "flags");
        }
        listenerHolder.source.accept(call);
        HttpResponse2 response = call.execute();
        call.checkResponse(response);
        java.io.InputStream body = response.stream != null ? response.stream : new java.io.ByteArrayInputStream(response.data);
        return new DictionaryJsonParser(params.category, params.sourceUrl, false).parse(body);
    }
}
