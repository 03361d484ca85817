package unnamed;

/**
 * Where the collections sync stands, as the collection screen reads it from the records store's
 * state: nothing to sync yet, or the first (pre-sync) stage done. While a signed-in user's
 * collection is empty in one of these states the screen keeps its current items.
 */
public enum CollectionSyncStatus {
    NO_SYNC,
    PRE_SYNC_COMPLETE
}
