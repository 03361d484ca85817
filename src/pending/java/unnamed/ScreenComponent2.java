package unnamed;

import android.view.View;

/**
 * Screen-scoped component that builds and caches the providers of one screen
 * from the parent component and the screen scope.
 */
public final class ScreenComponent2 {
    /**
     * Assigned first. The rest of the constructor reads the parent's providers from the argument
     * directly, not through this field.
     */
    public final TranslateComponent parentComponent;
    /**
     * The ComponentHolder fields wrap constructor arguments with ComponentHolder.of. They are not
     * passed through ProviderCache.cache, unlike most Provider2 fields.
     */
    public final ComponentHolder viewProvider;
    public final ComponentHolder contextProvider;
    public final Provider2 statePresenter;
    public final ComponentHolder listenerProvider;
    public final Provider2 combinedProvider;
    public final Provider2 viewBinder;
    /**
     * Declared with its concrete type because it is stored without ProviderCache.cache.
     * mainPresenter and cardPresenter both receive this same instance.
     */
    public final ProviderSwitch2 coordinatorHolder;
    public final Provider2 controllerProvider;
    public final Provider2 mainPresenter;
    public final Provider2 navigatorProvider;
    public final Provider2 layoutProvider;
    public final Provider2 layoutHolder;
    public final Provider2 resourceProvider;
    public final Provider2 factoryHolder;
    public final Provider2 presenterProvider;
    public final Provider2 dialogPresenterProvider;
    public final ComponentHolder gesturesProvider;
    public final Provider2 sharedProvider;
    public final Provider2 stateProvider;
    public final Provider2 renderer;
    public final Provider2 listProvider;
    public final Provider2 scrollerProvider;
    public final Provider2 combinedController;
    public final ComponentHolder toolbarProvider;
    public final Provider2 screenPresenter;
    public final Provider2 overlayProvider;
    public final Provider2 sheetPresenter;
    public final Provider2 bannerProvider;
    public final Provider2 dataSource;
    public final Provider2 metaSource;
    public final Provider2 pagerProvider;
    public final Provider2 adapterProvider;
    public final Provider2 adapterHolder;
    public final Provider2 emptyListProvider;
    public final Provider2 filterProvider;
    public final Provider2 sortProvider;
    public final Provider2 defaultProvider;
    public final Provider2 gridPresenter;
    public final Provider2 listPresenter;
    public final Provider2 rootPresenter;
    public final Provider2 footerPresenter;
    public final Provider2 headerProvider;
    public final Provider2 headerPresenter;
    public final Provider2 headerHolder;
    public final Provider2 footerProvider;
    public final ComponentHolder spanProvider;
    public final Provider2 spacingProvider;
    public final ComponentHolder insetsProvider;
    public final Provider2 insetsHolder;
    public final Provider2 decorationPresenter;
    public final Provider2 animatorProvider;
    public final Provider2 animatorHolder;
    public final Provider2 pipelineProvider;
    public final Provider2 pipelineHolder;
    public final Provider2 transitionProvider;
    public final Provider2 transitionPresenter;
    public final Provider2 cardPresenter;
    public final Provider2 cardProvider;
    public final ComponentHolder eventsProvider;
    public final Provider2 menuPresenter;
    public final Provider2 menuProvider;
    public final Provider2 toolbarPresenter;
    public final Provider2 scopeProvider;
    public final Provider2 scopeHolder;
    public final Provider2 gatewayProvider;
    public final Provider2 gatewayPresenter;
    public final Provider2 actionProvider;
    public final Provider2 actionHolder;
    public final Provider2 actionWrapper;
    public final Provider2 stateHolder;
    public final Provider2 routerPresenter;
    public final Provider2 routerProvider;
    public final Provider2 routerHolder;
    public final Provider2 routeBinder;
    /**
     * Also stored unwrapped. pendingRef and pendingPresenter are both given this one instance.
     */
    public final ProviderFactory6 routeHolder;
    public final Provider2 pendingProvider;
    public final Provider2 pendingPresenter;
    public final Provider2 stepProvider;
    public final Provider2 stepPresenter;
    public final Provider2 stepHolder;
    public final Provider2 emptyStepProvider;
    public final Provider2 stepCollection;
    public final Provider2 progressPresenter;
    public final Provider2 progressProvider;
    public final Provider2 progressHolder;
    public final Provider2 completionPresenter;
    public final Provider2 completionProvider;
    public final Provider2 completionHolder;
    /**
     * Stored unwrapped. The same instance is also handed to ScreenDependencies, so the field and
     * that aggregate share it.
     */
    public final ServiceFactory4 summaryPresenter;
    public final Provider2 rootPipeline;
    public final Provider2 viewportProvider;
    public final Provider2 viewportHolder;
    public final Provider2 offsetProvider;
    public final Provider2 titleProvider;
    public final Provider2 titleHolder;
    public final Provider2 titleFormatter;
    public final Provider2 subtitleProvider;
    public final Provider2 subtitleHolder;
    public final Provider2 badgeProvider;
    public final Provider2 badgeHolder;

    /**
     * Four arguments share the type TranslationFragment, so swapping them still compiles but
     * rewires the graph. The first feeds gesturesProvider, the second listenerProvider, the third
     * spanProvider and the fourth insetsProvider.
     */
    public ScreenComponent2(TranslateComponent translateComponent, ComponentScope componentScope, TranslationFragment translationFragment, View view, TranslateInputPresenter translateInputPresenter, TranslationFragment translationFragment2, TranslationFragment translationFragment3, ItemSource itemSource, TranslationFragment translationFragment4, ContextSource contextSource, SettingsSource settingsSource) {
        this.parentComponent = translateComponent;

        // Every provider below that needs the view or the context source takes these two holders,
        // so each argument is wrapped exactly once.
        this.viewProvider = ComponentHolder.of(view);
        this.contextProvider = ComponentHolder.of(contextSource);

        ComponentHolder rootHolder = componentScope.rootHolder;
        // Each field is used only below its own assignment. The compiler rejects reading a blank
        // final field by simple name before it is assigned, so steps can be reordered only along
        // their dependencies.
        this.statePresenter = ProviderCache.cache(new ProviderPair(viewProvider, rootHolder, contextProvider, (byte)2));
        this.listenerProvider = ComponentHolder.of(translationFragment2);
        // The two factories wrap the same view holder and differ only in the trailing byte.
        // Neither is kept; only the SwitchProvider over both is.
        ComponentFactory3 factory3 = new ComponentFactory3(viewProvider, (byte)8);
        ComponentFactory3 factory4 = new ComponentFactory3(viewProvider, (byte)7);
        this.combinedProvider = ProviderCache.cache(new SwitchProvider(factory3, factory4, (byte)3));
        this.viewBinder = ProviderCache.cache(new ProviderWrapper(viewProvider, (byte)29));
        Provider2 appContext = translateComponent.appContext;
        Provider2 prefsStore = translateComponent.prefsStore;
        Provider2 networkProvider = translateComponent.networkProvider;
        // Not passed through ProviderCache.cache, so every consumer of coordinatorHolder gets this
        // exact object.
        this.coordinatorHolder = new ProviderSwitch2(appContext, prefsStore, networkProvider, (byte)5);
        Provider2 historyStore = translateComponent.historyStore;
        // Kept local because only controllerProvider consumes it.
        Provider2 dependencyFactory = ProviderCache.cache(new DependencyFactory2(historyStore, listenerProvider, (byte)6));
        Provider2 appContext2 = translateComponent.appContext;
        Provider2 dataProvider = componentScope.dataProvider;
        ComponentHolder rootHolder2 = componentScope.rootHolder;
        Provider2 timerProvider = translateComponent.timerProvider;
        Provider2 networkProvider2 = translateComponent.networkProvider;
        // Must exist before mainPresenter, which takes it together with switchingProvider_ built
        // next.
        this.controllerProvider = ProviderCache.cache(new ServiceFactory4(appContext2, rootHolder2, dataProvider, networkProvider2, timerProvider, dependencyFactory, (byte)13));
        Provider2 viewHolder2 = translateComponent.viewHolder;
        Provider2 zoneProvider = translateComponent.zoneProvider;
        Provider2 dispatcherProvider3 = translateComponent.dispatcherProvider;
        Provider2 clockProvider3 = translateComponent.clockProvider;
        Provider2 switchingProvider_ = ProviderCache.cache(new SwitchingProvider2(viewHolder2, zoneProvider, dispatcherProvider3, clockProvider3, (byte)14));
        Provider2 dispatcherProvider6 = translateComponent.dispatcherProvider;
        Provider2 appContext3 = translateComponent.appContext;
        Provider2 viewHolder1 = translateComponent.viewHolder;
        ComponentHolder rootHolder3 = componentScope.rootHolder;
        Provider2 sessionProvider = componentScope.sessionProvider;
        Provider2 cookieProvider = translateComponent.cookieProvider;
        Provider2 configProvider = componentScope.configProvider;
        Provider2 historyStore2 = translateComponent.historyStore;
        // This aggregate needs seventeen providers, all built above. rootPresenter, menuPresenter,
        // summaryService and rootPipeline reuse it, so it must stay before them.
        this.mainPresenter = ProviderCache.cache(new ProviderGroup(dispatcherProvider6, appContext3, viewHolder1, viewProvider, rootHolder3, listenerProvider, contextProvider, sessionProvider, combinedProvider, viewBinder, cookieProvider, statePresenter, configProvider, coordinatorHolder, historyStore2, controllerProvider, switchingProvider_, (byte)1));
        this.navigatorProvider = ProviderCache.cache(new ProviderWrapper(viewProvider, (byte)28));
        this.layoutProvider = ProviderCache.cache(new ComponentProvider(viewProvider, (byte)7));
        this.layoutHolder = ProviderCache.cache(new ProviderWrapper(layoutProvider, (byte)8));
        Provider2 settingsProvider = componentScope.settingsProvider;
        this.resourceProvider = ProviderCache.cache(new ProviderWrapper(settingsProvider, (byte)27));
        this.factoryHolder = ProviderCache.cache(new ProviderFactory6(navigatorProvider, resourceProvider, (byte)29));
        Provider2 dispatcherProvider5 = translateComponent.dispatcherProvider;
        Provider2 loggerProvider = translateComponent.loggerProvider;
        Provider2 cookieProvider5 = translateComponent.cookieProvider;
        this.presenterProvider = ProviderCache.cache(new SwitchingProvider2(navigatorProvider, dispatcherProvider5, loggerProvider, cookieProvider5, (byte)13));
        Provider2 dispatcherProvider4 = translateComponent.dispatcherProvider;
        Provider2 loggerProvider2 = translateComponent.loggerProvider;
        Provider2 cookieProvider4 = translateComponent.cookieProvider;
        this.dialogPresenterProvider = ProviderCache.cache(new SwitchingProvider2(navigatorProvider, dispatcherProvider4, loggerProvider2, cookieProvider4, (byte)16));
        this.gesturesProvider = ComponentHolder.of(translationFragment);
        ComponentHolder analyticsProvider = translateComponent.analyticsProvider;
        ComponentHolder keyHolder = translateComponent.keyHolder;
        Provider2 userProvider = translateComponent.userProvider;
        this.sharedProvider = ProviderCache.cache(new ProviderSwitch2(analyticsProvider, keyHolder, userProvider, (byte)27));
        // The four switches over sharedProvider differ only in the trailing byte (13, 10, 12 and
        // 11). Only those with 13 and 12 are kept as fields; the other two feed renderer and
        // scrollerProvider.
        this.stateProvider = ProviderCache.cache(new ProviderSwitch(sharedProvider, (byte)13));
        Provider2 sharedProvider2 = ProviderCache.cache(new ProviderSwitch(sharedProvider, (byte)10));
        Provider2 clockProvider = translateComponent.clockProvider;
        SpecProvider themeSpec = translateComponent.themeSpec;
        SpecProvider styleSpec = translateComponent.styleSpec;
        Provider2 userProvider2 = translateComponent.userProvider;
        Provider2 dispatcherProvider = translateComponent.dispatcherProvider;
        Provider2 optionsProvider = translateComponent.optionsProvider;
        SpecProvider sizeSpec = translateComponent.sizeSpec;
        // Takes stateProvider and the local sharedProvider2, both derived from sharedProvider, so
        // both must be built first.
        this.renderer = ProviderCache.cache(new ProviderChain(clockProvider, themeSpec, styleSpec, userProvider2, stateProvider, sharedProvider2, dispatcherProvider, optionsProvider, sizeSpec, (byte)1));
        this.listProvider = ProviderCache.cache(new ProviderSwitch(sharedProvider, (byte)12));
        Provider2 sharedProvider3 = ProviderCache.cache(new ProviderSwitch(sharedProvider, (byte)11));
        Provider2 userProvider3 = translateComponent.userProvider;
        this.scrollerProvider = ProviderCache.cache(new ProviderFactory6(sharedProvider3, userProvider3, (byte)26));
        ComponentHolder holder = ComponentHolder.of(settingsSource);
        // holder wraps settingsSource and is used only here.
        this.combinedController = ProviderCache.cache(new ProviderPair(gesturesProvider, scrollerProvider, holder, (byte)6));
        this.toolbarProvider = ComponentHolder.of(translateInputPresenter);
        Provider2 userProvider4 = translateComponent.userProvider;
        Provider2 providerPair = ProviderCache.cache(new ProviderPair(combinedController, toolbarProvider, userProvider4));
        Provider2 dispatcherProvider1 = translateComponent.dispatcherProvider;
        Provider2 userProvider5 = translateComponent.userProvider;
        Provider2 localeProvider = translateComponent.localeProvider;
        this.screenPresenter = ProviderCache.cache(new TenProviderFactory(gesturesProvider, renderer, viewProvider, contextProvider, dispatcherProvider1, listProvider, layoutProvider, providerPair, userProvider5, localeProvider, (byte)1));
        Provider2 dispatcherProvider2 = translateComponent.dispatcherProvider;
        this.overlayProvider = ProviderCache.cache(new DependencyFactory2(viewProvider, dispatcherProvider2, (byte)4));
        Provider2 modelProvider = translateComponent.modelProvider;
        Provider2 prefsStore5 = translateComponent.prefsStore;
        Provider2 modelFactory = ProviderCache.cache(new DependencyFactory2(modelProvider, prefsStore5, (byte)2));
        Provider2 languageProvider = translateComponent.languageProvider;
        // Not passed through ProviderCache.cache; it goes straight into sheetPresenter.
        ProviderAdapter providerAdapter = new ProviderAdapter(languageProvider, (byte)7);
        Provider2 viewHolder5 = translateComponent.viewHolder;
        Provider2 cookieProvider2 = translateComponent.cookieProvider;
        Provider2 dispatcherProvider7 = translateComponent.dispatcherProvider;
        this.sheetPresenter = ProviderCache.cache(new ProviderVariant(viewHolder5, contextProvider, viewProvider, cookieProvider2, overlayProvider, layoutProvider, gesturesProvider, modelFactory, providerAdapter, dispatcherProvider7));
        ComponentProvider componentProvider = new ComponentProvider(viewProvider, (byte)21);
        Provider2 viewCache = ProviderCache.cache(componentProvider);
        ComponentHolder rootHolder1 = componentScope.rootHolder;
        Provider2 dispatcherProvider8 = translateComponent.dispatcherProvider;
        Provider2 deviceProvider = translateComponent.deviceProvider;
        this.bannerProvider = ProviderCache.cache(new ServiceFactory4(viewProvider, rootHolder1, contextProvider, viewCache, dispatcherProvider8, deviceProvider, (byte)18));
        Provider2 dispatcherProvider9 = translateComponent.dispatcherProvider;
        this.dataSource = ProviderCache.cache(new ComponentFactory3(dispatcherProvider9, (byte)2));
        Provider2 bundleProvider = translateComponent.bundleProvider;
        this.metaSource = ProviderCache.cache(new ComponentFactory3(bundleProvider, (byte)3));
        ComponentHolder analyticsProvider2 = translateComponent.analyticsProvider;
        // These copy the fields assigned on the two lines above, so they must come after those
        // assignments.
        Provider2 dataSource2 = dataSource;
        Provider2 metaSource2 = metaSource;
        Provider2 providerSwitch = ProviderCache.cache(new ProviderSwitch2(analyticsProvider2, dataSource2, metaSource2, (byte)3));
        this.pagerProvider = ProviderCache.cache(new ProviderFactory6(viewProvider, providerSwitch, (byte)9));
        this.adapterProvider = ProviderCache.cache(new ComponentFactory3(viewProvider, (byte)6));
        this.adapterHolder = ProviderCache.cache(new ComponentFactory3(adapterProvider, (byte)5));
        // One empty-flow provider shared by filterProvider and the local providerFactory6.
        this.emptyListProvider = ProviderCache.cache(CoroutineFlows.EMPTY_FLOW);
        this.filterProvider = ProviderCache.cache(new ProviderFactory6(adapterHolder, emptyListProvider, (byte)4));
        Provider2 componentFactory = ProviderCache.cache(new ComponentFactory3(adapterProvider, (byte)4));
        Provider2 providerFactory6 = ProviderCache.cache(new ProviderFactory6(componentFactory, emptyListProvider, (byte)3));
        // Takes adapterProvider directly and also indirectly, through filterProvider and
        // providerFactory6, which reach it via adapterHolder and componentFactory.
        this.sortProvider = ProviderCache.cache(new ProviderSwitch2(adapterProvider, filterProvider, providerFactory6, (byte)4));
        this.defaultProvider = ProviderCache.cache(ComposableCache.EMPTY);
        // Same pattern as factory3 and factory4 above, with trailing bytes 1 and 0 instead of 8
        // and 7.
        ComponentFactory3 factory1 = new ComponentFactory3(viewProvider, (byte)1);
        ComponentFactory3 factory2 = new ComponentFactory3(viewProvider, (byte)0);
        Provider2 switchProvider = ProviderCache.cache(new SwitchProvider(factory1, factory2, (byte)0));
        Provider2 idProvider = componentScope.idProvider;
        Provider2 lifecycleProvider = componentScope.lifecycleProvider;
        Provider2 cookieProvider1 = translateComponent.cookieProvider;
        Provider2 loggerProvider3 = translateComponent.loggerProvider;
        Provider2 dispatcherProvider10 = translateComponent.dispatcherProvider;
        // Kept local; only gridPresenter takes it. It needs statePresenter from the top of the
        // constructor.
        Provider2 providerChain = ProviderCache.cache(new ProviderChain(viewProvider, contextProvider, switchProvider, idProvider, lifecycleProvider, statePresenter, cookieProvider1, loggerProvider3, dispatcherProvider10, (byte)0));
        Provider2 cookieProvider6 = translateComponent.cookieProvider;
        Provider2 flagsProvider = translateComponent.flagsProvider;
        Provider2 loggerProvider4 = translateComponent.loggerProvider;
        Provider2 dispatcherProvider11 = translateComponent.dispatcherProvider;
        Provider2 clockProvider2 = translateComponent.clockProvider;
        // Must precede listPresenter, which takes it as an argument. It is also passed to
        // rootPipeline.
        this.gridPresenter = ProviderCache.cache(new ProviderBundle(viewProvider, contextProvider, cookieProvider6, pagerProvider, adapterProvider, sortProvider, metaSource, defaultProvider, flagsProvider, loggerProvider4, providerChain, dispatcherProvider11, clockProvider2, (byte)0));
        Provider2 eventProvider1 = componentScope.eventProvider;
        Provider2 timeProvider = componentScope.timeProvider;
        Provider2 localeProvider2 = translateComponent.localeProvider;
        Provider2 dispatcherProvider12 = translateComponent.dispatcherProvider;
        Provider2 idProvider1 = componentScope.idProvider;
        this.listPresenter = ProviderCache.cache(new ProviderBundle(viewProvider, eventProvider1, timeProvider, overlayProvider, sheetPresenter, bannerProvider, gridPresenter, contextProvider, localeProvider2, statePresenter, layoutProvider, dispatcherProvider12, idProvider1, (byte)1));
        Provider2 backgroundProvider = translateComponent.backgroundProvider;
        Provider2 localeProvider3 = translateComponent.localeProvider;
        Provider2 dispatcherProvider13 = translateComponent.dispatcherProvider;
        Provider2 loggerProvider5 = translateComponent.loggerProvider;
        Provider2 cookieProvider7 = translateComponent.cookieProvider;
        // Built after listPresenter and mainPresenter, both of which it takes. routeSwitch depends
        // on it further down.
        this.rootPresenter = ProviderCache.cache(new ProviderGroup(viewProvider, contextProvider, backgroundProvider, localeProvider3, navigatorProvider, layoutHolder, layoutProvider, resourceProvider, factoryHolder, presenterProvider, dialogPresenterProvider, screenPresenter, dispatcherProvider13, listPresenter, mainPresenter, loggerProvider5, cookieProvider7, (byte)0));
        Provider2 historyStore3 = translateComponent.historyStore;
        Provider2 pageProvider = translateComponent.pageProvider;
        Provider2 connectionProvider = translateComponent.connectionProvider;
        Provider2 observerProvider = translateComponent.observerProvider;
        Provider2 switchingProvider = ProviderCache.cache(new SwitchingProvider2(historyStore3, pageProvider, connectionProvider, observerProvider, (byte)19));
        ComponentHolder rootHolder5 = componentScope.rootHolder;
        this.footerPresenter = ProviderCache.cache(new ServiceFactory4(rootHolder5, viewProvider, gesturesProvider, navigatorProvider, contextProvider, switchingProvider, (byte)15));
        this.headerProvider = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)7));
        this.headerPresenter = ProviderCache.cache(new ComponentFactory3(viewProvider, (byte)19));
        this.headerHolder = ProviderCache.cache(new ProviderFactory6(headerPresenter, contextProvider, (byte)22));
        this.footerProvider = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)6));
        this.spanProvider = ComponentHolder.of(translationFragment3);
        this.spacingProvider = ProviderCache.cache(new ProviderWrapper(viewProvider, (byte)26));
        this.insetsProvider = ComponentHolder.of(translationFragment4);
        this.insetsHolder = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)0));
        ComponentHolder analyticsProvider1 = translateComponent.analyticsProvider;
        Provider2 analyticsWrapper = ProviderCache.cache(new ProviderWrapper(analyticsProvider1, (byte)24));
        Provider2 analyticsSwitch = ProviderCache.cache(new ProviderSwitch(analyticsWrapper, (byte)3));
        this.decorationPresenter = ProviderCache.cache(new ServiceFactory4(viewProvider, insetsProvider, spanProvider, insetsHolder, analyticsSwitch, contextProvider, (byte)14));
        Provider2 eventProvider = componentScope.eventProvider;
        this.animatorProvider = ProviderCache.cache(new DependencyFactory2(viewProvider, eventProvider, (byte)0));
        Provider2 viewContextFactory = ProviderCache.cache(new DependencyFactory2(viewProvider, contextProvider, (byte)5));
        ComponentHolder analyticsProvider3 = translateComponent.analyticsProvider;
        Provider2 yieldProvider = translateComponent.yieldProvider;
        Provider2 delegatingProvider1 = ProviderCache.cache(new DelegatingProvider(analyticsProvider3, toolbarProvider, headerProvider, headerPresenter, viewContextFactory, yieldProvider, contextProvider, (byte)1));
        this.animatorHolder = ProviderCache.cache(new ProviderFactory6(toolbarProvider, delegatingProvider1, (byte)15));
        Provider2 equalityProvider = ProviderCache.cache(Equality.DEFAULT);
        Provider2 errorHandlerProvider = translateComponent.errorHandlerProvider;
        Provider2 retryProvider = translateComponent.retryProvider;
        Provider2 viewStore = translateComponent.viewStore;
        Provider2 routeStore = translateComponent.routeStore;
        Provider2 windowProvider = translateComponent.windowProvider;
        Provider2 eventLog = translateComponent.eventLog;
        Provider2 tokenProvider = translateComponent.tokenProvider;
        Provider2 keyProvider = translateComponent.keyProvider;
        Provider2 uriProvider = translateComponent.uriProvider;
        Provider2 queueProvider = translateComponent.queueProvider;
        Provider2 accountProvider = translateComponent.accountProvider;
        // Takes nineteen providers and no trailing byte. decorationPresenter, animatorProvider and
        // animatorHolder must already exist.
        this.pipelineProvider = ProviderCache.cache(new ConfigProviderSet(viewProvider, errorHandlerProvider, retryProvider, viewStore, routeStore, windowProvider, eventLog, tokenProvider, keyProvider, spanProvider, spacingProvider, footerProvider, decorationPresenter, animatorProvider, uriProvider, queueProvider, animatorHolder, accountProvider, equalityProvider));
        Provider2 dispatcherProvider14 = translateComponent.dispatcherProvider;
        this.pipelineHolder = ProviderCache.cache(new SwitchingProvider2(dispatcherProvider14, viewProvider, dataSource, metaSource, (byte)0));
        this.transitionProvider = ProviderCache.cache(new ProviderWrapper(viewProvider, (byte)25));
        Provider2 transitionSwitch = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)1));
        Provider2 eventProvider2 = componentScope.eventProvider;
        Provider2 transitionAnimator = ProviderCache.cache(new ComponentProvider4(viewProvider, eventProvider2, pipelineProvider, transitionProvider, transitionSwitch, (byte)6));
        // pipelineProvider reaches this presenter twice: directly and through transitionAnimator,
        // which also wraps it. pipelineHolder is passed in as well.
        this.transitionPresenter = ProviderCache.cache(new DelegatingProvider(viewProvider, headerProvider, headerHolder, footerProvider, pipelineProvider, pipelineHolder, transitionAnimator, (byte)3));
        Provider2 dispatcherProvider15 = translateComponent.dispatcherProvider;
        Provider2 breadcrumbs = ProviderCache.cache(new DependencyFactory2(viewProvider, dispatcherProvider15, (byte)3));
        Provider2 eventProvider3 = componentScope.eventProvider;
        Provider2 dispatcherProvider16 = translateComponent.dispatcherProvider;
        Provider2 appContext4 = translateComponent.appContext;
        Provider2 historyStore4 = translateComponent.historyStore;
        ConfigHolder formatSpec = translateComponent.formatSpec;
        this.cardPresenter = ProviderCache.cache(new ProviderChain(viewProvider, eventProvider3, breadcrumbs, contextProvider, dispatcherProvider16, appContext4, coordinatorHolder, historyStore4, formatSpec, (byte)3));
        this.cardProvider = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)4));
        this.eventsProvider = ComponentHolder.of(itemSource);
        Provider2 idProvider2 = componentScope.idProvider;
        Provider2 lifecycleProvider2 = componentScope.lifecycleProvider;
        Provider2 dispatcherProvider17 = translateComponent.dispatcherProvider;
        // Takes mainPresenter and headerPresenter, so it must follow both.
        this.menuPresenter = ProviderCache.cache(new ProviderVariant(viewProvider, layoutProvider, cardProvider, eventsProvider, idProvider2, lifecycleProvider2, contextProvider, mainPresenter, headerPresenter, dispatcherProvider17));
        ComponentHolder analyticsProvider4 = translateComponent.analyticsProvider;
        Provider2 idProvider3 = componentScope.idProvider;
        Provider2 lifecycleProvider3 = componentScope.lifecycleProvider;
        Provider2 dispatcherProvider18 = translateComponent.dispatcherProvider;
        this.menuProvider = ProviderCache.cache(new ServiceFactory4(analyticsProvider4, layoutProvider, idProvider3, lifecycleProvider3, dispatcherProvider18, contextProvider, (byte)12));
        Provider2 lifecycleProvider4 = componentScope.lifecycleProvider;
        // Kept local; only toolbarPresenter consumes it.
        Provider2 toolbarController = ProviderCache.cache(new ServiceFactory4(resourceProvider, factoryHolder, headerPresenter, lifecycleProvider4, contextProvider, viewProvider, (byte)22));
        Provider2 dispatcherProvider19 = translateComponent.dispatcherProvider;
        this.toolbarPresenter = ProviderCache.cache(new ServiceFactory4(viewProvider, layoutProvider, menuPresenter, menuProvider, toolbarController, dispatcherProvider19, (byte)16));
        this.scopeProvider = ProviderCache.cache(new ComponentProvider(viewProvider, (byte)22));
        this.scopeHolder = ProviderCache.cache(new ComponentProvider(scopeProvider, (byte)1));
        Provider2 switchProvider_ = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)9));
        Provider2 dataProvider2 = componentScope.dataProvider;
        Provider2 pathProvider = translateComponent.pathProvider;
        ComponentHolder rootHolder6 = componentScope.rootHolder;
        Provider2 dispatcherProvider20 = translateComponent.dispatcherProvider;
        Provider2 redirector = ProviderCache.cache(new DelegatingProvider(viewProvider, switchProvider_, dataProvider2, pathProvider, rootHolder6, contextProvider, dispatcherProvider20, (byte)4));
        Provider2 dispatcherProvider21 = translateComponent.dispatcherProvider;
        this.gatewayProvider = ProviderCache.cache(new ProviderSwitch2(viewProvider, dispatcherProvider21, redirector, (byte)26));
        Provider2 loaderProvider = componentScope.loaderProvider;
        this.gatewayPresenter = ProviderCache.cache(new ServiceProvider2(toolbarProvider, loaderProvider, contextProvider, (byte)16));
        Provider2 eventProvider4 = componentScope.eventProvider;
        Provider2 dispatcherProvider22 = translateComponent.dispatcherProvider;
        this.actionProvider = ProviderCache.cache(new ComponentProvider4(headerPresenter, cardProvider, eventProvider4, contextProvider, dispatcherProvider22, (byte)5));
        this.actionHolder = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)5));
        this.actionWrapper = ProviderCache.cache(new ProviderFactory6(viewProvider, actionHolder, (byte)18));
        Provider2 drawingDefaults = ProviderCache.cache(DrawingUtils.DEFAULT);
        Provider2 historyStore5 = translateComponent.historyStore;
        this.stateHolder = ProviderCache.cache(new ServiceFactory4(gesturesProvider, actionWrapper, toolbarProvider, historyStore5, contextProvider, drawingDefaults, (byte)17));
        Provider2 actionFactory = ProviderCache.cache(new DependencyFactory2(viewProvider, actionHolder, (byte)7));
        Provider2 idProvider4 = componentScope.idProvider;
        // Takes rootPresenter, so it has to follow it; routerPresenter then takes this switch.
        Provider2 routeSwitch = ProviderCache.cache(new SwitchingProvider2(actionFactory, idProvider4, rootPresenter, contextProvider, (byte)20));
        this.routerPresenter = ProviderCache.cache(new DelegatingProvider(headerPresenter, scopeProvider, actionProvider, stateHolder, routeSwitch, translateComponent.bundleProvider, contextProvider, (byte)0));
        Provider2 clipFilter = ProviderCache.cache(ClipUtils.clipFilter);
        Provider2 dispatcherProvider23 = translateComponent.dispatcherProvider;
        this.routerProvider = ProviderCache.cache(new SwitchingProvider2(viewProvider, dispatcherProvider23, routerPresenter, clipFilter, (byte)15));
        Provider2 idProvider5 = componentScope.idProvider;
        this.routerHolder = ProviderCache.cache(new ComponentProvider4(headerPresenter, actionProvider, eventsProvider, idProvider5, contextProvider, (byte)0));
        ProviderHolder2 uiHolder = translateComponent.uiHolder;
        Provider2 taskProvider = translateComponent.taskProvider;
        ConfigHolder viewSpec = translateComponent.viewSpec;
        Provider2 sessionStore = translateComponent.sessionStore;
        ConfigHolder workerProvider = translateComponent.workerProvider;
        Provider2 authProvider = translateComponent.authProvider;
        Provider2 cacheProvider = translateComponent.cacheProvider;
        // Built once without ProviderCache.cache and handed to both providerBinding and
        // routeBinder, so both see the same instance.
        DelegatingProvider delegatingProvider = new DelegatingProvider(uiHolder, taskProvider, viewSpec, sessionStore, workerProvider, authProvider, cacheProvider, (byte)2);
        ServiceProvider3 tableProvider = translateComponent.tableProvider;
        ProviderBinding providerBinding = new ProviderBinding(gesturesProvider, tableProvider, viewProvider, delegatingProvider, (byte)0);
        ConfigHolder formatSpec1 = translateComponent.formatSpec;
        Provider2 idProvider6 = componentScope.idProvider;
        ServiceProvider3 metricsProvider = translateComponent.metricsProvider;
        this.routeBinder = ProviderCache.cache(new ProviderVariant(providerBinding, formatSpec1, contextProvider, viewProvider, gesturesProvider, sessionStore, delegatingProvider, toolbarProvider, idProvider6, metricsProvider));
        ConfigHolder formatSpec2 = translateComponent.formatSpec;
        ComponentHolder weightSpec = translateComponent.weightSpec;
        this.routeHolder = new ProviderFactory6(formatSpec2, weightSpec, (byte)24);
        this.pendingProvider = ProviderCache.cache(new ProviderSwitch(gesturesProvider, (byte)8));
        ComponentHolder weightSpec2 = translateComponent.weightSpec;
        // Takes routeHolder, and must exist before pendingPresenter, which takes both.
        Provider2 pendingRef = ProviderCache.cache(new SwitchingProvider2(gesturesProvider, viewProvider, weightSpec2, routeHolder, (byte)18));
        this.pendingPresenter = ProviderCache.cache(new SwitchingProvider2(routeHolder, gesturesProvider, pendingProvider, pendingRef, (byte)17));
        Provider2 eventProvider5 = componentScope.eventProvider;
        Provider2 idProvider7 = componentScope.idProvider;
        this.stepProvider = ProviderCache.cache(new SwitchingProvider2(contextProvider, eventProvider5, layoutProvider, idProvider7, (byte)7));
        Provider2 optionsProvider2 = translateComponent.optionsProvider;
        Provider2 dispatcherProvider24 = translateComponent.dispatcherProvider;
        Provider2 gatewayDispatcher = ProviderCache.cache(new ProviderSwitch2(viewProvider, optionsProvider2, dispatcherProvider24, (byte)20));
        Provider2 dispatcherProvider25 = translateComponent.dispatcherProvider;
        Provider2 optionsProvider3 = translateComponent.optionsProvider;
        ComponentHolder weightSpec3 = translateComponent.weightSpec;
        Provider2 authProvider2 = translateComponent.authProvider;
        this.stepPresenter = ProviderCache.cache(new ServiceFactory4(gatewayDispatcher, dispatcherProvider25, optionsProvider3, viewProvider, weightSpec3, authProvider2, (byte)8));
        // Needs scopeProvider and actionProvider, assigned further up. stepHolder depends on this
        // switch.
        Provider2 layoutSwitch = ProviderCache.cache(new SwitchingProvider2(this.scopeProvider, this.actionProvider, componentScope.layoutLink, this.contextProvider, (byte)3));
        this.stepHolder = ProviderCache.cache(new DependencyFactory2(translateComponent.dispatcherProvider, layoutSwitch, (byte)1));
        // Shared by record and stepCollection. stepCollection also takes record, so record must be
        // built first.
        this.emptyStepProvider = ProviderCache.cache(ClipUtils.EMPTY);
        Provider2 zoneProvider2 = translateComponent.zoneProvider;
        Provider2 historyStore6 = translateComponent.historyStore;
        Provider2 record = ProviderCache.cache(new ProviderSwitch2(zoneProvider2, emptyStepProvider, historyStore6, (byte)28));
        this.stepCollection = ProviderCache.cache(new SwitchingProvider2(record, emptyStepProvider, translateComponent.historyStore, translateComponent.extraProvider, (byte)25));
        ProviderAdapter stepAdapter = new ProviderAdapter(stepCollection, (byte)18);
        Provider2 dispatcherProvider26 = translateComponent.dispatcherProvider;
        // stepAdapter is not passed through ProviderCache.cache, and progressPresenter is the only
        // provider that receives it.
        this.progressPresenter = ProviderCache.cache(new ProviderBinding(gesturesProvider, stepAdapter, navigatorProvider, dispatcherProvider26));
        // These five providers share gesturesProvider, rootHolder, stateSource, optionsProvider
        // and contextProvider. They differ in one argument and the trailing byte.
        this.progressProvider = ProviderCache.cache(new ComponentProvider4(gesturesProvider, componentScope.rootHolder, translateComponent.stateSource, translateComponent.optionsProvider, contextProvider, (byte)2));
        this.progressHolder = ProviderCache.cache(new ServiceFactory4(gesturesProvider, componentScope.rootHolder, translateComponent.stateSource, translateComponent.metricsProvider, translateComponent.optionsProvider, contextProvider, (byte)9));
        Provider2 profileProvider = ProviderCache.cache(new ProviderAdapter(translateComponent.bundleProvider, (byte)27));
        this.completionPresenter = ProviderCache.cache(new DelegatingProvider(gesturesProvider, componentScope.rootHolder, translateComponent.stateSource, profileProvider, translateComponent.optionsProvider, translateComponent.mapProvider, contextProvider, (byte)7));
        this.completionProvider = ProviderCache.cache(new ServiceFactory4(gesturesProvider, componentScope.rootHolder, translateComponent.stateSource, componentScope.dataProvider, translateComponent.optionsProvider, contextProvider, (byte)2));
        this.completionHolder = ProviderCache.cache(new ServiceFactory4(gesturesProvider, componentScope.rootHolder, translateComponent.stateSource, translateComponent.metricsProvider, translateComponent.optionsProvider, contextProvider, (byte)10));
        ComponentHolder rootHolder8 = componentScope.rootHolder;
        Provider2 stateSource = translateComponent.stateSource;
        Provider2 optionsProvider5 = translateComponent.optionsProvider;
        // summaryPresenter, summaryService and summaryFactory all go into ScreenDependencies. Only
        // summaryService is passed through ProviderCache.cache.
        this.summaryPresenter = new ServiceFactory4(gesturesProvider, rootHolder8, stateSource, componentScope.callbackProvider, optionsProvider5, contextProvider, (byte)7);
        Provider2 summaryService = ProviderCache.cache(new ServiceFactory4(gesturesProvider, rootHolder8, stateSource, optionsProvider5, mainPresenter, contextProvider, (byte)11));
        Provider2 optionsProvider6 = translateComponent.optionsProvider;
        Provider2 unitProvider = translateComponent.unitProvider;
        ServiceFactory4 summaryFactory = new ServiceFactory4(gesturesProvider, componentScope.rootHolder, translateComponent.stateSource, optionsProvider6, unitProvider, contextProvider, (byte)3);
        // The aggregate itself is not wrapped; rootPipeline receives it directly.
        ScreenDependencies screenDependencies = new ScreenDependencies(translateComponent.displayHolder, progressProvider, progressHolder, completionPresenter, completionProvider, completionHolder, summaryPresenter, summaryService, summaryFactory, unitProvider, contextProvider, optionsProvider6, translateComponent.dispatcherProvider, translateComponent.appContext, translateComponent.hostProvider);
        // The last of the large aggregates. It takes nineteen providers from throughout the
        // constructor, so it has to stay after all of them.
        this.rootPipeline = ProviderCache.cache(new ConfigProviderSet(toolbarPresenter, scopeHolder, listPresenter, gatewayProvider, screenPresenter, gatewayPresenter, routerProvider, routerHolder, routeBinder, pendingPresenter, stepProvider, stepPresenter, footerPresenter, stepHolder, progressPresenter, screenDependencies, gridPresenter, mainPresenter, bannerProvider));
        // The inner switch is created inline and passed to no other provider.
        this.viewportProvider = ProviderCache.cache(new ProviderFactory6(ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)2)), viewProvider, (byte)16));
        this.viewportHolder = ProviderCache.cache(new ComponentProvider(viewProvider, (byte)20));
        this.offsetProvider = ProviderCache.cache(new ProviderFactory6(scopeProvider, actionProvider, (byte)21));
        this.titleProvider = ProviderCache.cache(new ProviderSwitch2(translateComponent.clockProvider, translateComponent.zoneProvider, translateComponent.historyStore, (byte)24));
        Provider2 bundleProvider3 = translateComponent.bundleProvider;
        Provider2 bundleComponent = ProviderCache.cache(new ComponentProvider(bundleProvider3, (byte)3));
        // Depends on titleProvider, and subtitleProvider depends on this, so the three must keep
        // this order.
        this.titleHolder = ProviderCache.cache(new ProviderSwitch2(titleProvider, componentScope.flagProvider, bundleComponent, (byte)25));
        Provider2 configurationProvider = ProviderCache.cache(ConfigurationUtil.DEFAULT);
        this.titleFormatter = ProviderCache.cache(new ComponentProvider(configurationProvider, (byte)4));
        this.subtitleProvider = ProviderCache.cache(new ProviderWrapper(titleHolder, (byte)23));
        // The adapter wraps gesturesProvider and is then passed alongside gesturesProvider itself.
        ProviderAdapter providerAdapter1 = new ProviderAdapter(gesturesProvider, (byte)5);
        Provider2 gesturesAdapter = ProviderCache.cache(providerAdapter1);
        this.subtitleHolder = ProviderCache.cache(new DependencyFactory2(gesturesProvider, gesturesAdapter, (byte)22));
        this.badgeProvider = ProviderCache.cache(new ComponentProvider(viewProvider, (byte)6));
        this.badgeHolder = ProviderCache.cache(new ComponentProvider(viewProvider, (byte)2));
    }
}
