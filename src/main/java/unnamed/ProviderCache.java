package unnamed;

/**
 * A provider that asks its delegate once, on the first get(), and then returns that same value
 * on every call (the dependency graph's scoped bindings). of, cache, cached and wrap are the same
 * operation under the names the graph code uses; a provider that already caches is returned as is.
 */
public final class ProviderCache implements ValueProvider4 {
    private static final Object UNINITIALIZED = new Object();

    private volatile ValueProvider4 delegate;
    private volatile Object instance = UNINITIALIZED;

    private ProviderCache(ValueProvider4 delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider4 of(ValueProvider4 delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (delegate instanceof ProviderCache) {
            return delegate;
        }
        return new ProviderCache(delegate);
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

    @Override
    public Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    this.instance = result;
                    // The delegate is no longer needed once the value is kept.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
