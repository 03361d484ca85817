package unnamed;

/**
 * A collection of the list was chosen to be shown.
 */
public final class CollectionSelectEvent implements CollectionListEvent {
    public final CollectionEntity collection;

    public CollectionSelectEvent(CollectionEntity collection) {
        this.collection = collection;
    }
}
