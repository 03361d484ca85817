package unnamed;

/**
 * The name some graph code gives ProviderCache: a binding wrapped so that its value is built once,
 * on the first get(), and the same value returned after.
 */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static ValueProvider4 cached(ValueProvider4 delegate) {
        return ProviderCache.cached(delegate);
    }

    public static InstanceProvider cached(InstanceProvider delegate) {
        return ProviderCache.cached(delegate);
    }
}
