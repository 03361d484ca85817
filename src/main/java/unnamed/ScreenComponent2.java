/*
 * Builds the object graph for one screen. The constructor takes a parent TranslateComponent, a
 * ComponentScope and the screen's own objects, wraps those objects in ComponentHolder instances,
 * and then creates a long chain of provider objects. Each provider's inputs are holders, fields
 * read from the parent or the scope, or providers built earlier in the same constructor. Most
 * results pass through ProviderCache.cache and are kept as public final fields, while providers
 * needed only to build later ones stay in locals. Data flows one way: leaf holders feed small
 * factories, those feed presenters such as mainPresenter, gridPresenter, listPresenter and
 * rootPresenter, and the aggregate rootPipeline near the end gathers many of them.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
// The graph's names that stand for other classes than the same names in unnamed.
import unnamed.translategraph.ConfigHolder;
import unnamed.translategraph.ProviderBundle;
import unnamed.translategraph.ProviderHolder2;
import unnamed.translategraph.ProviderPair;
import unnamed.translategraph.ProviderWrapper;
import unnamed.translategraph.ScreenDependencies;

/**
 * Screen-scoped component that builds and caches the providers of one screen
 * from the parent component and the screen scope.
 */
public final class ScreenComponent2 {
    /**
     * Keeps the parent so code holding this component can reach it. The constructor itself reads
     * parent providers through its translateComponent parameter, not through this field.
     */
    public final TranslateComponent parentComponent;
    /**
     * The ComponentHolder fields wrap constructor arguments with ComponentHolder.of. They are not
     * passed through ProviderCache.cache, unlike most ValueProvider4 fields.
     */
    public final ComponentHolder viewProvider;
    /**
     * Holds the LifecycleOwner argument contextSource. Many providers below take it as an
     * argument, among them mainPresenter, sheetPresenter, bannerProvider, menuProvider, the
     * progress and completion providers, and the summary factories.
     */
    public final ComponentHolder contextProvider;
    /**
     * Built from the view holder, the scope's root holder and the lifecycle holder. It is later
     * passed to mainPresenter, to the local providerChain behind gridPresenter, and to
     * listPresenter, so its assignment must stay above all three.
     */
    public final ValueProvider4 statePresenter;
    public final ComponentHolder listenerProvider;
    public final ValueProvider4 combinedProvider;
    public final ValueProvider4 viewBinder;
    /**
     * Declared with the concrete type ProviderSwitch2 because it is stored without going through
     * ProviderCache.cache, whose results are kept only in ValueProvider4 variables here. The one
     * uncached instance is shared by mainPresenter and cardPresenter.
     */
    public final ProviderSwitch2 coordinatorHolder;
    public final ValueProvider4 controllerProvider;
    public final ValueProvider4 mainPresenter;
    public final ValueProvider4 navigatorProvider;
    public final ValueProvider4 layoutProvider;
    public final ValueProvider4 layoutHolder;
    public final ValueProvider4 resourceProvider;
    public final ValueProvider4 factoryHolder;
    public final ValueProvider4 presenterProvider;
    public final ValueProvider4 dialogPresenterProvider;
    public final ComponentHolder gesturesProvider;
    public final ValueProvider4 sharedProvider;
    public final ValueProvider4 stateProvider;
    public final ValueProvider4 renderer;
    public final ValueProvider4 listProvider;
    public final ValueProvider4 scrollerProvider;
    public final ValueProvider4 combinedController;
    public final ComponentHolder toolbarProvider;
    public final ValueProvider4 screenPresenter;
    public final ValueProvider4 overlayProvider;
    public final ValueProvider4 sheetPresenter;
    public final ValueProvider4 bannerProvider;
    public final ValueProvider4 dataSource;
    public final ValueProvider4 metaSource;
    public final ValueProvider4 pagerProvider;
    public final ValueProvider4 adapterProvider;
    public final ValueProvider4 adapterHolder;
    public final ValueProvider4 emptyListProvider;
    public final ValueProvider4 filterProvider;
    public final ValueProvider4 sortProvider;
    public final ValueProvider4 defaultProvider;
    public final ValueProvider4 gridPresenter;
    public final ValueProvider4 listPresenter;
    public final ValueProvider4 rootPresenter;
    public final ValueProvider4 footerPresenter;
    public final ValueProvider4 headerProvider;
    public final ValueProvider4 headerPresenter;
    public final ValueProvider4 headerHolder;
    public final ValueProvider4 footerProvider;
    public final ComponentHolder spanProvider;
    public final ValueProvider4 spacingProvider;
    public final ComponentHolder insetsProvider;
    public final ValueProvider4 insetsHolder;
    public final ValueProvider4 decorationPresenter;
    public final ValueProvider4 animatorProvider;
    public final ValueProvider4 animatorHolder;
    public final ValueProvider4 pipelineProvider;
    public final ValueProvider4 pipelineHolder;
    public final ValueProvider4 transitionProvider;
    public final ValueProvider4 transitionPresenter;
    public final ValueProvider4 cardPresenter;
    public final ValueProvider4 cardProvider;
    public final ComponentHolder eventsProvider;
    public final ValueProvider4 menuPresenter;
    public final ValueProvider4 menuProvider;
    public final ValueProvider4 toolbarPresenter;
    public final ValueProvider4 scopeProvider;
    public final ValueProvider4 scopeHolder;
    public final ValueProvider4 gatewayProvider;
    public final ValueProvider4 gatewayPresenter;
    public final ValueProvider4 actionProvider;
    public final ValueProvider4 actionHolder;
    public final ValueProvider4 actionWrapper;
    public final ValueProvider4 stateHolder;
    public final ValueProvider4 routerPresenter;
    public final ValueProvider4 routerProvider;
    public final ValueProvider4 routerHolder;
    public final ValueProvider4 routeBinder;
    /**
     * Stored uncached like coordinatorHolder, hence the concrete ProviderFactory6 type. The same
     * instance is handed to both the local pendingRef and pendingPresenter.
     */
    public final ProviderFactory6 routeHolder;
    public final ValueProvider4 pendingProvider;
    public final ValueProvider4 pendingPresenter;
    public final ValueProvider4 stepProvider;
    public final ValueProvider4 stepPresenter;
    public final ValueProvider4 stepHolder;
    public final ValueProvider4 emptyStepProvider;
    public final ValueProvider4 stepCollection;
    public final ValueProvider4 progressPresenter;
    public final ValueProvider4 progressProvider;
    public final ValueProvider4 progressHolder;
    public final ValueProvider4 completionPresenter;
    public final ValueProvider4 completionProvider;
    public final ValueProvider4 completionHolder;
    /**
     * Kept as a bare ServiceFactory4 with no cache wrapper. The constructor passes it into the
     * ScreenDependencies bundle that rootPipeline receives.
     */
    public final ServiceFactory4 summaryPresenter;
    /**
     * Aggregate that receives many of the screen's presenters plus the ScreenDependencies bundle.
     * It can be built only once every one of those inputs has been assigned.
     */
    public final ValueProvider4 rootPipeline;
    public final ValueProvider4 viewportProvider;
    public final ValueProvider4 viewportHolder;
    public final ValueProvider4 offsetProvider;
    public final ValueProvider4 titleProvider;
    public final ValueProvider4 titleHolder;
    public final ValueProvider4 titleFormatter;
    public final ValueProvider4 subtitleProvider;
    public final ValueProvider4 subtitleHolder;
    public final ValueProvider4 badgeProvider;
    public final ValueProvider4 badgeHolder;

    /**
     * The statements below must keep their order. Each final field is read by later statements,
     * and Java rejects a read of a final field before its assignment. A null componentScope throws
     * NullPointerException at the first scope read (rootHolder), and a null translateComponent
     * throws at the first parent read (appContext). The four TranslationFragment arguments are
     * wrapped separately: the first becomes gesturesProvider, the second listenerProvider, the
     * third spanProvider and the fourth insetsProvider. settingsSource reaches only
     * combinedController, through a local holder.
     */
    public ScreenComponent2(TranslateComponent translateComponent, ComponentScope componentScope, TranslationFragment translationFragment, View view, TranslateInputPresenter translateInputPresenter, TranslationFragment translationFragment2, TranslationFragment translationFragment3, HistoryVisibilityListeners itemSource, TranslationFragment translationFragment4, LifecycleOwner contextSource, SettingsSource settingsSource) {
        this.parentComponent = translateComponent;

        // Holder for the View argument. It is the most common input below, passed directly or
        // through small wrappers such as layoutProvider, navigatorProvider and headerPresenter.
        this.viewProvider = ComponentHolder.of(view);
        this.contextProvider = ComponentHolder.of(contextSource);

        // The scope's rootHolder is read again later into rootHolder1 through rootHolder8 and
        // inline. Each read yields this same scope field for a different consumer.
        ComponentHolder rootHolder = componentScope.rootHolder;
        this.statePresenter = ProviderCache.cache(new ProviderPair(viewProvider, rootHolder, contextProvider, (byte)2));
        this.listenerProvider = ComponentHolder.of(translationFragment2);
        // factory3 and factory4 share the view holder and differ only in their byte argument.
        // Neither is cached on its own; only the SwitchProvider that combines them is cached. The
        // same pattern recurs with factory1 and factory2 feeding switchProvider further down.
        ComponentFactory3 factory3 = new ComponentFactory3(viewProvider, (byte)8);
        ComponentFactory3 factory4 = new ComponentFactory3(viewProvider, (byte)7);
        this.combinedProvider = ProviderCache.cache(new SwitchProvider(factory3, factory4, (byte)3));
        this.viewBinder = ProviderCache.cache(new ProviderWrapper(viewProvider, (byte)29));
        ValueProvider4 appContext = translateComponent.appContext;
        ValueProvider4 prefsStore = translateComponent.prefsStore;
        ValueProvider4 networkProvider = translateComponent.networkProvider;
        // Built from three parent providers and stored without a cache wrapper. It must exist
        // before mainPresenter, which takes it as an argument.
        this.coordinatorHolder = new ProviderSwitch2(appContext, prefsStore, networkProvider, (byte)5);
        ValueProvider4 historyStore = translateComponent.historyStore;
        // Pairs the parent's historyStore with listenerProvider, which holds the second
        // TranslationFragment. This local feeds only controllerProvider.
        ValueProvider4 dependencyFactory = ProviderCache.cache(new DependencyFactory2(historyStore, listenerProvider, (byte)6));
        ValueProvider4 appContext2 = translateComponent.appContext;
        ValueProvider4 dataProvider = componentScope.dataProvider;
        ComponentHolder rootHolder2 = componentScope.rootHolder;
        ValueProvider4 timerProvider = translateComponent.timerProvider;
        ValueProvider4 networkProvider2 = translateComponent.networkProvider;
        // Mixes parent providers (appContext, networkProvider, timerProvider) with scope providers
        // (rootHolder, dataProvider) and the dependencyFactory built just above. The result is one
        // of mainPresenter's inputs.
        this.controllerProvider = ProviderCache.cache(new ServiceFactory4(appContext2, rootHolder2, dataProvider, networkProvider2, timerProvider, dependencyFactory, (byte)13));
        ValueProvider4 viewHolder2 = translateComponent.viewHolder;
        ValueProvider4 zoneProvider = translateComponent.zoneProvider;
        ValueProvider4 dispatcherProvider3 = translateComponent.dispatcherProvider;
        ValueProvider4 clockProvider3 = translateComponent.clockProvider;
        // Built from four parent providers and used only as the last provider argument of
        // mainPresenter.
        ValueProvider4 switchingProvider_ = ProviderCache.cache(new SwitchingProvider2(viewHolder2, zoneProvider, dispatcherProvider3, clockProvider3, (byte)14));
        ValueProvider4 dispatcherProvider6 = translateComponent.dispatcherProvider;
        ValueProvider4 appContext3 = translateComponent.appContext;
        ValueProvider4 viewHolder1 = translateComponent.viewHolder;
        ComponentHolder rootHolder3 = componentScope.rootHolder;
        ValueProvider4 sessionProvider = componentScope.sessionProvider;
        ValueProvider4 cookieProvider = translateComponent.cookieProvider;
        ValueProvider4 configProvider = componentScope.configProvider;
        ValueProvider4 historyStore2 = translateComponent.historyStore;
        // Gathers parent providers, scope providers and the screen-level combinedProvider,
        // viewBinder, statePresenter, coordinatorHolder, controllerProvider and
        // switchingProvider_. All of these must already be assigned. mainPresenter is later passed
        // to rootPresenter, menuPresenter, summaryService and rootPipeline.
        this.mainPresenter = ProviderCache.cache(new ProviderGroup(dispatcherProvider6, appContext3, viewHolder1, viewProvider, rootHolder3, listenerProvider, contextProvider, sessionProvider, combinedProvider, viewBinder, cookieProvider, statePresenter, configProvider, coordinatorHolder, historyStore2, controllerProvider, switchingProvider_, (byte)1));
        // navigatorProvider feeds factoryHolder, presenterProvider, dialogPresenterProvider,
        // rootPresenter, footerPresenter and progressPresenter, so it sits early in the chain.
        this.navigatorProvider = ProviderCache.cache(new ProviderWrapper(viewProvider, (byte)28));
        this.layoutProvider = ProviderCache.cache(new ComponentProvider(viewProvider, (byte)7));
        // Wraps layoutProvider rather than the view holder, so it has to follow layoutProvider's
        // assignment.
        this.layoutHolder = ProviderCache.cache(new ProviderWrapper(layoutProvider, (byte)8));
        ValueProvider4 settingsProvider = componentScope.settingsProvider;
        // Reads settingsProvider from the scope, not from the parent. Its result joins
        // factoryHolder, rootPresenter and the local toolbarController.
        this.resourceProvider = ProviderCache.cache(new ProviderWrapper(settingsProvider, (byte)27));
        this.factoryHolder = ProviderCache.cache(new ProviderFactory6(navigatorProvider, resourceProvider, (byte)29));
        ValueProvider4 dispatcherProvider5 = translateComponent.dispatcherProvider;
        ValueProvider4 loggerProvider = translateComponent.loggerProvider;
        ValueProvider4 cookieProvider5 = translateComponent.cookieProvider;
        // presenterProvider and dialogPresenterProvider get the same navigator, dispatcher, logger
        // and cookie inputs and differ only in their byte argument. Each gets its own
        // ProviderCache.cache wrapper, so the two are separate objects.
        this.presenterProvider = ProviderCache.cache(new SwitchingProvider2(navigatorProvider, dispatcherProvider5, loggerProvider, cookieProvider5, (byte)13));
        ValueProvider4 dispatcherProvider4 = translateComponent.dispatcherProvider;
        ValueProvider4 loggerProvider2 = translateComponent.loggerProvider;
        ValueProvider4 cookieProvider4 = translateComponent.cookieProvider;
        this.dialogPresenterProvider = ProviderCache.cache(new SwitchingProvider2(navigatorProvider, dispatcherProvider4, loggerProvider2, cookieProvider4, (byte)16));
        // Holder for the first TranslationFragment. It feeds combinedController, screenPresenter,
        // sheetPresenter, footerPresenter, the pending and step providers, and every progress,
        // completion and summary provider near the end.
        this.gesturesProvider = ComponentHolder.of(translationFragment);
        ComponentHolder analyticsProvider = translateComponent.analyticsProvider;
        ComponentHolder keyHolder = translateComponent.keyHolder;
        ValueProvider4 userProvider = translateComponent.userProvider;
        // sharedProvider is the common source for four ProviderSwitch instances: stateProvider,
        // the local sharedProvider2, listProvider and the local sharedProvider3. Each of the four
        // has a different byte argument.
        this.sharedProvider = ProviderCache.cache(new ProviderSwitch2(analyticsProvider, keyHolder, userProvider, (byte)27));
        this.stateProvider = ProviderCache.cache(new ProviderSwitch(sharedProvider, (byte)13));
        ValueProvider4 sharedProvider2 = ProviderCache.cache(new ProviderSwitch(sharedProvider, (byte)10));
        ValueProvider4 clockProvider = translateComponent.clockProvider;
        SpecProvider themeSpec = translateComponent.themeSpec;
        SpecProvider styleSpec = translateComponent.styleSpec;
        ValueProvider4 userProvider2 = translateComponent.userProvider;
        ValueProvider4 dispatcherProvider = translateComponent.dispatcherProvider;
        ValueProvider4 optionsProvider = translateComponent.optionsProvider;
        SpecProvider sizeSpec = translateComponent.sizeSpec;
        // renderer takes both stateProvider and sharedProvider2, which are built from
        // sharedProvider just above, together with theme, style and size specs from the parent. It
        // is later passed to screenPresenter.
        this.renderer = ProviderCache.cache(new ProviderChain(clockProvider, themeSpec, styleSpec, userProvider2, stateProvider, sharedProvider2, dispatcherProvider, optionsProvider, sizeSpec, (byte)1));
        this.listProvider = ProviderCache.cache(new ProviderSwitch(sharedProvider, (byte)12));
        ValueProvider4 sharedProvider3 = ProviderCache.cache(new ProviderSwitch(sharedProvider, (byte)11));
        ValueProvider4 userProvider3 = translateComponent.userProvider;
        // sharedProvider3 reaches combinedController only through this scrollerProvider.
        this.scrollerProvider = ProviderCache.cache(new ProviderFactory6(sharedProvider3, userProvider3, (byte)26));
        // The settingsSource argument gets a holder that is not stored in a field.
        // combinedController is its only consumer.
        ComponentHolder holder = ComponentHolder.of(settingsSource);
        this.combinedController = ProviderCache.cache(new ProviderPair(gesturesProvider, scrollerProvider, holder, (byte)6));
        this.toolbarProvider = ComponentHolder.of(translateInputPresenter);
        ValueProvider4 userProvider4 = translateComponent.userProvider;
        // The three-argument ProviderPair with no byte argument. Its result is used only by
        // screenPresenter.
        ValueProvider4 providerPair = ProviderCache.cache(new ProviderPair(combinedController, toolbarProvider, userProvider4));
        ValueProvider4 dispatcherProvider1 = translateComponent.dispatcherProvider;
        ValueProvider4 userProvider5 = translateComponent.userProvider;
        ValueProvider4 localeProvider = translateComponent.localeProvider;
        // Needs renderer, listProvider, layoutProvider and the local providerPair assigned above.
        // screenPresenter is in turn an input to rootPresenter and rootPipeline.
        this.screenPresenter = ProviderCache.cache(new TenProviderFactory(gesturesProvider, renderer, viewProvider, contextProvider, dispatcherProvider1, listProvider, layoutProvider, providerPair, userProvider5, localeProvider, (byte)1));
        ValueProvider4 dispatcherProvider2 = translateComponent.dispatcherProvider;
        // overlayProvider is shared by sheetPresenter and listPresenter.
        this.overlayProvider = ProviderCache.cache(new DependencyFactory2(viewProvider, dispatcherProvider2, (byte)4));
        ValueProvider4 modelProvider = translateComponent.modelProvider;
        ValueProvider4 prefsStore5 = translateComponent.prefsStore;
        ValueProvider4 modelFactory = ProviderCache.cache(new DependencyFactory2(modelProvider, prefsStore5, (byte)2));
        ValueProvider4 languageProvider = translateComponent.languageProvider;
        // The adapter over the parent's languageProvider is not cached and goes straight into
        // sheetPresenter.
        ProviderAdapter providerAdapter = new ProviderAdapter(languageProvider, (byte)7);
        ValueProvider4 viewHolder5 = translateComponent.viewHolder;
        ValueProvider4 cookieProvider2 = translateComponent.cookieProvider;
        ValueProvider4 dispatcherProvider7 = translateComponent.dispatcherProvider;
        // A ten-argument ProviderVariant with no byte argument. It combines the local modelFactory
        // and providerAdapter with several screen holders, and its result feeds listPresenter.
        this.sheetPresenter = ProviderCache.cache(new ProviderVariant(viewHolder5, contextProvider, viewProvider, cookieProvider2, overlayProvider, layoutProvider, gesturesProvider, modelFactory, providerAdapter, dispatcherProvider7));
        ComponentProvider componentProvider = new ComponentProvider(viewProvider, (byte)21);
        // The ComponentProvider is built first and then passed through ProviderCache.cache. The
        // cached viewCache has bannerProvider as its only consumer.
        ValueProvider4 viewCache = ProviderCache.cache(componentProvider);
        ComponentHolder rootHolder1 = componentScope.rootHolder;
        ValueProvider4 dispatcherProvider8 = translateComponent.dispatcherProvider;
        ValueProvider4 deviceProvider = translateComponent.deviceProvider;
        // bannerProvider feeds listPresenter and is also passed separately to rootPipeline.
        this.bannerProvider = ProviderCache.cache(new ServiceFactory4(viewProvider, rootHolder1, contextProvider, viewCache, dispatcherProvider8, deviceProvider, (byte)18));
        ValueProvider4 dispatcherProvider9 = translateComponent.dispatcherProvider;
        this.dataSource = ProviderCache.cache(new ComponentFactory3(dispatcherProvider9, (byte)2));
        ValueProvider4 bundleProvider = translateComponent.bundleProvider;
        this.metaSource = ProviderCache.cache(new ComponentFactory3(bundleProvider, (byte)3));
        ComponentHolder analyticsProvider2 = translateComponent.analyticsProvider;
        // dataSource2 and metaSource2 hold the references just assigned to the dataSource and
        // metaSource fields. The fields themselves are read again later by gridPresenter and
        // pipelineHolder.
        ValueProvider4 dataSource2 = dataSource;
        ValueProvider4 metaSource2 = metaSource;
        ValueProvider4 providerSwitch = ProviderCache.cache(new ProviderSwitch2(analyticsProvider2, dataSource2, metaSource2, (byte)3));
        // The providerSwitch built from analytics, dataSource and metaSource is consumed only
        // here, and pagerProvider goes on to gridPresenter.
        this.pagerProvider = ProviderCache.cache(new ProviderFactory6(viewProvider, providerSwitch, (byte)9));
        this.adapterProvider = ProviderCache.cache(new ComponentFactory3(viewProvider, (byte)6));
        // This starts the adapter chain. adapterHolder wraps adapterProvider, filterProvider wraps
        // adapterHolder, and a separate local componentFactory wraps adapterProvider again.
        // sortProvider then combines adapterProvider, filterProvider and the local
        // providerFactory6.
        this.adapterHolder = ProviderCache.cache(new ComponentFactory3(adapterProvider, (byte)5));
        // The constant CoroutineFlows.EMPTY_FLOW is passed through ProviderCache.cache once. That
        // single emptyListProvider is shared by filterProvider and the local providerFactory6.
        this.emptyListProvider = ProviderCache.cache(CoroutineFlows.EMPTY_FLOW);
        this.filterProvider = ProviderCache.cache(new ProviderFactory6(adapterHolder, emptyListProvider, (byte)4));
        ValueProvider4 componentFactory = ProviderCache.cache(new ComponentFactory3(adapterProvider, (byte)4));
        ValueProvider4 providerFactory6 = ProviderCache.cache(new ProviderFactory6(componentFactory, emptyListProvider, (byte)3));
        this.sortProvider = ProviderCache.cache(new ProviderSwitch2(adapterProvider, filterProvider, providerFactory6, (byte)4));
        // Caches the constant ComposableCache.EMPTY; gridPresenter is the only consumer.
        this.defaultProvider = ProviderCache.cache(ComposableCache.EMPTY);
        ComponentFactory3 factory1 = new ComponentFactory3(viewProvider, (byte)1);
        ComponentFactory3 factory2 = new ComponentFactory3(viewProvider, (byte)0);
        // factory1 and factory2 over the view holder, with bytes 1 and 0, are combined here. The
        // result, switchProvider, is used only inside providerChain.
        ValueProvider4 switchProvider = ProviderCache.cache(new SwitchProvider(factory1, factory2, (byte)0));
        ValueProvider4 idProvider = componentScope.idProvider;
        ValueProvider4 lifecycleProvider = componentScope.lifecycleProvider;
        ValueProvider4 cookieProvider1 = translateComponent.cookieProvider;
        ValueProvider4 loggerProvider3 = translateComponent.loggerProvider;
        ValueProvider4 dispatcherProvider10 = translateComponent.dispatcherProvider;
        // Combines switchProvider, scope id and lifecycle providers, statePresenter and parent
        // providers. The result is used only as an argument of gridPresenter.
        ValueProvider4 providerChain = ProviderCache.cache(new ProviderChain(viewProvider, contextProvider, switchProvider, idProvider, lifecycleProvider, statePresenter, cookieProvider1, loggerProvider3, dispatcherProvider10, (byte)0));
        ValueProvider4 cookieProvider6 = translateComponent.cookieProvider;
        ValueProvider4 flagsProvider = translateComponent.flagsProvider;
        ValueProvider4 loggerProvider4 = translateComponent.loggerProvider;
        ValueProvider4 dispatcherProvider11 = translateComponent.dispatcherProvider;
        ValueProvider4 clockProvider2 = translateComponent.clockProvider;
        // Gathers the pager, adapter, sort, meta, default and providerChain pieces built above.
        // gridPresenter then feeds listPresenter and rootPipeline.
        this.gridPresenter = ProviderCache.cache(new ProviderBundle(viewProvider, contextProvider, cookieProvider6, pagerProvider, adapterProvider, sortProvider, metaSource, defaultProvider, flagsProvider, loggerProvider4, providerChain, dispatcherProvider11, clockProvider2, (byte)0));
        ValueProvider4 eventProvider1 = componentScope.eventProvider;
        ValueProvider4 timeProvider = componentScope.timeProvider;
        ValueProvider4 localeProvider2 = translateComponent.localeProvider;
        ValueProvider4 dispatcherProvider12 = translateComponent.dispatcherProvider;
        ValueProvider4 idProvider1 = componentScope.idProvider;
        // Takes the overlay, sheet, banner and grid presenters built above, plus scope event, time
        // and id providers. listPresenter is then used by rootPresenter and rootPipeline.
        this.listPresenter = ProviderCache.cache(new ProviderBundle(viewProvider, eventProvider1, timeProvider, overlayProvider, sheetPresenter, bannerProvider, gridPresenter, contextProvider, localeProvider2, statePresenter, layoutProvider, dispatcherProvider12, idProvider1, (byte)1));
        ValueProvider4 backgroundProvider = translateComponent.backgroundProvider;
        ValueProvider4 localeProvider3 = translateComponent.localeProvider;
        ValueProvider4 dispatcherProvider13 = translateComponent.dispatcherProvider;
        ValueProvider4 loggerProvider5 = translateComponent.loggerProvider;
        ValueProvider4 cookieProvider7 = translateComponent.cookieProvider;
        // Collects the navigator, layout, resource, factory, presenter, dialog, screen, list and
        // main presenters, so it must follow all of them. Its one later consumer is the local
        // routeSwitch.
        this.rootPresenter = ProviderCache.cache(new ProviderGroup(viewProvider, contextProvider, backgroundProvider, localeProvider3, navigatorProvider, layoutHolder, layoutProvider, resourceProvider, factoryHolder, presenterProvider, dialogPresenterProvider, screenPresenter, dispatcherProvider13, listPresenter, mainPresenter, loggerProvider5, cookieProvider7, (byte)0));
        ValueProvider4 historyStore3 = translateComponent.historyStore;
        ValueProvider4 pageProvider = translateComponent.pageProvider;
        ValueProvider4 connectionProvider = translateComponent.connectionProvider;
        ValueProvider4 observerProvider = translateComponent.observerProvider;
        // Built from four parent providers; footerPresenter is its only consumer.
        ValueProvider4 switchingProvider = ProviderCache.cache(new SwitchingProvider2(historyStore3, pageProvider, connectionProvider, observerProvider, (byte)19));
        ComponentHolder rootHolder5 = componentScope.rootHolder;
        this.footerPresenter = ProviderCache.cache(new ServiceFactory4(rootHolder5, viewProvider, gesturesProvider, navigatorProvider, contextProvider, switchingProvider, (byte)15));
        this.headerProvider = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)7));
        // headerPresenter is reused by headerHolder, delegatingProvider1, menuPresenter,
        // toolbarController, actionProvider, routerPresenter and routerHolder.
        this.headerPresenter = ProviderCache.cache(new ComponentFactory3(viewProvider, (byte)19));
        this.headerHolder = ProviderCache.cache(new ProviderFactory6(headerPresenter, contextProvider, (byte)22));
        // headerProvider and footerProvider are ProviderSwitch instances over the view holder with
        // bytes 7 and 6. Both are passed to transitionPresenter; headerProvider also feeds
        // delegatingProvider1 and footerProvider also feeds pipelineProvider.
        this.footerProvider = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)6));
        // Holder for the third TranslationFragment. It goes to decorationPresenter and
        // pipelineProvider.
        this.spanProvider = ComponentHolder.of(translationFragment3);
        this.spacingProvider = ProviderCache.cache(new ProviderWrapper(viewProvider, (byte)26));
        // Holder for the fourth TranslationFragment. decorationPresenter is its only consumer.
        this.insetsProvider = ComponentHolder.of(translationFragment4);
        this.insetsHolder = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)0));
        ComponentHolder analyticsProvider1 = translateComponent.analyticsProvider;
        ValueProvider4 analyticsWrapper = ProviderCache.cache(new ProviderWrapper(analyticsProvider1, (byte)24));
        // The parent's analyticsProvider goes through a ProviderWrapper and then a ProviderSwitch,
        // each cached in turn. The result, analyticsSwitch, feeds only decorationPresenter.
        ValueProvider4 analyticsSwitch = ProviderCache.cache(new ProviderSwitch(analyticsWrapper, (byte)3));
        this.decorationPresenter = ProviderCache.cache(new ServiceFactory4(viewProvider, insetsProvider, spanProvider, insetsHolder, analyticsSwitch, contextProvider, (byte)14));
        ValueProvider4 eventProvider = componentScope.eventProvider;
        this.animatorProvider = ProviderCache.cache(new DependencyFactory2(viewProvider, eventProvider, (byte)0));
        ValueProvider4 viewContextFactory = ProviderCache.cache(new DependencyFactory2(viewProvider, contextProvider, (byte)5));
        ComponentHolder analyticsProvider3 = translateComponent.analyticsProvider;
        ValueProvider4 yieldProvider = translateComponent.yieldProvider;
        // Mixes analytics, the input-presenter holder, header providers, the view-and-context
        // local viewContextFactory and the parent's yieldProvider. The result reaches
        // pipelineProvider only through animatorHolder.
        ValueProvider4 delegatingProvider1 = ProviderCache.cache(new DelegatingProvider(analyticsProvider3, toolbarProvider, headerProvider, headerPresenter, viewContextFactory, yieldProvider, contextProvider, (byte)1));
        this.animatorHolder = ProviderCache.cache(new ProviderFactory6(toolbarProvider, delegatingProvider1, (byte)15));
        // Caches the constant Equality.DEFAULT; this local is the last argument of
        // pipelineProvider.
        ValueProvider4 equalityProvider = ProviderCache.cache(Equality.DEFAULT);
        ValueProvider4 errorHandlerProvider = translateComponent.errorHandlerProvider;
        ValueProvider4 retryProvider = translateComponent.retryProvider;
        ValueProvider4 viewStore = translateComponent.viewStore;
        ValueProvider4 routeStore = translateComponent.routeStore;
        ValueProvider4 windowProvider = translateComponent.windowProvider;
        ValueProvider4 eventLog = translateComponent.eventLog;
        ValueProvider4 tokenProvider = translateComponent.tokenProvider;
        ValueProvider4 keyProvider = translateComponent.keyProvider;
        ValueProvider4 uriProvider = translateComponent.uriProvider;
        ValueProvider4 queueProvider = translateComponent.queueProvider;
        ValueProvider4 accountProvider = translateComponent.accountProvider;
        // Takes many parent providers plus the span, spacing, footer, decoration, animator and
        // animatorHolder providers built above. Both transitionAnimator and transitionPresenter
        // depend on it.
        this.pipelineProvider = ProviderCache.cache(new ConfigProviderSet(viewProvider, errorHandlerProvider, retryProvider, viewStore, routeStore, windowProvider, eventLog, tokenProvider, keyProvider, spanProvider, spacingProvider, footerProvider, decorationPresenter, animatorProvider, uriProvider, queueProvider, animatorHolder, accountProvider, equalityProvider));
        ValueProvider4 dispatcherProvider14 = translateComponent.dispatcherProvider;
        // Reads the dataSource and metaSource fields, so it must stay below their assignments.
        this.pipelineHolder = ProviderCache.cache(new SwitchingProvider2(dispatcherProvider14, viewProvider, dataSource, metaSource, (byte)0));
        this.transitionProvider = ProviderCache.cache(new ProviderWrapper(viewProvider, (byte)25));
        ValueProvider4 transitionSwitch = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)1));
        ValueProvider4 eventProvider2 = componentScope.eventProvider;
        // transitionAnimator combines the scope event provider, pipelineProvider,
        // transitionProvider and the local transitionSwitch. It is used only by
        // transitionPresenter.
        ValueProvider4 transitionAnimator = ProviderCache.cache(new ComponentProvider4(viewProvider, eventProvider2, pipelineProvider, transitionProvider, transitionSwitch, (byte)6));
        this.transitionPresenter = ProviderCache.cache(new DelegatingProvider(viewProvider, headerProvider, headerHolder, footerProvider, pipelineProvider, pipelineHolder, transitionAnimator, (byte)3));
        ValueProvider4 dispatcherProvider15 = translateComponent.dispatcherProvider;
        // breadcrumbs is used only inside cardPresenter, which also reuses the shared
        // coordinatorHolder.
        ValueProvider4 breadcrumbs = ProviderCache.cache(new DependencyFactory2(viewProvider, dispatcherProvider15, (byte)3));
        ValueProvider4 eventProvider3 = componentScope.eventProvider;
        ValueProvider4 dispatcherProvider16 = translateComponent.dispatcherProvider;
        ValueProvider4 appContext4 = translateComponent.appContext;
        ValueProvider4 historyStore4 = translateComponent.historyStore;
        ConfigHolder formatSpec = translateComponent.formatSpec;
        this.cardPresenter = ProviderCache.cache(new ProviderChain(viewProvider, eventProvider3, breadcrumbs, contextProvider, dispatcherProvider16, appContext4, coordinatorHolder, historyStore4, formatSpec, (byte)3));
        this.cardProvider = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)4));
        // Holder for the HistoryVisibilityListeners argument. menuPresenter and routerHolder
        // consume it.
        this.eventsProvider = ComponentHolder.of(itemSource);
        ValueProvider4 idProvider2 = componentScope.idProvider;
        ValueProvider4 lifecycleProvider2 = componentScope.lifecycleProvider;
        ValueProvider4 dispatcherProvider17 = translateComponent.dispatcherProvider;
        // Another ten-argument ProviderVariant. It needs cardProvider, eventsProvider,
        // mainPresenter and headerPresenter assigned above.
        this.menuPresenter = ProviderCache.cache(new ProviderVariant(viewProvider, layoutProvider, cardProvider, eventsProvider, idProvider2, lifecycleProvider2, contextProvider, mainPresenter, headerPresenter, dispatcherProvider17));
        ComponentHolder analyticsProvider4 = translateComponent.analyticsProvider;
        ValueProvider4 idProvider3 = componentScope.idProvider;
        ValueProvider4 lifecycleProvider3 = componentScope.lifecycleProvider;
        ValueProvider4 dispatcherProvider18 = translateComponent.dispatcherProvider;
        this.menuProvider = ProviderCache.cache(new ServiceFactory4(analyticsProvider4, layoutProvider, idProvider3, lifecycleProvider3, dispatcherProvider18, contextProvider, (byte)12));
        ValueProvider4 lifecycleProvider4 = componentScope.lifecycleProvider;
        // toolbarController combines resource, factory and header providers with the scope
        // lifecycle. Together with menuPresenter and menuProvider it feeds toolbarPresenter.
        ValueProvider4 toolbarController = ProviderCache.cache(new ServiceFactory4(resourceProvider, factoryHolder, headerPresenter, lifecycleProvider4, contextProvider, viewProvider, (byte)22));
        ValueProvider4 dispatcherProvider19 = translateComponent.dispatcherProvider;
        this.toolbarPresenter = ProviderCache.cache(new ServiceFactory4(viewProvider, layoutProvider, menuPresenter, menuProvider, toolbarController, dispatcherProvider19, (byte)16));
        this.scopeProvider = ProviderCache.cache(new ComponentProvider(viewProvider, (byte)22));
        // scopeHolder wraps scopeProvider. scopeProvider itself is also read by routerPresenter,
        // layoutSwitch and offsetProvider.
        this.scopeHolder = ProviderCache.cache(new ComponentProvider(scopeProvider, (byte)1));
        ValueProvider4 switchProvider_ = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)9));
        ValueProvider4 dataProvider2 = componentScope.dataProvider;
        ValueProvider4 pathProvider = translateComponent.pathProvider;
        ComponentHolder rootHolder6 = componentScope.rootHolder;
        ValueProvider4 dispatcherProvider20 = translateComponent.dispatcherProvider;
        // switchProvider_ is used only inside redirector, and redirector only inside
        // gatewayProvider.
        ValueProvider4 redirector = ProviderCache.cache(new DelegatingProvider(viewProvider, switchProvider_, dataProvider2, pathProvider, rootHolder6, contextProvider, dispatcherProvider20, (byte)4));
        ValueProvider4 dispatcherProvider21 = translateComponent.dispatcherProvider;
        this.gatewayProvider = ProviderCache.cache(new ProviderSwitch2(viewProvider, dispatcherProvider21, redirector, (byte)26));
        ValueProvider4 loaderProvider = componentScope.loaderProvider;
        // Combines the input-presenter holder with the scope's loaderProvider. The result is
        // passed to rootPipeline.
        this.gatewayPresenter = ProviderCache.cache(new ServiceProvider2(toolbarProvider, loaderProvider, contextProvider, (byte)16));
        ValueProvider4 eventProvider4 = componentScope.eventProvider;
        ValueProvider4 dispatcherProvider22 = translateComponent.dispatcherProvider;
        // actionProvider is read later by routerPresenter, routerHolder, layoutSwitch and
        // offsetProvider.
        this.actionProvider = ProviderCache.cache(new ComponentProvider4(headerPresenter, cardProvider, eventProvider4, contextProvider, dispatcherProvider22, (byte)5));
        this.actionHolder = ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)5));
        // actionHolder feeds two branches. One is actionWrapper, which leads to stateHolder. The
        // other is the local actionFactory, which leads to routeSwitch.
        this.actionWrapper = ProviderCache.cache(new ProviderFactory6(viewProvider, actionHolder, (byte)18));
        ValueProvider4 drawingDefaults = ProviderCache.cache(DrawingUtils.DEFAULT);
        ValueProvider4 historyStore5 = translateComponent.historyStore;
        this.stateHolder = ProviderCache.cache(new ServiceFactory4(gesturesProvider, actionWrapper, toolbarProvider, historyStore5, contextProvider, drawingDefaults, (byte)17));
        ValueProvider4 actionFactory = ProviderCache.cache(new DependencyFactory2(viewProvider, actionHolder, (byte)7));
        ValueProvider4 idProvider4 = componentScope.idProvider;
        // This is where rootPresenter enters the router branch: routeSwitch is an input of
        // routerPresenter.
        ValueProvider4 routeSwitch = ProviderCache.cache(new SwitchingProvider2(actionFactory, idProvider4, rootPresenter, contextProvider, (byte)20));
        // Reads translateComponent.bundleProvider directly instead of through a local. It needs
        // headerPresenter, scopeProvider, actionProvider, stateHolder and routeSwitch already set.
        this.routerPresenter = ProviderCache.cache(new DelegatingProvider(headerPresenter, scopeProvider, actionProvider, stateHolder, routeSwitch, translateComponent.bundleProvider, contextProvider, (byte)0));
        ValueProvider4 clipFilter = ProviderCache.cache(ClipUtils.clipFilter);
        ValueProvider4 dispatcherProvider23 = translateComponent.dispatcherProvider;
        // Caches the constant ClipUtils.clipFilter and pairs it with routerPresenter. The
        // resulting routerProvider goes into rootPipeline.
        this.routerProvider = ProviderCache.cache(new SwitchingProvider2(viewProvider, dispatcherProvider23, routerPresenter, clipFilter, (byte)15));
        ValueProvider4 idProvider5 = componentScope.idProvider;
        this.routerHolder = ProviderCache.cache(new ComponentProvider4(headerPresenter, actionProvider, eventsProvider, idProvider5, contextProvider, (byte)0));
        ProviderHolder2 uiHolder = translateComponent.uiHolder;
        ValueProvider4 taskProvider = translateComponent.taskProvider;
        ConfigHolder viewSpec = translateComponent.viewSpec;
        ValueProvider4 sessionStore = translateComponent.sessionStore;
        ConfigHolder workerProvider = translateComponent.workerProvider;
        ValueProvider4 authProvider = translateComponent.authProvider;
        ValueProvider4 cacheProvider = translateComponent.cacheProvider;
        // One uncached DelegatingProvider instance is shared. It is passed to providerBinding and
        // again directly to routeBinder, and sessionStore is likewise passed to both.
        DelegatingProvider delegatingProvider = new DelegatingProvider(uiHolder, taskProvider, viewSpec, sessionStore, workerProvider, authProvider, cacheProvider, (byte)2);
        ValueProvider4 tableProvider = translateComponent.tableProvider;
        // The five-argument ProviderBinding with a byte argument, built from the second group of
        // holders. It is used only by routeBinder; a four-argument form appears later for
        // progressPresenter.
        ProviderBinding providerBinding = new ProviderBinding(gesturesProvider, tableProvider, viewProvider, delegatingProvider, (byte)0);
        ConfigHolder formatSpec1 = translateComponent.formatSpec;
        ValueProvider4 idProvider6 = componentScope.idProvider;
        ValueProvider4 metricsProvider = translateComponent.metricsProvider;
        this.routeBinder = ProviderCache.cache(new ProviderVariant(providerBinding, formatSpec1, contextProvider, viewProvider, gesturesProvider, sessionStore, delegatingProvider, toolbarProvider, idProvider6, metricsProvider));
        ConfigHolder formatSpec2 = translateComponent.formatSpec;
        ComponentHolder weightSpec = translateComponent.weightSpec;
        this.routeHolder = new ProviderFactory6(formatSpec2, weightSpec, (byte)24);
        this.pendingProvider = ProviderCache.cache(new ProviderSwitch(gesturesProvider, (byte)8));
        ComponentHolder weightSpec2 = translateComponent.weightSpec;
        // pendingRef and pendingPresenter both take the same uncached routeHolder instance, and
        // pendingPresenter also takes pendingRef. pendingRef therefore has to be built first.
        ValueProvider4 pendingRef = ProviderCache.cache(new SwitchingProvider2(gesturesProvider, viewProvider, weightSpec2, routeHolder, (byte)18));
        this.pendingPresenter = ProviderCache.cache(new SwitchingProvider2(routeHolder, gesturesProvider, pendingProvider, pendingRef, (byte)17));
        ValueProvider4 eventProvider5 = componentScope.eventProvider;
        ValueProvider4 idProvider7 = componentScope.idProvider;
        this.stepProvider = ProviderCache.cache(new SwitchingProvider2(contextProvider, eventProvider5, layoutProvider, idProvider7, (byte)7));
        ValueProvider4 optionsProvider2 = translateComponent.optionsProvider;
        ValueProvider4 dispatcherProvider24 = translateComponent.dispatcherProvider;
        // gatewayDispatcher combines the view holder with the parent's options and dispatcher
        // providers. stepPresenter is its only consumer.
        ValueProvider4 gatewayDispatcher = ProviderCache.cache(new ProviderSwitch2(viewProvider, optionsProvider2, dispatcherProvider24, (byte)20));
        ValueProvider4 dispatcherProvider25 = translateComponent.dispatcherProvider;
        ValueProvider4 optionsProvider3 = translateComponent.optionsProvider;
        ComponentHolder weightSpec3 = translateComponent.weightSpec;
        ValueProvider4 authProvider2 = translateComponent.authProvider;
        this.stepPresenter = ProviderCache.cache(new ServiceFactory4(gatewayDispatcher, dispatcherProvider25, optionsProvider3, viewProvider, weightSpec3, authProvider2, (byte)8));
        // Names fields with this. and reads the scope's layoutLink inline. The result,
        // layoutSwitch, feeds only stepHolder.
        ValueProvider4 layoutSwitch = ProviderCache.cache(new SwitchingProvider2(this.scopeProvider, this.actionProvider, componentScope.layoutLink, this.contextProvider, (byte)3));
        this.stepHolder = ProviderCache.cache(new DependencyFactory2(translateComponent.dispatcherProvider, layoutSwitch, (byte)1));
        // Caches the constant ClipUtils.EMPTY once. The resulting emptyStepProvider is passed both
        // to the local record and to stepCollection, which also takes record.
        this.emptyStepProvider = ProviderCache.cache(ClipUtils.EMPTY);
        ValueProvider4 zoneProvider2 = translateComponent.zoneProvider;
        ValueProvider4 historyStore6 = translateComponent.historyStore;
        ValueProvider4 record = ProviderCache.cache(new ProviderSwitch2(zoneProvider2, emptyStepProvider, historyStore6, (byte)28));
        this.stepCollection = ProviderCache.cache(new SwitchingProvider2(record, emptyStepProvider, translateComponent.historyStore, translateComponent.extraProvider, (byte)25));
        // The adapter over stepCollection is not cached. It goes straight into the four-argument
        // ProviderBinding that becomes progressPresenter.
        ProviderAdapter stepAdapter = new ProviderAdapter(stepCollection, (byte)18);
        ValueProvider4 dispatcherProvider26 = translateComponent.dispatcherProvider;
        this.progressPresenter = ProviderCache.cache(new ProviderBinding(gesturesProvider, stepAdapter, navigatorProvider, dispatcherProvider26));
        this.progressProvider = ProviderCache.cache(new ComponentProvider4(gesturesProvider, componentScope.rootHolder, translateComponent.stateSource, translateComponent.optionsProvider, contextProvider, (byte)2));
        // progressHolder and completionHolder take identical inputs (gestures, root holder,
        // stateSource, metrics, options and context) and differ only by byte 9 versus 10. Each is
        // cached separately.
        this.progressHolder = ProviderCache.cache(new ServiceFactory4(gesturesProvider, componentScope.rootHolder, translateComponent.stateSource, translateComponent.metricsProvider, translateComponent.optionsProvider, contextProvider, (byte)9));
        ValueProvider4 profileProvider = ProviderCache.cache(new ProviderAdapter(translateComponent.bundleProvider, (byte)27));
        this.completionPresenter = ProviderCache.cache(new DelegatingProvider(gesturesProvider, componentScope.rootHolder, translateComponent.stateSource, profileProvider, translateComponent.optionsProvider, translateComponent.mapProvider, contextProvider, (byte)7));
        // The progress, completion and summary builders here share gesturesProvider, the scope
        // root holder, stateSource, optionsProvider and contextProvider. They vary in one extra
        // input and in the byte argument, for example dataProvider here.
        this.completionProvider = ProviderCache.cache(new ServiceFactory4(gesturesProvider, componentScope.rootHolder, translateComponent.stateSource, componentScope.dataProvider, translateComponent.optionsProvider, contextProvider, (byte)2));
        this.completionHolder = ProviderCache.cache(new ServiceFactory4(gesturesProvider, componentScope.rootHolder, translateComponent.stateSource, translateComponent.metricsProvider, translateComponent.optionsProvider, contextProvider, (byte)10));
        ComponentHolder rootHolder8 = componentScope.rootHolder;
        ValueProvider4 stateSource = translateComponent.stateSource;
        ValueProvider4 optionsProvider5 = translateComponent.optionsProvider;
        // summaryPresenter and summaryService reuse the same rootHolder8, stateSource and
        // optionsProvider5 locals. summaryService also takes mainPresenter.
        this.summaryPresenter = new ServiceFactory4(gesturesProvider, rootHolder8, stateSource, componentScope.callbackProvider, optionsProvider5, contextProvider, (byte)7);
        ValueProvider4 summaryService = ProviderCache.cache(new ServiceFactory4(gesturesProvider, rootHolder8, stateSource, optionsProvider5, mainPresenter, contextProvider, (byte)11));
        ValueProvider4 optionsProvider6 = translateComponent.optionsProvider;
        ValueProvider4 unitProvider = translateComponent.unitProvider;
        ServiceFactory4 summaryFactory = new ServiceFactory4(gesturesProvider, componentScope.rootHolder, translateComponent.stateSource, optionsProvider6, unitProvider, contextProvider, (byte)3);
        // Bundles the progress, completion and summary providers with parent display, dispatcher,
        // app context and host providers. unitProvider and optionsProvider6 go in both directly
        // and through summaryFactory.
        ScreenDependencies screenDependencies = new ScreenDependencies(translateComponent.displayHolder, progressProvider, progressHolder, completionPresenter, completionProvider, completionHolder, summaryPresenter, summaryService, summaryFactory, unitProvider, contextProvider, optionsProvider6, translateComponent.dispatcherProvider, translateComponent.appContext, translateComponent.hostProvider);
        // Must be the last of the router, step, toolbar, gateway, pending, list, grid, main and
        // banner builders because it takes all of them, together with screenDependencies.
        this.rootPipeline = ProviderCache.cache(new ConfigProviderSet(toolbarPresenter, scopeHolder, listPresenter, gatewayProvider, screenPresenter, gatewayPresenter, routerProvider, routerHolder, routeBinder, pendingPresenter, stepProvider, stepPresenter, footerPresenter, stepHolder, progressPresenter, screenDependencies, gridPresenter, mainPresenter, bannerProvider));
        // The inner ProviderSwitch over the view holder is cached and passed directly, with no
        // local. It is paired with the view holder again.
        this.viewportProvider = ProviderCache.cache(new ProviderFactory6(ProviderCache.cache(new ProviderSwitch(viewProvider, (byte)2)), viewProvider, (byte)16));
        this.viewportHolder = ProviderCache.cache(new ComponentProvider(viewProvider, (byte)20));
        // Reuses scopeProvider and actionProvider, both assigned earlier.
        this.offsetProvider = ProviderCache.cache(new ProviderFactory6(scopeProvider, actionProvider, (byte)21));
        this.titleProvider = ProviderCache.cache(new ProviderSwitch2(translateComponent.clockProvider, translateComponent.zoneProvider, translateComponent.historyStore, (byte)24));
        ValueProvider4 bundleProvider3 = translateComponent.bundleProvider;
        ValueProvider4 bundleComponent = ProviderCache.cache(new ComponentProvider(bundleProvider3, (byte)3));
        // Chain of title providers. titleProvider feeds titleHolder, which also takes the scope
        // flagProvider and a cached component over bundleProvider, and subtitleProvider then wraps
        // titleHolder.
        this.titleHolder = ProviderCache.cache(new ProviderSwitch2(titleProvider, componentScope.flagProvider, bundleComponent, (byte)25));
        ValueProvider4 configurationProvider = ProviderCache.cache(ConfigurationUtil.DEFAULT);
        // Caches the constant ConfigurationUtil.DEFAULT and wraps it in a ComponentProvider that
        // is cached again.
        this.titleFormatter = ProviderCache.cache(new ComponentProvider(configurationProvider, (byte)4));
        this.subtitleProvider = ProviderCache.cache(new ProviderWrapper(titleHolder, (byte)23));
        ProviderAdapter providerAdapter1 = new ProviderAdapter(gesturesProvider, (byte)5);
        ValueProvider4 gesturesAdapter = ProviderCache.cache(providerAdapter1);
        // Takes gesturesProvider twice: directly, and through the cached adapter gesturesAdapter
        // built from it.
        this.subtitleHolder = ProviderCache.cache(new DependencyFactory2(gesturesProvider, gesturesAdapter, (byte)22));
        this.badgeProvider = ProviderCache.cache(new ComponentProvider(viewProvider, (byte)6));
        // badgeProvider and badgeHolder are both ComponentProvider instances over the view holder,
        // with bytes 6 and 2, and each is cached on its own.
        this.badgeHolder = ProviderCache.cache(new ComponentProvider(viewProvider, (byte)2));
    }
}
