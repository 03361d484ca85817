package unnamed;

/**
 * How long to wait before a retry: no delay, a fixed delay, or an exponential backoff.
 */
public interface BackoffStrategy {
}
