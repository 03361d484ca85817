package unnamed;

import java.util.Map;

/**
 * State registry that forwards every call to a delegate registry.
 */
public final class DelegatingResolver implements StateRegistry
{

    public final StateRegistryImpl delegate;
    public final ResolverOptions options;

    public DelegatingResolver(StateRegistryImpl delegate, ResolverOptions options)
    {
        this.delegate = delegate;
        this.options = options;
    }

    /**
     * Results and exceptions come straight from the delegate. Nothing is cached or wrapped here,
     * and options play no part in any call.
     */
    @Override
    public final RegistryEntry resolve(String key, LambdaSlot provider)
    {
        return delegate.resolve(key, provider);
    }

    // Forward the remaining registry calls to the delegate
    @Override
    public final Object lookup(String key) { return delegate.lookup(key); }
    @Override
    public final boolean containsValue(Object value) { return delegate.containsValue(value); }
    /**
     * Returns whatever map the delegate returns. No copy is made here.
     */
    @Override
    public final Map snapshot() {return delegate.snapshot(); }
}
