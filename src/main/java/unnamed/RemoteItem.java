package unnamed;

/**
 * The remote side of a SyncPair2.
 */
public interface RemoteItem {
}
