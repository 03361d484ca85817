package unnamed;

/**
 * Whether the selected collection is still in the database. When it is not, CollectionsObserver
 * stores the default collection as "active_collection_id".
 */
public final class ActiveCollectionEvent {
    public final boolean exists;

    public ActiveCollectionEvent(boolean exists) {
        this.exists = exists;
    }
}
