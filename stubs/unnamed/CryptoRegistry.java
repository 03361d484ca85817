// Stand-in for the ads SDK's shared crypto primitive registry; its callers only touch the instance (to have it set up), nothing is registered here.
package unnamed;

public final class CryptoRegistry {
    public static final CryptoRegistry instance = new CryptoRegistry();

    private CryptoRegistry() {
    }
}
