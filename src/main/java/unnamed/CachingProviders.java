package unnamed;

/**
 * The app component's name for or5.b: wraps a binding so that its value is built once.
 */
public final class CachingProviders {
    private CachingProviders() {
    }

    public static unnamed.bindings.ValueProvider cached(ValueProvider4 provider) {
        return or5.b(provider);
    }
}
