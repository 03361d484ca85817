package unnamed;

/**
 * What a store does when its data can't be read: apply gives the value to use instead, or throws.
 */
public interface ChainPolicy {
    Object apply(WrappedIOException input);
}
