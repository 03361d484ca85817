package unnamed;

/**
 * The graph code's names for or5.b: a provider that asks its delegate once, on the first get(),
 * and then returns that same value on every call (the dependency graph's scoped bindings). of,
 * cache, cached and wrap are the same operation; a provider that already caches is returned as is.
 */
public final class ProviderCache {
    private ProviderCache() {
    }

    public static ValueProvider4 of(ValueProvider4 delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        return or5.b(delegate);
    }

    public static ValueProvider4 cache(ValueProvider4 delegate) {
        return of(delegate);
    }

    public static ValueProvider4 cached(ValueProvider4 delegate) {
        return of(delegate);
    }

    public static ValueProvider4 wrap(ValueProvider4 delegate) {
        return of(delegate);
    }

    /**
     * The same operation for a binding typed InstanceProvider, so the cached binding keeps that
     * type.
     */
    public static InstanceProvider of(InstanceProvider delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        return or5.b(delegate);
    }

    public static InstanceProvider cache(InstanceProvider delegate) {
        return of(delegate);
    }

    public static InstanceProvider cached(InstanceProvider delegate) {
        return of(delegate);
    }

    public static InstanceProvider wrap(InstanceProvider delegate) {
        return of(delegate);
    }

    /**
     * The same operation for a graph binding of unknown content, typed as the scoped provider
     * that holds it (PatchOwner's graph keeps its cached bindings as ScopedProvider).
     */
    public static ScopedProvider cache(KindedBinding delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        return (ScopedProvider) ScopedProvider.of(delegate);
    }

    /**
     * The same operation for a typed binding (the settings screen's account card parts), so the
     * cached binding keeps its value's type.
     */
    @SuppressWarnings("unchecked")
    public static <T> TypedBinding<T> cached(TypedBinding<T> delegate) {
        ValueProvider4 cached = of((ValueProvider4) delegate);
        return () -> (T) cached.get();
    }
}
