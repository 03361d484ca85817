package unnamed;

/**
 * The stories feature's graph, kept once per process; StoriesDetailsComponentFactory builds the
 * story details screen's component on it. Nothing in the tree sets component yet, so that
 * factory reports "Required value was null.".
 */
public final class StoriesGraph {
    public static volatile StoriesComponent component;

    private StoriesGraph() {
    }
}
