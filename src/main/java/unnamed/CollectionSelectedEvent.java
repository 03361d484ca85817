package unnamed;

/**
 * A collection was chosen as the active one; observers store its id unless it is of type 2 or 3.
 */
public final class CollectionSelectedEvent {
    public final CollectionEntity collection;

    public CollectionSelectedEvent(CollectionEntity collection) {
        this.collection = collection;
    }
}
