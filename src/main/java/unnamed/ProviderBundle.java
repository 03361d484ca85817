/*
 * Assembles a TranslatorViewModelFactory from sixteen injected providers. The constructor only
 * stores them. Each get() call pulls one value from every provider, casts it to the type the
 * factory expects, and passes all sixteen positionally to a new factory, so nothing is cached
 * between calls.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderBundle implements ValueProvider4 {
    public final Provider2 config;
    public final Provider2 languageRepo;
    public final Provider2 historyRepo;
    public final Provider2 actionProvider;
    public final Provider2 prefsStore;
    public final Provider2 clock;
    public final Provider2 secondActionProvider;
    public final Provider2 thirdActionProvider;
    public final Provider2 networkMonitor;
    public final Provider2 sessionFactory;
    public final Provider2 analyticsTracker;
    public final Provider2 voiceProvider;
    public final Provider2 textProvider;
    public final Provider2 ocrProvider;
    public final Provider2 scopeProvider;
    public final Provider2 mainScopeProvider;

    /**
     * Ten parameters are typed ComponentHolder yet stored in Provider2 fields, so ComponentHolder
     * must be assignable to Provider2; the other six are already Provider2.
     */
    public ProviderBundle(Provider2 config, Provider2 languageRepo, Provider2 historyRepo, ComponentHolder actionProvider, Provider2 prefsStore, Provider2 clock, ComponentHolder secondActionProvider, ComponentHolder thirdActionProvider, ComponentHolder networkMonitor, ComponentHolder sessionFactory, Provider2 analyticsTracker, ComponentHolder voiceProvider, ComponentHolder textProvider, ComponentHolder ocrProvider, ComponentHolder scopeProvider, ComponentHolder mainScopeProvider) {
        this.config = config;
        this.languageRepo = languageRepo;
        this.historyRepo = historyRepo;
        this.actionProvider = actionProvider;
        this.prefsStore = prefsStore;
        this.clock = clock;
        this.secondActionProvider = secondActionProvider;
        this.thirdActionProvider = thirdActionProvider;
        this.networkMonitor = networkMonitor;
        this.sessionFactory = sessionFactory;
        this.analyticsTracker = analyticsTracker;
        this.voiceProvider = voiceProvider;
        this.textProvider = textProvider;
        this.ocrProvider = ocrProvider;
        this.scopeProvider = scopeProvider;
        this.mainScopeProvider = mainScopeProvider;
    }

    /**
     * Providers are asked in field order, each exactly once per call. If a provider's value is not
     * of the cast type, get() throws ClassCastException before the factory is built. The eight
     * values cast to javax.inject.Provider are passed on as providers, not as resolved values.
     */
    @Override
    public final Object get() {
        // Field names do not match what the providers return. clock gives a TranslationFilter,
        // languageRepo a PackageCatalog, analyticsTracker a LanguageInstaller and prefsStore a
        // FlowPresenter; go by the casts.
        var emitTracker = (EmitTracker) this.config.get();
        var progressHolder = (PackageCatalog) this.languageRepo.get();
        var stateHolder5 = (StateHolder5) this.historyRepo.get();
        var actionHolder2 = (Provider) this.actionProvider.get();
        var flowPresenter = (FlowPresenter) this.prefsStore.get();
        var translationFilter = (TranslationFilter) this.clock.get();
        var actionHolder3 = (Provider) this.secondActionProvider.get();
        var actionHolder4 = (Provider) this.thirdActionProvider.get();
        // The local named prefsStore holds the NetworkMonitor from the networkMonitor field; the
        // local name follows neither the field nor the type.
        var prefsStore = (NetworkMonitor) this.networkMonitor.get();
        var dependencyContainer = (DependencyContainer) this.sessionFactory.get();
        // Likewise, the local clockSource holds the LanguageInstaller.
        var clockSource = (LanguageInstaller) this.analyticsTracker.get();
        var actionHolder5 = (Provider) this.voiceProvider.get();
        var actionHolder6 = (Provider) this.textProvider.get();
        var actionHolder7 = (Provider) this.ocrProvider.get();
        var actionHolder = (Provider) this.scopeProvider.get();
        var actionHolder8 = (Provider) this.mainScopeProvider.get();

        // Values go in the order they were fetched, which is field order. Reordering the locals
        // changes which constructor parameter each value fills.
        return new TranslatorViewModelFactory(emitTracker, progressHolder, stateHolder5, actionHolder2, flowPresenter, translationFilter, actionHolder3, actionHolder4, prefsStore, dependencyContainer, clockSource, actionHolder5, actionHolder6, actionHolder7, actionHolder, actionHolder8);
    }
}
