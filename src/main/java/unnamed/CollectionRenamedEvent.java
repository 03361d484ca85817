package unnamed;

/**
 * A collection that got a new name; collection holds the renamed state.
 */
public final class CollectionRenamedEvent {
    public final CollectionEntity collection;

    public CollectionRenamedEvent(CollectionEntity collection) {
        this.collection = collection;
    }
}
