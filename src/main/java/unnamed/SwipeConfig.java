package unnamed;

/**
 * Named only by InsertionAdapter.rememberSwipeState, which nothing calls: the configuration it
 * passes on; no member is called on it.
 */
public interface SwipeConfig {
}
