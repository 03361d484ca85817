package unnamed;

/**
 * Traverse keys of the project's traversable modifier nodes. TEXT is the text context menu data
 * nodes' key (PrimaryDataNode.TRAVERSE_KEY), which MediaComposeUtils.buildFilterSet walks.
 */
public final class TraversalKeys {
    public static final Object TEXT = PrimaryDataNode.TRAVERSE_KEY;

    /**
     * The key of the data nodes an ActionFragment node walks (onDataChanged, onStart). Those nodes
     * are not in the tree, so no node carries this key yet.
     */
    public static final Object DATA = new Object();

    private TraversalKeys() {
    }
}
