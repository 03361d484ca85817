package unnamed;

/**
 * A collection of the list was clicked (it is opened as the active one).
 */
public final class CollectionClickEvent implements CollectionListEvent {
    public final CollectionEntity collection;

    public CollectionClickEvent(CollectionEntity collection) {
        this.collection = collection;
    }
}
