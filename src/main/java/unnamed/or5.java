package unnamed;

/**
 * A binding that builds its value once: the first get asks the wrapped binding, later calls
 * return that same value. The graphs wrap their scoped bindings with b.
 */
public final class or5 implements InstanceProvider, unnamed.bindings.ValueProvider {
    private static final Object UNSET = new Object();
    private volatile ValueProvider4 provider;
    private volatile Object instance = UNSET;

    private or5(ValueProvider4 provider) {
        this.provider = provider;
    }

    /**
     * Wraps provider; a binding that already caches is returned as it is.
     */
    public static or5 b(ValueProvider4 provider) {
        if (provider instanceof or5) {
            return (or5) provider;
        }
        return new or5(provider);
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    // The wrapped binding is not needed once the value is made.
                    provider = null;
                }
            }
        }
        return result;
    }
}
