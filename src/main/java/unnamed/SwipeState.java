package unnamed;

/**
 * Named only by InsertionAdapter.rememberSwipeState, which nothing calls: the state it remembers,
 * built from the box state, the two bounds and the configuration; no body known.
 */
public class SwipeState {
    public SwipeState(BoxState boxState, Float start, Float end, SwipeConfig config) {
        throw new UnsupportedOperationException("SwipeState: InsertionAdapter.rememberSwipeState is not built");
    }
}
