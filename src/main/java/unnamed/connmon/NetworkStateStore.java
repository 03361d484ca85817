package unnamed.connmon;

/**
 * Named only by ConnectivityMonitor's three-argument constructor, which nothing calls: the store it
 * keeps; no members are used.
 */
public interface NetworkStateStore {
}
