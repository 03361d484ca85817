package unnamed;

/**
 * Asks the collection screen to open the rename screen for the collection.
 */
public final class CollectionEntityAction {
    public final CollectionEntity collection;

    public CollectionEntityAction(CollectionEntity collection) {
        this.collection = collection;
    }
}
