package unnamed;

/**
 * A binding that stands in for one made later, so that a cycle of bindings can be built: it is
 * handed to the bindings that need it first, and setDelegate gives it its target once that
 * exists. get() before then fails.
 */
public final class DelegateProvider implements ValueProvider4 {
    private ValueProvider4 delegate;

    public static void setDelegate(DelegateProvider provider, ValueProvider4 delegate) {
        if (provider.delegate != null) {
            throw new IllegalStateException("The delegate is already set");
        }
        provider.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (delegate == null) {
            throw new IllegalStateException("The delegate is not set yet");
        }
        return delegate.get();
    }
}
