/*
 * Dependency graph for the main activity, built on a parent TranslateComponent and a holder for
 * the activity. The constructor creates its own providers, each wrapped by ProviderCache.cached,
 * in dependency order: every provider is created after the ones it is given. Each getter fetches
 * one object by casting a provider's result. Most read the parent component's providers.
 * getAppConfig and getSession read this graph's reporterProvider and clientProvider.
 * getViewModelFactory hands both the parent and this graph to a new factory.
 */
package unnamed;

import ru.yandex.translate.ui.activities.MainActivity;

public final class ComponentGraph2 implements GraphAccess, ServiceLocator2, AppComponent {
    public final TranslateComponent component;
    public final ValueProvider4 clientProvider;
    public final ValueProvider4 activityProvider;
    public final ValueProvider4 rendererProvider;
    /**
     * Passed to ViewModelFactoryImpl, so view models created there can reach this graph's
     * providers.
     */
    public final ComponentGraph2 self = this;
    public final ValueProvider4 activityStateProvider;
    public final ValueProvider4 favoritesProvider;
    public final ValueProvider4 reporterProvider;
    public final ValueProvider4 screenProvider;
    public final ValueProvider4 routerProvider;
    public final ValueProvider4 cacheProvider;
    public final ValueProvider4 sessionProvider;
    public final ValueProvider4 uiProvider;
    public final ValueProvider4 historyProvider;
    public final ValueProvider4 navigationProvider;
    public final ValueProvider4 presenterProvider;
    /**
     * Holds the activity; it feeds the navigator holder, the screen factory and the activity
     * binding.
     */
    public final ComponentHolder deviceInfo;

    public ComponentGraph2(TranslateComponent translateComponent, MainActivity mainActivity) {
        this.component = translateComponent;
        ComponentHolder componentHolderOf = ComponentHolder.of(mainActivity);
        this.deviceInfo = componentHolderOf;
        ValueProvider4 provider3 = translateComponent.viewHolderFactoryProvider;
        ValueProvider4 provider32 = translateComponent.uiConfigProvider;
        ValueProvider4 provider33 = translateComponent.resourcesProvider;
        // Selector 19 chooses what this switch builds from the view holder, UI config and
        // resources providers.
        ValueProvider4 provider34 = ProviderCache.cached(new ProviderSwitch2(provider3, provider32, provider33, (byte) 19));
        this.uiProvider = provider34;
        ValueProvider4 provider35 = ProviderCache.cached(new NavigatorHolderFactory(componentHolderOf));
        this.activityProvider = provider35;
        // Built from activityProvider, so that provider must already exist.
        ValueProvider4 provider36 = ProviderCache.cached(new NavigatorProviderFactory(provider35));
        this.activityStateProvider = provider36;
        ValueProvider4 provider37 = translateComponent.stateStoreProvider;
        ValueProvider4 provider38 = translateComponent.resourcesProvider;
        ValueProvider4 provider39 = translateComponent.viewHolderFactoryProvider;
        ValueProvider4 provider310 = translateComponent.stateSourceProvider;
        // LateProvider with selector 5 takes activityProvider, so it comes after that provider.
        ValueProvider4 provider311 = ProviderCache.cached(new LateProvider(provider37, provider38, provider35, provider39, provider310, (byte) 5));
        // The screen factory takes uiProvider, activityStateProvider and the provider above, so
        // all three must be built before it.
        MainScreenFactory screenFactory = new MainScreenFactory(this.deviceInfo, translateComponent.screenModule, provider34, provider36, provider311, translateComponent.viewHolderFactoryProvider, translateComponent.screenOptionsProvider, translateComponent.screenStateProvider, translateComponent.screenEventsProvider, translateComponent.screenResultsProvider, translateComponent.screenHelper, (byte) 0);
        this.screenProvider = ProviderCache.cached(screenFactory);
        ValueProvider4 provider312 = ProviderCache.cached(new MainActivityBinding(this.deviceInfo));
        this.routerProvider = provider312;
        // Needs routerProvider and screenProvider, which are built just above.
        this.presenterProvider = ProviderCache.cached(new LateProvider(provider312, this.screenProvider, translateComponent.presenterConfigProvider, translateComponent.observerRegistryProvider, translateComponent.presenterStateProvider, (byte) 4));
        // sessionProvider is created before navigationProvider and historyProvider, because both
        // take it as an input.
        this.sessionProvider = ProviderCache.cached(new ComponentFactory3(translateComponent.observerRegistryProvider, (byte) 22));
        ValueProvider4 provider313 = translateComponent.navigationStoreProvider;
        ProviderFactory6 providerFactory6 = new ProviderFactory6(provider313, translateComponent.navigationStateProvider, (byte) 10);
        ValueProvider4 provider314 = ProviderCache.cached(providerFactory6);
        ValueProvider4 provider315 = translateComponent.navigationStoreProvider;
        ComponentProvider4 provider4 = new ComponentProvider4(this.sessionProvider, provider314, provider315, translateComponent.sessionHolderProvider, translateComponent.navigationStateProvider, (byte) 1);
        this.navigationProvider = ProviderCache.cached(provider4);
        ValueProvider4 provider316 = translateComponent.navigationStoreProvider;
        ValueProvider4 provider317 = translateComponent.sessionHolderProvider;
        ValueProvider4 provider318 = translateComponent.navigationStateProvider;
        SwitchingProvider2 switchingProvider2 = new SwitchingProvider2(this.sessionProvider, provider316, provider317, provider318, (byte) 4);
        this.historyProvider = ProviderCache.cached(switchingProvider2);
        ValueProvider4 provider319 = translateComponent.observerRegistryProvider;
        ValueProvider4 provider320 = translateComponent.navigationStateProvider;
        ValueProvider4 provider321 = translateComponent.cameraAnalyticsProvider;
        ProviderSwitch2 switch2 = new ProviderSwitch2(provider319, provider320, provider321, (byte) 7);
        ValueProvider4 provider3CachedSwitching = ProviderCache.cached(switch2);
        // The favorites provider combines the review storage with navigationProvider,
        // historyProvider and the selector-7 switch, so it is built last among those.
        ValueProvider4 provider3Cached = ProviderCache.cached(new SwitchingProvider2(translateComponent.reviewStorageProvider, this.navigationProvider, this.historyProvider, provider3CachedSwitching, (byte) 5));
        this.favoritesProvider = provider3Cached;
        // clientProvider and cacheProvider share the same factory and inputs and differ only in
        // the selector, 12 versus 11.
        this.clientProvider = ProviderCache.cached(new ProviderFactory6(this.routerProvider, this.screenProvider, (byte) 12));
        this.cacheProvider = ProviderCache.cached(new ProviderFactory6(this.routerProvider, this.screenProvider, (byte) 11));
        // Reporter and renderer providers each wrap one parent source, with selectors 24 and 23.
        this.reporterProvider = ProviderCache.cached(new ComponentFactory3(translateComponent.reporterSourceProvider, (byte) 24));
        this.rendererProvider = ProviderCache.cached(new ComponentFactory3(translateComponent.rendererSourceProvider, (byte) 23));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
        // Reading the static field forces ViewModelFactoryImpl to be initialized.
        Object classMarker = ViewModelFactoryImpl.classMarker;
        // Each call builds a new factory instance.
        return new ViewModelFactoryImpl(this.component, this.self, (byte) 14);
    }

    @Override
    public final LocalizedStringResolver getAnalytics() {
        // The object comes from the parent's localized string resolver provider and is cast to the
        // declared return type.
        return (LocalizedStringResolver) this.component.localizedStringResolverProvider.get();
    }

    @Override
    public final ObserverRegistry getAuthStorage() {
        return (ObserverRegistry) this.component.observerRegistryProvider.get();
    }

    @Override
    public final ViewHolderFactory2 getDeviceInfo() {
        return (ViewHolderFactory2) this.component.viewHolderFactoryProvider.get();
    }

    @Override
    public final ConfigProvider getSettings() {
        return (ConfigProvider) this.component.configProvider.get();
    }

    @Override
    public final CollectionDialogReporter getAppConfig() {
        // Comes from this graph's reporterProvider, not from the parent component.
        return (CollectionDialogReporter) this.reporterProvider.get();
    }

    @Override
    public final ReviewStorage getNetwork() {
        return (ReviewStorage) this.component.reviewStorageProvider.get();
    }

    @Override
    public final SyncManager getDictionary() {
        return (SyncManager) this.component.syncManagerProvider.get();
    }

    @Override
    public final Logger3 getLogger() {
        return (Logger3) this.component.loggerProvider.get();
    }

    @Override
    public final CollectionCreator getCache() {
        return (CollectionCreator) this.component.collectionCreatorProvider.get();
    }

    @Override
    public final AuthViewModel getDatabase() {
        return (AuthViewModel) this.component.authViewModelProvider.get();
    }

    @Override
    public final FlowHolder getPreferences() {
        return (FlowHolder) this.component.flowHolderProvider.get();
    }

    @Override
    public final Metrics getTracker2() {
        return (Metrics) this.component.metricsProvider.get();
    }

    @Override
    public final HistoryEventReporter getResources() {
        return (HistoryEventReporter) this.component.historyEventReporterProvider.get();
    }

    @Override
    public final ContributionEventReporter getScreenStore() {
        // Reads the parent's camera analytics provider.
        return (ContributionEventReporter) this.component.cameraAnalyticsProvider.get();
    }

    @Override
    public final Scheduler getScheduler() {
        // Reads the parent's session holder provider.
        return (Scheduler) this.component.sessionHolderProvider.get();
    }

    @Override
    public final ClientFactory getSession() {
        // Comes from this graph's clientProvider.
        return (ClientFactory) this.clientProvider.get();
    }

    @Override
    public final TrackerHolder getTracker() {
        return (TrackerHolder) this.component.trackerHolderProvider.get();
    }
}
