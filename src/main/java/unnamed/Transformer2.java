package unnamed;

/**
 * Two operations: a direct transform, and a dispatch that takes a Continuation.
 */
public interface Transformer2 {
    Object transform(Object value);

    Object dispatch(kotlin.coroutines.Continuation continuation, Object value);
}
