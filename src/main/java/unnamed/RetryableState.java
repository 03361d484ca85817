package unnamed;

/** A suggestion panel status after a failure that can be retried; the panel offers a retry. */
public class RetryableState implements AuthState {
}
