package unnamed;

import ru.yandex.translate.core.TranslateApp;

/**
 * Builds every dependency in the constructor. ProviderCache.of wraps factories and
 * ComponentHolder.of wraps ready objects.
 */
public final class TranslateComponents {
    /**
     * Always refers to this same instance.
     */
    public final TranslateComponents self = this;
    public final ValueProvider4 translatorLazy;
    public final ValueProvider4 dictionaryLazy;
    public final ValueProvider4 historyLazy;
    public final ValueProvider4 favoritesLazy;
    public final ValueProvider4 settingsLazy;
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
        // favoritesLazy must already be assigned, since settingsLazy is built from it.
        this.settingsLazy = ProviderCache.of(new DerivedFactory(favoritesLazy, (byte) 2));
        // Must come before networkLazy, cacheLazy and dispatcherLazy, which all derive from
        // appContext with different byte arguments.
        this.appContext = ComponentHolder.of(rootContext);
        ComponentHolder holder = ComponentHolder.of(app);
        this.prefsLazy = ProviderCache.of(new ServiceFactory(holder, (byte) 8));
        this.networkLazy = ProviderCache.of(new DerivedFactory(appContext, (byte) 4));
        this.sessionRef = ComponentHolder.of(settings);
        // clockRef holds uiEnv, the same object stored in the uiEnv field.
        this.clockRef = ComponentHolder.of(uiEnv);
        this.analyticsRef = ComponentHolder.of(analyticsSource);
        this.audioRef = ComponentHolder.of(audioSource);
        // storageRef holds sourceLang; targetLang is only stored as a field and never wrapped.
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
    }
}
