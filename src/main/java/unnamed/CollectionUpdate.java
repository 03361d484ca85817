package unnamed;

/**
 * A notification of the records' observer registry: the collection with this id changed; collection
 * is its new state, or null when there is none to show (EventDispatchObserver then ignores it).
 */
public final class CollectionUpdate {
    public final String id;
    public final CollectionEntity collection;

    public CollectionUpdate(String id, CollectionEntity collection) {
        this.id = id;
        this.collection = collection;
    }
}
