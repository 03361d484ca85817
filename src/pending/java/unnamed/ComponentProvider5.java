package unnamed;

/**
 * Builds AppComponents from 39 providers, reading each one on every get() call.
 */
public final class ComponentProvider5 implements Provider2 {
    public final Provider2 activityProvider;
    public final Provider2 settingsProvider;
    public final Provider2 themeProvider;
    public final Provider2 prefsProvider;
    public final Provider2 scopeProvider1;
    public final Provider2 scopeProvider2;
    public final Provider2 ocrSessionProvider;
    public final Provider2 modelProvider;
    public final Provider2 eventProvider;
    public final Provider2 resultStoreProvider;
    public final Provider2 analyticsProvider;
    public final Provider2 leaseProvider;
    public final Provider2 tokenProvider;
    public final Provider2 routerProvider;
    public final Provider2 drawerProvider;
    public final Provider2 cacheProvider;
    public final Provider2 factoryProvider;
    public final Provider2 metricsProvider;
    public final Provider2 jsonProvider;
    public final Provider2 observerProvider;
    public final Provider2 lifecycleProvider;
    public final Provider2 requestProvider;
    public final Provider2 offlineProvider;
    public final Provider2 screenProvider;
    public final Provider2 dataSourceProvider;
    public final Provider2 fontProvider;
    public final Provider2 emptyBinderProvider;
    public final Provider2 extraBinderProvider;
    public final Provider2 headerBinderProvider;
    public final Provider2 providerHolderProvider;
    public final Provider2 composeProvider;
    public final Provider2 appThemeProvider;
    public final Provider2 model3Provider;
    public final Provider2 presenterProvider;
    public final Provider2 navigatorProvider;
    public final Provider2 providerFactoryProvider;
    public final Provider2 bitmapProvider;
    public final Provider2 dispatcherProvider;
    /**
     * Declared as CachedProvider, unlike the others, which are stored as Provider2.
     */
    public final CachedProvider scopeOwnerProvider;

    /**
     * Parameters arrive as CachedProvider, InstanceProvider or LazyProvider but are kept as
     * Provider2. Each is stored in the field with its own name, in the same order.
     */
    public ComponentProvider5(
            CachedProvider activityProvider,
            Provider2 settingsProvider,
            InstanceProvider themeProvider,
            InstanceProvider prefsProvider,
            InstanceProvider scopeProvider1,
            InstanceProvider scopeProvider2,
            Provider2 ocrSessionProvider,
            Provider2 modelProvider,
            Provider2 eventProvider,
            Provider2 resultStoreProvider,
            InstanceProvider analyticsProvider,
            CachedProvider leaseProvider,
            CachedProvider tokenProvider,
            Provider2 routerProvider,
            Provider2 drawerProvider,
            Provider2 cacheProvider,
            Provider2 factoryProvider,
            Provider2 metricsProvider,
            CachedProvider jsonProvider,
            CachedProvider observerProvider,
            InstanceProvider lifecycleProvider,
            InstanceProvider requestProvider,
            InstanceProvider offlineProvider,
            InstanceProvider screenProvider,
            CachedProvider dataSourceProvider,
            CachedProvider fontProvider,
            CachedProvider emptyBinderProvider,
            CachedProvider extraBinderProvider,
            CachedProvider headerBinderProvider,
            CachedProvider providerHolderProvider,
            InstanceProvider composeProvider,
            CachedProvider appThemeProvider,
            CachedProvider model3Provider,
            LazyProvider presenterProvider,
            Provider2 navigatorProvider,
            Provider2 providerFactoryProvider,
            Provider2 bitmapProvider,
            CachedProvider dispatcherProvider,
            CachedProvider scopeOwnerProvider
    ) {
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
        this.themeProvider = themeProvider;
        this.prefsProvider = prefsProvider;
        this.scopeProvider1 = scopeProvider1;
        this.scopeProvider2 = scopeProvider2;
        this.ocrSessionProvider = ocrSessionProvider;
        this.modelProvider = modelProvider;
        this.eventProvider = eventProvider;
        this.resultStoreProvider = resultStoreProvider;
        this.analyticsProvider = analyticsProvider;
        this.leaseProvider = leaseProvider;
        this.tokenProvider = tokenProvider;
        this.routerProvider = routerProvider;
        this.drawerProvider = drawerProvider;
        this.cacheProvider = cacheProvider;
        this.factoryProvider = factoryProvider;
        this.metricsProvider = metricsProvider;
        this.jsonProvider = jsonProvider;
        this.observerProvider = observerProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.requestProvider = requestProvider;
        this.offlineProvider = offlineProvider;
        this.screenProvider = screenProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.fontProvider = fontProvider;
        this.emptyBinderProvider = emptyBinderProvider;
        this.extraBinderProvider = extraBinderProvider;
        this.headerBinderProvider = headerBinderProvider;
        this.providerHolderProvider = providerHolderProvider;
        this.composeProvider = composeProvider;
        this.appThemeProvider = appThemeProvider;
        this.model3Provider = model3Provider;
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.providerFactoryProvider = providerFactoryProvider;
        this.bitmapProvider = bitmapProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeOwnerProvider = scopeOwnerProvider;
    }

    /**
     * Each provider is read in field order before the result is built. A provider that returns an
     * object of the wrong type makes its cast throw ClassCastException, and no AppComponents is
     * built.
     */
    @Override
    public final Object get() {
        ActivityHolder holder = (ActivityHolder) this.activityProvider.get();
        SettingsHolder settings = (SettingsHolder) this.settingsProvider.get();
        ThemeHolder theme = (ThemeHolder) this.themeProvider.get();
        PrefsHolder prefs = (PrefsHolder) this.prefsProvider.get();
        ScopeHolder scope1 = (ScopeHolder) this.scopeProvider1.get();
        ScopeHolder scope2 = (ScopeHolder) this.scopeProvider2.get();
        // Each result is cast to the type the matching AppComponents argument takes; changing a
        // provider's type means changing the cast here too.
        OcrRecognitionSession session = (OcrRecognitionSession) this.ocrSessionProvider.get();
        ModelHolder model = (ModelHolder) this.modelProvider.get();
        EventHolder event = (EventHolder) this.eventProvider.get();
        ResultStore store = (ResultStore) this.resultStoreProvider.get();
        TranslateAnalytics analytics = (TranslateAnalytics) this.analyticsProvider.get();
        LeaseHolder lease = (LeaseHolder) this.leaseProvider.get();
        TokenHolder token = (TokenHolder) this.tokenProvider.get();
        RouterHolder router = (RouterHolder) this.routerProvider.get();
        ResultDrawer drawer = (ResultDrawer) this.drawerProvider.get();
        CacheHolder cache = (CacheHolder) this.cacheProvider.get();
        FactoryHolder factory = (FactoryHolder) this.factoryProvider.get();
        MetricsHolder metrics = (MetricsHolder) this.metricsProvider.get();
        JsonHolder json = (JsonHolder) this.jsonProvider.get();
        EventDispatchObserver observer = (EventDispatchObserver) this.observerProvider.get();
        ScopedLifecycle lifecycle = (ScopedLifecycle) this.lifecycleProvider.get();
        RequestHolder request = (RequestHolder) this.requestProvider.get();
        OfflineProvider offline = (OfflineProvider) this.offlineProvider.get();
        ScreenHolder screen = (ScreenHolder) this.screenProvider.get();
        DataSourceFactory2 dataSource = (DataSourceFactory2) this.dataSourceProvider.get();
        FontHolder font = (FontHolder) this.fontProvider.get();
        EmptyBinder emptyBinder = (EmptyBinder) this.emptyBinderProvider.get();
        ExtraBinder extraBinder = (ExtraBinder) this.extraBinderProvider.get();
        HeaderBinder headerBinder = (HeaderBinder) this.headerBinderProvider.get();
        ProviderHolder providerHolder = (ProviderHolder) this.providerHolderProvider.get();
        ComposeState compose = (ComposeState) this.composeProvider.get();
        ThemeProvider appTheme = (ThemeProvider) this.appThemeProvider.get();
        ModelHolder3 model3 = (ModelHolder3) this.model3Provider.get();
        Presenter presenter = (Presenter) this.presenterProvider.get();
        NavigatorHolder navigator = (NavigatorHolder) this.navigatorProvider.get();
        ProviderFactory2 providerFactory = (ProviderFactory2) this.providerFactoryProvider.get();
        BitmapBase bitmapBase = (BitmapBase) this.bitmapProvider.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.dispatcherProvider.get();
        CoroutineScopeOwner scopeOwner = (CoroutineScopeOwner) this.scopeOwnerProvider.get();
        // Arguments are passed by position, so this order must match the AppComponents constructor
        // exactly. Two values of the same type in swapped places compile but end up in the wrong
        // slots.
        return new AppComponents(
                holder,
                settings,
                theme,
                prefs,
                scope1,
                scope2,
                session,
                model,
                event,
                store,
                analytics,
                lease,
                token,
                router,
                drawer,
                cache,
                factory,
                metrics,
                json,
                observer,
                lifecycle,
                request,
                offline,
                screen,
                dataSource,
                font,
                emptyBinder,
                extraBinder,
                headerBinder,
                providerHolder,
                compose,
                appTheme,
                model3,
                presenter,
                navigator,
                providerFactory,
                bitmapBase,
                dispatcher, scopeOwner
        );
    }
}
