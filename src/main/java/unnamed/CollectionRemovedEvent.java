package unnamed;

/**
 * A collection that was deleted; state tells whether it was the active collection.
 */
public final class CollectionRemovedEvent {
    public final RemovedCollectionState state;

    public CollectionRemovedEvent(RemovedCollectionState state) {
        this.state = state;
    }
}
