package unnamed;

import androidx.core.util.Consumer;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * One class builds different objects depending on type. What each of the eight slots must supply
 * depends on type, so swapping constructor arguments silently changes what a branch receives.
 */
public final class TypedProviderFactory implements ValueProvider4 {
    public final byte type;
    public final ValueProvider4 firstProvider;
    public final ValueProvider4 secondProvider;
    public final ValueProvider4 thirdProvider;
    public final ValueProvider4 fourthProvider;
    public final ValueProvider4 fifthProvider;
    public final ValueProvider4 sixthProvider;
    public final ValueProvider4 seventhProvider;
    public final ValueProvider4 eighthProvider;

    public TypedProviderFactory(ValueProvider4 firstProvider, ValueProvider4 secondProvider, ValueProvider4 thirdProvider, ValueProvider4 fourthProvider, ValueProvider4 fifthProvider, ValueProvider4 sixthProvider, ValueProvider4 seventhProvider, ValueProvider4 eighthProvider, byte type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    @Override
    public final Object get() {
        byte b = this.type;
        if (b == 0) {
            MainActivity mainActivity = (MainActivity) this.firstProvider.get();
            Router screenStateHolder = (Router) this.secondProvider.get();
            DialogHolder dialogHolder = (DialogHolder) this.fourthProvider.get();
            ButtonTypeLabels language = (ButtonTypeLabels) this.fifthProvider.get();
            // The main screen's navigation presenter: the first commit's MainScreenController cast its
            // navigation presenter to the name this slot was cast to (TranslationPresenter).
            NavigationPresenter translationPresenter = (NavigationPresenter) this.sixthProvider.get();
            ActivityHolder activityHolder = (ActivityHolder) this.seventhProvider.get();
            DataSourceHolder2 dataSourceHolder2 = (DataSourceHolder2) this.eighthProvider.get();
            // The third provider is handed over as is, to be resolved later.
            return new TranslateScreenComponents(mainActivity, screenStateHolder, this.thirdProvider, dialogHolder, language, translationPresenter, activityHolder, dataSourceHolder2);
        } else if (b == 1) {
            // Each of the eight slots yields one parser, passed on in slot order.
            JsonReaderFunction jsonReaderFunction = (JsonReaderFunction) this.firstProvider.get();
            JsonEidParser eidParser = (JsonEidParser) this.secondProvider.get();
            JsonSizeParser jsonSizeParser = (JsonSizeParser) this.thirdProvider.get();
            JsonUrlParser jsonUrlParser = (JsonUrlParser) this.fourthProvider.get();
            JsonStatusParser jsonStatusParser = (JsonStatusParser) this.fifthProvider.get();
            JsonTitleParser jsonTitleParser = (JsonTitleParser) this.sixthProvider.get();
            JsonReaderInvoker jsonReaderInvoker = (JsonReaderInvoker) this.seventhProvider.get();
            JsonItemParser jsonItemParser = (JsonItemParser) this.eighthProvider.get();
            return new JsonListParser(jsonReaderFunction, eidParser, jsonSizeParser, jsonUrlParser, jsonStatusParser, jsonTitleParser, jsonReaderInvoker, jsonItemParser);
        } else if (b == 2) {
            // The translate controller's LLM translator (thirteenKind2 reads octKind2 as a Translator):
            // the TranslationDispatcher over the fixed LLM endpoint (TypedProviderFactoryRest type 2).
            return dispatcher("https://translate.example/api/v1/llm.json/translate", this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.fifthProvider, this.sixthProvider, this.seventhProvider, this.eighthProvider);
        } else if (b == 3) {
            // The online dispatcher: no LLM endpoint (TypedProviderFactoryRest type 3).
            return dispatcher(null, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.fifthProvider, this.sixthProvider, this.seventhProvider, this.eighthProvider);
        } else {
            Locks locks = (Locks) this.firstProvider.get();
            RepositoryHolder historySaver = (RepositoryHolder) this.secondProvider.get();
            String history = (String) this.thirdProvider.get();
            String characterRepository = (String) this.fourthProvider.get();
            String stringStore = (String) this.fifthProvider.get();
            Consumer intentStatsListener = (Consumer) this.sixthProvider.get();
            ConfigLoader configService = (ConfigLoader) this.seventhProvider.get();
            TextCache textCaching = (TextCache) this.eighthProvider.get();
            // Slot order is not argument order: the fifth, third and fourth strings are passed in
            // that order.
            return new CachedTextTranslator(historySaver, stringStore, history, characterRepository, new TranslatorConfigSource(configService), new WordPredictorProvider(locks), new SourceHolder4(intentStatsListener), textCaching);
        }
    }

    /**
     * The online TranslationDispatcher over the eight inputs of TypedProviderFactoryRest types 2
     * and 3, in their order: the service address (PresetFactories.MAIN), its "srv" key
     * (StaticFactories.SPARE), the consumer of each call, Locks, LanguageAvailability, RtmReporter, the
     * request id generator (MappedFactory kind 27) and the HTTP client factory (the RepositoryHolder
     * of ServiceProvider2 kind 5). Firm: the input types and the dispatcher's constructor, where
     * TypedProviderFactoryRest's Config, ValueHolder of consumers and DefaultLanguageSupplier are
     * the LanguageAvailabilityHolder, ResponseObserver and DefaultRequestBuilder it takes.
     * GUESS: the RtmReporter adapter the types add as a listener (ReporterAdapter) and type 3's
     * AdditionalResultConsumer are not in the tree, so the reporter is only asked and no extra
     * consumer is added.
     */
    public static TranslationDispatcher dispatcher(String llmUrl, ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth, ValueProvider4 sixth, ValueProvider4 seventh, ValueProvider4 eighth) {
        String url = (String) first.get();
        String serviceKey = (String) second.get();
        Consumer intentStatsListener = (Consumer) third.get();
        Locks locks = (Locks) fourth.get();
        LanguageAvailability languageAvailability = (LanguageAvailability) fifth.get();
        sixth.get();
        RequestIdGenerator idGenerator = (RequestIdGenerator) seventh.get();
        RepositoryHolder clientFactory = (RepositoryHolder) eighth.get();
        return new TranslationDispatcher(llmUrl, url, idGenerator, serviceKey, new LanguageAvailabilityHolder(languageAvailability), new UserIdProvider(locks), new ResponseObserver(java.util.Collections.singletonList(intentStatsListener)), new DefaultRequestBuilder(), clientFactory);
    }
}
