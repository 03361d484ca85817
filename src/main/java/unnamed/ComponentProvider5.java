/*
 * Assembles an AppComponents object from 39 injected providers. The constructor only stores each
 * provider in a field. get() then asks every provider for its value, casts each value to the type
 * AppComponents expects, and passes all of them positionally to the AppComponents constructor. No
 * value is cached here. Each get() call therefore resolves all 39 providers again and returns a
 * new AppComponents. Whether the parts are shared between results depends only on what each
 * provider hands back.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
// The names ComponentProvider5 gives ScreenComponent's values (see unnamed.ocrscreen).
import unnamed.ocrscreen.AppComponents;
import unnamed.ocrscreen.EventHolder;
import unnamed.ocrscreen.MetricsHolder;
import unnamed.ocrscreen.Presenter;
import unnamed.ocrscreen.SettingsHolder;

public final class ComponentProvider5 implements ValueProvider4 {
    /**
     * Each field is final and assigned once in the constructor from the parameter with the same
     * name. get() reads them in declaration order, from activityProvider down to
     * scopeOwnerProvider.
     */
    public final ValueProvider4 activityProvider;
    public final ValueProvider4 settingsProvider;
    public final ValueProvider4 themeProvider;
    public final ValueProvider4 prefsProvider;
    public final ValueProvider4 scopeProvider1;
    public final ValueProvider4 scopeProvider2;
    public final ValueProvider4 ocrSessionProvider;
    public final ValueProvider4 modelProvider;
    public final ValueProvider4 eventProvider;
    public final ValueProvider4 resultStoreProvider;
    public final ValueProvider4 analyticsProvider;
    public final ValueProvider4 leaseProvider;
    public final ValueProvider4 tokenProvider;
    public final ValueProvider4 routerProvider;
    public final ValueProvider4 drawerProvider;
    public final ValueProvider4 cacheProvider;
    public final ValueProvider4 factoryProvider;
    public final ValueProvider4 metricsProvider;
    public final ValueProvider4 jsonProvider;
    public final ValueProvider4 observerProvider;
    public final ValueProvider4 lifecycleProvider;
    public final ValueProvider4 requestProvider;
    public final ValueProvider4 offlineProvider;
    public final ValueProvider4 screenProvider;
    public final ValueProvider4 dataSourceProvider;
    public final ValueProvider4 fontProvider;
    public final ValueProvider4 emptyBinderProvider;
    public final ValueProvider4 extraBinderProvider;
    public final ValueProvider4 headerBinderProvider;
    public final ValueProvider4 providerHolderProvider;
    public final ValueProvider4 composeProvider;
    public final ValueProvider4 appThemeProvider;
    public final ValueProvider4 model3Provider;
    public final ValueProvider4 presenterProvider;
    public final ValueProvider4 navigatorProvider;
    public final ValueProvider4 providerFactoryProvider;
    public final ValueProvider4 bitmapProvider;
    public final ValueProvider4 dispatcherProvider;
    /**
     * Declared as ScopeProvider, unlike the others, which are stored as ValueProvider4.
     */
    public final ScopeProvider scopeOwnerProvider;

    /**
     * Parameters arrive as ScopeProvider, InstanceProvider or LazyProvider but are kept as
     * ValueProvider4. Each is stored in the field with its own name, in the same order.
     */
    public ComponentProvider5(
            ScopeProvider activityProvider,
            ValueProvider4 settingsProvider,
            InstanceProvider themeProvider,
            InstanceProvider prefsProvider,
            InstanceProvider scopeProvider1,
            InstanceProvider scopeProvider2,
            ValueProvider4 ocrSessionProvider,
            ValueProvider4 modelProvider,
            ValueProvider4 eventProvider,
            ValueProvider4 resultStoreProvider,
            InstanceProvider analyticsProvider,
            ScopeProvider leaseProvider,
            ScopeProvider tokenProvider,
            ValueProvider4 routerProvider,
            ValueProvider4 drawerProvider,
            ValueProvider4 cacheProvider,
            ValueProvider4 factoryProvider,
            ValueProvider4 metricsProvider,
            ScopeProvider jsonProvider,
            ScopeProvider observerProvider,
            InstanceProvider lifecycleProvider,
            InstanceProvider requestProvider,
            InstanceProvider offlineProvider,
            InstanceProvider screenProvider,
            ScopeProvider dataSourceProvider,
            ScopeProvider fontProvider,
            ScopeProvider emptyBinderProvider,
            ScopeProvider extraBinderProvider,
            ScopeProvider headerBinderProvider,
            ScopeProvider providerHolderProvider,
            InstanceProvider composeProvider,
            ScopeProvider appThemeProvider,
            ScopeProvider model3Provider,
            LazyProvider presenterProvider,
            ValueProvider4 navigatorProvider,
            ValueProvider4 providerFactoryProvider,
            ValueProvider4 bitmapProvider,
            ScopeProvider dispatcherProvider,
            ScopeProvider scopeOwnerProvider
    ) {
        // Storing is the constructor's only job. No provider's get() runs here, so building this
        // object never triggers any dependency. Resolution waits until get() is called.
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
        // Assigned last to match the last parameter. get() calls it last too, and passes its value
        // as the final AppComponents argument.
        this.scopeOwnerProvider = scopeOwnerProvider;
    }

    /**
     * Each call performs 39 provider lookups in field order, then one constructor call. If a
     * provider throws, that exception escapes before AppComponents is built, and values already
     * fetched by earlier lookups are simply dropped.
     */
    @Override
    public final Object get() {
        // Each cast checks the provider's value at runtime. A value of the wrong class throws
        // ClassCastException at its own line, which names the bad provider. A null value passes
        // any cast and reaches AppComponents as null.
        ActivityHolder holder = (ActivityHolder) this.activityProvider.get();
        SettingsHolder settings = (SettingsHolder) this.settingsProvider.get();
        ThemeHolder theme = (ThemeHolder) this.themeProvider.get();
        PrefsHolder prefs = (PrefsHolder) this.prefsProvider.get();
        // scope1 and scope2 both have type ScopeHolder. A swap between them would compile and
        // would not fail at runtime, so keep each field paired with its own AppComponents
        // position.
        ScopeHolder scope1 = (ScopeHolder) this.scopeProvider1.get();
        ScopeHolder scope2 = (ScopeHolder) this.scopeProvider2.get();
        OcrRecognitionSession session = (OcrRecognitionSession) this.ocrSessionProvider.get();
        // ModelHolder here and ModelHolder3 further down are different types. Their casts catch a
        // provider mix-up between the two.
        ModelHolder model = (ModelHolder) this.modelProvider.get();
        EventHolder event = (EventHolder) this.eventProvider.get();
        ResultStore store = (ResultStore) this.resultStoreProvider.get();
        TranslateAnalytics analytics = (TranslateAnalytics) this.analyticsProvider.get();
        LeaseHolder lease = (LeaseHolder) this.leaseProvider.get();
        TokenHolder token = (TokenHolder) this.tokenProvider.get();
        RouterHolder router = (RouterHolder) this.routerProvider.get();
        ResultDrawer drawer = (ResultDrawer) this.drawerProvider.get();
        CacheHolder cache = (CacheHolder) this.cacheProvider.get();
        ResultTextResources factory = (ResultTextResources) this.factoryProvider.get();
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
        // presenterProvider was supplied as a LazyProvider. It is called here the same way as the
        // others, through ValueProvider4.get().
        Presenter presenter = (Presenter) this.presenterProvider.get();
        NavigatorHolder navigator = (NavigatorHolder) this.navigatorProvider.get();
        ProviderFactory2 providerFactory = (ProviderFactory2) this.providerFactoryProvider.get();
        BitmapBase bitmapBase = (BitmapBase) this.bitmapProvider.get();
        // The last two values are kotlinx.coroutines types: a CoroutineDispatcher and a
        // CoroutineScope.
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.dispatcherProvider.get();
        CoroutineScope scopeOwner = (CoroutineScope) this.scopeOwnerProvider.get();
        // Arguments go in exactly the order of the locals above, which is also field and parameter
        // order. Adding a dependency means changing the constructor, a field, a lookup here and
        // this argument list together, each at the same position.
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
