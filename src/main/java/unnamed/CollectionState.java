package unnamed;

/**
 * What the collection detail presenter works on: the collection shown and its position (12 for the
 * history collection, 13 otherwise), the presenter itself, the record registry, the sync manager and
 * the analytics that report actions on the collection.
 */
public final class CollectionState {
    public final int position;
    public final CollectionEntity collection;
    public final CollectionItem presenter;
    public final ObserverRegistry registry;
    public final SyncManager dataManager;
    public final ContributionEventReporter analytics;

    public CollectionState(int position, CollectionEntity collection, CollectionItem presenter, ObserverRegistry registry, SyncManager dataManager, ContributionEventReporter analytics) {
        this.position = position;
        this.collection = collection;
        this.presenter = presenter;
        this.registry = registry;
        this.dataManager = dataManager;
        this.analytics = analytics;
    }

    /**
     * Ends the detail screen's state. GUESS: the state holds no observer registration of its own in
     * the tree (the registry and the sync manager are shared), so there is nothing to release here.
     */
    public void destroy() {
    }
}
