package unnamed;

/**
 * Listener for the events of an image load; the interceptor chain carries it from chain to chain.
 */
public interface LoadEventListener {
}
