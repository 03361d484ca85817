// Stand-in for the ads SDK's key of its per-instance reporting client (its internals).
package unnamed;

public interface InstanceKeyProvider {
    /** The key the SDK's reporting client for this ad is kept under. */
    Object key();
}
