/*
 * Builds the app's dependency graph in one constructor pass from the translate app and the
 * dependency holders it is given, then exposes each binding as a public field that screens and
 * sub-graphs read by name. Most bindings are a factory object, picked by class and kind byte, over
 * bindings assigned before it and wrapped in CachingProviders.cached. After the wiring, most
 * remaining fields are extra names pointing at providers already built; a few products are built
 * directly in lambdas, and names with no product get providers that throw IllegalStateException
 * when asked. The getters at the end cast values of the settings store, analytics and lifecycle
 * binder bindings to the types callers need.
 */
package unnamed;

import unnamed.bindings.ValueProvider;
import kotlinx.coroutines.Dispatchers;

import ru.yandex.translate.core.TranslateApp;

public final class TranslateComponent implements TranslateScope, AppComponent {
    /**
     * A field initializer, so it runs before the constructor body and self already refers to this
     * component while the bindings are wired.
     */
    public final TranslateComponent self = this;
    /**
     * Kept as given; appInstance, contextInstance, analyticsProvider, uiHolder, the two offline
     * loaders and getPromoAnalytics all use this one app object.
     */
    public final TranslateApp translateApp;
    /**
     * Used whole by the three ComponentDependencyProvider kinds, and through its sourceProvider,
     * builderSwitchProvider and extraContextProvider members by taskProvider, viewSpec, formatSpec
     * and sessionState, which read those members during construction.
     */
    public final DependencyContainer componentDependencies;
    /**
     * Reached through ServiceDependencyProvider kinds 0 to 2, serviceDependenciesInstance and
     * weightSpec; this field keeps the same object.
     */
    public final TranslateComponents serviceDependencies;
    /**
     * Wrapped for the graph only by sharedDependenciesInstance.
     */
    public final ConfigHolder4 sharedDependencies;
    public final ExecutorFactory hostDependencies;
    /**
     * Each binding field is assigned once in the constructor, in an order where every factory
     * receives only providers assigned before it; Java rejects reading a blank final field before
     * its assignment, so moving a line above one of its inputs stops the class from compiling.
     * Most names end in the kind byte their factory is given, as pairKind14 is PairFactory kind 14
     * and quadKind27 is SwitchingProvider2 kind 27.
     */
    public final ValueProvider staticMain;
    public final ValueProvider switchKind27;
    /**
     * An InstanceProvider rather than a cached factory: it hands out the very app object passed to
     * the constructor.
     */
    public final InstanceProvider appInstance;
    public final ValueProvider simpleSwitchKind12;
    /**
     * k, linkedBinding, getPromoAnalytics and the lambdas behind mappedKind28, prefsStore,
     * userProvider and viewModelFactoryProvider all reach the analytics through this one provider.
     */
    public final ValueProvider translateAnalyticsProvider;
    public final ValueProvider sharedMain;
    public final ValueProvider switchKind14;
    public final ValueProvider commonMain;
    public final ValueProvider prefsStoreProvider;
    public final ValueProvider pairKind14;
    public final ValueProvider derivedKind0;
    public final ValueProvider tripleKind5;
    public final ValueProvider switchKind21;
    public final ValueProvider tripleKind3;
    public final ValueProvider mappedKind1;
    public final ValueProvider globalMain;
    public final ValueProvider presetMain;
    public final ValueProvider sextKind19;
    public final ValueProvider pairKind20;
    public final ValueProvider pairKind13;
    public final ValueProvider mappedKind0;
    public final ValueProvider quintKind9;
    public final ValueProvider mappedKind15;
    public final ValueProvider tripleKind9;
    public final ValueProvider pairKind10;
    public final ValueProvider configuredKind5;
    public final ValueProvider staticExtra;
    /**
     * Not cached, and created without a target: the constructor gives it one only after quadKind27
     * exists, while quadKind26 already holds it, which lets three bindings refer to one another.
     */
    public final DelegateProvider delegateProvider;
    public final ValueProvider tripleKind20;
    public final ValueProvider globalExtra;
    public final ValueProvider quadKind27;
    public final ValueProvider derivedKind6;
    public final ValueProvider derivedKind26;
    /**
     * The External-, Component- and ServiceDependencyProvider fields are made with new and never
     * wrapped in CachingProviders.cached; each pairs one raw holder from the constructor with a
     * kind byte, so kinds 0 to 3 over externalDependencies are four separate providers.
     */
    public final ExternalDependencyProvider externalDependencyKind0;
    public final ValueProvider pairKind25;
    public final ValueProvider sextKind23;
    public final ValueProvider commonExtra;
    public final ValueProvider staticSpare;
    public final ValueProvider defaultExtra;
    public final ValueProvider builtinMain;
    public final ValueProvider switchKind18;
    public final ValueProvider tripleKind2;
    public final ValueProvider quintKind8;
    public final ValueProvider tripleKind1;
    public final ValueProvider sextKind20;
    public final ValueProvider standardExtra;
    public final ValueProvider sharedExtra;
    public final ValueProvider mappedKind7;
    public final ValueProvider adaptedKind23;
    public final ValueProvider adaptedKind26;
    public final ValueProvider tripleSwitchKind16;
    public final ValueProvider pairBindingKind2;
    public final ValueProvider standardSpare;
    public final ValueProvider defaultSpare;
    public final ValueProvider quadKind10;
    public final ValueProvider adaptedKind19;
    public final ValueProvider adaptedKind18;
    public final ValueProvider quadKind9;
    public final ValueProvider derivedKind12;
    public final ValueProvider quintKind10;
    public final ValueProvider tripleKind13;
    public final ValueProvider tripleKind12;
    public final ValueProvider pairKind23;
    public final ValueProvider quadKind24;
    public final ValueProvider derivedKind8;
    public final ValueProvider octKind4;
    public final ValueProvider mappedKind27;
    public final ValueProvider nonetKind2;
    public final ValueProvider octKind3;
    public final ValueProvider mappedKind6;
    public final ValueProvider switchKind28;
    public final ValueProvider switchKind25;
    public final ValueProvider mappedKind2;
    public final ValueProvider switchKind26;
    public final ValueProvider mappedKind10;
    public final ValueProvider basicMain;
    public final ValueProvider mappedKind19;
    public final ValueProvider pairKind19;
    public final ValueProvider quadKind21;
    public final ValueProvider pairKind21;
    public final ValueProvider tripleKind8;
    public final ValueProvider tripleSwitchKind13;
    public final ValueProvider mappedKind21;
    public final ValueProvider builtinExtra;
    public final ValueProvider quintKind15;
    public final ValueProvider mappedKind11;
    public final ValueProvider pairKind12;
    public final ValueProvider builtinSpare;
    public final ValueProvider adaptedKind25;
    public final ValueProvider mappedKind20;
    public final ValueProvider mappedKind12;
    public final ValueProvider plainInstance;
    public final ValueProvider derivedKind3;
    public final ValueProvider mappedKind18;
    public final ValueProvider equalityMain;
    public final ValueProvider appInstanceBinding;
    public final ValueProvider mappedAppInstanceBinding;
    public final ValueProvider pairSwitchKind5;
    public final ValueProvider heldKind11;
    public final ValueProvider heldKind13;
    public final ValueProvider pairSwitchKind0;
    public final ValueProvider heldKind10;
    public final ValueProvider heldKind9;
    public final ValueProvider basicExtra;
    public final ValueProvider heldKind12;
    public final ValueProvider pairSwitchKind7;
    public final ValueProvider commonSpare;
    public final ValueProvider pairSwitchKind6;
    public final ValueProvider derivedKind4;
    public final ValueProvider switchKind22;
    public final ValueProvider tripleKind11;
    public final ValueProvider mappedKind29;
    public final ValueProvider mappedKind28;
    public final ValueProvider quadKind22;
    public final ValueProvider mappedKind8;
    public final ValueProvider mappedKind14;
    public final ValueProvider mappedKind13;
    public final ValueProvider tripleKind4;
    public final ValueProvider pairKind16;
    public final ValueProvider pairKind17;
    public final ValueProvider heldKind14;
    public final ValueProvider heldKind16;
    public final ValueProvider constantMain;
    public final ValueProvider quadKind2;
    public final ValueProvider tripleSwitchKind6;
    public final ValueProvider pairKind24;
    public final ValueProvider tripleKind15;
    public final ValueProvider derivedKind15;
    public final ValueProvider quintKind13;
    public final ValueProvider septKind5;
    public final ValueProvider septKind6;
    public final ValueProvider mappedKind16;
    public final ValueProvider mappedKind4;
    public final ValueProvider mappedKind5;
    public final ValueProvider dozenKind1;
    public final ValueProvider mappedKind3;
    public final ValueProvider mappedKind24;
    public final ValueProvider switchKind15;
    public final ValueProvider tripleSwitchKind29;
    public final ValueProvider tripleKind0;
    public final ValueProvider mappedKind23;
    public final ValueProvider derivedKind13;
    public final ValueProvider sextKind0;
    /**
     * Made by TypedProvider.forPrefs over the settings store and left unwrapped; quadBindingKind1
     * and tripleSwitchKind21 take it.
     */
    public final TypedProvider typedPrefsProvider;
    public final ValueProvider quadBindingKind1;
    public final ValueProvider heldKind15;
    public final ComponentDependencyProvider componentDependencyKind2;
    public final ValueProvider pairKind26;
    public final ValueProvider sextKind6;
    public final ValueProvider tripleKind14;
    public final ValueProvider septKind8;
    public final ValueProvider derivedKind14;
    public final ValueProvider derivedKind9;
    public final ValueProvider moduleBoundKind13;
    public final ValueProvider tripleSwitchKind21;
    public final ValueProvider pairSwitchKind2;
    public final ValueProvider quadKind8;
    public final ValueProvider bundleProvider;
    public final ValueProvider adaptedKind8;
    public final ValueProvider tripleKind10;
    public final ValueProvider adaptedKind27;
    public final ValueProvider sextKind4;
    public final ServiceDependencyProvider serviceDependencyKind1;
    public final ValueProvider quintBinding;
    public final ValueProvider lifecycleBinderProvider;
    public final ValueProvider tripleSwitchKind0;
    public final ValueProvider thirteenKind2;
    public final ValueProvider quintKind12;
    public final ValueProvider pairSwitchKind1;
    public final ValueProvider sextKind1;
    public final ValueProvider configuredKind10;
    public final ValueProvider sextKind21;
    public final ValueProvider mappedKind25;
    public final ValueProvider globalSpare;
    public final ValueProvider staticReserve;
    public final ValueProvider derivedKind11;
    public final ValueProvider constantExtra;
    public final ValueProvider derivedKind10;
    public final ValueProvider mappedKind26;
    public final ValueProvider configuredKind16;
    public final ValueProvider switchKind16;
    public final ComponentDependencyProvider componentDependencyKind1;
    public final ServiceDependencyProvider serviceDependencyKind0;
    public final ValueProvider constantSpare;
    public final ValueProvider heldKind25;
    public final ValueProvider heldKind26;
    public final ValueProvider switchKind20;
    public final ExternalDependencyProvider externalDependencyKind2;
    public final ExternalDependencyProvider externalDependencyKind3;
    public final InstanceProvider externalDependenciesInstance;
    public final ValueProvider pairKind15;
    public final ExternalDependencyProvider externalDependencyKind1;
    public final ValueProvider switchKind23;
    public final ValueProvider pairKind11;
    public final ValueProvider constantAux;
    public final ServiceDependencyProvider serviceDependencyKind2;
    public final WrappedFactory wrappedKind1;
    public final ComponentDependencyProvider componentDependencyKind0;
    public final InstanceProvider serviceDependenciesInstance;
    public final ValueProvider derivedKind17;
    public final InstanceProvider sharedDependenciesInstance;
    public final ValueProvider presetSpare;
    /**
     * LinkedBinding.create over the analytics, the app and lifecycleBinderProvider, the same
     * lifecycle binder that getPromoAnalytics reads on each call.
     */
    public final LinkedBinding linkedBinding;
    public final ValueProvider fixedInstance;

    // The bindings that the screens read by name. Most are the bindings above under the name the
    // readers use; the rest are built here from their class's constructor.
    public final ValueProvider4 activityHolder;
    public final ValueProvider4 preferences;
    public final ValueProvider4 preferencesProvider;
    public final ValueProvider4 appPreferencesProvider;
    public final ValueProvider4 authViewModel;
    public final ValueProvider4 authViewModelProvider;
    public final ValueProvider4 configLoader;
    public final ValueProvider4 configLoaderProvider;
    public final ValueProvider4 lazyValueSource;
    public final ValueProvider4 ioDispatcher;
    public final ValueProvider4 mainDispatcher;
    /** The dispatcher the collection detail screen hands its success dialog with the collection creator. */
    public final ValueProvider4 settings;
    public final ValueProvider4 dispatcherProvider;
    public final ValueProvider4 stateHolders;
    public final ValueProvider4 observerRegistry;
    public final ValueProvider4 observerRegistryProvider;
    public final ValueProvider4 collectionCreator;
    public final ValueProvider4 collectionCreatorProvider;
    public final ValueProvider4 metricsProvider;
    public final ValueProvider4 syncManager;
    public final ValueProvider4 syncManagerProvider;
    public final ValueProvider4 modelHolderProvider;
    /** What the language sheet (BottomSheetFragment) builds its view model from. */
    public final unnamed.bindings.ValueProvider viewModelFactoryProvider;
    public final ValueProvider4 experimentFlagsProvider;
    public final ValueProvider4 tokenHolderProvider;
    public final ValueProvider4 flowHolderProvider;
    public final ValueProvider4 labeledProvider;
    public final ValueProvider4 repositoryHolderProvider;
    public final ValueProvider4 viewHolderFactoryProvider;
    public final ValueProvider4 translateControllerProvider;
    public final ValueProvider4 activityHolderProvider;
    public final ValueProvider4 labelProvider;
    public final ValueProvider4 uuidProvider;
    public final ValueProvider4 settingsProvider;
    public final ValueProvider4 screenHolderProvider;
    public final ValueProvider4 eventDispatchObserverProvider;
    public final ValueProvider4 modelSourceProvider;
    public final ValueProvider4 fontSetProvider;
    public final ValueProvider4 sourceProvider;
    public final ValueProvider4 dataSourceHolder;
    public final ValueProvider4 widgetTracker;
    public final ValueProvider4 translateManager;
    public final ValueProvider4 appPreferences;
    public final ValueProvider4 collectionsInteractor;
    public final ValueProvider4 coroutineScopeOwnerProvider;
    public final ValueProvider4 appContext;
    public final ValueProvider4 cacheProvider;
    public final ValueProvider4 cameraAnalyticsProvider;
    public final ValueProvider4 clockProvider;
    public final ValueProvider4 connectionProvider;
    public final ValueProvider4 historyStore;
    public final ValueProvider4 navigationStateProvider;
    public final ValueProvider4 networkProvider;
    public final ValueProvider4 optionsProvider;
    public final ValueProvider4 pathProvider;
    public final ValueProvider4 reporterSourceProvider;
    public final ValueProvider4 resourcesProvider;
    public final ValueProvider4 viewHolder;
    public final ValueProvider4 zoneProvider;
    public final ValueProvider4 prefsHolderProvider;
    public final ValueProvider4 networkTypeProvider;
    public final ValueProvider4 translateAppLogger;
    public final ValueProvider4 searchViewModelProvider;
    public final ValueProvider4 pageProvider;
    public final ValueProvider4 observerProvider;
    public final ValueProvider4 offlineProviderProvider;
    /**
     * Read only by RealtimeOcrView.initViews through the camera view's ComponentGraph, which
     * requires one: the OCR images' format (OcrImageFormat; GUESS, see there).
     */
    public final ValueProvider4 formatProviderProvider = () -> OcrImageFormat.INSTANCE;
    /**
     * The photo screen's start-up recognizer, a new one for each screen (PhotoRecognizeActivity
     * releases it once used). GUESS: the graph's binding is not in the tree; see StartupPhotoRecognizer.
     */
    public final ValueProvider4 recognizerProvider = () -> new StartupPhotoRecognizer(kotlinx.coroutines.Dispatchers.getIO());
    public final ValueProvider4 providerHolderProvider;
    public final ValueProvider4 localizedStrings;
    public final ValueProvider4 localizedStringResolverProvider;
    public final ValueProvider4 lifecycleHookManager;
    public final ValueProvider4 lifecycleObserver;
    public final ValueProvider4 cardStore;
    public final ValueProvider4 clipboardController;
    public final ValueProvider4 scopedLifecycleProvider;
    public final ValueProvider4 speechProvider;
    public final ValueProvider4 scopedLifecycle;
    /**
     * The one field built with qw7.a; it takes translateApp directly rather than appInstance.
     */
    public final qw7 contextInstance;
    public final ValueProvider4 cookieProvider;
    public final ValueProvider4 scopeOwnerProvider;
    public final ValueProvider4 sessionStore;
    public final ComponentHolder keyHolder;
    public final ComponentHolder weightSpec;
    // ScreenComponent2's names (the types it gives them, and the product its readers' casts fix).
    public final ComponentHolder analyticsProvider;
    public final ValueProvider4 prefsStore;
    public final ValueProvider4 userProvider;
    public final ValueProvider4 loggerProvider;
    public final unnamed.translategraph.ProviderHolder2 uiHolder;
    public final ValueProvider4 taskProvider;
    public final unnamed.translategraph.ConfigHolder viewSpec;
    public final unnamed.translategraph.ConfigHolder workerProvider;
    public final ValueProvider4 authProvider;
    public final unnamed.translategraph.ConfigHolder formatSpec;
    public final ValueProvider4 sessionState;
    public final ValueProvider4 errorHandlerProvider;
    public final ValueProvider4 retryProvider;
    public final ValueProvider4 viewStore;
    public final ValueProvider4 routeStore;
    public final ValueProvider4 windowProvider;
    public final ValueProvider4 eventLog;
    public final ValueProvider4 tokenProvider;
    public final ValueProvider4 keyProvider;
    public final ValueProvider4 uriProvider;
    public final ValueProvider4 queueProvider;
    public final ValueProvider4 accountProvider;
    public final ValueProvider4 modelProvider;
    public final ValueProvider4 yieldProvider;
    public final ValueProvider4 extraProvider;
    public final ValueProvider4 stateSource;
    public final ValueProvider4 mapProvider;
    public final ValueProvider4 timerProvider;
    /**
     * themeSpec, styleSpec and sizeSpec, like the three ConfigHolder fields, are method references
     * to another provider's get, so each call forwards to it; all three specs forward to a
     * throwing noBinding provider.
     */
    public final SpecProvider themeSpec;
    public final SpecProvider styleSpec;
    public final SpecProvider sizeSpec;
    public final ValueProvider4 localeProvider;
    public final ValueProvider4 languageProvider;
    public final ValueProvider4 deviceProvider;
    public final ValueProvider4 flagsProvider;
    public final ValueProvider4 backgroundProvider;
    public final ValueProvider4 tableProvider;
    public final ValueProvider4 unitProvider;
    public final ValueProvider4 displayHolder;
    public final ValueProvider4 hostProvider;
    // ComponentGraph2's names.
    public final ValueProvider4 historyEventReporterProvider;
    public final ValueProvider4 uiConfigProvider;
    public final ValueProvider4 navigationStoreProvider;
    public final ValueProvider4 sessionHolderProvider;
    public final ValueProvider4 reviewStorageProvider;
    public final ValueProvider4 rendererSourceProvider;
    public final ValueProvider4 configProvider;
    public final ValueProvider4 trackerHolderProvider;
    public final ValueProvider4 stateStoreProvider;
    public final ValueProvider4 stateSourceProvider;
    public final ValueProvider4 presenterConfigProvider;
    public final ValueProvider4 presenterStateProvider;
    public final ValueProvider4 screenModule;
    public final ValueProvider4 screenOptionsProvider;
    public final ValueProvider4 screenStateProvider;
    public final ValueProvider4 screenEventsProvider;
    public final ValueProvider4 screenResultsProvider;
    public final ValueProvider4 screenHelper;
    // The offline package service's loaders.
    public final ValueProvider4 fileLoaderProvider;
    public final ValueProvider4 componentLoaderProvider;
    // The content graph's shared preferences (SharedPreferencesBinding, LottieAssetLoader.buildComponent).
    public final ValueProvider4 sharedPreferencesProvider;
    // The R8 names that ServiceProvider (the OCR view graph's app bindings) reads: the names R8 gave
    // this class's fields in their declaration order above (a = self, j = simpleSwitchKind12, ...).
    public final ValueProvider4 j, k, R, S, Y, t0, H0, I0, L0, M0, U0;
    // ComponentProvider3's names for the dictionary result adapter's parts built above.
    public final ValueProvider4 dataSourceFactoryProvider, emptyBinderProvider, extraBinderProvider, fontHolderProvider, headerBinderProvider;

    /**
     * featureModule and externalDependencies are not stored: featureModule reaches the graph only
     * through moduleBoundKind13, tripleSwitchKind22 and tripleSwitchKind21, and
     * externalDependencies through the four ExternalDependencyProvider kinds,
     * externalDependenciesInstance and keyHolder. Because members of componentDependencies are
     * read during construction, a null componentDependencies throws NullPointerException before
     * the component exists.
     */
    public TranslateComponent(ProviderBuilder featureModule, DependencyContainer componentDependencies, TranslateComponents serviceDependencies, RequestFactory externalDependencies, ExecutorFactory hostDependencies, ConfigHolder4 sharedDependencies, TranslateApp translateApp) {
        this.translateApp = translateApp;
        this.componentDependencies = componentDependencies;
        this.serviceDependencies = serviceDependencies;
        this.sharedDependencies = sharedDependencies;
        this.hostDependencies = hostDependencies;
        // staticMain comes first because switchKind27, derivedKind6, switchKind26 and the
        // delegate's PairSwitchFactory kind 13 take it; observerRegistry, observerRegistryProvider
        // and collectionsInteractor name it directly.
        staticMain = CachingProviders.cached(StaticFactories.MAIN);
        switchKind27 = CachingProviders.cached(new SwitchFactory(staticMain, (byte) 27));
        // appInstance is the sole input of many Switch, Mapped, Adapted and Derived kinds, such as
        // switchKind14, mappedKind7 and adaptedKind23, so each of those is a product of the app
        // alone.
        appInstance = InstanceProvider.of(translateApp);
        simpleSwitchKind12 = CachingProviders.cached(new SimpleSwitchFactory(appInstance, (byte) 12));
        // getPromoAnalytics casts this provider's value to TranslateAnalytics. Whatever
        // this builds is one: the analytics over the id provider, its implicit location set (DerivedFactory). Chain:
        // translateApp, then simpleSwitchKind12, then this provider.
        translateAnalyticsProvider = CachingProviders.cached(new DerivedFactory(simpleSwitchKind12, (byte) 1));
        sharedMain = CachingProviders.cached(SharedFactories.MAIN);
        // switchKind14 and switchKind21 both take only the app; the kind byte alone makes them
        // different bindings.
        switchKind14 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 14));
        commonMain = CachingProviders.cached(CommonFactories.MAIN);
        // The settings store: PairFactory kind 8 over switchKind14 and commonMain, so
        // getPrefsStore resolves translateApp, then switchKind14, then this pair. getPrefsStore,
        // getAccount, getToolbarGlobal and the activityHolder, activityHolderProvider and
        // dispatcherProvider names all read this provider, so its value has to pass both the
        // PrefsStore and the ActivityHolder casts in those getters.
        prefsStoreProvider = CachingProviders.cached(new PairFactory(switchKind14, commonMain, (byte) 8));
        // pairKind14 takes the app and the settings store, and tripleKind5 and pairSwitchKind6
        // take it in turn.
        pairKind14 = CachingProviders.cached(new PairFactory(appInstance, prefsStoreProvider, (byte) 14));
        derivedKind0 = CachingProviders.cached(new DerivedFactory(sharedMain, (byte) 0));
        // tripleKind5, over the app, pairKind14 and derivedKind0, is also repositoryHolderProvider
        // and zoneProvider; fileLoaderProvider casts its value to RepositoryHolder.
        tripleKind5 = CachingProviders.cached(new TripleFactory(appInstance, pairKind14, derivedKind0, (byte) 5));
        switchKind21 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 21));
        // tripleKind3 is the value behind preferences, preferencesProvider, appPreferencesProvider
        // and appPreferences; reviewStorageProvider casts it to AppSettings2 to reach its prefs,
        // so the four names and the review storage all rest on this one binding.
        tripleKind3 = CachingProviders.cached(new TripleFactory(appInstance, prefsStoreProvider, switchKind21, (byte) 3));
        mappedKind1 = CachingProviders.cached(new MappedFactory(tripleKind3, (byte) 1));
        globalMain = CachingProviders.cached(GlobalFactories.MAIN);
        presetMain = CachingProviders.cached(PresetFactories.MAIN);
        // Locals such as switchKind29 have no field: they live on only inside the factories that
        // take them, here sextKind19.
        ValueProvider4 switchKind29 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 29));
        // sextKind19 is configLoader and configLoaderProvider, and a frequent input further on:
        // pairKind20, tripleKind13, pairKind23, quadKind24, octKind4, septKind6, heldKind14,
        // dozenKind1 and thirteenKind2 are among those that take it.
        sextKind19 = CachingProviders.cached(new SextFactory(appInstance, tripleKind5, mappedKind1, globalMain, presetMain, switchKind29, (byte) 19));
        pairKind20 = CachingProviders.cached(new PairFactory(sextKind19, tripleKind3, (byte) 20));
        pairKind13 = CachingProviders.cached(new PairFactory(prefsStoreProvider, pairKind20, (byte) 13));
        mappedKind0 = CachingProviders.cached(new MappedFactory(appInstance, (byte) 0));
        // quintKind9 depends on pairKind20 both directly and through pairKind13; it is
        // viewHolderFactoryProvider and connectionProvider, and mappedKind15 maps it for
        // tripleKind9.
        quintKind9 = CachingProviders.cached(new QuintFactory(appInstance, pairKind20, tripleKind3, pairKind13, mappedKind0, (byte) 9));
        mappedKind15 = CachingProviders.cached(new MappedFactory(quintKind9, (byte) 15));
        // tripleKind9, over the analytics, sharedMain and mappedKind15, is tokenHolderProvider,
        // cameraAnalyticsProvider and translateAppLogger, and feeds pairKind10, tripleKind1,
        // switchKind28, mappedKind10, mappedKind12, quadKind21, tripleKind6, pairKind17 and
        // tripleKind10.
        tripleKind9 = CachingProviders.cached(new TripleFactory(translateAnalyticsProvider, sharedMain, mappedKind15, (byte) 9));
        pairKind10 = CachingProviders.cached(new PairFactory(switchKind27, tripleKind9, (byte) 10));
        ValueProvider4 presetExtra = CachingProviders.cached(PresetFactories.EXTRA);
        // configuredKind5 sits on a local presetExtra binding; quadKind26 takes it, and
        // localizedStrings and localizedStringResolverProvider name it.
        configuredKind5 = CachingProviders.cached(new ConfiguredFactory(presetExtra, (byte) 5));
        staticExtra = CachingProviders.cached(StaticFactories.EXTRA);
        // Must exist before quadKind26 is built, because that binding is handed this still-empty
        // delegate.
        delegateProvider = new DelegateProvider();
        tripleKind20 = CachingProviders.cached(new TripleFactory(translateAnalyticsProvider, appInstance, staticExtra, (byte) 20));
        globalExtra = CachingProviders.cached(GlobalFactories.EXTRA);
        // The loop: quadKind26 holds delegateProvider, quadKind27 holds quadKind26, and the
        // delegate set after them is PairSwitchFactory kind 13 over staticMain and quadKind27, so
        // following the inputs from quadKind27 comes back to quadKind27.
        ValueProvider4 quadKind26 = CachingProviders.cached(new SwitchingProvider2(delegateProvider, configuredKind5, tripleKind20, globalExtra, (byte) 26));
        quadKind27 = CachingProviders.cached(new SwitchingProvider2(appInstance, staticExtra, quadKind26, globalExtra, (byte) 27));
        // Closes the dependency cycle through the delegate created above
        DelegateProvider.setDelegate(delegateProvider, CachingProviders.cached(new PairSwitchFactory(staticMain, quadKind27, (byte) 13)));
        derivedKind6 = CachingProviders.cached(new DerivedFactory(staticMain, (byte) 6));
        derivedKind26 = CachingProviders.cached(new DerivedFactory(appInstance, (byte) 26));
        // Kind 0 of the external holder enters the wiring here: sextKind23 takes it, pairKind26
        // takes sextKind23, and septKind8 takes pairKind26.
        externalDependencyKind0 = new ExternalDependencyProvider(externalDependencies, (byte) 0);
        pairKind25 = CachingProviders.cached(new PairFactory(appInstance, staticExtra, (byte) 25));
        ValueProvider4 defaultMain = CachingProviders.cached(DefaultFactories.MAIN);
        sextKind23 = CachingProviders.cached(new SextFactory(externalDependencyKind0, pairKind25, defaultMain, tripleKind20, globalExtra, staticExtra, (byte) 23));
        commonExtra = CachingProviders.cached(CommonFactories.EXTRA);
        staticSpare = CachingProviders.cached(StaticFactories.SPARE);
        defaultExtra = CachingProviders.cached(DefaultFactories.EXTRA);
        CachingProviders.cached(StaticFactories.AUX);
        builtinMain = CachingProviders.cached(BuiltinFactories.MAIN);
        ValueProvider4 switchKind17 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 17));
        switchKind18 = CachingProviders.cached(new SwitchFactory(switchKind17, (byte) 18));
        ValueProvider4 standardMain = CachingProviders.cached(StandardFactories.MAIN);
        // tripleKind2 pairs the app with simpleSwitchKind12, the input the analytics are derived
        // from, plus a local standardMain; quintKind8 is its only reader.
        tripleKind2 = CachingProviders.cached(new TripleFactory(appInstance, simpleSwitchKind12, standardMain, (byte) 2));
        ValueProvider4 switchKind19 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 19));
        quintKind8 = CachingProviders.cached(new QuintFactory(prefsStoreProvider, builtinMain, switchKind18, tripleKind2, switchKind19, (byte) 8));
        // tripleKind1 joins quintKind8, the settings store and tripleKind9; sextKind20, the three
        // OctFactory bindings, nonetKind2 and both early SeptFactory kinds take it, so a change to
        // it reaches dozenKind1 and thirteenKind2 along several paths.
        tripleKind1 = CachingProviders.cached(new TripleFactory(quintKind8, prefsStoreProvider, tripleKind9, (byte) 1));
        sextKind20 = CachingProviders.cached(new SextFactory(tripleKind5, presetMain, staticSpare, commonExtra, tripleKind1, sextKind19, (byte) 20));
        standardExtra = CachingProviders.cached(StandardFactories.EXTRA);
        sharedExtra = CachingProviders.cached(SharedFactories.EXTRA);
        mappedKind7 = CachingProviders.cached(new MappedFactory(appInstance, (byte) 7));
        adaptedKind23 = CachingProviders.cached(new AdaptedFactory(appInstance, (byte) 23));
        adaptedKind26 = CachingProviders.cached(new AdaptedFactory(translateAnalyticsProvider, (byte) 26));
        tripleSwitchKind16 = CachingProviders.cached(new TripleSwitchFactory(appInstance, adaptedKind23, adaptedKind26, (byte) 16));
        ValueProvider4 adaptedKind24 = CachingProviders.cached(new AdaptedFactory(appInstance, (byte) 24));
        // Built with new and not cached, unlike its neighbours; only pairBindingKind2 receives it,
        // so its six inputs are reached through that binding alone.
        SextFactory sextKind5 = new SextFactory(appInstance, globalExtra, staticExtra, tripleSwitchKind16, adaptedKind24, tripleKind3, (byte) 5);
        pairBindingKind2 = CachingProviders.cached(new PairBindingFactory(prefsStoreProvider, sextKind5, (byte) 2));
        standardSpare = CachingProviders.cached(StandardFactories.SPARE);
        defaultSpare = CachingProviders.cached(DefaultFactories.SPARE);
        ValueProvider4 adaptedKind28 = CachingProviders.cached(new AdaptedFactory(appInstance, (byte) 28));
        quadKind10 = CachingProviders.cached(new SwitchingProvider2(globalExtra, defaultSpare, staticExtra, adaptedKind28, (byte) 10));
        // adaptedKind19 and adaptedKind18 differ in both input and kind: one sits on sharedMain,
        // the other on the analytics; quadKind9 takes both, and quadKind8 takes adaptedKind18
        // again.
        adaptedKind19 = CachingProviders.cached(new AdaptedFactory(sharedMain, (byte) 19));
        adaptedKind18 = CachingProviders.cached(new AdaptedFactory(translateAnalyticsProvider, (byte) 18));
        // quadKind9 is the binding behind flowHolderProvider, networkTypeProvider and
        // cookieProvider; quintKind10, quadKind8, quintKind13 and sextKind21 take it as an input.
        quadKind9 = CachingProviders.cached(new SwitchingProvider2(appInstance, adaptedKind19, adaptedKind18, prefsStoreProvider, (byte) 9));
        derivedKind12 = CachingProviders.cached(new DerivedFactory(sharedMain, (byte) 12));
        quintKind10 = CachingProviders.cached(new QuintFactory(appInstance, quadKind9, tripleKind5, tripleKind1, derivedKind12, (byte) 10));
        tripleKind13 = CachingProviders.cached(new TripleFactory(appInstance, sextKind19, derivedKind12, (byte) 13));
        // tripleKind12 takes quintKind10 and tripleKind13, and both of those take the app and
        // derivedKind12, so the app and sharedMain reach it by more than one path.
        tripleKind12 = CachingProviders.cached(new TripleFactory(appInstance, quintKind10, tripleKind13, (byte) 12));
        pairKind23 = CachingProviders.cached(new PairFactory(sextKind19, tripleKind12, (byte) 23));
        // quadKind24 is mapped by derivedKind8, which each OctFactory binding, nonetKind2,
        // septKind5, septKind6 and quintKind15 take.
        quadKind24 = CachingProviders.cached(new SwitchingProvider2(appInstance, prefsStoreProvider, sextKind19, pairKind23, (byte) 24));
        derivedKind8 = CachingProviders.cached(new DerivedFactory(quadKind24, (byte) 8));
        ValueProvider4 derivedKind2 = CachingProviders.cached(new DerivedFactory(sextKind19, (byte) 2));
        octKind4 = CachingProviders.cached(new OctFactory(derivedKind8, tripleKind5, presetMain, staticSpare, commonExtra, tripleKind1, sextKind19, derivedKind2, (byte) 4));
        mappedKind27 = CachingProviders.cached(new MappedFactory(commonExtra, (byte) 27));
        // nonetKind2, octKind3 and octKind2 take the same eight inputs in the same order, and
        // nonetKind2 adds the settings store last; only class and kind byte tell the three apart.
        nonetKind2 = CachingProviders.cached(new NonetFactory(presetMain, staticSpare, tripleKind1, derivedKind8, pairKind13, derivedKind0, mappedKind27, tripleKind5, prefsStoreProvider, (byte) 2));
        octKind3 = CachingProviders.cached(new OctFactory(presetMain, staticSpare, tripleKind1, derivedKind8, pairKind13, derivedKind0, mappedKind27, tripleKind5, (byte) 3));
        mappedKind6 = CachingProviders.cached(new MappedFactory(appInstance, (byte) 6));
        switchKind28 = CachingProviders.cached(new SwitchFactory(tripleKind9, (byte) 28));
        switchKind25 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 25));
        mappedKind2 = CachingProviders.cached(new MappedFactory(translateAnalyticsProvider, (byte) 2));
        switchKind26 = CachingProviders.cached(new SwitchFactory(staticMain, (byte) 26));
        mappedKind10 = CachingProviders.cached(new MappedFactory(tripleKind9, (byte) 10));
        basicMain = CachingProviders.cached(BasicFactories.MAIN);
        mappedKind19 = CachingProviders.cached(new MappedFactory(mappedKind7, (byte) 19));
        pairKind19 = CachingProviders.cached(new PairFactory(appInstance, simpleSwitchKind12, (byte) 19));
        // quadKind21, over the settings store, the app, tripleKind9 and pairKind19, feeds
        // tripleKind8 and is named three more times, as scopedLifecycleProvider, speechProvider
        // and scopedLifecycle.
        quadKind21 = CachingProviders.cached(new SwitchingProvider2(prefsStoreProvider, appInstance, tripleKind9, pairKind19, (byte) 21));
        // pairKind21, over tripleKind3 and quintKind10, is the value behind settingsProvider,
        // screenHolderProvider, resourcesProvider and H0, and tripleKind8, sextKind4 and
        // sextKind21 take it.
        pairKind21 = CachingProviders.cached(new PairFactory(tripleKind3, quintKind10, (byte) 21));
        tripleKind8 = CachingProviders.cached(new TripleFactory(prefsStoreProvider, quadKind21, pairKind21, (byte) 8));
        ValueProvider4 adaptedKind9 = CachingProviders.cached(new AdaptedFactory(sextKind19, (byte) 9));
        // tripleSwitchKind13 is modelHolderProvider and historyStore and an input of quintBinding;
        // viewModelFactoryProvider casts its value to ModelHolder3 when its lambda runs.
        tripleSwitchKind13 = CachingProviders.cached(new TripleSwitchFactory(tripleKind3, quintKind9, adaptedKind9, (byte) 13));
        mappedKind21 = CachingProviders.cached(new MappedFactory(mappedKind7, (byte) 21));
        builtinExtra = CachingProviders.cached(BuiltinFactories.EXTRA);
        // quintKind15 is offlineProviderProvider and M0, and derivedKind9, derivedKind15,
        // quintKind12, quintKind13, quintKind14, sextKind21, dozenKind1 and thirteenKind2 all take
        // it.
        quintKind15 = CachingProviders.cached(new QuintFactory(appInstance, derivedKind8, tripleKind12, quadKind24, pairKind23, (byte) 15));
        ValueProvider4 switchKind24 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 24));
        mappedKind11 = CachingProviders.cached(new MappedFactory(switchKind24, (byte) 11));
        ValueProvider4 mappedKind17 = CachingProviders.cached(new MappedFactory(appInstance, (byte) 17));
        // tripleKind6 is a local again: only pairKind12 holds it, beside mappedKind11 over
        // switchKind24.
        ValueProvider4 tripleKind6 = CachingProviders.cached(new TripleFactory(mappedKind17, prefsStoreProvider, tripleKind9, (byte) 6));
        pairKind12 = CachingProviders.cached(new PairFactory(mappedKind11, tripleKind6, (byte) 12));
        builtinSpare = CachingProviders.cached(BuiltinFactories.SPARE);
        adaptedKind25 = CachingProviders.cached(new AdaptedFactory(prefsStoreProvider, (byte) 25));
        mappedKind20 = CachingProviders.cached(new MappedFactory(mappedKind7, (byte) 20));
        mappedKind12 = CachingProviders.cached(new MappedFactory(tripleKind9, (byte) 12));
        plainInstance = CachingProviders.cached(PlainFactories.INSTANCE);
        derivedKind3 = CachingProviders.cached(new DerivedFactory(translateAnalyticsProvider, (byte) 3));
        ValueProvider4 mappedKind9 = CachingProviders.cached(new MappedFactory(tripleKind5, (byte) 9));
        mappedKind18 = CachingProviders.cached(new MappedFactory(mappedKind9, (byte) 18));
        equalityMain = CachingProviders.cached(Equality.MAIN);
        appInstanceBinding = CachingProviders.cached(TypedProvider.forAppInstance(appInstance));
        mappedAppInstanceBinding = CachingProviders.cached(ProviderMappers.map(appInstanceBinding));
        // pairSwitchKind5 reaches the app twice over, through the settings store and through the
        // ProviderMappers.map form of appInstanceBinding; appContext names it and heldKind11 takes
        // it.
        pairSwitchKind5 = CachingProviders.cached(new PairSwitchFactory(prefsStoreProvider, mappedAppInstanceBinding, (byte) 5));
        heldKind11 = CachingProviders.cached(new HeldFactory(pairSwitchKind5, (byte) 11));
        heldKind13 = CachingProviders.cached(new HeldFactory(simpleSwitchKind12, (byte) 13));
        // pairSwitchKind0, over the app and tripleKind3, is authViewModel, authViewModelProvider
        // and viewHolder, and heldKind10, heldKind12, switchKind22, tripleKind4,
        // tripleSwitchKind0, pairSwitchKind1, sextKind1 and sextKind0 take it, so changing it
        // reaches many screens at once.
        pairSwitchKind0 = CachingProviders.cached(new PairSwitchFactory(appInstance, tripleKind3, (byte) 0));
        heldKind10 = CachingProviders.cached(new HeldFactory(pairSwitchKind0, (byte) 10));
        heldKind9 = CachingProviders.cached(new HeldFactory(translateAnalyticsProvider, (byte) 9));
        basicExtra = CachingProviders.cached(BasicFactories.EXTRA);
        heldKind12 = CachingProviders.cached(new HeldFactory(pairSwitchKind0, (byte) 12));
        pairSwitchKind7 = CachingProviders.cached(new PairSwitchFactory(appInstance, mappedKind6, (byte) 7));
        commonSpare = CachingProviders.cached(CommonFactories.SPARE);
        pairSwitchKind6 = CachingProviders.cached(new PairSwitchFactory(sextKind19, pairKind14, (byte) 6));
        derivedKind4 = CachingProviders.cached(new DerivedFactory(translateAnalyticsProvider, (byte) 4));
        switchKind22 = CachingProviders.cached(new SwitchFactory(pairSwitchKind0, (byte) 22));
        // quadKind23 stays local; tripleKind11 takes it with the settings store and
        // mappedAppInstanceBinding, so tripleKind11 rests on switchKind22 and, through it,
        // pairSwitchKind0.
        ValueProvider4 quadKind23 = CachingProviders.cached(new SwitchingProvider2(switchKind22, tripleKind5, prefsStoreProvider, globalExtra, (byte) 23));
        tripleKind11 = CachingProviders.cached(new TripleFactory(quadKind23, prefsStoreProvider, mappedAppInstanceBinding, (byte) 11));
        mappedKind29 = CachingProviders.cached(new MappedFactory(appInstance, (byte) 29));
        // The mode switch reporter over the analytics, which SwitchingProvider2 kinds 19 and 22 read.
        mappedKind28 = CachingProviders.cached(() -> new ModeSwitchReporter((TranslateAnalytics) translateAnalyticsProvider.get()));
        // quadKind22 is searchViewModelProvider and pageProvider, and dozenKind1 and thirteenKind2
        // take it.
        quadKind22 = CachingProviders.cached(new SwitchingProvider2(mappedKind29, mappedKind15, mappedKind28, staticExtra, (byte) 22));
        mappedKind8 = CachingProviders.cached(new MappedFactory(translateAnalyticsProvider, (byte) 8));
        mappedKind14 = CachingProviders.cached(new MappedFactory(mappedKind15, (byte) 14));
        mappedKind13 = CachingProviders.cached(new MappedFactory(mappedKind14, (byte) 13));
        ValueProvider4 sharedSpare = CachingProviders.cached(SharedFactories.SPARE);
        // tripleKind4, the value of syncManager and syncManagerProvider, joins pairSwitchKind0,
        // quintKind10 and a local sharedSpare.
        tripleKind4 = CachingProviders.cached(new TripleFactory(pairSwitchKind0, quintKind10, sharedSpare, (byte) 4));
        pairKind16 = CachingProviders.cached(new PairFactory(appInstance, switchKind14, (byte) 16));
        pairKind17 = CachingProviders.cached(new PairFactory(pairKind16, tripleKind9, (byte) 17));
        heldKind14 = CachingProviders.cached(new HeldFactory(sextKind19, (byte) 14));
        heldKind16 = CachingProviders.cached(new HeldFactory(appInstance, (byte) 16));
        constantMain = CachingProviders.cached(ConstantFactories.MAIN);
        // quadKind2 and the local quadKind1 take the same app, staticExtra and constantMain, but
        // in other positions and with heldKind16 against heldKind14; heldKind15 wraps quadKind2
        // for septKind8.
        quadKind2 = CachingProviders.cached(new SwitchingProvider2(appInstance, heldKind16, staticExtra, constantMain, (byte) 2));
        ValueProvider4 quadKind1 = CachingProviders.cached(new SwitchingProvider2(appInstance, staticExtra, constantMain, heldKind14, (byte) 1));
        tripleSwitchKind6 = CachingProviders.cached(new TripleSwitchFactory(heldKind14, quadKind2, quadKind1, (byte) 6));
        CachingProviders.cached(new PairSwitchFactory(appInstance, heldKind14, (byte) 8));
        ValueProvider4 derivedKind16 = CachingProviders.cached(new DerivedFactory(appInstance, (byte) 16));
        // pairKind24 pairs a local derivedKind16 with staticExtra; tripleKind15, which
        // cacheProvider names, and quintKind14 take it.
        pairKind24 = CachingProviders.cached(new PairFactory(derivedKind16, staticExtra, (byte) 24));
        tripleKind15 = CachingProviders.cached(new TripleFactory(appInstance, pairKind24, staticExtra, (byte) 15));
        derivedKind15 = CachingProviders.cached(new DerivedFactory(quintKind15, (byte) 15));
        quintKind13 = CachingProviders.cached(new QuintFactory(tripleKind15, quadKind9, quintKind15, derivedKind15, appInstance, (byte) 13));
        septKind5 = CachingProviders.cached(new SeptFactory(derivedKind8, tripleKind5, presetMain, staticSpare, commonExtra, mappedKind15, tripleKind1, (byte) 5));
        // septKind6's seven inputs are octKind4's first seven in the same order, octKind4 adding
        // derivedKind2; septKind5 differs from septKind6 by taking mappedKind15 before tripleKind1
        // and no sextKind19.
        septKind6 = CachingProviders.cached(new SeptFactory(derivedKind8, tripleKind5, presetMain, staticSpare, commonExtra, tripleKind1, sextKind19, (byte) 6));
        mappedKind16 = CachingProviders.cached(new MappedFactory(prefsStoreProvider, (byte) 16));
        mappedKind4 = CachingProviders.cached(new MappedFactory(translateAnalyticsProvider, (byte) 4));
        mappedKind5 = CachingProviders.cached(new MappedFactory(translateAnalyticsProvider, (byte) 5));
        // Twelve inputs, in the order thirteenKind2 repeats with octKind2 inserted after
        // nonetKind2.
        dozenKind1 = CachingProviders.cached(new DozenFactory(prefsStoreProvider, septKind5, sextKind20, septKind6, octKind4, nonetKind2, quadKind22, mappedKind16, sextKind19, quintKind15, mappedKind4, mappedKind5, (byte) 1));
        mappedKind3 = CachingProviders.cached(new MappedFactory(translateAnalyticsProvider, (byte) 3));
        mappedKind24 = CachingProviders.cached(new MappedFactory(appInstance, (byte) 24));
        switchKind15 = CachingProviders.cached(new SwitchFactory(translateAnalyticsProvider, (byte) 15));
        ValueProvider4 appBinding = CachingProviders.cached(TypedProvider.forApp(appInstance));
        // quintKind7, the first binding over TypedProvider.forApp, is modelSourceProvider;
        // viewStore casts its value to ModelSource.
        ValueProvider4 quintKind7 = CachingProviders.cached(new QuintFactory(appBinding, simpleSwitchKind12, switchKind22, tripleKind5, staticSpare, (byte) 7));
        tripleSwitchKind29 = CachingProviders.cached(new TripleSwitchFactory(prefsStoreProvider, switchKind15, quintKind7, (byte) 29));
        // tripleKind0 reaches sextKind0 along pairKind18, tripleKind7 and mappedKind23, and
        // sextKind0 also takes tripleSwitchKind29 and switchKind15 directly.
        tripleKind0 = CachingProviders.cached(new TripleFactory(simpleSwitchKind12, switchKind15, tripleSwitchKind29, (byte) 0));
        ValueProvider4 quintKind11 = CachingProviders.cached(new QuintFactory(appInstance, tripleKind5, mappedKind11, staticSpare, presetMain, (byte) 11));
        ValueProvider4 pairKind18 = CachingProviders.cached(new PairFactory(tripleKind0, quintKind11, (byte) 18));
        ValueProvider4 tripleKind7 = CachingProviders.cached(new TripleFactory(appInstance, mappedKind24, pairKind18, (byte) 7));
        mappedKind23 = CachingProviders.cached(new MappedFactory(tripleKind7, (byte) 23));
        derivedKind13 = CachingProviders.cached(new DerivedFactory(appInstance, (byte) 13));
        sextKind0 = CachingProviders.cached(new SextFactory(mappedKind23, tripleSwitchKind29, switchKind15, pairSwitchKind0, staticExtra, defaultSpare, (byte) 0));
        typedPrefsProvider = TypedProvider.forPrefs(prefsStoreProvider);
        // quadBindingKind1 is the one QuadBindingFactory here and takes typedPrefsProvider instead
        // of the settings store itself.
        quadBindingKind1 = CachingProviders.cached(new QuadBindingFactory(translateAnalyticsProvider, tripleKind3, appInstance, typedPrefsProvider, (byte) 1));
        heldKind15 = CachingProviders.cached(new HeldFactory(quadKind2, (byte) 15));
        // ComponentDependencyProvider kind 2 is made before kinds 1 and 0 because septKind8 and
        // sextKind21 need it at this point.
        componentDependencyKind2 = new ComponentDependencyProvider(componentDependencies, (byte) 2);
        pairKind26 = CachingProviders.cached(new PairFactory(derivedKind26, sextKind23, (byte) 26));
        sextKind6 = CachingProviders.cached(new SextFactory(presetMain, commonExtra, tripleKind5, tripleKind3, adaptedKind26, adaptedKind23, (byte) 6));
        tripleKind14 = CachingProviders.cached(new TripleFactory(translateAnalyticsProvider, tripleKind3, pairKind23, (byte) 14));
        ValueProvider4 quintKind14 = CachingProviders.cached(new QuintFactory(derivedKind0, translateAnalyticsProvider, quintKind15, derivedKind15, pairKind24, (byte) 14));
        septKind8 = CachingProviders.cached(new SeptFactory(prefsStoreProvider, heldKind15, componentDependencyKind2, pairKind26, sextKind6, tripleKind14, quintKind14, (byte) 8));
        derivedKind14 = CachingProviders.cached(new DerivedFactory(appInstance, (byte) 14));
        derivedKind9 = CachingProviders.cached(new DerivedFactory(quintKind15, (byte) 9));
        moduleBoundKind13 = CachingProviders.cached(new ModuleBoundFactory(featureModule, (byte) 13));
        // tripleSwitchKind22 takes featureModule plus three providers; tripleSwitchKind21 takes
        // featureModule again beside it, with moduleBoundKind13 and typedPrefsProvider.
        ValueProvider4 tripleSwitchKind22 = CachingProviders.cached(new TripleSwitchFactory(featureModule, tripleKind3, appInstance, prefsStoreProvider, (byte) 22));
        tripleSwitchKind21 = CachingProviders.cached(new TripleSwitchFactory(featureModule, moduleBoundKind13, tripleSwitchKind22, typedPrefsProvider, (byte) 21));
        pairSwitchKind2 = CachingProviders.cached(new PairSwitchFactory(prefsStoreProvider, appInstance, (byte) 2));
        quadKind8 = CachingProviders.cached(new SwitchingProvider2(appInstance, quadKind9, adaptedKind18, staticExtra, (byte) 8));
        // Built by BundleFactory.create instead of new, over the app, the settings store,
        // tripleKind3 and the analytics.
        bundleProvider = CachingProviders.cached(BundleFactory.create(appInstance, prefsStoreProvider, tripleKind3, translateAnalyticsProvider));
        adaptedKind8 = CachingProviders.cached(new AdaptedFactory(translateAnalyticsProvider, (byte) 8));
        tripleKind10 = CachingProviders.cached(new TripleFactory(appInstance, tripleKind9, pairKind19, (byte) 10));
        adaptedKind27 = CachingProviders.cached(new AdaptedFactory(sextKind19, (byte) 27));
        // sextKind4 reaches the settings store three ways, directly, through pairKind21's
        // tripleKind3 and through pairKind13; quintBinding takes it.
        sextKind4 = CachingProviders.cached(new SextFactory(appInstance, prefsStoreProvider, tripleKind10, adaptedKind27, pairKind21, pairKind13, (byte) 4));
        serviceDependencyKind1 = new ServiceDependencyProvider(serviceDependencies, (byte) 1);
        // quintBinding has no kind byte and is the only binding here that takes a
        // ServiceDependencyProvider, kind 1.
        quintBinding = CachingProviders.cached(new QuintBindingFactory(tripleSwitchKind13, adaptedKind8, sextKind4, serviceDependencyKind1, globalExtra));
        // PairFactory kind 9 over the analytics and tripleKind10, which itself rests on
        // tripleKind9 and pairKind19; getPromoAnalytics and linkedBinding read it.
        lifecycleBinderProvider = CachingProviders.cached(new PairFactory(translateAnalyticsProvider, tripleKind10, (byte) 9));
        ValueProvider4 equalityExtra = CachingProviders.cached(Equality.EXTRA);
        ValueProvider4 tripleSwitchKind1 = CachingProviders.cached(new TripleSwitchFactory(appInstance, equalityExtra, tripleKind5, (byte) 1));
        tripleSwitchKind0 = CachingProviders.cached(new TripleSwitchFactory(pairSwitchKind0, tripleSwitchKind1, globalExtra, (byte) 0));
        ValueProvider4 octKind2 = CachingProviders.cached(new OctFactory(presetMain, staticSpare, tripleKind1, derivedKind8, pairKind13, derivedKind0, mappedKind27, tripleKind5, (byte) 2));
        // thirteenKind2, the translateControllerProvider and translateManager value, takes all
        // twelve of dozenKind1's inputs plus octKind2, and quintKind12 takes it in turn.
        thirteenKind2 = CachingProviders.cached(new ThirteenFactory(prefsStoreProvider, septKind5, sextKind20, septKind6, octKind4, nonetKind2, octKind2, quadKind22, mappedKind16, sextKind19, quintKind15, mappedKind4, mappedKind5, (byte) 2));
        // quintKind12 takes mappedKind13, the same binding as sessionStore, and sextKind21 takes
        // quintKind12; loggerProvider names it.
        quintKind12 = CachingProviders.cached(new QuintFactory(tripleKind3, mappedKind13, thirteenKind2, quintKind15, staticExtra, (byte) 12));
        pairSwitchKind1 = CachingProviders.cached(new PairSwitchFactory(pairSwitchKind0, globalExtra, (byte) 1));
        sextKind1 = CachingProviders.cached(new SextFactory(pairSwitchKind0, appInstance, prefsStoreProvider, simpleSwitchKind12, tripleKind3, pairKind23, (byte) 1));
        configuredKind10 = CachingProviders.cached(new ConfiguredFactory(translateAnalyticsProvider, (byte) 10));
        // sextKind21 combines quintKind15 and quintKind12 with componentDependencyKind2,
        // tripleKind3 and pairKind21.
        sextKind21 = CachingProviders.cached(new SextFactory(quadKind9, quintKind15, quintKind12, componentDependencyKind2, tripleKind3, pairKind21, (byte) 21));
        mappedKind25 = CachingProviders.cached(new MappedFactory(translateAnalyticsProvider, (byte) 25));
        globalSpare = CachingProviders.cached(GlobalFactories.SPARE);
        staticReserve = CachingProviders.cached(StaticFactories.RESERVE);
        derivedKind11 = CachingProviders.cached(new DerivedFactory(tripleKind12, (byte) 11));
        constantExtra = CachingProviders.cached(ConstantFactories.EXTRA);
        derivedKind10 = CachingProviders.cached(new DerivedFactory(translateAnalyticsProvider, (byte) 10));
        mappedKind26 = CachingProviders.cached(new MappedFactory(sharedMain, (byte) 26));
        configuredKind16 = CachingProviders.cached(new ConfiguredFactory(translateAnalyticsProvider, (byte) 16));
        switchKind16 = CachingProviders.cached(new SwitchFactory(prefsStoreProvider, (byte) 16));
        componentDependencyKind1 = new ComponentDependencyProvider(componentDependencies, (byte) 1);
        serviceDependencyKind0 = new ServiceDependencyProvider(serviceDependencies, (byte) 0);
        constantSpare = CachingProviders.cached(ConstantFactories.SPARE);
        heldKind25 = CachingProviders.cached(new HeldFactory(translateAnalyticsProvider, (byte) 25));
        heldKind26 = CachingProviders.cached(new HeldFactory(tripleKind3, (byte) 26));
        switchKind20 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 20));
        externalDependencyKind2 = new ExternalDependencyProvider(externalDependencies, (byte) 2);
        externalDependencyKind3 = new ExternalDependencyProvider(externalDependencies, (byte) 3);
        externalDependenciesInstance = InstanceProvider.of(externalDependencies);
        ValueProvider4 mappedKind22 = CachingProviders.cached(new MappedFactory(appInstance, (byte) 22));
        // pairKind15 pairs tripleKind3 with a local mappedKind22 over the app; optionsProvider
        // names it.
        pairKind15 = CachingProviders.cached(new PairFactory(tripleKind3, mappedKind22, (byte) 15));
        externalDependencyKind1 = new ExternalDependencyProvider(externalDependencies, (byte) 1);
        switchKind23 = CachingProviders.cached(new SwitchFactory(mappedKind7, (byte) 23));
        // pairKind11 takes mappedKind7 both directly and through switchKind23;
        // errorHandlerProvider names it.
        pairKind11 = CachingProviders.cached(new PairFactory(mappedKind7, switchKind23, (byte) 11));
        constantAux = CachingProviders.cached(ConstantFactories.AUX);
        serviceDependencyKind2 = new ServiceDependencyProvider(serviceDependencies, (byte) 2);
        ConfiguredFactory configuredKind0 = new ConfiguredFactory(appInstance, (byte) 0);
        // configuredKind0 stays a plain local and WrappedFactory kind 1 holds it; neither is
        // wrapped in CachingProviders.cached.
        wrappedKind1 = new WrappedFactory(configuredKind0, (byte) 1);
        componentDependencyKind0 = new ComponentDependencyProvider(componentDependencies, (byte) 0);
        serviceDependenciesInstance = InstanceProvider.of(serviceDependencies);
        derivedKind17 = CachingProviders.cached(new DerivedFactory(translateAnalyticsProvider, (byte) 17));
        sharedDependenciesInstance = InstanceProvider.of(sharedDependencies);
        presetSpare = CachingProviders.cached(PresetFactories.SPARE);
        linkedBinding = LinkedBinding.create(translateAnalyticsProvider, appInstance, lifecycleBinderProvider);
        fixedInstance = CachingProviders.cached(FixedFactories.INSTANCE);
        // The settings store that getPrefsStore gives: the experiment flags over their file.
        activityHolder = prefsStoreProvider;
        preferences = tripleKind3;
        preferencesProvider = tripleKind3;
        appPreferencesProvider = tripleKind3;
        authViewModel = pairSwitchKind0;
        authViewModelProvider = pairSwitchKind0;
        configLoader = sextKind19;
        configLoaderProvider = sextKind19;
        // The lazy source that the kind 8 pair switch and tripleSwitchKind6 read.
        lazyValueSource = heldKind14;
        // Dispatchers.getIO and getMain are called once here, so each dispatcher name hands out
        // the instance taken during construction.
        ioDispatcher = InstanceProvider.of(Dispatchers.getIO());
        mainDispatcher = InstanceProvider.of(Dispatchers.getMain());
        // GUESS: the io dispatcher, as for the collection creator's tasks elsewhere (a task dispatcher).
        settings = ioDispatcher;
        // The screen components read this one as the settings store.
        dispatcherProvider = prefsStoreProvider;
        // stateHolders is globalSpare, a binding with no inputs from this component.
        stateHolders = globalSpare;
        observerRegistry = staticMain;
        observerRegistryProvider = staticMain;
        // collectionCreator and collectionCreatorProvider both read pairKind10, which rests on
        // staticMain through switchKind27 and on tripleKind9.
        collectionCreator = pairKind10;
        collectionCreatorProvider = pairKind10;
        metricsProvider = heldKind9;
        syncManager = tripleKind4;
        syncManagerProvider = tripleKind4;
        // Assigned before viewModelFactoryProvider, whose lambda reads it and mainDispatcher: Java
        // lets a lambda in the constructor read a blank final field only once it is definitely
        // assigned.
        modelHolderProvider = tripleSwitchKind13;
        // The sheet's reporter on the app's analytics, the language repository and the main dispatcher.
        // GUESS: every source offers every language (the per-source filter is not in the tree), and
        // the target of the sheet callback's second part is not in the tree either (nothing reads it).
        viewModelFactoryProvider = CachingProviders.cached(() -> new ViewModelFactory4(
                new LangSelectReporter((TranslateAnalytics) translateAnalyticsProvider.get()),
                (ModelHolder3) modelHolderProvider.get(),
                (kotlinx.coroutines.CoroutineDispatcher) mainDispatcher.get(),
                source -> (code, isFrom) -> true,
                null));
        // From here on most lines only give an existing provider another name; names that share a
        // provider give the same value, and pointing one name elsewhere leaves the others
        // unchanged.
        experimentFlagsProvider = commonMain;
        tokenHolderProvider = tripleKind9;
        flowHolderProvider = quadKind9;
        // labeledProvider, labelProvider, uuidProvider and j all name simpleSwitchKind12, the
        // binding the analytics are derived from.
        labeledProvider = simpleSwitchKind12;
        repositoryHolderProvider = tripleKind5;
        viewHolderFactoryProvider = quintKind9;
        translateControllerProvider = thirteenKind2;
        activityHolderProvider = prefsStoreProvider;
        labelProvider = simpleSwitchKind12;
        uuidProvider = simpleSwitchKind12;
        settingsProvider = pairKind21;
        screenHolderProvider = pairKind21;
        eventDispatchObserverProvider = switchKind26;
        modelSourceProvider = quintKind7;
        fontSetProvider = mappedKind7;
        sourceProvider = heldKind13;
        // dataSourceHolder is switchKind27, the first binding built over staticMain.
        dataSourceHolder = switchKind27;
        widgetTracker = tripleKind20;
        translateManager = thirteenKind2;
        appPreferences = tripleKind3;
        collectionsInteractor = staticMain;
        coroutineScopeOwnerProvider = staticExtra;
        appContext = pairSwitchKind5;
        cacheProvider = tripleKind15;
        cameraAnalyticsProvider = tripleKind9;
        clockProvider = globalExtra;
        connectionProvider = quintKind9;
        historyStore = tripleSwitchKind13;
        navigationStateProvider = globalExtra;
        networkProvider = heldKind9;
        optionsProvider = pairKind15;
        // pathProvider is tripleSwitchKind0, which joins pairSwitchKind0, a local
        // tripleSwitchKind1 over equalityExtra, and globalExtra.
        pathProvider = tripleSwitchKind0;
        reporterSourceProvider = translateAnalyticsProvider;
        resourcesProvider = pairKind21;
        viewHolder = pairSwitchKind0;
        zoneProvider = tripleKind5;
        // The raw preferences of the settings store (AdaptedFactory kind 10 over the store).
        prefsHolderProvider = CachingProviders.cached(new AdaptedFactory(prefsStoreProvider, (byte) 10));
        // The clipboard helper of the quick translate screen and view (their presenter copies
        // translations with it), over the application context.
        clipboardController = CachingProviders.cached(new ClipboardHelperFactory(appInstance));
        // The quick translate view takes these two where the quick translate screen takes
        // flowHolderProvider (the network monitor, SwitchingProvider2 kind 9) and tokenHolderProvider.
        networkTypeProvider = quadKind9;
        translateAppLogger = tripleKind9;
        // The speech player the quick translate screen and view take (SwitchingProvider2 kind 21).
        scopedLifecycleProvider = quadKind21;
        speechProvider = quadKind21;
        // The card screen takes it as well, as the scope its cards' speech listener joins.
        scopedLifecycle = quadKind21;
        // The app as the context that the quick translate view themes (TypedProvider kind 5).
        contextInstance = qw7.a(translateApp);
        // The search view model (SwitchingProvider2 kind 22) and the result flow it is built with, which
        // the screen coordinator takes beside it.
        searchViewModelProvider = quadKind22;
        pageProvider = quadKind22;
        observerProvider = mappedKind28;
        // The offline packages presenter, which the kinds 12 to 14 of QuintFactory read as the
        // OfflineProvider.
        offlineProviderProvider = quintKind15;
        // Not cached: a new holder on every call, over the one font set (as ScopeProvider kind 23
        // builds it from this component).
        providerHolderProvider = () -> new ProviderHolder((FontSet) fontSetProvider.get());
        // The string resolver that the widget coordinator (SwitchingProvider2 kind 26) takes beside
        // widgetTracker.
        localizedStrings = configuredKind5;
        localizedStringResolverProvider = configuredKind5;
        // The app-wide hook holder of the redesigned main screen and the observer MainActivity adds
        // to its lifecycle: no kind above builds either, so they are built here, one per graph.
        lifecycleHookManager = CachingProviders.cached(LifecycleHookManager::new);
        lifecycleObserver = CachingProviders.cached(AppLifecycleObserver::new);
        // The holder that the training and debug screens keep: one per graph, built here as well.
        cardStore = CachingProviders.cached(CardStore::new);
        // The names the translation screen's component (ScreenComponent2) reads, each fixed by the
        // switch case that takes it. SwitchingProvider2 kinds 13 and 16 take cookieProvider as the
        // network FlowHolder (the monitor, quadKind9).
        cookieProvider = quadKind9;
        // DependencyProvider kind 6 reads the app's CoroutineScope under this name (coroutineScopeOwnerProvider).
        scopeOwnerProvider = staticExtra;
        // DelegatingProvider kind 2 takes it as the TranslationCoroutineScope, which ComponentProvider4
        // kind 12 (quintKind12) takes from mappedKind13.
        sessionStore = mappedKind13;
        // ProviderSwitch2 kind 27 takes keyHolder as the RequestFactory; ProviderFactory6 kind 24 and
        // SwitchingProvider2 kind 18 take weightSpec as the TranslateComponents.
        keyHolder = ComponentHolder.of(externalDependencies);
        weightSpec = ComponentHolder.of(serviceDependencies);
        // ScreenComponent2's names. ProviderSwitch2 kinds 3/27 and DelegatingProvider kind 1 read
        // analyticsProvider as the Context: the app.
        analyticsProvider = ComponentHolder.of(translateApp);
        // ProviderSwitch2 kind 5 and DependencyFactory2 kind 2 read prefsStore as the
        // HistoryEventReporter, ProviderSwitch2 kind 27 and ProviderFactory6 kind 26 userProvider as
        // the StoryAnalytics: both are built over the app's analytics.
        prefsStore = CachingProviders.cached(() -> new HistoryEventReporter((TranslateAnalytics) translateAnalyticsProvider.get()));
        userProvider = CachingProviders.cached(() -> new StoryAnalytics((TranslateAnalytics) translateAnalyticsProvider.get()));
        // SwitchingProvider2 kinds 13/16 read it as the HostInfo (their "show offline" use case):
        // the offline state controller (ComponentProvider4 kind 12).
        loggerProvider = quintKind12;
        // DelegatingProvider kind 2 (the offline packages manager) reads uiHolder as the app's
        // ContextHolder, taskProvider as the PackageDownloader, viewSpec as the EmitTracker,
        // authProvider as the OfflinePackagesAnalyticEvents and workerProvider as the offline
        // workers' factory holder; the first three are the app's and the offline module's.
        uiHolder = () -> translateApp.contextHolder;
        // Read once from componentDependencies: a later change to its sourceProvider field does
        // not reach taskProvider.
        taskProvider = componentDependencies.sourceProvider;
        // Java evaluates builderSwitchProvider when this method reference is made, so a null there
        // throws NullPointerException during construction; each later call forwards to its get.
        viewSpec = componentDependencies.builderSwitchProvider::get;
        authProvider = CachingProviders.cached(OfflineMigrationBannerReporter::new);
        // noBinding runs now but only builds a throwing provider; the IllegalStateException comes
        // when workerProvider is used.
        workerProvider = noBinding("the offline workers' WorkerFactory holder (ResultHolder)")::get;
        // ProviderFactory6 kind 24 reads formatSpec as the offline TranslatorState (the offline
        // module's extraContextProvider); MainScreenController reads the same state as sessionState.
        formatSpec = componentDependencies.extraContextProvider::get;
        // formatSpec and sessionState end at the same extraContextProvider, one through a method
        // reference and one directly, so both give what that provider gives.
        sessionState = componentDependencies.extraContextProvider;
        // The dictionary result adapter's parts, by their place among the nineteen inputs its
        // binding (ScreenComponent2's pipelineProvider) takes: the entry formatter, header
        // formatter, data source factory, font holder, header binder, title formatter, empty
        // binder, extra binder, item registry, compose state and entry lookup.
        errorHandlerProvider = pairKind11;
        // Parts without inputs come from constructor references; viewStore, routeStore and
        // keyProvider cast modelSourceProvider's or fontSetProvider's value inside their lambdas,
        // so a product of the wrong type fails when they run, not now.
        retryProvider = CachingProviders.cached(HeaderFormatter::new);
        viewStore = CachingProviders.cached(() -> new DataSourceFactory2((ModelSource) modelSourceProvider.get()));
        routeStore = CachingProviders.cached(() -> new FontHolder((FontSet) fontSetProvider.get()));
        windowProvider = CachingProviders.cached(HeaderBinder::new);
        // eventLog is the uncached providerHolderProvider, so it too gives a new ProviderHolder on
        // each call.
        eventLog = providerHolderProvider;
        tokenProvider = CachingProviders.cached(EmptyBinder::new);
        keyProvider = CachingProviders.cached(() -> new ExtraBinder((FontSet) fontSetProvider.get()));
        uriProvider = noBinding("AdapterDelegate (a screen's results adapter)");
        queueProvider = CachingProviders.cached(ComposeState::new);
        accountProvider = noBinding("EntryLookup (the screen that shows the entries)");
        // Products their readers name that nothing in the app builds.
        modelProvider = noBinding("EventTracker");
        yieldProvider = noBinding("SettingsProvider");
        // The one name in this group with a product: it hands out SourceResultReporter.NONE
        // instead of failing.
        extraProvider = InstanceProvider.of(SourceResultReporter.NONE);
        stateSource = noBinding("AbTestsHelper");
        mapProvider = noBinding("PromoLifecycleOwner");
        // Read only by bindings whose products are not shown, so what they give is not known.
        timerProvider = noBinding("timerProvider");
        themeSpec = noBinding("themeSpec")::get;
        styleSpec = noBinding("styleSpec")::get;
        sizeSpec = noBinding("sizeSpec")::get;
        localeProvider = noBinding("localeProvider");
        languageProvider = noBinding("languageProvider");
        deviceProvider = noBinding("deviceProvider");
        flagsProvider = noBinding("flagsProvider");
        backgroundProvider = noBinding("backgroundProvider");
        tableProvider = noBinding("tableProvider");
        unitProvider = noBinding("unitProvider");
        displayHolder = noBinding("displayHolder");
        hostProvider = noBinding("hostProvider");
        // ComponentGraph2's names: getResources reads the HistoryEventReporter (prefsStore above);
        // the products the others' readers name are classes nothing in the app builds (ItemHolder5;
        // SessionStore / UsageTracker / StateRepository; TranslationsStore / ErrorHandler /
        // Scheduler; ConnectionConfig / ReviewStorage; WrapperSource; ConfigProvider; TrackerHolder),
        // and the rest are read only by bindings whose products are not shown.
        historyEventReporterProvider = prefsStore;
        uiConfigProvider = noBinding("ItemHolder5");
        navigationStoreProvider = noBinding("SessionStore");
        sessionHolderProvider = noBinding("Scheduler");
        // GUESS: the review keys are "ReviewStorage_"-prefixed, so they share the app settings' file.
        reviewStorageProvider = CachingProviders.cached(() -> new ReviewStorage(((AppSettings2) preferences.get()).prefs));
        rendererSourceProvider = noBinding("WrapperSource");
        configProvider = noBinding("ConfigProvider");
        trackerHolderProvider = noBinding("TrackerHolder");
        stateStoreProvider = noBinding("stateStoreProvider");
        stateSourceProvider = noBinding("stateSourceProvider");
        presenterConfigProvider = noBinding("presenterConfigProvider");
        presenterStateProvider = noBinding("presenterStateProvider");
        screenModule = noBinding("screenModule");
        screenOptionsProvider = noBinding("screenOptionsProvider");
        screenStateProvider = noBinding("screenStateProvider");
        screenEventsProvider = noBinding("screenEventsProvider");
        screenResultsProvider = noBinding("screenResultsProvider");
        screenHelper = noBinding("screenHelper");
        // The offline package service's file and component loaders (OfflinePackageService reads both),
        // over the app, the HTTP client (repositoryHolderProvider) and the app's error reporter.
        fileLoaderProvider = CachingProviders.cached(() -> new FileLoader(translateApp, (RepositoryHolder) repositoryHolderProvider.get(), new OfflineAnalytics(AppMetricaReporter.INSTANCE)));
        componentLoaderProvider = CachingProviders.cached(() -> new ComponentLoader(translateApp, new OfflineAnalytics(AppMetricaReporter.INSTANCE)));
        // Which of the graph's SharedPreferences bindings (the ABT, anti-robot or MainActivity file, or
        // mappedKind22/24) the content graph takes is not shown; nothing builds that graph yet.
        sharedPreferencesProvider = noBinding("the content graph's SharedPreferences");
        // ServiceProvider's R8 names, by the declaration order of the fields above (its casts agree:
        // j Labeled, k TranslateAnalytics, R a String, H0 the ScreenHolder, M0 the offline packages
        // presenter, t0 the cached text translator).
        j = simpleSwitchKind12;
        k = translateAnalyticsProvider;
        R = staticSpare;
        S = defaultExtra;
        Y = sextKind20;
        t0 = octKind4;
        H0 = pairKind21;
        I0 = tripleKind8;
        L0 = builtinExtra;
        M0 = quintKind15;
        U0 = derivedKind3;
        // ComponentProvider3 reads the dictionary result adapter's parts from this component by type,
        // as the adapter's binding (ScreenComponent2's pipelineProvider) takes them.
        dataSourceFactoryProvider = viewStore;
        emptyBinderProvider = tokenProvider;
        extraBinderProvider = keyProvider;
        fontHolderProvider = routeStore;
        headerBinderProvider = windowProvider;
    }

    /** A binding whose product nothing in the app builds: it fails when it is asked for. */
    private static ValueProvider4 noBinding(String what) {
        // Nothing throws when a name is filled: the lambda captures what and throws only from its
        // body, so the component builds even while these names lack a product. For what =
        // "EventTracker" the message reads "No binding: EventTracker".
        return () -> {
            throw new IllegalStateException("No binding: " + what);
        };
    }

    @Override
    public final PrefsStore getPrefsStore() {
        // The cast happens on each call; a value that is not a PrefsStore throws
        // ClassCastException here rather than at construction.
        return (PrefsStore) prefsStoreProvider.get();
    }

    @Override
    public final ToolbarHolder getToolbarGlobal() {
        // Calls TypedProvider.toolbarFor on every call with the settings store's value; state and
        // getCredentials delegate here, so all three return what toolbarFor gives.
        return TypedProvider.toolbarFor((PrefsStore) prefsStoreProvider.get());
    }

    @Override
    public final PromoAnalytics getPromoAnalytics() {
        // A new PromoAnalytics on every call, from the analytics binding, the app object itself
        // and the lifecycleBinderProvider value that linkedBinding also uses.
        return new PromoAnalytics(
                (TranslateAnalytics) translateAnalyticsProvider.get(),
                translateApp,
                (LifecycleBinder) lifecycleBinderProvider.get()
        );
    }

    /**
     * The settings store that prefsStoreProvider gives, as the ActivityHolder it is.
     */
    public final ActivityHolder getAccount() {
        // Reads the same provider as getPrefsStore and casts the value to ActivityHolder instead,
        // so one object has to satisfy both casts.
        return (ActivityHolder) prefsStoreProvider.get();
    }

    /**
     * The app icon holder the widgets theme their content with, as getToolbarGlobal gives it.
     */
    public final ToolbarHolder state() {
        return getToolbarGlobal();
    }

    /**
     * The app icon holder, as getToolbarGlobal gives it.
     */
    public final ToolbarHolder getCredentials() {
        return getToolbarGlobal();
    }
}
