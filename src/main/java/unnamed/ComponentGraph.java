/*
 * Builds the dependency graph for the OCR view. The constructor turns the view module, the screen
 * component, the view itself and a few runtime values into a web of providers, and keeps each one
 * either in a public final field or in a local that only feeds a later provider. ProxyProvider and
 * ScopedProvider objects are built over the screen component with a byte kind. The providers made
 * from viewHelper also take a kind and their inputs, and some are passed through
 * ProviderCache.wrap while others are kept bare. Plain inputs are boxed with ComponentHolder.of so
 * they can stand where providers are expected. The chain ends in an OcrEngineProvider that gathers
 * most of the fields, and the four lambda bindings at the end build their values from fourthLazy
 * or from constants.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
// The graph's names that stand for other classes than the same names in unnamed.
import unnamed.ocrview.PresenterHolder;
import unnamed.ocrview.ProviderBundle;
import unnamed.ocrview.ProviderFactory;
import unnamed.ocrview.ScopedProvider;
import unnamed.ocrview.ServiceBundle;

/**
 * Declares no methods, so the bindings are read straight from these public final fields, and every
 * field is assigned exactly once in the constructor.
 */
public final class ComponentGraph implements OcrViewComponent {

    /**
     * Screen component that every ProxyProvider and ScopedProvider in the constructor is built
     * over.
     */
    public final ScreenComponent screen;
    /**
     * The same component as screen: RealtimeOcrView reads the parent graph through this name.
     */
    public final ScreenComponent parent;
    /**
     * Lifecycle owner passed in. Besides this field, it is boxed into a local holder that
     * quadProvider7 and handlerProvider share.
     */
    public final LifecycleOwner scope;
    /**
     * The same owner as scope: RealtimeOcrView reads the view's host lifecycle through this name.
     */
    public final LifecycleOwner host;
    /**
     * The boxed value source, read by valueSourceProvider, quadProvider6, combinedProvider10 and
     * the kind-28 WrappedProvider inside serviceBundle.
     */
    public final ComponentHolder valueSourceHolder;
    public final ValueProvider4 valueSourceProvider;
    /**
     * Most shared screen binding: it feeds combinedProvider12, combinedProvider9, pairedProvider5,
     * typedProvider3, chainProvider1, tripleProvider18 and the kind 23, 26, 27 and 29
     * WrappedProviders.
     */
    public final ProxyProvider proxy8;
    public final ProxyProvider proxy11;
    public final ValueProvider4 combinedProvider12;
    public final ComponentHolder thirdLazyHolder;
    public final ComponentHolder firstResolverHolder;
    public final ValueProvider4 quadProvider6;
    /**
     * Screen binding of kind 0, read by combinedProvider10, combinedProvider14, chainProvider1,
     * tripleProvider18 and selectorProvider.
     */
    public final ProxyProvider proxy0;
    public final ValueProvider4 combinedProvider10;
    /**
     * Scoped binding of kind 4, the input to mappedProvider9, typedProvider2, chainProvider1 and
     * the kind-25 WrappedProvider.
     */
    public final ScopedProvider scoped4;
    public final ValueProvider4 mappedProvider9;
    public final ValueProvider4 singleProvider26;
    public final ProxyProvider proxy2;
    public final ValueProvider4 combinedProvider14;
    public final ValueProvider4 combinedProvider9;
    /**
     * Boxed token holder, shared by pairedProvider5, serviceBundle and quadProvider7.
     */
    public final ComponentHolder tokenHolderRef;
    public final ValueProvider4 wrappedProvider22;
    public final ComponentHolder firstLazyHolder;
    /**
     * ProviderFactory of kind 11 over the view's holder; it is the same class that builds
     * valueSourceProvider with kind 12.
     */
    public final ValueProvider4 firstLazyProvider;
    public final ValueProvider4 typedProvider3;
    public final ScopedProvider scoped10;
    /**
     * End of a three-step chain (moduleProvider3, then typedProvider1, then this). It is not
     * passed through ProviderCache.wrap, unlike its first step.
     */
    public final MappedProvider mappedProvider11;
    public final ProxyProvider proxy29;
    public final ProxyProvider proxy28;
    public final ScopedProvider scoped6;
    public final ProxyProvider proxy13;
    public final ProxyProvider proxy24;
    public final ValueProvider4 moduleProvider2;
    public final ProxyProvider proxy15;
    /**
     * ProviderBundle over nine inputs; OcrEngineProvider receives it.
     */
    public final ValueProvider4 bundleProvider;
    public final ComponentHolder secondLazyHolder;
    public final ComponentHolder fourthLazyHolder;
    public final ValueProvider4 typedProvider0;
    public final ProxyProvider proxy26;
    public final ScopedProvider scoped1;
    public final ScopedProvider scoped2;
    public final ValueProvider4 wrappedProvider20;
    public final ValueProvider4 wrappedProvider21;
    /**
     * Wrapped kind-24 provider over the view's holder, reused by providerSet, chainProvider0,
     * quadProvider7, handlerProvider and tripleProvider19.
     */
    public final ValueProvider4 wrappedProvider24;
    public final ScopedProvider scoped8;
    public final ScopedProvider scoped7;
    public final ScopedProvider scoped3;
    public final ProxyProvider proxy5;
    public final ProxyProvider proxy3;
    public final ScopedProvider scoped0;
    public final ProxyProvider proxy1;
    /**
     * Joins serviceBundle and providerSet. The same unwrapped object is handed to both
     * chainProvider0 and tripleProvider19.
     */
    public final CombiningProvider combinedProvider15;
    public final ChainProvider chainProvider0;
    public final ValueProvider4 typedProvider2;
    public final ProxyProvider proxy6;
    public final ProxyProvider proxy17;
    public final CombiningProvider combinedProvider11;
    public final TripleProvider tripleProvider19;
    public final ValueProvider4 moduleProvider4;
    public final ValueProvider4 combinedProvider13;
    public final ModuleProvider moduleProvider5;
    public final ChainProvider chainProvider1;
    /**
     * The kind-12 MappedProvider over the OcrEngineProvider; it is the only field through which
     * that engine provider is reachable.
     */
    public final ValueProvider4 mappedProvider12;
    /*
     * The providers RealtimeOcrView.initViews reads besides the ones above. The graph's builder
     * and the view's members-injector are not in the tree (InjectedRealtimeOcrView.inject builds
     * the graph); their bindings are written at the end of the constructor (GUESSes there).
     */
    public final ValueProvider4 fileOptionsProvider;
    public final ValueProvider4 sessionFactoryProvider;
    public final ValueProvider4 cameraManagerFactoryProvider;
    public final ValueProvider4 cameraPreviewFactoryProvider;

    /**
     * Order matters: every provider is created before the first line that passes it on. Reading a
     * final field or local before it is assigned does not compile, so move a line only together
     * with its inputs. firstLazy, secondLazy and fourthLazy are the view itself (OcrEngineProvider
     * reads them as the TrackerPreviewHolder and the RealtimeOcrView; TypedProvider kinds 0, 20, 21
     * and 24 read firstLazy as the RealtimeOcrView).
     */
    public ComponentGraph(OcrViewModule viewHelper, ScreenComponent screen, ValueSource valueSource, RealtimeOcrView firstLazy, Resolver firstResolver, Resolver secondResolver, TrackerPreviewHolder secondLazy, Lazy thirdLazy, RealtimeOcrView fourthLazy, LifecycleOwner scope, TokenHolder tokenHolder) {
        this.screen = screen;
        this.parent = screen;
        this.scope = scope;
        this.host = scope;
        this.valueSourceHolder = ComponentHolder.of(valueSource);
        // Kind 12 of ProviderFactory over the value source holder, which must exist before this
        // line.
        this.valueSourceProvider = ProviderCache.wrap(new ProviderFactory(viewHelper, this.valueSourceHolder, (byte) 12));
        this.proxy8 = new ProxyProvider(screen, (byte) 8);
        this.proxy11 = new ProxyProvider(screen, (byte) 11);
        // proxy8 and proxy11 are created just above because this provider takes them. proxy11 is
        // used again later by combinedProvider13.
        this.combinedProvider12 = ProviderCache.wrap(new CombiningProvider(viewHelper, this.proxy8, this.proxy11, (byte) 12));
        this.thirdLazyHolder = ComponentHolder.of(thirdLazy);
        this.firstResolverHolder = ComponentHolder.of(firstResolver);
        // secondResolver is read only by quadProvider6, so its holder stays a local.
        ComponentHolder secondResolverHolder = ComponentHolder.of(secondResolver);
        // QuadProvider of kind 6 takes its four holders in this order: value source, thirdLazy,
        // first resolver, second resolver.
        this.quadProvider6 = ProviderCache.wrap(new QuadProvider(viewHelper, this.valueSourceHolder, this.thirdLazyHolder, this.firstResolverHolder, secondResolverHolder, (byte) 6));
        this.proxy0 = new ProxyProvider(screen, (byte) 0);
        this.combinedProvider10 = ProviderCache.wrap(new CombiningProvider(viewHelper, this.valueSourceHolder, this.proxy0, (byte) 10));
        this.scoped4 = new ScopedProvider(screen, (byte) 4);
        this.mappedProvider9 = ProviderCache.wrap(new MappedProvider(viewHelper, this.scoped4, (byte) 9));
        // SingleProvider kind 26 takes only the module and no other binding.
        this.singleProvider26 = ProviderCache.wrap(new SingleProvider(viewHelper, (byte) 26));
        this.proxy2 = new ProxyProvider(screen, (byte) 2);
        this.combinedProvider14 = ProviderCache.wrap(new CombiningProvider(viewHelper, this.proxy2, this.proxy0, (byte) 14));
        // proxy10 feeds only combinedProvider9. scoped10, created later, is a separate
        // ScopedProvider that happens to carry the same kind number.
        ProxyProvider proxy10 = new ProxyProvider(screen, (byte) 10);
        this.combinedProvider9 = ProviderCache.wrap(new CombiningProvider(viewHelper, this.proxy8, proxy10, (byte) 9));
        this.tokenHolderRef = ComponentHolder.of(tokenHolder);
        // pairedProvider5 joins proxy8 with the token holder and is reached from outside only
        // through wrappedProvider22.
        ValueProvider4 pairedProvider5 = ProviderCache.wrap(new PairedProvider(viewHelper, this.proxy8, this.tokenHolderRef, (byte) 5));
        this.wrappedProvider22 = ProviderCache.wrap(new WrappedProvider(viewHelper, pairedProvider5, (byte) 22));
        this.firstLazyHolder = ComponentHolder.of(firstLazy);
        this.firstLazyProvider = ProviderCache.wrap(new ProviderFactory(viewHelper, this.firstLazyHolder, (byte) 11));
        this.typedProvider3 = ProviderCache.wrap(new TypedProvider(viewHelper, this.proxy8, (byte) 3));
        this.scoped10 = new ScopedProvider(screen, (byte) 10);
        // moduleProvider3 is wrapped, but typedProvider1 built on it is not, and only the final
        // MappedProvider is kept as a field.
        ValueProvider4 moduleProvider3 = ProviderCache.wrap(new ModuleProvider(viewHelper, (byte) 3));
        TypedProvider typedProvider1 = new TypedProvider(viewHelper, moduleProvider3, (byte) 1);
        this.mappedProvider11 = new MappedProvider(viewHelper, typedProvider1, (byte) 11);
        this.proxy29 = new ProxyProvider(screen, (byte) 29);
        this.proxy28 = new ProxyProvider(screen, (byte) 28);
        this.scoped6 = new ScopedProvider(screen, (byte) 6);
        this.proxy13 = new ProxyProvider(screen, (byte) 13);
        this.proxy24 = new ProxyProvider(screen, (byte) 24);
        this.moduleProvider2 = ProviderCache.wrap(new ModuleProvider(viewHelper, (byte) 2));
        ScopedProvider scoped5 = new ScopedProvider(screen, (byte) 5);
        ValueProvider4 mappedProvider7 = ProviderCache.wrap(new MappedProvider(viewHelper, scoped5, (byte) 7));
        ProxyProvider proxy14 = new ProxyProvider(screen, (byte) 14);
        this.proxy15 = new ProxyProvider(screen, (byte) 15);
        ProxyProvider proxy16 = new ProxyProvider(screen, (byte) 16);
        // The nine inputs go in a fixed order. proxy24 and proxy15 are read again by
        // chainProvider1, while mappedProvider7, proxy14 and proxy16 feed only this bundle.
        this.bundleProvider = ProviderCache.wrap(new ProviderBundle(viewHelper, this.proxy28, this.scoped6, this.proxy13, this.proxy24, this.moduleProvider2, mappedProvider7, proxy14, this.proxy15, proxy16));
        this.secondLazyHolder = ComponentHolder.of(secondLazy);
        this.fourthLazyHolder = ComponentHolder.of(fourthLazy);
        // typedProvider0 reads firstLazyHolder directly rather than firstLazyProvider.
        this.typedProvider0 = ProviderCache.wrap(new TypedProvider(viewHelper, this.firstLazyHolder, (byte) 0));
        this.proxy26 = new ProxyProvider(screen, (byte) 26);
        this.scoped1 = new ScopedProvider(screen, (byte) 1);
        this.scoped2 = new ScopedProvider(screen, (byte) 2);
        // Three WrappedProviders over the same holder that differ only in kind. Of the three, kind
        // 24 is the one reused by later providers.
        this.wrappedProvider20 = ProviderCache.wrap(new WrappedProvider(viewHelper, this.firstLazyHolder, (byte) 20));
        this.wrappedProvider21 = ProviderCache.wrap(new WrappedProvider(viewHelper, this.firstLazyHolder, (byte) 21));
        this.wrappedProvider24 = ProviderCache.wrap(new WrappedProvider(viewHelper, this.firstLazyHolder, (byte) 24));
        this.scoped8 = new ScopedProvider(screen, (byte) 8);
        this.scoped7 = new ScopedProvider(screen, (byte) 7);
        this.scoped3 = new ScopedProvider(screen, (byte) 3);
        this.proxy5 = new ProxyProvider(screen, (byte) 5);
        this.proxy3 = new ProxyProvider(screen, (byte) 3);
        this.scoped0 = new ScopedProvider(screen, (byte) 0);
        ValueProvider4 moduleProvider6 = ProviderCache.wrap(new ModuleProvider(viewHelper, (byte) 6));
        // Unwrapped kind-28 provider over the value source, read only inside serviceBundle.
        WrappedProvider wrappedProvider28 = new WrappedProvider(viewHelper, this.valueSourceHolder, (byte) 28);
        // ServiceBundle takes twelve inputs in a fixed order. scoped2 and tokenHolderRef among
        // them are also read by other providers here.
        ServiceBundle serviceBundle = new ServiceBundle(viewHelper, this.scoped8, this.proxy29, this.scoped7, this.mappedProvider9, this.scoped3, this.scoped2, this.tokenHolderRef, this.proxy5, this.proxy3, this.scoped0, moduleProvider6, wrappedProvider28);
        SingleProvider singleProvider27 = new SingleProvider(viewHelper, (byte) 27);
        WrappedProvider wrappedProvider25 = new WrappedProvider(viewHelper, this.scoped4, (byte) 25);
        MappedProvider mappedProvider8 = new MappedProvider(viewHelper, wrappedProvider25, (byte) 8);
        this.proxy1 = new ProxyProvider(screen, (byte) 1);
        SingleProvider singleProvider28 = new SingleProvider(viewHelper, (byte) 28);
        // This ModuleProvider is built from a provider rather than a kind byte, unlike the other
        // ModuleProviders in this constructor.
        ModuleProvider singleModuleProvider = new ModuleProvider(viewHelper, singleProvider28);
        SingleProvider singleProvider29 = new SingleProvider(viewHelper, (byte) 29);
        WrappedProvider wrappedProvider23 = new WrappedProvider(viewHelper, this.proxy8, (byte) 23);
        ModuleProvider moduleProvider0 = new ModuleProvider(viewHelper, (byte) 0);
        // PresenterHolder takes four locals made just above plus proxy1, so those locals must be
        // created first.
        PresenterHolder presenterHolder = new PresenterHolder(viewHelper, singleModuleProvider, singleProvider29, wrappedProvider23, moduleProvider0, this.proxy1);
        WrappedProvider wrappedProvider27 = new WrappedProvider(viewHelper, this.proxy8, (byte) 27);
        MappedProvider mappedProvider10 = new MappedProvider(viewHelper, wrappedProvider27, (byte) 10);
        ModuleProvider moduleProvider7 = new ModuleProvider(viewHelper, (byte) 7);
        WrappedProvider wrappedProvider26 = new WrappedProvider(viewHelper, this.proxy8, (byte) 26);
        // ProviderSet takes eight inputs, among them the presenterHolder just built and
        // wrappedProvider24.
        ProviderSet providerSet = new ProviderSet(viewHelper, singleProvider27, mappedProvider8, this.wrappedProvider24, this.proxy1, presenterHolder, mappedProvider10, moduleProvider7, wrappedProvider26);
        this.combinedProvider15 = new CombiningProvider(viewHelper, serviceBundle, providerSet, (byte) 15);
        ProxyProvider proxy9 = new ProxyProvider(screen, (byte) 9);
        ScopedProvider scoped9 = new ScopedProvider(screen, (byte) 9);
        ProxyProvider proxy20 = new ProxyProvider(screen, (byte) 20);
        ProxyProvider proxy22 = new ProxyProvider(screen, (byte) 22);
        ProxyProvider proxy21 = new ProxyProvider(screen, (byte) 21);
        ProxyProvider proxy23 = new ProxyProvider(screen, (byte) 23);
        ProxyProvider proxy18 = new ProxyProvider(screen, (byte) 18);
        ProxyProvider proxy19 = new ProxyProvider(screen, (byte) 19);
        // chainProvider0 (kind 0) takes ten providers: wrappedProvider24, combinedProvider15 and
        // eight screen bindings created just above.
        this.chainProvider0 = new ChainProvider(viewHelper, this.wrappedProvider24, this.combinedProvider15, proxy9, scoped9, proxy20, proxy22, proxy21, proxy23, proxy18, proxy19, (byte) 0);
        this.typedProvider2 = ProviderCache.wrap(new TypedProvider(viewHelper, this.scoped4, (byte) 2));
        this.proxy6 = new ProxyProvider(screen, (byte) 6);
        // scope is boxed once, and the one holder is shared by quadProvider7 and handlerProvider.
        ComponentHolder scopeHolder = ComponentHolder.of(scope);
        QuadProvider quadProvider7 = new QuadProvider(viewHelper, this.wrappedProvider24, this.tokenHolderRef, this.proxy6, scopeHolder, (byte) 7);
        ProxyProvider proxy4 = new ProxyProvider(screen, (byte) 4);
        this.proxy17 = new ProxyProvider(screen, (byte) 17);
        HandlerProvider handlerProvider = new HandlerProvider(viewHelper, this.wrappedProvider24, this.proxy6, proxy4, this.proxy17, scopeHolder);
        // Both halves start from wrappedProvider24, proxy6 and scopeHolder. quadProvider7 adds the
        // token holder, and handlerProvider adds proxy4 and proxy17.
        this.combinedProvider11 = new CombiningProvider(viewHelper, quadProvider7, handlerProvider, (byte) 11);
        this.tripleProvider19 = new TripleProvider(viewHelper, this.wrappedProvider24, this.combinedProvider15, this.firstLazyHolder, (byte) 19);
        this.moduleProvider4 = ProviderCache.wrap(new ModuleProvider(viewHelper, (byte) 4));
        ProxyProvider proxy12 = new ProxyProvider(screen, (byte) 12);
        this.combinedProvider13 = ProviderCache.wrap(new CombiningProvider(viewHelper, proxy12, this.proxy11, (byte) 13));
        this.moduleProvider5 = new ModuleProvider(viewHelper, (byte) 5);
        ProxyProvider proxy7 = new ProxyProvider(screen, (byte) 7);
        // combinedProvider8 reuses the wrapped combinedProvider14 together with proxy7 and feeds
        // only chainProvider1.
        CombiningProvider combinedProvider8 = new CombiningProvider(viewHelper, this.combinedProvider14, proxy7, (byte) 8);
        ProxyProvider proxy27 = new ProxyProvider(screen, (byte) 27);
        // chainProvider1 (kind 1) takes ten inputs, mostly screen bindings already made for other
        // providers above.
        this.chainProvider1 = new ChainProvider(viewHelper, this.proxy8, this.proxy0, this.proxy24, combinedProvider8, this.proxy2, this.scoped4, proxy27, this.proxy26, this.scoped1, this.proxy15, (byte) 1);
        ValueProvider4 tripleProvider18 = ProviderCache.wrap(new TripleProvider(viewHelper, this.proxy8, this.scoped2, this.proxy0, (byte) 18));
        WrappedProvider wrappedProvider29 = new WrappedProvider(viewHelper, this.proxy8, (byte) 29);
        ProxyProvider proxy25 = new ProxyProvider(screen, (byte) 25);
        // The one provider here built without viewHelper: it takes four screen bindings and kind
        // 1.
        SelectorProvider selectorProvider = new SelectorProvider(this.proxy0, this.proxy17, this.proxy1, proxy25, (byte) 1);
        // OcrEngineProvider takes 24 arguments after viewHelper, drawing on most of the fields
        // above. It has to come after all of them, since each argument must already be assigned.
        OcrEngineProvider graphProvider = new OcrEngineProvider(viewHelper, this.scoped10, this.combinedProvider14, this.mappedProvider11, this.proxy29, this.bundleProvider, this.secondLazyHolder, this.fourthLazyHolder, this.typedProvider0, this.proxy26, this.scoped1, this.scoped2, this.wrappedProvider20, this.wrappedProvider21, this.chainProvider0, this.typedProvider2, this.combinedProvider11, this.tripleProvider19, this.moduleProvider4, this.combinedProvider13, this.moduleProvider5, this.chainProvider1, tripleProvider18, wrappedProvider29,
                selectorProvider);
        // graphProvider stays a local; callers reach it only through this wrapped MappedProvider.
        this.mappedProvider12 = ProviderCache.wrap(new MappedProvider(viewHelper, graphProvider, (byte) 12));
        // Makes the camera preview the camera view draws frames into: the YUV renderer over the OCR
        // view's texture view (RealtimeOcrPresenter reads the camera view's preview as one). GUESS:
        // the graph's binding is not shown; the renderer is the one preview the tree has.
        this.cameraPreviewFactoryProvider = () -> (ModelSource) () -> new YuvTextureRenderer(fourthLazy.getTextureView());
        // Where a taken picture is written and the content uri it is handed on with: the app's
        // files directory and its file provider (file_paths.xml shares that directory). GUESS.
        this.fileOptionsProvider = ProviderCache.wrap((ValueProvider4) () -> new FileWithOptions(fourthLazy.getContext().getFilesDir(), new unnamed.ocrimage.ImageFileProvider(fourthLazy.getContext().getApplicationContext())));
        // The download popup's package settings: no flags (GUESS: a waiting OCR package update is
        // not installed when tracking starts).
        this.sessionFactoryProvider = () -> new unnamed.ocrpopup.ResourceSource(0);
        // The camera view's controller: the camera device is not in the tree, so a controller with
        // no camera (NoCameraController, stubs) is made for each camera view.
        this.cameraManagerFactoryProvider = () -> (ModelSource) NoCameraController::new;
    }
}
