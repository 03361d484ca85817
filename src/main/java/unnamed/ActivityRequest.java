package unnamed;

/**
 * A request to start an activity, such as an intent with its result callback.
 */
public interface ActivityRequest {
}
