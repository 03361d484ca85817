package unnamed;

/**
 * The outcome of a native or service call: a Subscription holding the value on success, or a
 * Failure2 holding the error.
 */
public abstract class DeserializeResult {
}
