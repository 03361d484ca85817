package unnamed;

/**
 * Traverse keys of the project's traversable modifier nodes. TEXT is the text context menu data
 * nodes' key (PrimaryDataNode.TRAVERSE_KEY), which MediaComposeUtils.buildFilterSet walks.
 */
public final class TraversalKeys {
    public static final Object TEXT = PrimaryDataNode.TRAVERSE_KEY;

    private TraversalKeys() {
    }
}
