package unnamed.backtask;

/**
 * Named only by LaunchedTask kind 0 (LaunchedTask is built by nothing): the request whose key the
 * back callback dispatches, no body known.
 */
public final class Request3 {
    public final Object key;

    public Request3(Object key) {
        this.key = key;
    }
}
