/*
 * Wraps an InstanceProvider and caches the delegate's result for all later get calls. The volatile
 * value starts at the UNINITIALIZED sentinel, so a null result is cached too.
 */
package unnamed;

public final class ScopedProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider delegate;
    public volatile Object value;

    public static InstanceProvider of(InstanceProvider delegate) {
        // An existing ScopedProvider is returned as is, so wrapping twice adds no second cache.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }

        ScopedProvider provider = new ScopedProvider();
        provider.value = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    // Double-checked lazy initialization; the delegate is released once the value is cached
    @Override
    public final Object get() {
        Object current = this.value;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            Object result;
            synchronized (this) {
                result = this.value;
                // Rechecked under the lock, so a thread that waited here finds the value another
                // thread already stored and does not call the delegate again.
                if (result == uninitialized) {
                    result = delegate.get();
                    Object existing = this.value;
                    // delegate.get can re-enter this method on the same thread, because the lock
                    // is reentrant, and store a value there. A different result throws, and an
                    // equal one is kept.
                    if (existing != uninitialized && existing != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + existing
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency."
                        );
                    }
                    this.value = result;
                    delegate = null;
                }
            }
            return result;
        }

        return current;
    }
}
