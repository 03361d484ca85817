package unnamed;

import ru.yandex.translate.core.TranslateApp;

/**
 * Dependency graph for the translate app, built eagerly in the constructor. Every provider field
 * is final and assigned exactly once there. The three interface methods read their results from
 * these providers.
 */
public final class TranslateComponent implements TranslateScope {
    public final TranslateComponent self = this;
    public final TranslateApp translateApp;
    public final DependencyContainer componentDependencies;
    public final TranslateComponents serviceDependencies;
    public final ConfigHolder4 sharedDependencies;
    public final ExecutorFactory hostDependencies;
    public final ValueProvider staticMain;
    public final ValueProvider switchKind27;
    public final InstanceProvider appInstance;
    public final ValueProvider simpleSwitchKind12;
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
    public final DelegateProvider delegateProvider;
    public final ValueProvider tripleKind20;
    public final ValueProvider globalExtra;
    public final ValueProvider quadKind27;
    public final ValueProvider derivedKind6;
    public final ValueProvider derivedKind26;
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
    public final LinkedBinding linkedBinding;
    public final ValueProvider fixedInstance;

    /**
     * Builds every provider in dependency order. Java will not read a blank final field by its
     * simple name before that field is assigned, so each line must stay below the lines that
     * assign its inputs; moving one above them stops compilation. The one cycle in the graph goes
     * through delegateProvider. featureModule reaches only moduleBoundKind13, tripleSwitchKind22
     * and tripleSwitchKind21. externalDependencies is kept only through externalDependencyKind0 to
     * 3 and externalDependenciesInstance.
     */
    public TranslateComponent(ProviderBuilder featureModule, DependencyContainer componentDependencies, TranslateComponents serviceDependencies, RequestFactory externalDependencies, ExecutorFactory hostDependencies, ConfigHolder4 sharedDependencies, TranslateApp translateApp) {
        this.translateApp = translateApp;
        this.componentDependencies = componentDependencies;
        this.serviceDependencies = serviceDependencies;
        this.sharedDependencies = sharedDependencies;
        this.hostDependencies = hostDependencies;
        // Static factory constants are wrapped the same way as constructed factories. staticMain
        // feeds switchKind27, derivedKind6, switchKind26 and the delegate target set further down,
        // so it must come first.
        staticMain = CachingProviders.cached(StaticFactories.MAIN);
        switchKind27 = CachingProviders.cached(new SwitchFactory(staticMain, (byte) 27));
        // Holds the app passed to the constructor. Many providers below take it as an input,
        // either directly or through others such as simpleSwitchKind12 and switchKind14.
        appInstance = InstanceProvider.of(translateApp);
        simpleSwitchKind12 = CachingProviders.cached(new SimpleSwitchFactory(appInstance, (byte) 12));
        // getPromoAnalytics casts this provider's value to TranslateAnalytics. Whatever
        // DerivedFactory produces here must be one, or that call throws ClassCastException. Chain:
        // translateApp, then simpleSwitchKind12, then this provider.
        translateAnalyticsProvider = CachingProviders.cached(new DerivedFactory(simpleSwitchKind12, (byte) 1));
        sharedMain = CachingProviders.cached(SharedFactories.MAIN);
        switchKind14 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 14));
        commonMain = CachingProviders.cached(CommonFactories.MAIN);
        // getPrefsStore and getToolbarGlobal cast this provider's value to PrefsStore, so a change
        // that yields another type throws ClassCastException there. Chain: appInstance goes into
        // switchKind14, which is paired with commonMain. Dozens of later providers, along with
        // typedPrefsProvider and bundleProvider, take this as an input.
        prefsStoreProvider = CachingProviders.cached(new PairFactory(switchKind14, commonMain, (byte) 8));
        pairKind14 = CachingProviders.cached(new PairFactory(appInstance, prefsStoreProvider, (byte) 14));
        derivedKind0 = CachingProviders.cached(new DerivedFactory(sharedMain, (byte) 0));
        tripleKind5 = CachingProviders.cached(new TripleFactory(appInstance, pairKind14, derivedKind0, (byte) 5));
        switchKind21 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 21));
        tripleKind3 = CachingProviders.cached(new TripleFactory(appInstance, prefsStoreProvider, switchKind21, (byte) 3));
        mappedKind1 = CachingProviders.cached(new MappedFactory(tripleKind3, (byte) 1));
        globalMain = CachingProviders.cached(GlobalFactories.MAIN);
        presetMain = CachingProviders.cached(PresetFactories.MAIN);
        // Locals such as this one are not fields. They stay reachable only through the providers
        // that capture them, here sextKind19.
        ValueProvider switchKind29 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 29));
        // A hub: more than a dozen later providers take it, including dozenKind1 and
        // thirteenKind2. Changing its inputs therefore reaches much of the graph.
        sextKind19 = CachingProviders.cached(new SextFactory(appInstance, tripleKind5, mappedKind1, globalMain, presetMain, switchKind29, (byte) 19));
        pairKind20 = CachingProviders.cached(new PairFactory(sextKind19, tripleKind3, (byte) 20));
        pairKind13 = CachingProviders.cached(new PairFactory(prefsStoreProvider, pairKind20, (byte) 13));
        mappedKind0 = CachingProviders.cached(new MappedFactory(appInstance, (byte) 0));
        quintKind9 = CachingProviders.cached(new QuintFactory(appInstance, pairKind20, tripleKind3, pairKind13, mappedKind0, (byte) 9));
        mappedKind15 = CachingProviders.cached(new MappedFactory(quintKind9, (byte) 15));
        // Also widely shared: pairKind10, tripleKind1, switchKind28, mappedKind10, quadKind21,
        // tripleKind6, mappedKind12, pairKind17 and tripleKind10 all take it.
        tripleKind9 = CachingProviders.cached(new TripleFactory(translateAnalyticsProvider, sharedMain, mappedKind15, (byte) 9));
        pairKind10 = CachingProviders.cached(new PairFactory(switchKind27, tripleKind9, (byte) 10));
        ValueProvider presetExtra = CachingProviders.cached(PresetFactories.EXTRA);
        configuredKind5 = CachingProviders.cached(new ConfiguredFactory(presetExtra, (byte) 5));
        staticExtra = CachingProviders.cached(StaticFactories.EXTRA);
        // Placeholder that lets quadKind26 take an input that cannot be built yet. Its target, the
        // PairSwitchFactory set after quadKind27, needs quadKind27, which needs quadKind26, which
        // needs this. The loop is quadKind26, delegate, pair switch, quadKind27, back to
        // quadKind26. The delegate must exist before quadKind26 and get its target only after
        // quadKind27 is assigned.
        delegateProvider = new DelegateProvider();
        tripleKind20 = CachingProviders.cached(new TripleFactory(translateAnalyticsProvider, appInstance, staticExtra, (byte) 20));
        globalExtra = CachingProviders.cached(GlobalFactories.EXTRA);
        // Receives delegateProvider while it still has no target; the cycle is described where the
        // delegate is created.
        ValueProvider quadKind26 = CachingProviders.cached(new QuadFactory(delegateProvider, configuredKind5, tripleKind20, globalExtra, (byte) 26));
        // Must be assigned before the delegate gets its target, because that target takes
        // quadKind27.
        quadKind27 = CachingProviders.cached(new QuadFactory(appInstance, staticExtra, quadKind26, globalExtra, (byte) 27));
        // Closes the dependency cycle through the delegate created above
        DelegateProvider.setDelegate(delegateProvider, CachingProviders.cached(new PairSwitchFactory(staticMain, quadKind27, (byte) 13)));
        derivedKind6 = CachingProviders.cached(new DerivedFactory(staticMain, (byte) 6));
        derivedKind26 = CachingProviders.cached(new DerivedFactory(appInstance, (byte) 26));
        // Reads from externalDependencies. Like the other component, service and external
        // dependency providers, it is not wrapped in CachingProviders.cached.
        externalDependencyKind0 = new ExternalDependencyProvider(externalDependencies, (byte) 0);
        pairKind25 = CachingProviders.cached(new PairFactory(appInstance, staticExtra, (byte) 25));
        ValueProvider defaultMain = CachingProviders.cached(DefaultFactories.MAIN);
        sextKind23 = CachingProviders.cached(new SextFactory(externalDependencyKind0, pairKind25, defaultMain, tripleKind20, globalExtra, staticExtra, (byte) 23));
        commonExtra = CachingProviders.cached(CommonFactories.EXTRA);
        staticSpare = CachingProviders.cached(StaticFactories.SPARE);
        defaultExtra = CachingProviders.cached(DefaultFactories.EXTRA);
        CachingProviders.cached(StaticFactories.AUX);
        builtinMain = CachingProviders.cached(BuiltinFactories.MAIN);
        ValueProvider switchKind17 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 17));
        switchKind18 = CachingProviders.cached(new SwitchFactory(switchKind17, (byte) 18));
        ValueProvider standardMain = CachingProviders.cached(StandardFactories.MAIN);
        tripleKind2 = CachingProviders.cached(new TripleFactory(appInstance, simpleSwitchKind12, standardMain, (byte) 2));
        ValueProvider switchKind19 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 19));
        quintKind8 = CachingProviders.cached(new QuintFactory(prefsStoreProvider, builtinMain, switchKind18, tripleKind2, switchKind19, (byte) 8));
        tripleKind1 = CachingProviders.cached(new TripleFactory(quintKind8, prefsStoreProvider, tripleKind9, (byte) 1));
        // Takes the same inputs as septKind6 minus derivedKind8, in the same order.
        sextKind20 = CachingProviders.cached(new SextFactory(tripleKind5, presetMain, staticSpare, commonExtra, tripleKind1, sextKind19, (byte) 20));
        standardExtra = CachingProviders.cached(StandardFactories.EXTRA);
        sharedExtra = CachingProviders.cached(SharedFactories.EXTRA);
        mappedKind7 = CachingProviders.cached(new MappedFactory(appInstance, (byte) 7));
        adaptedKind23 = CachingProviders.cached(new AdaptedFactory(appInstance, (byte) 23));
        adaptedKind26 = CachingProviders.cached(new AdaptedFactory(translateAnalyticsProvider, (byte) 26));
        tripleSwitchKind16 = CachingProviders.cached(new TripleSwitchFactory(appInstance, adaptedKind23, adaptedKind26, (byte) 16));
        ValueProvider adaptedKind24 = CachingProviders.cached(new AdaptedFactory(appInstance, (byte) 24));
        // Kept as a bare SextFactory, not a cached provider and not a field. It is passed straight
        // to PairBindingFactory.
        SextFactory sextKind5 = new SextFactory(appInstance, globalExtra, staticExtra, tripleSwitchKind16, adaptedKind24, tripleKind3, (byte) 5);
        pairBindingKind2 = CachingProviders.cached(new PairBindingFactory(prefsStoreProvider, sextKind5, (byte) 2));
        standardSpare = CachingProviders.cached(StandardFactories.SPARE);
        defaultSpare = CachingProviders.cached(DefaultFactories.SPARE);
        ValueProvider adaptedKind28 = CachingProviders.cached(new AdaptedFactory(appInstance, (byte) 28));
        quadKind10 = CachingProviders.cached(new QuadFactory(globalExtra, defaultSpare, staticExtra, adaptedKind28, (byte) 10));
        adaptedKind19 = CachingProviders.cached(new AdaptedFactory(sharedMain, (byte) 19));
        adaptedKind18 = CachingProviders.cached(new AdaptedFactory(translateAnalyticsProvider, (byte) 18));
        quadKind9 = CachingProviders.cached(new QuadFactory(appInstance, adaptedKind19, adaptedKind18, prefsStoreProvider, (byte) 9));
        derivedKind12 = CachingProviders.cached(new DerivedFactory(sharedMain, (byte) 12));
        quintKind10 = CachingProviders.cached(new QuintFactory(appInstance, quadKind9, tripleKind5, tripleKind1, derivedKind12, (byte) 10));
        tripleKind13 = CachingProviders.cached(new TripleFactory(appInstance, sextKind19, derivedKind12, (byte) 13));
        tripleKind12 = CachingProviders.cached(new TripleFactory(appInstance, quintKind10, tripleKind13, (byte) 12));
        pairKind23 = CachingProviders.cached(new PairFactory(sextKind19, tripleKind12, (byte) 23));
        quadKind24 = CachingProviders.cached(new QuadFactory(appInstance, prefsStoreProvider, sextKind19, pairKind23, (byte) 24));
        derivedKind8 = CachingProviders.cached(new DerivedFactory(quadKind24, (byte) 8));
        ValueProvider derivedKind2 = CachingProviders.cached(new DerivedFactory(sextKind19, (byte) 2));
        // Takes septKind6's seven inputs in the same order, followed by derivedKind2.
        octKind4 = CachingProviders.cached(new OctFactory(derivedKind8, tripleKind5, presetMain, staticSpare, commonExtra, tripleKind1, sextKind19, derivedKind2, (byte) 4));
        mappedKind27 = CachingProviders.cached(new MappedFactory(commonExtra, (byte) 27));
        // Takes octKind3's eight inputs in the same order, followed by prefsStoreProvider.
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
        quadKind21 = CachingProviders.cached(new QuadFactory(prefsStoreProvider, appInstance, tripleKind9, pairKind19, (byte) 21));
        pairKind21 = CachingProviders.cached(new PairFactory(tripleKind3, quintKind10, (byte) 21));
        tripleKind8 = CachingProviders.cached(new TripleFactory(prefsStoreProvider, quadKind21, pairKind21, (byte) 8));
        ValueProvider adaptedKind9 = CachingProviders.cached(new AdaptedFactory(sextKind19, (byte) 9));
        tripleSwitchKind13 = CachingProviders.cached(new TripleSwitchFactory(tripleKind3, quintKind9, adaptedKind9, (byte) 13));
        mappedKind21 = CachingProviders.cached(new MappedFactory(mappedKind7, (byte) 21));
        builtinExtra = CachingProviders.cached(BuiltinFactories.EXTRA);
        quintKind15 = CachingProviders.cached(new QuintFactory(appInstance, derivedKind8, tripleKind12, quadKind24, pairKind23, (byte) 15));
        ValueProvider switchKind24 = CachingProviders.cached(new SwitchFactory(appInstance, (byte) 24));
        mappedKind11 = CachingProviders.cached(new MappedFactory(switchKind24, (byte) 11));
        ValueProvider mappedKind17 = CachingProviders.cached(new MappedFactory(appInstance, (byte) 17));
        ValueProvider tripleKind6 = CachingProviders.cached(new TripleFactory(mappedKind17, prefsStoreProvider, tripleKind9, (byte) 6));
        pairKind12 = CachingProviders.cached(new PairFactory(mappedKind11, tripleKind6, (byte) 12));
        builtinSpare = CachingProviders.cached(BuiltinFactories.SPARE);
        adaptedKind25 = CachingProviders.cached(new AdaptedFactory(prefsStoreProvider, (byte) 25));
        mappedKind20 = CachingProviders.cached(new MappedFactory(mappedKind7, (byte) 20));
        mappedKind12 = CachingProviders.cached(new MappedFactory(tripleKind9, (byte) 12));
        plainInstance = CachingProviders.cached(PlainFactories.INSTANCE);
        derivedKind3 = CachingProviders.cached(new DerivedFactory(translateAnalyticsProvider, (byte) 3));
        ValueProvider mappedKind9 = CachingProviders.cached(new MappedFactory(tripleKind5, (byte) 9));
        mappedKind18 = CachingProviders.cached(new MappedFactory(mappedKind9, (byte) 18));
        equalityMain = CachingProviders.cached(Equality.MAIN);
        // appInstanceBinding and mappedAppInstanceBinding form a two-step chain from appInstance.
        // pairSwitchKind5 and tripleKind11 take the mapped one.
        appInstanceBinding = CachingProviders.cached(TypedProvider.forAppInstance(appInstance));
        mappedAppInstanceBinding = CachingProviders.cached(ProviderMappers.map(appInstanceBinding));
        pairSwitchKind5 = CachingProviders.cached(new PairSwitchFactory(prefsStoreProvider, mappedAppInstanceBinding, (byte) 5));
        heldKind11 = CachingProviders.cached(new HeldFactory(pairSwitchKind5, (byte) 11));
        heldKind13 = CachingProviders.cached(new HeldFactory(simpleSwitchKind12, (byte) 13));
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
        ValueProvider quadKind23 = CachingProviders.cached(new QuadFactory(switchKind22, tripleKind5, prefsStoreProvider, globalExtra, (byte) 23));
        tripleKind11 = CachingProviders.cached(new TripleFactory(quadKind23, prefsStoreProvider, mappedAppInstanceBinding, (byte) 11));
        mappedKind29 = CachingProviders.cached(new MappedFactory(appInstance, (byte) 29));
        mappedKind28 = CachingProviders.cached(new MappedFactory(translateAnalyticsProvider, (byte) 28));
        quadKind22 = CachingProviders.cached(new QuadFactory(mappedKind29, mappedKind15, mappedKind28, staticExtra, (byte) 22));
        mappedKind8 = CachingProviders.cached(new MappedFactory(translateAnalyticsProvider, (byte) 8));
        mappedKind14 = CachingProviders.cached(new MappedFactory(mappedKind15, (byte) 14));
        mappedKind13 = CachingProviders.cached(new MappedFactory(mappedKind14, (byte) 13));
        ValueProvider sharedSpare = CachingProviders.cached(SharedFactories.SPARE);
        tripleKind4 = CachingProviders.cached(new TripleFactory(pairSwitchKind0, quintKind10, sharedSpare, (byte) 4));
        pairKind16 = CachingProviders.cached(new PairFactory(appInstance, switchKind14, (byte) 16));
        pairKind17 = CachingProviders.cached(new PairFactory(pairKind16, tripleKind9, (byte) 17));
        heldKind14 = CachingProviders.cached(new HeldFactory(sextKind19, (byte) 14));
        heldKind16 = CachingProviders.cached(new HeldFactory(appInstance, (byte) 16));
        constantMain = CachingProviders.cached(ConstantFactories.MAIN);
        quadKind2 = CachingProviders.cached(new QuadFactory(appInstance, heldKind16, staticExtra, constantMain, (byte) 2));
        ValueProvider quadKind1 = CachingProviders.cached(new QuadFactory(appInstance, staticExtra, constantMain, heldKind14, (byte) 1));
        tripleSwitchKind6 = CachingProviders.cached(new TripleSwitchFactory(heldKind14, quadKind2, quadKind1, (byte) 6));
        CachingProviders.cached(new PairSwitchFactory(appInstance, heldKind14, (byte) 8));
        ValueProvider derivedKind16 = CachingProviders.cached(new DerivedFactory(appInstance, (byte) 16));
        pairKind24 = CachingProviders.cached(new PairFactory(derivedKind16, staticExtra, (byte) 24));
        tripleKind15 = CachingProviders.cached(new TripleFactory(appInstance, pairKind24, staticExtra, (byte) 15));
        derivedKind15 = CachingProviders.cached(new DerivedFactory(quintKind15, (byte) 15));
        quintKind13 = CachingProviders.cached(new QuintFactory(tripleKind15, quadKind9, quintKind15, derivedKind15, appInstance, (byte) 13));
        septKind5 = CachingProviders.cached(new SeptFactory(derivedKind8, tripleKind5, presetMain, staticSpare, commonExtra, mappedKind15, tripleKind1, (byte) 5));
        septKind6 = CachingProviders.cached(new SeptFactory(derivedKind8, tripleKind5, presetMain, staticSpare, commonExtra, tripleKind1, sextKind19, (byte) 6));
        mappedKind16 = CachingProviders.cached(new MappedFactory(prefsStoreProvider, (byte) 16));
        // Among providers of one factory class with the same inputs, the trailing byte is the only
        // differing argument. For example, mappedKind3, mappedKind4 and mappedKind5 all wrap
        // translateAnalyticsProvider, with bytes 3, 4 and 5.
        mappedKind4 = CachingProviders.cached(new MappedFactory(translateAnalyticsProvider, (byte) 4));
        mappedKind5 = CachingProviders.cached(new MappedFactory(translateAnalyticsProvider, (byte) 5));
        // Twelve inputs. thirteenKind2 takes the same ones in the same order, with octKind2
        // inserted after nonetKind2.
        dozenKind1 = CachingProviders.cached(new DozenFactory(prefsStoreProvider, septKind5, sextKind20, septKind6, octKind4, nonetKind2, quadKind22, mappedKind16, sextKind19, quintKind15, mappedKind4, mappedKind5, (byte) 1));
        mappedKind3 = CachingProviders.cached(new MappedFactory(translateAnalyticsProvider, (byte) 3));
        mappedKind24 = CachingProviders.cached(new MappedFactory(appInstance, (byte) 24));
        switchKind15 = CachingProviders.cached(new SwitchFactory(translateAnalyticsProvider, (byte) 15));
        // Local built with TypedProvider.forApp. Only quintKind7 takes it.
        ValueProvider appBinding = CachingProviders.cached(TypedProvider.forApp(appInstance));
        ValueProvider quintKind7 = CachingProviders.cached(new QuintFactory(appBinding, simpleSwitchKind12, switchKind22, tripleKind5, staticSpare, (byte) 7));
        tripleSwitchKind29 = CachingProviders.cached(new TripleSwitchFactory(prefsStoreProvider, switchKind15, quintKind7, (byte) 29));
        tripleKind0 = CachingProviders.cached(new TripleFactory(simpleSwitchKind12, switchKind15, tripleSwitchKind29, (byte) 0));
        ValueProvider quintKind11 = CachingProviders.cached(new QuintFactory(appInstance, tripleKind5, mappedKind11, staticSpare, presetMain, (byte) 11));
        ValueProvider pairKind18 = CachingProviders.cached(new PairFactory(tripleKind0, quintKind11, (byte) 18));
        ValueProvider tripleKind7 = CachingProviders.cached(new TripleFactory(appInstance, mappedKind24, pairKind18, (byte) 7));
        mappedKind23 = CachingProviders.cached(new MappedFactory(tripleKind7, (byte) 23));
        derivedKind13 = CachingProviders.cached(new DerivedFactory(appInstance, (byte) 13));
        sextKind0 = CachingProviders.cached(new SextFactory(mappedKind23, tripleSwitchKind29, switchKind15, pairSwitchKind0, staticExtra, defaultSpare, (byte) 0));
        // Not cached. It wraps prefsStoreProvider and is shared by quadBindingKind1 and
        // tripleSwitchKind21.
        typedPrefsProvider = TypedProvider.forPrefs(prefsStoreProvider);
        quadBindingKind1 = CachingProviders.cached(new QuadBindingFactory(translateAnalyticsProvider, tripleKind3, appInstance, typedPrefsProvider, (byte) 1));
        heldKind15 = CachingProviders.cached(new HeldFactory(quadKind2, (byte) 15));
        // Must be assigned before septKind8 and sextKind21, which both take it.
        // componentDependencyKind1 and componentDependencyKind0 are created later and are taken by
        // none of the providers here.
        componentDependencyKind2 = new ComponentDependencyProvider(componentDependencies, (byte) 2);
        pairKind26 = CachingProviders.cached(new PairFactory(derivedKind26, sextKind23, (byte) 26));
        sextKind6 = CachingProviders.cached(new SextFactory(presetMain, commonExtra, tripleKind5, tripleKind3, adaptedKind26, adaptedKind23, (byte) 6));
        tripleKind14 = CachingProviders.cached(new TripleFactory(translateAnalyticsProvider, tripleKind3, pairKind23, (byte) 14));
        ValueProvider quintKind14 = CachingProviders.cached(new QuintFactory(derivedKind0, translateAnalyticsProvider, quintKind15, derivedKind15, pairKind24, (byte) 14));
        septKind8 = CachingProviders.cached(new SeptFactory(prefsStoreProvider, heldKind15, componentDependencyKind2, pairKind26, sextKind6, tripleKind14, quintKind14, (byte) 8));
        derivedKind14 = CachingProviders.cached(new DerivedFactory(appInstance, (byte) 14));
        derivedKind9 = CachingProviders.cached(new DerivedFactory(quintKind15, (byte) 9));
        moduleBoundKind13 = CachingProviders.cached(new ModuleBoundFactory(featureModule, (byte) 13));
        // featureModule comes before the three providers, here and in tripleSwitchKind21.
        // tripleSwitchKind21 takes this one, so this line must stay above it.
        ValueProvider tripleSwitchKind22 = CachingProviders.cached(new TripleSwitchFactory(featureModule, tripleKind3, appInstance, prefsStoreProvider, (byte) 22));
        tripleSwitchKind21 = CachingProviders.cached(new TripleSwitchFactory(featureModule, moduleBoundKind13, tripleSwitchKind22, typedPrefsProvider, (byte) 21));
        pairSwitchKind2 = CachingProviders.cached(new PairSwitchFactory(prefsStoreProvider, appInstance, (byte) 2));
        quadKind8 = CachingProviders.cached(new QuadFactory(appInstance, quadKind9, adaptedKind18, staticExtra, (byte) 8));
        // Built through BundleFactory.create with no byte, from the app, prefs store, tripleKind3
        // and analytics providers.
        bundleProvider = CachingProviders.cached(BundleFactory.create(appInstance, prefsStoreProvider, tripleKind3, translateAnalyticsProvider));
        adaptedKind8 = CachingProviders.cached(new AdaptedFactory(translateAnalyticsProvider, (byte) 8));
        tripleKind10 = CachingProviders.cached(new TripleFactory(appInstance, tripleKind9, pairKind19, (byte) 10));
        adaptedKind27 = CachingProviders.cached(new AdaptedFactory(sextKind19, (byte) 27));
        sextKind4 = CachingProviders.cached(new SextFactory(appInstance, prefsStoreProvider, tripleKind10, adaptedKind27, pairKind21, pairKind13, (byte) 4));
        // Must be assigned before quintBinding, which takes it along with four cached providers
        // and no byte.
        serviceDependencyKind1 = new ServiceDependencyProvider(serviceDependencies, (byte) 1);
        quintBinding = CachingProviders.cached(new QuintBindingFactory(tripleSwitchKind13, adaptedKind8, sextKind4, serviceDependencyKind1, globalExtra));
        // getPromoAnalytics casts this value to LifecycleBinder. It must also be assigned before
        // linkedBinding, which takes it near the end of the constructor.
        lifecycleBinderProvider = CachingProviders.cached(new PairFactory(translateAnalyticsProvider, tripleKind10, (byte) 9));
        ValueProvider equalityExtra = CachingProviders.cached(Equality.EXTRA);
        ValueProvider tripleSwitchKind1 = CachingProviders.cached(new TripleSwitchFactory(appInstance, equalityExtra, tripleKind5, (byte) 1));
        tripleSwitchKind0 = CachingProviders.cached(new TripleSwitchFactory(pairSwitchKind0, tripleSwitchKind1, globalExtra, (byte) 0));
        // Has exactly octKind3's inputs in the same order; only the byte differs, so the two are
        // separate providers.
        ValueProvider octKind2 = CachingProviders.cached(new OctFactory(presetMain, staticSpare, tripleKind1, derivedKind8, pairKind13, derivedKind0, mappedKind27, tripleKind5, (byte) 2));
        thirteenKind2 = CachingProviders.cached(new ThirteenFactory(prefsStoreProvider, septKind5, sextKind20, septKind6, octKind4, nonetKind2, octKind2, quadKind22, mappedKind16, sextKind19, quintKind15, mappedKind4, mappedKind5, (byte) 2));
        quintKind12 = CachingProviders.cached(new QuintFactory(tripleKind3, mappedKind13, thirteenKind2, quintKind15, staticExtra, (byte) 12));
        pairSwitchKind1 = CachingProviders.cached(new PairSwitchFactory(pairSwitchKind0, globalExtra, (byte) 1));
        sextKind1 = CachingProviders.cached(new SextFactory(pairSwitchKind0, appInstance, prefsStoreProvider, simpleSwitchKind12, tripleKind3, pairKind23, (byte) 1));
        configuredKind10 = CachingProviders.cached(new ConfiguredFactory(translateAnalyticsProvider, (byte) 10));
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
        // Built with InstanceProvider.of, as appInstance is, rather than with a byte like
        // externalDependencyKind0 to 3.
        externalDependenciesInstance = InstanceProvider.of(externalDependencies);
        ValueProvider mappedKind22 = CachingProviders.cached(new MappedFactory(appInstance, (byte) 22));
        pairKind15 = CachingProviders.cached(new PairFactory(tripleKind3, mappedKind22, (byte) 15));
        externalDependencyKind1 = new ExternalDependencyProvider(externalDependencies, (byte) 1);
        switchKind23 = CachingProviders.cached(new SwitchFactory(mappedKind7, (byte) 23));
        pairKind11 = CachingProviders.cached(new PairFactory(mappedKind7, switchKind23, (byte) 11));
        constantAux = CachingProviders.cached(ConstantFactories.AUX);
        serviceDependencyKind2 = new ServiceDependencyProvider(serviceDependencies, (byte) 2);
        // Plain factory, not cached, whose only use is as the input to wrappedKind1.
        ConfiguredFactory configuredKind0 = new ConfiguredFactory(appInstance, (byte) 0);
        wrappedKind1 = new WrappedFactory(configuredKind0, (byte) 1);
        componentDependencyKind0 = new ComponentDependencyProvider(componentDependencies, (byte) 0);
        serviceDependenciesInstance = InstanceProvider.of(serviceDependencies);
        derivedKind17 = CachingProviders.cached(new DerivedFactory(translateAnalyticsProvider, (byte) 17));
        sharedDependenciesInstance = InstanceProvider.of(sharedDependencies);
        presetSpare = CachingProviders.cached(PresetFactories.SPARE);
        // Needs translateAnalyticsProvider, appInstance and lifecycleBinderProvider, all assigned
        // above.
        linkedBinding = LinkedBinding.create(translateAnalyticsProvider, appInstance, lifecycleBinderProvider);
        fixedInstance = CachingProviders.cached(FixedFactories.INSTANCE);
    }

    /**
     * Returns whatever prefsStoreProvider yields, cast to PrefsStore; a value of any other type
     * throws ClassCastException here.
     */
    @Override
    public final PrefsStore getPrefsStore() {
        return (PrefsStore) prefsStoreProvider.get();
    }

    /**
     * Derives the holder from prefsStoreProvider's value on each call. The same cast as in
     * getPrefsStore applies.
     */
    @Override
    public final ToolbarHolder getToolbarGlobal() {
        return TypedProvider.toolbarFor((PrefsStore) prefsStoreProvider.get());
    }

    /**
     * Builds a new PromoAnalytics on every call from the analytics provider, translateApp and
     * lifecycleBinderProvider, in that order. Both provider values are cast, so a wrong type
     * throws ClassCastException.
     */
    @Override
    public final PromoAnalytics getPromoAnalytics() {
        return new PromoAnalytics(
                (TranslateAnalytics) translateAnalyticsProvider.get(),
                translateApp,
                (LifecycleBinder) lifecycleBinderProvider.get()
        );
    }
}
