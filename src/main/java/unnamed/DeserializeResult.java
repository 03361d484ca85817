package unnamed;

/**
 * The outcome of a native or service call: a Subscription holding the value on success, or a
 * Failure2 holding the error. E is the error type and V the value type.
 */
public abstract class DeserializeResult<E, V> {

    /**
     * A Failure2 with its error passed through transform; a Subscription is returned as it is.
     */
    public final DeserializeResult mapFailure(kotlin.jvm.functions.Function1 transform) {
        if (this instanceof Failure2) {
            return new Failure2(transform.invoke(((Failure2) this).error));
        }
        return this;
    }
}
