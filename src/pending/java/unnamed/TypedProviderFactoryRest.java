/*
 * Builds a translation dispatcher on demand from eight injected providers, choosing one of two
 * wirings by a type byte fixed at construction. Each get() call reads all eight providers in
 * order, first to eighth, and casts each result. It wraps some of them in new Config,
 * UserIdProvider and ValueHolder objects, constructs a new TranslationDispatcher, and registers a
 * ReporterAdapter on it through addItem before returning it. Type 2 passes a fixed endpoint and
 * one consumer, while type 3 passes no endpoint and adds an AdditionalResultConsumer after the
 * stats consumer.
 */
package unnamed;

import androidx.core.util.Consumer;

/**
 * The types of TypedProviderFactory split off while what they call waits: 2 and 3 build the online
 * TranslationDispatcher, whose constructor names its inputs otherwise (RequestIdGenerator, Holder,
 * ResponseObserver, RequestBuilder where these pass TranslationProvider, Config, ValueHolder,
 * DefaultLanguageSupplier) and which does not compile yet. Same inputs and types as TypedProviderFactory.
 */
public final class TypedProviderFactoryRest implements ValueProvider4 {
    /**
     * Selects the wiring in get(); only 2 and 3 are handled there, and any other value fails.
     */
    public final byte type;
    /**
     * For both types the first two providers yield strings, then come a consumer, locks, language
     * availability, a reporter, a translation provider and a repository holder; each result is
     * cast unchecked, so a mismatched provider throws ClassCastException.
     */
    public final ValueProvider4 firstProvider;
    public final ValueProvider4 secondProvider;
    public final ValueProvider4 thirdProvider;
    public final ValueProvider4 fourthProvider;
    public final ValueProvider4 fifthProvider;
    public final ValueProvider4 sixthProvider;
    public final ValueProvider4 seventhProvider;
    public final ValueProvider4 eighthProvider;

    public TypedProviderFactoryRest(ValueProvider4 firstProvider, ValueProvider4 secondProvider, ValueProvider4 thirdProvider, ValueProvider4 fourthProvider, ValueProvider4 fifthProvider, ValueProvider4 sixthProvider, ValueProvider4 seventhProvider, ValueProvider4 eighthProvider, byte type) {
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

    /**
     * Nothing is cached: every call reads the providers again and builds a new dispatcher.
     */
    @Override
    public final Object get() {
        byte b = this.type;
        if (b == 2) {
            String url = (String) this.firstProvider.get();
            String apiKey = (String) this.secondProvider.get();
            Consumer intentStatsListener = (Consumer) this.thirdProvider.get();
            Locks locks = (Locks) this.fourthProvider.get();
            LanguageAvailability languageAvailability = (LanguageAvailability) this.fifthProvider.get();
            RtmReporter rtmReporter = (RtmReporter) this.sixthProvider.get();
            TranslationProvider translationProvider = (TranslationProvider) this.seventhProvider.get();
            RepositoryHolder historySaver = (RepositoryHolder) this.eighthProvider.get();
            // The first provider's string goes second in the constructor call and the second
            // provider's string goes fourth, after the translation provider; these aliases only
            // rename them.
            String str = url;
            String url2 = apiKey;
            TranslationProvider translationHandler = translationProvider;
            // The stats consumer is wrapped in a one-element list, and the language availability
            // and locks are each wrapped in a new object on every call.
            CursorHolder translationDispatcher = new TranslationDispatcher("https://translate.example/api/v1/llm.json/translate", str, translationHandler, url2, new Config(languageAvailability), new UserIdProvider(locks), new ValueHolder(kotlin.collections.CollectionsKt.listOf(new Consumer[]{intentStatsListener})), new DefaultLanguageSupplier(), historySaver);
            // The reporter is attached after construction but before the dispatcher is returned,
            // so no caller sees it without the reporter.
            translationDispatcher.addItem(new ReporterAdapter(rtmReporter));
            return translationDispatcher;
        } else if (b == 3) {
            String service = (String) this.firstProvider.get();
            String url = (String) this.secondProvider.get();
            Consumer intentStatsListener = (Consumer) this.thirdProvider.get();
            Locks locks = (Locks) this.fourthProvider.get();
            LanguageAvailability languageAvailability = (LanguageAvailability) this.fifthProvider.get();
            RtmReporter rtmReporter = (RtmReporter) this.sixthProvider.get();
            TranslationProvider translationProvider = (TranslationProvider) this.seventhProvider.get();
            RepositoryHolder historySaver = (RepositoryHolder) this.eighthProvider.get();
            // A fresh AdditionalResultConsumer on each call is listed after the stats consumer, so
            // this ValueHolder gets two consumers where type 2 gets one.
            AdditionalResultConsumer additionalConsumer = new AdditionalResultConsumer();
            String str2 = service;
            TranslationProvider translationHandler2 = translationProvider;
            // Unlike type 2, there is no fixed endpoint or DefaultLanguageSupplier: the first
            // provider's string comes first and the second provider's string comes third.
            CursorHolder translationDispatcher2 = new TranslationDispatcher(str2, translationHandler2, url, new Config(languageAvailability), new UserIdProvider(locks), new ValueHolder(kotlin.collections.CollectionsKt.listOf(new Consumer[]{intentStatsListener, additionalConsumer})), historySaver);
            translationDispatcher2.addItem(new ReporterAdapter(rtmReporter));
            return translationDispatcher2;
        }
        // Reached for any type other than 2 or 3; for example, type 0 gives a message ending in 0.
        throw new IllegalStateException("No TypedProviderFactoryRest type " + b);
    }
}
