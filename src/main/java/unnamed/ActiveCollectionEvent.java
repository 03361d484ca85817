package unnamed;

/**
 * The selected collection changed. A silent change is not stored as "active_collection_id"
 * (CollectionsObserver).
 */
public final class ActiveCollectionEvent {
    public final boolean silent;

    public ActiveCollectionEvent(boolean silent) {
        this.silent = silent;
    }
}
