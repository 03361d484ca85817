package unnamed;

/**
 * The local side of a SyncPair2.
 */
public interface LocalItem {
}
