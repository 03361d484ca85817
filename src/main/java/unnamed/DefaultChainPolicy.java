package unnamed;

/**
 * Chain policy chosen by a kind code: 17 for the preferences clients of ClientRegistry, 0 as the
 * fallback when a store is built without one. It handles no failure itself: apply rethrows the
 * read failure, so the store reports it to its caller.
 */
public final class DefaultChainPolicy implements ChainPolicy {
    public final byte kind;

    public DefaultChainPolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(WrappedIOException input) {
        // The failure itself is rethrown, unwrapped, though apply declares no checked exception.
        throw DefaultChainPolicy.<RuntimeException>rethrow(input);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
