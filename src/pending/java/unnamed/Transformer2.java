package unnamed;

/**
 * Two operations: a direct transform, and a dispatch that takes a CallContext.
 */
public interface Transformer2 {
    Object transform(Object value);

    Object dispatch(CallContext continuation, Object value);
}
