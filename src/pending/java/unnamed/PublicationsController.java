/*
 * Sets up a publications session for one screen and takes it down on close. The constructor
 * creates a PublicationsSession from the application, an API config, the screen's lifecycle scope
 * and a logger. It then builds a per-screen graph of cached bindings over the session's shared
 * core component and attaches it to the session. It hooks up lifecycle observers and, as its last
 * step, registers its listener with the change notifier. close removes that listener, marks the
 * shared state inactive and detaches the graph.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import okhttp3.OkHttpClient;

import java.lang.ref.WeakReference;
import java.util.Set;
import androidx.lifecycle.LifecycleOwnerKt;

public final class PublicationsController implements AutoCloseable {

    public final PublicationsSession session;
    public final IndexChangeListener appComponent;
    public Set subscriptions;
    public final ControllerListener listener;

    public PublicationsController(final FragmentActivity activity, ScreenOwner screenOwner, final PublicationsSettings feature, final OkHttpClient.Builder clientBulder, ValueHolder3 foldersTree, final IndexChangeListener appComponent, final PublicationProcessor processor) {
        this.appComponent = appComponent;
        this.subscriptions = InitialState.EMPTY;
        // The listener wraps this controller; it is added to the notifier as the constructor's
        // last step and removed in close.
        this.listener = new ControllerListener(this);
        PublicationsLogger loggingport = new PublicationsLogger();
        final TypedHolder6 us = new TypedHolder6(foldersTree, (byte) 29);
        FolderSource iDspace = new FolderSource(us);
        final ProcessorAdapter processorAdapter = new ProcessorAdapter(processor);
        // The config carries the feature flag, the caller's OkHttp builder, standard request
        // options and a new RequestInterceptor. The scope is the screen owner's lifecycleScope, so
        // work started in it is cancelled when that lifecycle is destroyed.
        PublicationsSession session = new PublicationsSession(activity.getApplication(), new PublicationsApiConfig("https://api.publications.example/v1/publications/", processorAdapter, false, feature.featureEnabled, clientBulder, RequestOptions.STANDARD, new RequestInterceptor()), LifecycleOwnerKt.getLifecycleScope(screenOwner), loggingport);
        this.session = session;
        PublicationsComponent component = session.component;
        // core supplies the shared providers (config, repositories, dispatchers, cache and others)
        // that the per-screen bindings below depend on.
        PublicationsComponent core = component.core;
        // Wire the per-screen dependency graph on top of the shared component.
        PublicationsModule module = new PublicationsModule((byte) 13);
        // Each binding below is wrapped in ScopedProviders.cached and takes the activity,
        // folder-source or screen-owner instances together with core providers. Later bindings
        // take earlier ones as inputs, so they must be built in this order.
        PublicationsGraph graph = new PublicationsGraph();
        graph.activityInstance = InstanceFactory.of(activity);
        InstanceFactory sourceInstance = InstanceFactory.of(iDspace);
        graph.sourceInstance = sourceInstance;
        InstanceFactory activityInstance = (InstanceFactory) graph.activityInstance;
        SimpleBinding activityBinding = new SimpleBinding(activityInstance, (byte) 13);
        LinkedBinding activityLink = new LinkedBinding(activityInstance, activityBinding, (byte) 4);
        graph.sourceStateProvider = ScopedProviders.cached(new LinkedBinding(module, sourceInstance, activityLink, (byte) 17));
        graph.screenInstance = InstanceFactory.of(screenOwner);
        ValueProvider4 activityScoped = ScopedProviders.cached(new SimpleBinding((InstanceFactory) graph.activityInstance, (byte) 14));
        // Created empty so the session binding can depend on it before its target exists. The
        // delegate binding set below needs the renderer, which reaches the session through the
        // content and controller providers; setDelegate closes that cycle.
        DelegateFactory2 contentDelegate = new DelegateFactory2();
        graph.contentDelegate = contentDelegate;
        ValueProvider4 sessionProvider = ScopedProviders.cached(new SessionFactory((InstanceFactory) graph.activityInstance, (InstanceFactory) graph.sourceInstance, activityScoped, contentDelegate, core.cacheProvider));
        ValueProvider4 controllerProvider = ScopedProviders.cached(new ControllerFactory(module, core.config, core.analyticsProvider, core.repositoryProvider, sessionProvider, core.dispatcherProvider, core.keyedProvider, (InstanceFactory) graph.sourceInstance, core.contextInstance));
        ValueProvider4 contentProvider = ScopedProviders.cached(new GroupBinding(module, (InstanceFactory) graph.activityInstance, controllerProvider, (InstanceFactory) graph.screenInstance, (byte) 22));
        graph.contentProvider = contentProvider;
        graph.layoutProvider = ScopedProviders.cached(new FiveWayBinding((InstanceFactory) graph.activityInstance, (ValueProvider4) graph.sourceStateProvider, (InstanceFactory) graph.screenInstance, contentProvider, (DelegateFactory2) graph.contentDelegate, (byte) 3));
        ValueProvider4 bindingProvider = ScopedProviders.cached(new DependentBinding((InstanceFactory) graph.activityInstance, (ValueProvider4) graph.contentProvider, (byte) 12));
        graph.bindingProvider = bindingProvider;
        ValueProvider4 actionsProvider = ScopedProviders.cached(new DependentBinding(module, (InstanceFactory) graph.sourceInstance, bindingProvider, (byte) 21));
        graph.actionsProvider = actionsProvider;
        graph.rendererProvider = ScopedProviders.cached(new CompositeBinding(core.scopeInstance, (ValueProvider4) graph.layoutProvider, (ValueProvider4) graph.contentProvider, actionsProvider, (InstanceFactory) graph.screenInstance, (ValueProvider4) graph.bindingProvider, (byte) 2));
        graph.navigatorProvider = ScopedProviders.cached(new ModuleBinding(module, (InstanceFactory) graph.screenInstance, (byte) 9));
        ValueProvider4 scopeProvider = ScopedProviders.cached(new ModuleBinding(module, core.scopeInstance, (byte) 10));
        // This must run before any get() that reaches contentDelegate; the first get() in this
        // constructor is the activity holder lookup just below.
        DelegateFactory2.setDelegate((DelegateFactory2) graph.contentDelegate, ScopedProviders.cached(new DelegateBinding(core.clientProvider, core.storageProvider, core.delegateProvider, (ValueProvider4) graph.rendererProvider, core.resourcesProvider, core.parserProvider, core.dispatcherProvider, (ValueProvider4) graph.navigatorProvider, core.imageProvider, scopeProvider, (ValueProvider4) graph.actionsProvider, (byte) 1)));
        graph.activityHolderProvider = ScopedProviders.cached(new GroupBinding((InstanceFactory) graph.sourceInstance, (ValueProvider4) graph.contentProvider, (InstanceFactory) graph.activityInstance, (byte) 17));
        ScopedProviders.cached(new WarmupBinding((InstanceFactory) graph.activityInstance, (ValueProvider4) graph.contentProvider, core.cacheProvider, (ValueProvider4) graph.navigatorProvider, (byte) 12));
        graph.loggerProvider = ScopedProviders.cached(new GroupBinding((InstanceFactory) graph.screenInstance, core.lifecycleProvider, (InstanceFactory) graph.sourceInstance, (byte) 7));
        FragmentActivity activity2 = ((ActivityHolder) ((ValueProvider4) graph.activityHolderProvider).get()).activity;
        session.graph = graph;
        // The observer holds the session only weakly, so the screen's lifecycle does not keep the
        // session reachable.
        WeakReference ref = new WeakReference(session);
        screenOwner.getLifecycle().addObserver(new LifecycleObserverAdapter(ref, (byte) 6));
        PublicationsGraph currentGraph = session.graph;
        // The graph and the logger it provides are null-checked before the logger is configured.
        if (currentGraph != null) {
            SessionLogger muteNotificationIdDataCallback = (SessionLogger) ((ValueProvider4) currentGraph.loggerProvider).get();
            if (muteNotificationIdDataCallback != null) {
                ProviderDelegate saLogger = muteNotificationIdDataCallback.delegate;
                NullLogger NULL_SA_LOGGER = NullLogger.INSTANCE;
                // The logger's delegate is pointed at NullLogger, and then an observer bound to
                // the logger is added to its owner's lifecycle.
                saLogger.target = NULL_SA_LOGGER;
                muteNotificationIdDataCallback.owner.getLifecycle().addObserver(new LifecycleObserverAdapter(muteNotificationIdDataCallback, (byte) 5));
            }
        }
        ((ChangeNotifier) component.notifierProvider.get()).listeners.add(this.listener);
    }

    /**
     * Undoes the constructor's registration first, then marks the shared PublicationsState
     * inactive and clears session.graph.
     */
    @Override
    public final void close() {
        ((ChangeNotifier) this.session.component.notifierProvider.get()).listeners.remove(this.listener);
        ((PublicationsState) this.session.component.stateProvider.get()).active = false;
        this.session.graph = null;
    }
}
