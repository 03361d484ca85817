package unnamed;

/**
 * The outcome of a native or service call: a Subscription holding the value on success, or a
 * Failure2 holding the error. E is the error type and V the value type.
 */
public abstract class DeserializeResult<E, V> {
}
