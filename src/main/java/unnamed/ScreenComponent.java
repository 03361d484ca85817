/*
 * Builds a screen-level dependency graph on top of a parent TranslateScope. The constructor turns
 * that parent into numbered ScopeProvider and ScopeFactory handles. It feeds those handles and the
 * two constructor values into factory objects, passing most factories through or5.b, and stores
 * the results as public fields. Construction runs bottom-up: each provider exists before anything
 * that takes it. The last one, root, wraps a ComponentProvider5 that takes nearly all of the
 * others.
 */
package unnamed;

public final class ScreenComponent {
    /**
     * Every field is final and set once in the constructor. What a handle provides follows from
     * its class and the byte passed with scope, not from the field name. Each ScopeProvider here,
     * fields and locals alike, gets a different byte from 0 to 29. Each ScopeFactory gets a
     * different byte from 0 to 14. The same number can occur once in each class, as 8 does for
     * repository and retryPolicy.
     */
    public final ScopeProvider repository;
    public final ValueProvider4 viewModelFactory;
    public final qw7 preferences;
    public final qw7 settings;
    public final ScopeProvider networkClient;
    public final ScopeFactory cacheStore;
    public final ScopeProvider clock;
    public final ValueProvider4 sessionState;
    public final ValueProvider4 accountState;
    public final ValueProvider4 logger;
    public final ValueProvider4 analytics;
    public final ScopeProvider database;
    public final ValueProvider4 dispatcher;
    public final ValueProvider4 resources;
    public final ScopeFactory navigator;
    public final ScopeFactory mapper;
    public final ScopeFactory formatter;
    public final ScopeFactory validator;
    public final ScopeFactory tracker;
    public final ScopeFactory notifier;
    public final ScopeProvider pageLoader;
    public final ScopeProvider pageRouter;
    public final ValueProvider4 dateProvider;
    public final ValueProvider4 imageLoader;
    public final ScopeProvider stringProvider;
    public final ScopeProvider colorProvider;
    public final ValueProvider4 themeProvider;
    public final ValueProvider4 fontProvider;
    public final ValueProvider4 screenModel;
    public final ValueProvider4 screenState;
    public final ValueProvider4 screenFactory;
    public final ScopeFactory workQueue;
    public final ValueProvider4 itemModel;
    public final ValueProvider4 itemState;
    public final ScopeProvider sortOrder;
    public final ScopeProvider filterState;
    public final ScopeProvider selectionState;
    public final ValueProvider4 listModel;
    public final ValueProvider4 emptyState;
    public final ValueProvider4 listState;
    public final ScopeProvider pagerState;
    public final ValueProvider4 pagerModel;
    public final ScopeProvider refreshState;
    public final ScopeProvider syncState;
    public final ScopeFactory retryPolicy;
    public final ScopeFactory timeoutPolicy;
    public final ScopeFactory backoffPolicy;
    public final ScopeProvider upload;
    public final ScopeProvider download;
    public final ScopeProvider compression;
    public final ScopeProvider encryption;
    public final ScopeProvider signature;
    public final ScopeProvider token;
    public final ScopeFactory config;
    public final ScopeProvider flags;
    public final ValueProvider4 locale;
    public final ValueProvider4 root;
    public final TranslateScope scope;
    /**
     * The same parent as scope: the OCR view reads the app component through this name.
     */
    public final TranslateScope appComponent;
    /** The app component under its R8 name, as ServiceProvider reads it. */
    public final TranslateScope a;
    /*
     * The OCR config and flags providers, read only by RealtimeOcrView.initViews through the camera
     * view's ComponentGraph. The config is the OcrConfig object (GUESS: not the one the server
     * config parses). The flags (a LanguagePairSource) are the app's language pair
     * (OcrDirectionStore over the app component's ModelHolder3).
     */
    public final ValueProvider4 ocrConfigProvider = () -> OcrConfig.INSTANCE;
    public final ValueProvider4 ocrFlagsProvider;

    /**
     * settingsSource and isDebug enter the graph only through qw7.a, as settings and preferences;
     * every other dependency comes from scope. Steps run in dependency order. Reading a final
     * field by simple name before its assignment does not compile, and a local cannot be used
     * before it is declared, so moving a line above its inputs breaks the build.
     */
    public ScreenComponent(TranslateScope scope, Object settingsSource, Boolean isDebug) {
        this.scope = scope;
        this.appComponent = scope;
        this.a = scope;
        // This lambda is set here rather than at its declaration because it needs the scope
        // parameter. It casts that scope to TranslateComponent on every get, so a parent of
        // another type fails only when the provider is first used. Each call builds a new
        // OcrDirectionStore.
        this.ocrFlagsProvider = () -> new OcrDirectionStore((ModelHolder3) ((TranslateComponent) scope).modelHolderProvider.get());
        this.repository = new ScopeProvider(scope, (byte) 8);
        // viewModelFactory is derived from repository, so repository must be assigned first;
        // accountState and listState below take viewModelFactory in turn.
        this.viewModelFactory = or5.b(new MappedProvider(this.repository, (byte) 14));
        this.preferences = qw7.a(isDebug);
        this.settings = qw7.a(settingsSource);
        this.networkClient = new ScopeProvider(scope, (byte) 0);
        this.cacheStore = new ScopeFactory(scope, (byte) 7);
        this.clock = new ScopeProvider(scope, (byte) 17);
        // sessionState combines both constructor values with three scope handles; this field, not
        // the local sessionState2 below, is the one handed to ComponentProvider5.
        this.sessionState = or5.b(new SessionStateFactory(preferences, settings, networkClient, cacheStore, clock));
        this.accountState = or5.b(new SingleDependencyFactory(viewModelFactory, (byte) 7));
        this.logger = or5.b(ScreenComponentFactories.logger);
        this.analytics = or5.b(ScreenComponentFactories.analytics);
        // lookup and the other locals in this constructor are reachable only through the providers
        // that take them.
        final ScopeProvider lookup = new ScopeProvider(scope, (byte) 7);
        final ValueProvider4 dispatcherProvider = or5.b(new MappedProvider(lookup, (byte) 15));
        this.database = new ScopeProvider(scope, (byte) 18);
        final ScopeFactory dispatcherQueue = new ScopeFactory(scope, (byte) 1);
        // dispatcher needs database and clock as well as dispatcherProvider and dispatcherQueue,
        // so all four are created above it.
        this.dispatcher = or5.b(new MultiDependencyFactory(dispatcherProvider, database, dispatcherQueue, clock, (byte) 3));
        this.resources = or5.b(new SingleDependencyFactory(settings, (byte) 8));
        this.navigator = new ScopeFactory(scope, (byte) 13);
        this.mapper = new ScopeFactory(scope, (byte) 12);
        this.formatter = new ScopeFactory(scope, (byte) 3);
        this.validator = new ScopeFactory(scope, (byte) 4);
        this.tracker = new ScopeFactory(scope, (byte) 2);
        this.notifier = new ScopeFactory(scope, (byte) 11);
        this.pageLoader = new ScopeProvider(scope, (byte) 11);
        this.pageRouter = new ScopeProvider(scope, (byte) 26);
        this.dateProvider = or5.b(UiHelpersKt.o);
        final ScopeFactory imageCache = new ScopeFactory(scope, (byte) 10);
        final ScopeProvider imageConfig = new ScopeProvider(scope, (byte) 14);
        // imageLoader shares networkClient and database with other providers; imageCache and
        // imageConfig exist only inside it.
        this.imageLoader = or5.b(new MultiDependencyFactory(imageCache, networkClient, database, imageConfig));
        this.stringProvider = new ScopeProvider(scope, (byte) 12);
        this.colorProvider = new ScopeProvider(scope, (byte) 13);
        this.themeProvider = or5.b(new SingleDependencyFactory(networkClient, (byte) 5));
        this.fontProvider = or5.b(new SingleDependencyFactory(networkClient, (byte) 4));
        final ScopeProvider stateHolder = new ScopeProvider(scope, (byte) 15);
        // screenModel takes twelve inputs, among them analytics, dateProvider, imageLoader and the
        // theme and font providers, so it has to come after all of them.
        this.screenModel = or5.b(new ScreenModelFactory(tracker, notifier, analytics, pageLoader, pageRouter, dateProvider, imageLoader, stringProvider, colorProvider, themeProvider, fontProvider, stateHolder));
        this.screenState = or5.b(new SingleDependencyFactory(pageRouter, (byte) 6));
        // sessionState2 is a ScopeFactory on byte 0, separate from the sessionState field;
        // ScreenFlowFactory receives only this local.
        final ScopeFactory sessionState2 = new ScopeFactory(scope, (byte) 0);
        final ScopeProvider dateFormatter = new ScopeProvider(scope, (byte) 28);
        final ScopeProvider currencyFormatter = new ScopeProvider(scope, (byte) 29);
        this.screenFactory = or5.b(new ScreenFlowFactory(preferences, settings, sessionState2, dateFormatter, currencyFormatter));
        this.workQueue = new ScopeFactory(scope, (byte) 9);
        // workQueue feeds a two-step chain, MappedProvider then TypedProvider, ending in
        // workQueueFactory. itemModel takes that, and itemState takes itemModel, so these
        // assignments must keep this order.
        final ValueProvider4 workQueueProvider = or5.b(new MappedProvider(workQueue, (byte) 6));
        final ValueProvider4 workQueueFactory = or5.b(new TypedProvider(workQueueProvider, (byte) 3));
        this.itemModel = or5.b(new ScreenStateProviderFactory(settings, workQueueFactory));
        this.itemState = or5.b(new ResultStoreFactory(settings, itemModel));
        this.sortOrder = new ScopeProvider(scope, (byte) 10);
        this.filterState = new ScopeProvider(scope, (byte) 6);
        this.selectionState = new ScopeProvider(scope, (byte) 25);
        this.listModel = or5.b(new CombiningProvider(repository, selectionState, (byte) 16));
        this.emptyState = or5.b(ScreenComponentFactories.emptyState);
        this.listState = or5.b(new ResultTextResourcesFactory(viewModelFactory, selectionState));
        this.pagerState = new ScopeProvider(scope, (byte) 16);
        // pageLoaderProvider and pageRouterProvider use bytes 5 and 3, different handles from the
        // pageLoader (11) and pageRouter (26) fields; PagerModelFactory gets these locals.
        final ScopeProvider pageLoaderProvider = new ScopeProvider(scope, (byte) 5);
        final ScopeProvider pageRouterProvider = new ScopeProvider(scope, (byte) 3);
        this.pagerModel = or5.b(new PagerModelFactory(settings, pagerState, filterState, pageLoaderProvider, pageRouterProvider));
        this.refreshState = new ScopeProvider(scope, (byte) 2);
        this.syncState = new ScopeProvider(scope, (byte) 4);
        this.retryPolicy = new ScopeFactory(scope, (byte) 8);
        this.timeoutPolicy = new ScopeFactory(scope, (byte) 5);
        this.backoffPolicy = new ScopeFactory(scope, (byte) 6);
        this.upload = new ScopeProvider(scope, (byte) 19);
        this.download = new ScopeProvider(scope, (byte) 22);
        this.compression = new ScopeProvider(scope, (byte) 20);
        this.encryption = new ScopeProvider(scope, (byte) 21);
        this.signature = new ScopeProvider(scope, (byte) 24);
        this.token = new ScopeProvider(scope, (byte) 23);
        this.config = new ScopeFactory(scope, (byte) 14);
        this.flags = new ScopeProvider(scope, (byte) 9);
        // locale takes logger, so logger must already be set above.
        this.locale = or5.b(new MergedProvider(preferences, settings, logger, (byte) 20));
        final ScopeProvider jsonParser = new ScopeProvider(scope, (byte) 27);
        final ValueProvider4 jsonProvider = or5.b(new CombiningProvider(networkClient, jsonParser, (byte) 6));
        final ScopeProvider propertyParser = new ScopeProvider(scope, (byte) 1);
        // ComponentProvider5 takes these handles by position, mixing fields with the locals
        // jsonProvider and propertyParser. Swapping two arguments of the same class still
        // compiles, so keep any reordering in step with its constructor.
        final ComponentProvider5 component = new ComponentProvider5(networkClient, sessionState, navigator, mapper, formatter, validator, screenModel, screenState, screenFactory, itemState, workQueue, sortOrder, filterState, dispatcher, listModel, emptyState, listState, pagerModel, refreshState, syncState, retryPolicy, timeoutPolicy, backoffPolicy, cacheStore, upload, download, compression, encryption, signature, token, config, flags, clock, settings, resources, locale, jsonProvider, pagerState, propertyParser);
        // root is assigned last because it wraps component, which needs every dependency above to
        // be in place.
        this.root = or5.b(new MappedProvider(component, (byte) 16));
    }
}
