package unnamed;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

import ru.yandex.translate.core.TranslateApp;

/**
 * Builds every dependency in the constructor. ProviderCache.of wraps factories and
 * Factory.of wraps ready objects.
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
    public final Factory appContext;
    public final ValueProvider4 prefsLazy;
    public final ValueProvider4 networkLazy;
    public final Factory sessionRef;
    public final Factory clockRef;
    public final Factory analyticsRef;
    public final Factory audioRef;
    public final Factory storageRef;
    public final Factory resourceRef;
    public final Factory logRef;
    public final ValueProvider4 cacheLazy;
    public final Factory threadRef;
    public final ValueProvider4 dispatcherLazy;
    public final Dependency appEnv;
    public final ConditionalBooleanSupplier sourceLang;
    public final ConditionalBooleanSupplier targetLang;
    public final Dependency uiEnv;
    public final Factory ioRef;
    public final Factory uiRef;
    public final Factory mainRef;
    public final Factory schedulerRef;

    public TranslateComponents(
            ByteValue2 executorsSource,
            MultiPurposeHandler sdkVersionSource,
            TranslateApp app,
            DependencyContainer rootContext,
            AppSettings settings,
            Dependency appEnv,
            Dependency uiEnv,
            Dependency threadSource,
            Dependency dispatcherSource,
            Lookup uiSource,
            Dependency resourceSource,
            Dependency logSource,
            Dependency analyticsSource,
            Dependency mainThreadSource,
            Dependency schedulerSource,
            ConditionalBooleanSupplier sourceLang,
            ConditionalBooleanSupplier targetLang,
            Dependency audioSource
    ) {
        this.appEnv = appEnv;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.uiEnv = uiEnv;
        this.translatorLazy = ProviderCache.of(new ServiceSource(executorsSource, (byte) 9));
        this.dictionaryLazy = ProviderCache.of(new ServiceSource(sdkVersionSource, (byte) 12));
        this.historyLazy = ProviderCache.of(Equality.INSTANCE);
        this.favoritesLazy = ProviderCache.of(StateFlowFactory.INSTANCE);
        // favoritesLazy must already be assigned, since settingsLazy is built from it.
        this.settingsLazy = ProviderCache.of(new DerivedFactory(favoritesLazy, (byte) 2));
        // Must come before networkLazy, cacheLazy and dispatcherLazy, which all derive from
        // appContext with different byte arguments.
        this.appContext = InstanceFactory.create(rootContext);
        Factory holder = InstanceFactory.create(app);
        this.prefsLazy = ProviderCache.of(new ServiceFactory(holder, (byte) 8));
        this.networkLazy = ProviderCache.of(new DerivedFactory(appContext, (byte) 4));
        this.sessionRef = InstanceFactory.create(settings);
        // clockRef holds uiEnv, the same object stored in the uiEnv field.
        this.clockRef = InstanceFactory.create(uiEnv);
        this.analyticsRef = InstanceFactory.create(analyticsSource);
        this.audioRef = InstanceFactory.create(audioSource);
        // storageRef holds sourceLang; targetLang is only stored as a field and never wrapped.
        this.storageRef = InstanceFactory.create(sourceLang);
        this.resourceRef = InstanceFactory.create(resourceSource);
        this.logRef = InstanceFactory.create(logSource);
        this.cacheLazy = ProviderCache.of(new DerivedFactory(appContext, (byte) 3));
        this.threadRef = InstanceFactory.create(threadSource);
        this.dispatcherLazy = ProviderCache.of(new DerivedFactory(appContext, (byte) 1));
        this.ioRef = InstanceFactory.create(dispatcherSource);
        this.uiRef = InstanceFactory.create(uiSource);
        this.mainRef = InstanceFactory.create(mainThreadSource);
        this.schedulerRef = InstanceFactory.create(schedulerSource);
    }
}
