package unnamed;

/**
 * A collection that was just created.
 */
public final class CollectionCreatedEvent {
    public final CollectionEntity collection;

    public CollectionCreatedEvent(CollectionEntity collection) {
        this.collection = collection;
    }
}
