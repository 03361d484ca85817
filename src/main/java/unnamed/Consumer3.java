package unnamed;

/**
 * A subscriber of a registry: gets each notification, hears when the subscription completes, and
 * can be cancelled when the registry is cleared (nothing to do by default).
 */
public interface Consumer3 {
    void invokeComplete();

    void accept(Object value);

    default void cancel() {
    }
}
