package unnamed;

/**
 * The legacy main screen's activity-scoped bindings that the translation screen's graph
 * (ScreenComponent2's second argument) builds on: the activity as the graph's root, and the
 * activity-level providers the screen's parts take. The translation fragment passes the one its
 * MainComponents holds (R8 b). What builds each provider is not shown yet: those throw "No binding"
 * when asked (as MainComponents' unbound ones do). GUESS: rootHolder holds the activity.
 */
public final class ComponentScope {
    public final MainComponents graph;
    public final ComponentHolder rootHolder;
    public final ValueProvider4 callbackProvider = () -> unbound("callbackProvider");
    public final ValueProvider4 configProvider = () -> unbound("configProvider");
    /**
     * DelegatingProvider kind 4 (the translation screen's ControlPresenter) reads it as its ControlBinder,
     * which its readers only keep and pass on (ServiceFactory4 kinds 2 and 13 also take it; their bodies
     * are not in the tree). GUESS: one binder per activity that offers nothing, as no reader asks
     * anything of it.
     */
    public final ValueProvider4 dataProvider = CachingProviders.cached(ActivityControlBinder::new);
    /**
     * The activity's resources: the kinds that read this binding take it as Resources (ComponentProvider4
     * kinds 5 and 6, SwitchingProvider2 kind 7, ProviderChain kind 3 = TtsControlsPresenter's second
     * parameter). GUESS: the activity's own, as the scope is the activity's.
     */
    public final ValueProvider4 eventProvider;
    public final ValueProvider4 flagProvider = () -> unbound("flagProvider");
    public final ValueProvider4 idProvider = () -> unbound("idProvider");
    public final ValueProvider4 layoutLink = () -> unbound("layoutLink");
    public final ValueProvider4 lifecycleProvider = () -> unbound("lifecycleProvider");
    /**
     * The input's shared state: ServiceProvider2 kind 16 (the translation screen's gateway presenter,
     * InputStateBinder) reads it as SharedStateHolder2, a holder that takes nothing. One per activity
     * (GUESS: the scope's bindings are cached as the activity's).
     */
    public final ValueProvider4 loaderProvider = CachingProviders.cached(SharedStateHolder2::new);
    public final ValueProvider4 sessionProvider = () -> unbound("sessionProvider");
    public final ValueProvider4 settingsProvider = () -> unbound("settingsProvider");
    public final ValueProvider4 timeProvider = () -> unbound("timeProvider");

    public ComponentScope(MainComponents graph) {
        this.graph = graph;
        this.rootHolder = ComponentHolder.of(graph.activity);
        this.eventProvider = () -> graph.activity.getResources();
    }

    private static Object unbound(String what) {
        throw new IllegalStateException("No binding: the activity scope's " + what + " (ComponentScope)");
    }

    /** The activity's control binder (dataProvider). */
    public static final class ActivityControlBinder implements ControlBinder {
    }
}
