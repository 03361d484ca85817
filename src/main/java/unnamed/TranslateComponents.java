/*
 * Holds the dependency providers built once from its constructor arguments. Each field wraps an
 * argument in ComponentHolder.of, wraps a factory in ProviderCache.of, is taken directly from
 * rootContext, or is a lambda. DerivedFactory and ServiceFactory take other fields or holders as
 * input, so those inputs must be assigned earlier in the constructor. The lambdas that go through
 * locator call getComponent only when a value is requested, not during construction.
 */
package unnamed;

import ru.yandex.translate.core.TranslateApp;

public final class TranslateComponents {
    public final TranslateComponents self = this;
    public final ValueProvider4 translatorLazy;
    public final ValueProvider4 dictionaryLazy;
    public final ValueProvider4 historyLazy;
    public final ValueProvider4 favoritesLazy;
    public final ValueProvider4 settingsLazy;
    /**
     * The single input shared by networkLazy, cacheLazy and dispatcherLazy, which differ only in
     * the byte passed to DerivedFactory.
     */
    public final ComponentHolder appContext;
    public final ValueProvider4 prefsLazy;
    public final ValueProvider4 networkLazy;
    public final ComponentHolder sessionRef;
    public final ComponentHolder clockRef;
    public final ComponentHolder analyticsRef;
    public final ComponentHolder audioRef;
    public final ComponentHolder storageRef;
    public final ComponentHolder resourceRef;
    public final ComponentHolder logRef;
    public final ValueProvider4 cacheLazy;
    public final ComponentHolder threadRef;
    public final ValueProvider4 dispatcherLazy;
    public final ComponentService appEnv;
    public final ConditionalBooleanSupplier sourceLang;
    public final ConditionalBooleanSupplier targetLang;
    public final ComponentService uiEnv;
    public final ComponentHolder ioRef;
    public final ComponentHolder uiRef;
    public final ComponentHolder mainRef;
    public final ComponentHolder schedulerRef;
    // The offline settings view model factory's inputs, as OfflineSettingsActivity reads them (the
    // casts of its ProviderBundle fix each product). The Provider holders read the app component,
    // which is built after this module, when they are asked.
    public final ValueProvider4 languagesProvider;
    public final ValueProvider4 settingsProvider;
    public final ValueProvider4 downloadManagerProvider;
    public final ComponentHolder networkStateHolder;
    public final ValueProvider4 storageProvider;
    public final ComponentHolder packagesHolder;
    public final ComponentHolder analyticsHolder;
    public final ComponentHolder notificationsHolder;
    public final ValueProvider4 contextProvider;
    public final ComponentHolder dispatchersHolder;
    public final ComponentHolder configHolder;
    public final ComponentHolder experimentsHolder;
    public final ComponentHolder resourcesHolder;
    public final ComponentHolder clockHolder;

    public TranslateComponents(
            ByteTag executorsSource,
            MultiPurposeHandler sdkVersionSource,
            TranslateApp app,
            DependencyContainer rootContext,
            ExecutorFactory settings,
            ComponentService appEnv,
            ComponentService uiEnv,
            ComponentService threadSource,
            ComponentService dispatcherSource,
            ComponentServiceSupplier uiSource,
            ComponentService resourceSource,
            ComponentService logSource,
            ComponentService analyticsSource,
            ComponentService mainThreadSource,
            ComponentService schedulerSource,
            ConditionalBooleanSupplier sourceLang,
            ConditionalBooleanSupplier targetLang,
            ComponentService audioSource
    ) {
        this.appEnv = appEnv;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.uiEnv = uiEnv;
        this.translatorLazy = ProviderCache.of(new ServiceSource(executorsSource, (byte) 9));
        this.dictionaryLazy = ProviderCache.of(new ServiceSource(sdkVersionSource, (byte) 12));
        this.historyLazy = ProviderCache.of(Equality.INSTANCE);
        this.favoritesLazy = ProviderCache.of(Equality.MAIN);
        // Built from favoritesLazy, which must already be assigned; Java rejects reading a blank
        // final field before its assignment.
        this.settingsLazy = ProviderCache.of(new DerivedFactory(favoritesLazy, (byte) 2));
        this.appContext = ComponentHolder.of(rootContext);
        // Local holder for app, used only as the input of prefsLazy.
        ComponentHolder holder = ComponentHolder.of(app);
        this.prefsLazy = ProviderCache.of(new ServiceFactory(holder, (byte) 8));
        this.networkLazy = ProviderCache.of(new DerivedFactory(appContext, (byte) 4));
        this.sessionRef = ComponentHolder.of(settings);
        // The same uiEnv argument is also kept directly in the uiEnv field.
        this.clockRef = ComponentHolder.of(uiEnv);
        this.analyticsRef = ComponentHolder.of(analyticsSource);
        this.audioRef = ComponentHolder.of(audioSource);
        // Holds the sourceLang argument, which is also kept directly in the sourceLang field.
        this.storageRef = ComponentHolder.of(sourceLang);
        this.resourceRef = ComponentHolder.of(resourceSource);
        this.logRef = ComponentHolder.of(logSource);
        this.cacheLazy = ProviderCache.of(new DerivedFactory(appContext, (byte) 3));
        this.threadRef = ComponentHolder.of(threadSource);
        this.dispatcherLazy = ProviderCache.of(new DerivedFactory(appContext, (byte) 1));
        this.ioRef = ComponentHolder.of(dispatcherSource);
        this.uiRef = ComponentHolder.of(uiSource);
        this.mainRef = ComponentHolder.of(mainThreadSource);
        this.schedulerRef = ComponentHolder.of(schedulerSource);
        // The offline module's EmitTracker (ProviderSwitch2 18) and StateHolder5 (SwitchingProvider 1).
        this.languagesProvider = rootContext.builderSwitchProvider;
        this.downloadManagerProvider = rootContext.switchingProvider;
        // Unlike settingsProvider and contextProvider, this constructor reference is wrapped in
        // ProviderCache.of.
        this.storageProvider = ProviderCache.of(TranslationFilter::new);
        // No class in the app is a PackageCatalog or a LanguageInstaller. GUESS: the catalog keeps
        // each matching package as a row (MatchedPackageCatalog); no reader uses a member of the
        // installer, so it is a LanguageInstaller with none.
        this.settingsProvider = MatchedPackageCatalog::new;
        // Each request creates a new anonymous LanguageInstaller that overrides nothing.
        this.contextProvider = () -> new LanguageInstaller() {
        };
        // appEnv and its locator field are read during construction, while getComponent on that
        // locator is called only inside the lambdas below.
        ru.yandex.translate.core.ServiceLocator locator = appEnv.locator;
        // The HostInfo (the offline state controller), the package downloader (the module's
        // ServiceFactory 7), the analytics events, the network monitor, the migration scheduler, the
        // offline packages presenter and the migration module of the app component.
        this.networkStateHolder = ComponentHolder.of((javax.inject.Provider) () -> locator.getComponent().quintKind12.get());
        // The bound method reference evaluates rootContext.sourceProvider immediately, so a null
        // there throws NullPointerException during construction rather than on first use.
        this.packagesHolder = ComponentHolder.of((javax.inject.Provider) rootContext.sourceProvider::get);
        this.analyticsHolder = ComponentHolder.of((javax.inject.Provider) () -> locator.getComponent().authProvider.get());
        // Wrapped in DeferredComponentHolder instead of ComponentHolder.of like the neighbouring
        // holders.
        this.notificationsHolder = new DeferredComponentHolder(() -> locator.getComponent().networkTypeProvider.get());
        this.dispatchersHolder = ComponentHolder.of((javax.inject.Provider) () -> locator.getComponent().tripleKind15.get());
        this.configHolder = ComponentHolder.of((javax.inject.Provider) () -> locator.getComponent().quintKind15.get());
        this.experimentsHolder = ComponentHolder.of((javax.inject.Provider) () -> locator.getComponent().pairKind24.get());
        // The view model's two dispatchers: its background work (ioScope), then its main one.
        this.resourcesHolder = ComponentHolder.of((javax.inject.Provider) kotlinx.coroutines.Dispatchers::getIO);
        this.clockHolder = ComponentHolder.of((javax.inject.Provider) kotlinx.coroutines.Dispatchers::getMain);
    }
}
