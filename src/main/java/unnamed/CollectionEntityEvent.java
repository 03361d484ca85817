package unnamed;

/**
 * Asks the collection screen to open the clone screen for the collection.
 */
public final class CollectionEntityEvent {
    public final CollectionEntity collection;

    public CollectionEntityEvent(CollectionEntity collection) {
        this.collection = collection;
    }
}
