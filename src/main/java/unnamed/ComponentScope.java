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
    public final ValueProvider4 callbackProvider = ComponentScope::unbound;
    public final ValueProvider4 configProvider = ComponentScope::unbound;
    public final ValueProvider4 dataProvider = ComponentScope::unbound;
    public final ValueProvider4 eventProvider = ComponentScope::unbound;
    public final ValueProvider4 flagProvider = ComponentScope::unbound;
    public final ValueProvider4 idProvider = ComponentScope::unbound;
    public final ValueProvider4 layoutLink = ComponentScope::unbound;
    public final ValueProvider4 lifecycleProvider = ComponentScope::unbound;
    public final ValueProvider4 loaderProvider = ComponentScope::unbound;
    public final ValueProvider4 sessionProvider = ComponentScope::unbound;
    public final ValueProvider4 settingsProvider = ComponentScope::unbound;
    public final ValueProvider4 timeProvider = ComponentScope::unbound;

    public ComponentScope(MainComponents graph) {
        this.graph = graph;
        this.rootHolder = ComponentHolder.of(graph.activity);
    }

    private static Object unbound() {
        throw new IllegalStateException("No binding");
    }
}
