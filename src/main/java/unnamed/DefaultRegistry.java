package unnamed;

/**
 * Named by ColorResolver.getDefaultInstance, which nothing calls, and built once as
 * UiHelpers.defaultRegistry, which nothing reads: the members they use, no body known.
 */
public final class DefaultRegistry {
    public static final Object lock = new Object();
    public static volatile DefaultRegistry instance;

    public DefaultRegistry() {
    }

    public DefaultRegistry(byte kind) {
    }
}
