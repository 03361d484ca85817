package unnamed;

/**
 * Chain policy chosen by a kind code: 17 for the preferences clients of ClientRegistry, 0 as the
 * fallback when a store is built without one. Holders keep it for the chain; nothing reads it yet.
 */
public final class DefaultChainPolicy {
    public final byte kind;

    public DefaultChainPolicy(byte kind) {
        this.kind = kind;
    }
}
